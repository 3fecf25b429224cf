/*
 * Holds the image and label views of one social grid cell, found once when the cell is inflated.
 */
package com.selvevik.chat.allinone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
	ImageView image;
	TextView label;
	
	public ViewHolder(GridAdapter adapter, View itemView) {
		image = itemView.findViewById(R.id.socialImage);
		label = itemView.findViewById(R.id.socialTxt);
	}
}
