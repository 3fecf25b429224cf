package com.selvevik.chat.allinone;

import android.app.Application;

import com.a.a.b.f_2;

public class MyApplication extends Application {
    private boolean initialized = false;

    @Override
    public void onCreate() {
        super.onCreate();
   
         // Create the global image loader configuration and initialize the loader with it
         com.a.a.b.g config = new com.a.a.b.i(getApplicationContext())
                 .a(3)
                 .a()
                 .a(new com.a.a.a.a.b.c())
                 .c(70 * 1024 * 1024)
                 .b(com.a.a.b.a.h.b)
                 .b()
                 .c();
         // This runs once per process, before any activity, so every later image load sees this
         // configuration.
         f_2.a().a(config);
    }

}
