/*
 * Keeps the running Application in a static field set in the constructor, so getInstance works
 * before onCreate and serves the static settings helpers. onCreate hands the Application to three
 * helpers and registers their activity lifecycle callbacks. Registering there comes before any
 * activity is created, so the helpers see every activity.
 */
package com.calculator.vault.secret.photohide.privacy;

import android.app.Application;

import cdfd.dfadf.dasdf.easde.aasdfdf.AppUtils2;
import cdfd.dfadf.dasdf.easde.aasdfdf.PhotoSelectUtil;

import com.calculator.vault.secret.photohide.privacy.calculator.MainActivity;

public class MainApp extends Application {
    private static MainApp instance;

    public MainApp() {
        instance = this;
    }

    public static MainApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The helpers that keep an Application, and their activity stacks
        MainActivity.setApplication(this);
        PhotoSelectUtil.setApplication(this);
        AppUtils2.setApplication(this);
        registerActivityLifecycleCallbacks(MainActivity.getLifecycleCallbacks());
        registerActivityLifecycleCallbacks(PhotoSelectUtil.getActivityLifecycleCallbacks());
        registerActivityLifecycleCallbacks(AppUtils2.getLifecycleCallbacks());
    }
}
