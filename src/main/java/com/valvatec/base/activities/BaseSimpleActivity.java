/*
 * Base activity for the app's screens. Subclasses must supply their icon ids and launcher name.
 * openAboutPage starts AboutActivity with an intent that carries the app name resource id, a
 * license bit mask, the version name and a flag, each under one of the shared extra keys.
 */
package com.valvatec.base.activities;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public abstract class BaseSimpleActivity extends AppCompatActivity {
    public static final String APP_NAME_ID = "app_name_id";
    public static final String APP_LICENSES = "app_licenses";
    public static final String APP_VERSION_NAME = "app_version_name";
    public static final String APP_ABOUT_FLAG = "app_about_flag";

    public abstract ArrayList<Integer> getAppIconIds();

    public abstract String getAppLauncherName();

    public void openAboutPage(int appNameId, int licenseMask, String versionName, boolean flag) {
        Intent intent = new Intent(this, AboutActivity.class);
        intent.putExtra(APP_NAME_ID, appNameId);
        intent.putExtra(APP_LICENSES, licenseMask);
        intent.putExtra(APP_VERSION_NAME, versionName);
        intent.putExtra(APP_ABOUT_FLAG, flag);
        startActivity(intent);
    }
}
