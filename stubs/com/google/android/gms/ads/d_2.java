// Stand-in for the ads SDK's AdRequest: carries nothing, as no ad is ever fetched.
package com.google.android.gms.ads;

public class d_2 {
}
