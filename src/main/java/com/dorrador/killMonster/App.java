/*
 * Stores the application context in a static field during onCreate so code without a Context can
 * reach it; getAppContext gives null until then.
 */
package com.dorrador.killMonster;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    private static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
    }
}
