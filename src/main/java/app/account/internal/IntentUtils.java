/*
 * Builds three intents for an external app: a fixed action aimed at a fixed package, a market
 * details link, and the system app-details settings screen.
 */
package app.account.internal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Intents that open Google Play services' page: in the Play Store, or its app details.
 */
public final class IntentUtils {

    public static Intent getMarketIntent() {
        return new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION").setPackage("com.google.android.wearable.app");
    }

    public static Intent getPackageIntentWithId(String packageName, String id) {
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        if (!TextUtils.isEmpty(id)) {
            uri.appendQueryParameter("pcampaignid", id);
        }
        return new Intent(Intent.ACTION_VIEW).setData(uri.build()).setPackage("com.android.vending")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    }

    public static Intent getPackageIntent(String packageName) {
        // Uri.fromParts gives package:<name>, the form the app-details screen expects.
        return new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", packageName, null));
    }
}
