/*
 * Shows a fullscreen splash, starts preloading an interstitial ad, and on API 23 and later makes
 * sure the write-storage permission has been asked for before moving on. It then opens
 * MainActivity after one second and finishes. If the permission is granted, or was already held,
 * it moves on. If it is denied while a rationale may still be shown, it asks again. In any other
 * case it moves on without the permission.
 */
package com.ralmevia.videoplayermy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAds;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, flags);
        setContentView(R.layout.activity_splash);

        // Preloading starts before the permission check, so the ad can load while the dialog or
        // the one-second delay is showing.
        InterstitialAds.preloadInterstitial(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            {
                int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                    // Returning here means MainActivity is opened only from
                    // onRequestPermissionsResult, which matches the same request code 505.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 505);
                    return;
                }
                openMainActivity();
            }
        } else {
            openMainActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // A denial where a rationale may be shown triggers another request, so the dialog
            // reappears until the user grants, refuses permanently or cancels.
            case 505: {
                try {
                    // A cancelled request gives an empty grantResults; the splash then moves on
                    // to MainActivity.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openMainActivity();
                    } else if (grantResults.length > 0
                            && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 505);
                    } else {
                        openMainActivity();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final void openMainActivity() {
        // A Handler created without a looper binds to the current thread's looper, here the main
        // thread, so the start runs there after 1000 ms.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                // finish removes the splash from the back stack, so Back from MainActivity does
                // not return to it.
                finish();
            }
        }, 1000);
    }
}
