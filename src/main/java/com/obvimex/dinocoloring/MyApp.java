/*
 * An Application subclass that adds nothing to default startup.
 */
package com.obvimex.dinocoloring;

import android.app.Application;

public final class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
