package com.quameza.app;

import android.app.Application;

import app.core.ServiceLocator;

/**
 * The app's Application: hands its context to the service locator.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator.setContext(this);
    }
}
