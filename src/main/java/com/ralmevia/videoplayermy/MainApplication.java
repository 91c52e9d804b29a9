/*
 * Holds process-wide static state that onCreate fills when the application starts: the application
 * context, a main-thread Handler, the database helper and the cached ads response. The static
 * helpers read and write small SharedPreferences files: fixed files for sort order and view type,
 * and a caller-supplied file name for language, subtitle and resume position. Because of that,
 * each key gets its own settings. onCreate also initialises the ad and analytics SDKs and
 * configures ServiceRegistry with the PIN and hidden-gallery activities.
 */
package com.ralmevia.videoplayermy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.facebook.ads.AudienceNetworkAds;
import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.HideImageGalleryActivity;
import com.ralmevia.videoplayermy.Lockmodule.uses.CustomPinActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.model2.AppListResponse;

import com.google.android.gms.ads.MobileAds;

import database.DbHelper;

import app.fingerprint.ServiceRegistry;

public class MainApplication extends Application {
    public static Context appContext;
    public static int initialValue = 2;
    /**
     * volatile makes the Handler assigned in onCreate visible to other threads that read this
     * field.
     */
    public static volatile Handler mainHandler;
    public static DbHelper dbHelper;
    /**
     * Null until AdsActivity receives a response; after that it is reused by every later
     * AdsActivity in this process.
     */
    public static AppListResponse adsResponse;
    /**
     * Multiplies by the system display density and truncates; at density 2.75, 8 dp gives 22.0, so
     * 22, and 3 dp gives 8.25, so 8.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getSortingOrder(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("Sortby", MODE_PRIVATE);
        // Returns 0 when no sort order has been saved yet.
        return prefs.getInt("Sorting", 0);
    }

    public static void setSortingOrder(Activity activity, int value) {
        SharedPreferences prefs = activity.getSharedPreferences("Sortby", MODE_PRIVATE);
        prefs.edit().putInt("Sorting", value).apply();
    }

    public static void setViewType(Activity activity, boolean viewtype) {
        SharedPreferences prefs = activity.getSharedPreferences("ViewType", MODE_PRIVATE);
        prefs.edit().putBoolean("viewtype", viewtype).apply();
    }

    public static boolean getViewType(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("ViewType", MODE_PRIVATE);
        // Defaults to true until setViewType stores a value.
        return prefs.getBoolean("viewtype", true);
    }

    /**
     * The caller's key names the preferences file, and -1 means no language has been stored for
     * that key.
     */
    public static int getLanguage(Activity activity, String key) {
        SharedPreferences prefs = activity.getSharedPreferences(key, MODE_PRIVATE);
        return prefs.getInt("Language", -1);
    }

    public static void setLanguage(Activity activity, String key, int value) {
        SharedPreferences prefs = activity.getSharedPreferences(key, MODE_PRIVATE);
        prefs.edit().putInt("Language", value).apply();
    }

    public static void setSubTitle(Activity activity, String key, String value) {
        SharedPreferences prefs = activity.getSharedPreferences(key, MODE_PRIVATE);
        prefs.edit().putString("SubTitle", value).apply();
    }


    /**
     * Each key has its own file, so different keys keep separate positions, and 0 is returned when
     * none is stored.
     */
    public static long getResumePosition(Activity activity, String key) {

        SharedPreferences prefs = activity.getSharedPreferences(key, MODE_PRIVATE);
        return prefs.getLong("Resume", 0);
    }

    public static void setResumePosition(Activity activity, String key, long value) {

        SharedPreferences prefs = activity.getSharedPreferences(key, MODE_PRIVATE);
        prefs.edit().putLong("Resume", value).apply();
    }

    /**
     * Returns false when there is no active network, and otherwise whether that network reports
     * itself connected.
     */
    public static boolean isNetworkConnected(Activity context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics below are assigned only here, so they stay null until Application.onCreate
        // has run.
        AudienceNetworkAds.initialize(this);

        MobileAds.initialize(this);
        FirebaseAnalytics.getInstance(this);
        appContext = getApplicationContext();
        mainHandler = new Handler(appContext.getMainLooper());
        dbHelper = new DbHelper(this);
        ServiceRegistry serviceRegistry = ServiceRegistry.getInstance();
        serviceRegistry.initialize(this, CustomPinActivity.class);
        serviceRegistry.getCurrentComponent().setHideActivity(HideImageGalleryActivity.class);
        serviceRegistry.getCurrentComponent().setTimeout(1000L);
        serviceRegistry.getCurrentComponent().setIcon(R.drawable.ic_folder_lock);
    }

    @Override
    public void onTerminate() {
        // The null check covers a termination that happens without dbHelper having been created.
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onTerminate();
    }
}
