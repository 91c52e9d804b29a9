/*
 * Main vault screen. It creates the hidden storage folders, shows photo and video vault fragments
 * in two tabs, and routes four buttons to the hide and unhide screens. The photo buttons go
 * through InterstitialAds when the network is up; the video buttons go through AdManager's
 * interstitial when it is loaded. The more button builds a popup whose items depend on the
 * passwordForgeted preference and on the PIN screens' listeners, and each item starts
 * CustomPinActivity with a "type" extra. onActivityResult clears passwordForgeted when request 11
 * returns. If the ForgetPin preferences lack setpassword, creation also starts PIN setup and shows
 * a ForgetPinDialog.
 */
package com.ralmevia.videoplayermy.Lockmodule.uses;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ralmevia.videoplayermy.Lockmodule.views.PinActivity;
import com.ralmevia.videoplayermy.Lockmodule.views.PinCompatActivity;
import com.ralmevia.videoplayermy.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import app.ui.AdManager;
import app.ads.InterstitialAds;
import app.ads.NativeAds;
import app.dialog2.ForgetPinDialog;
import lockscreen.PinScreen;
import app.fingerprint.ServiceRegistry;
import app.vault.PhotoVaultFragment;
import app.vault.VideoVaultFragment;

import java.io.File;

public class HideActivity extends PinActivity implements View.OnClickListener {
    public ImageView unhidePhotoButton, unhideVideoButton, moreButton, menuButton, hideImageButton, hideVideoButton, imagesTint, videosTint;
    public LinearLayout imagesTab, videoTab;
    /**
     * Both fragments are created once by the TabsAdapter constructor and stored here, so the
     * adapter hands out these same instances.
     */
    public VideoVaultFragment videosFragment;
    public PhotoVaultFragment photosFragment;
    /**
     * Index of the selected pager page. It is written only by the page-change listener below.
     */
    public int currentTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_safe);

        // Loads a native ad into the lv_nativeads container.
        NativeAds.loadNativeAd(HideActivity.this, (LinearLayout) findViewById(R.id.lv_nativeads));

        // Prepares the interstitial that the photo buttons request through
        // InterstitialAds.showInterstitial.
        InterstitialAds.preloadInterstitial(HideActivity.this);

        this.moreButton = (ImageView) findViewById(R.id.iv_more);
        this.menuButton = (ImageView) findViewById(R.id.iv_menu);
        this.imagesTab = (LinearLayout) findViewById(R.id.lv_images);
        this.videoTab = (LinearLayout) findViewById(R.id.lv_video);
        this.imagesTint = (ImageView) findViewById(R.id.iv_image_tint);
        this.videosTint = (ImageView) findViewById(R.id.iv_video_tint);
        this.hideImageButton = (ImageView) findViewById(R.id.img_hide);
        this.hideVideoButton = (ImageView) findViewById(R.id.video_hide);
        this.unhidePhotoButton = (ImageView) findViewById(R.id.img_unhide_photo);
        this.unhideVideoButton = (ImageView) findViewById(R.id.img_unhide_video);

        this.hideImageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When the network check passes, the photo screen opens only from the onAdClosed
                // callback, so navigation depends on InterstitialAds calling that listener.
                // Without a network it opens at once.
                if (NativeAds.isNetworkAvailable(HideActivity.this)) {
                    InterstitialAds.showInterstitial(HideActivity.this, new InterstitialAds.AdClosedListener() {
                        @Override
                        public void onAdClosed() {

                            HideActivity.this.startActivity(new Intent(HideActivity.this.getApplicationContext(), HidephotoActivity.class));

                        }
                    });
                } else {
                    HideActivity.this.startActivity(new Intent(HideActivity.this.getApplicationContext(), HidephotoActivity.class));

                }

            }
        });
        this.unhidePhotoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (NativeAds.isNetworkAvailable(HideActivity.this)) {
                    InterstitialAds.showInterstitial(HideActivity.this, new InterstitialAds.AdClosedListener() {
                        @Override
                        public void onAdClosed() {


                            HideActivity.this.startActivity(new Intent(HideActivity.this.getApplicationContext(), UnhidePhotoActivity.class));

                        }
                    });
                } else {
                    HideActivity.this.startActivity(new Intent(HideActivity.this.getApplicationContext(), UnhidePhotoActivity.class));

                }

            }
        });
        this.hideVideoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The video buttons use the shared AdManager interstitial instead. It is shown
                // only when it exists and has loaded; otherwise navigation happens immediately.
                InterstitialAd interstitialAd = AdManager.interstitialAd;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {


                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // After the ad is dismissed, a new interstitial is requested, because
                            // a shown one is used up. Then the hide-video screen opens.
                            AdManager.loadInterstitialAd(HideActivity.this, getResources().getString(R.string.fb_full_hide_unhidevideo_btn));
                            System.out.println(" FB Ads ==== >>>> fb_full_hide_unhidevideo_btn");


                            HideActivity.this.startActivity(new Intent(HideActivity.this.getApplicationContext(), HideVideoActivity.class));
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    // Show the ad
                    interstitialAd.show();
                } else {
                    // Same request and navigation as on dismissal, for when no loaded ad is
                    // available.
                    AdManager.loadInterstitialAd(HideActivity.this, getResources().getString(R.string.fb_full_hide_unhidevideo_btn));
                    System.out.println(" FB Ads ==== >>>> fb_full_hide_unhidevideo_btn");


                    HideActivity.this.startActivity(new Intent(HideActivity.this.getApplicationContext(), HideVideoActivity.class));
                }
            }
        });
        this.unhideVideoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                InterstitialAd interstitialAd = AdManager.interstitialAd;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {


                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Same sequence as the hide-video button, but it opens
                            // UnhideoVideoActivity.
                            AdManager.loadInterstitialAd(HideActivity.this, getResources().getString(R.string.fb_full_hide_unhidevideo_btn));
                            System.out.println(" FB Ads ==== >>>> fb_full_hide_unhidevideo_btn");


                            HideActivity.this.startActivity(new Intent(HideActivity.this.getApplicationContext(), UnhideoVideoActivity.class));
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                    // Show the ad
                    interstitialAd.show();
                } else {
                    AdManager.loadInterstitialAd(HideActivity.this, getResources().getString(R.string.fb_full_hide_unhidevideo_btn));
                    System.out.println(" FB Ads ==== >>>> fb_full_hide_unhidevideo_btn");


                    HideActivity.this.startActivity(new Intent(HideActivity.this.getApplicationContext(), UnhideoVideoActivity.class));
                }


            }
        });
        // Creates the storage tree <external storage>/.com.ralmevia.videoplayermy with .Photos and
        // .Videos inside. The parent is created first. The leading dots hide these folders from
        // normal directory listings.
        final File folder = new File(Environment.getExternalStorageDirectory(), ".com.ralmevia.videoplayermy");
        // The parent folder is created before its children. createDirectory itself uses mkdirs, so
        // the children would also create any missing parents.
        createDirectory(folder);
        File photosfolder = new File(folder, ".Photos");
        File videosfolder = new File(folder, ".Videos");
        createDirectory(photosfolder);
        createDirectory(videosfolder);


        menuButton.setOnClickListener(this);
        this.imagesTab.setOnClickListener(this);
        this.videoTab.setOnClickListener(this);
        this.moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // passwordForgeted lives in the default SharedPreferences. It is read on every tap
                // and cleared by onActivityResult for request 11.
                SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(HideActivity.this.getApplicationContext());
                boolean passwordForgeted = sharedPreference.getBoolean("passwordForgeted", false);

                // Wrapping the context applies the PopupMenu1 style to the popup.
                ContextThemeWrapper wrapper = new ContextThemeWrapper(HideActivity.this, R.style.PopupMenu1);
                final PopupMenu popup = new PopupMenu(wrapper, v);
                popup.inflate(R.menu.menu_audio);
                popup.getMenuInflater().inflate(R.menu.menu_lock, popup.getMenu());

                // With the flag set, only Enable is offered.
                if (passwordForgeted) {

                    popup.getMenu().findItem(R.id.menu_enable).setVisible(true);
                    popup.getMenu().findItem(R.id.menu_disable).setVisible(false);
                    popup.getMenu().findItem(R.id.menu_check).setVisible(false);
                    popup.getMenu().findItem(R.id.menu_change).setVisible(false);


                } else {

                    // The returned instance is discarded; the call runs before currentComponent is
                    // read.
                    ServiceRegistry.getInstance();
                    // a pin is enabled when a lock exists and one of the pin screens has a listener set
                    if (ServiceRegistry.currentComponent != null && (PinActivity.pinListener != null
                            || PinScreen.pinListener != null
                            || PinCompatActivity.pinListener != null)) {
                        popup.getMenu().findItem(R.id.menu_enable).setVisible(false);
                        popup.getMenu().findItem(R.id.menu_change).setVisible(true);
                        popup.getMenu().findItem(R.id.menu_check).setVisible(false);
                        popup.getMenu().findItem(R.id.menu_disable).setVisible(true);
                    } else {
                        popup.getMenu().findItem(R.id.menu_enable).setVisible(true);
                        popup.getMenu().findItem(R.id.menu_disable).setVisible(false);
                        popup.getMenu().findItem(R.id.menu_check).setVisible(false);
                        popup.getMenu().findItem(R.id.menu_change).setVisible(false);
                    }
                }


                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Each item starts CustomPinActivity with its own "type". Enable uses 0
                        // with request 11, Disable 1 with 12, Check 4 with no result, and Change 2
                        // with 13. Only request 11 is handled in onActivityResult.
                        Intent intent = new Intent(HideActivity.this, CustomPinActivity.class);
                        switch (item.getItemId()) {
                            case R.id.menu_enable:


                                intent.putExtra("type", 0);
                                HideActivity.this.startActivityForResult(intent, 11);

                                break;
                            case R.id.menu_disable:


                                intent.putExtra("type", 1);
                                HideActivity.this.startActivityForResult(intent, 12);

                                break;
                            case R.id.menu_check:


                                intent.putExtra("type", 4);
                                HideActivity.this.startActivity(intent);


                                break;
                            case R.id.menu_change:



                                intent.putExtra("type", 2);
                                HideActivity.this.startActivityForResult(intent, 13);


                                break;
                        }

                        // Returns true for every item, so the click is consumed even when no case
                        // matches.
                        return true;
                    }
                });
                popup.show();
            }


        });
        try {
            // The "ForgetPin" preferences file is separate from the default preferences used for
            // passwordForgeted.
            SharedPreferences pref = getSharedPreferences("ForgetPin", this.MODE_PRIVATE);
            boolean pinset = pref.getBoolean("setpassword", false);
            // While setpassword is false, each onCreate starts PIN setup with type 0 and shows a
            // ForgetPinDialog over this activity. The dialog cannot be dismissed by back or an
            // outside touch, and its listener is empty.
            if (!pinset) {
                Intent intent = new Intent(HideActivity.this, CustomPinActivity.class);
                intent.putExtra("type", 0);
                HideActivity.this.startActivity(intent);
                ForgetPinDialog forgetPinDialog = new ForgetPinDialog(new ForgetPinDialog.ForgetPinListener() {

                });
                forgetPinDialog.setCancelable(false);
                forgetPinDialog.show(getSupportFragmentManager(), "");


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Building the adapter also creates the photo and video fragments stored in the activity
        // fields.
        TabsAdapter adapter = new TabsAdapter(this.getSupportFragmentManager());

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);

        viewPager.setAdapter(adapter);


        SmartTabLayout viewPagerTab = (SmartTabLayout) findViewById(R.id.viewpagertab);
        // The tab strip takes its labels from TabsAdapter.getPageTitle and follows the pager's
        // page changes.
        viewPagerTab.setViewPager(viewPager);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                HideActivity.this.currentTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        String unit_id = this.getResources().getString(R.string.fb_full_hide_unhidevideo_btn);

        // The first interstitial is requested at creation, so a video button tap can find a loaded
        // ad.
        AdManager.loadInterstitialAd(HideActivity.this, unit_id);
        System.out.println(" FB Ads ==== >>>> fb_full_hide_unhidevideo_btn");
    }

    /**
     * Does nothing when the path already exists, even if it is a file rather than a directory. The
     * results of mkdirs and mkdir are ignored, so a failed creation goes unreported.
     */
    public void createDirectory(File folder) {
        if (!folder.exists()) {
            folder.mkdirs();
            folder.mkdir();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so passwordForgeted is cleared whenever the request-11 screen
        // returns, whatever its outcome.
        switch (requestCode) {

            case 11:
                SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(HideActivity.this.getApplicationContext());
                SharedPreferences.Editor editor = sharedPreference.edit();
                editor.putBoolean("passwordForgeted", false);
                editor.apply();
                break;
        }
    }

    @Override
    public void onClick(View view) {

        // iv_menu acts as a back button. The two tab headers only swap which tint indicator is
        // visible and do not change the pager page.
        switch (view.getId()) {
            case R.id.iv_menu:
                HideActivity.this.onBackPressed();


                break;
            case R.id.lv_images:
                this.imagesTint.setVisibility(View.VISIBLE);
                this.videosTint.setVisibility(View.INVISIBLE);


                break;

            case R.id.lv_video:
                this.imagesTint.setVisibility(View.INVISIBLE);
                this.videosTint.setVisibility(View.VISIBLE);


                break;
        }
    }

    /**
     * A fixed two-page adapter. Page 0 is photos and page 1 is videos, and the pages are the
     * fragments the constructor stores in the activity fields.
     */
    public class TabsAdapter extends FragmentPagerAdapter {
        public int pageCount = 2;

        public TabsAdapter(FragmentManager mContainer) {
            super(mContainer);
            photosFragment = new PhotoVaultFragment();
            videosFragment = new VideoVaultFragment();

        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            switch (pos) {
                case 0:
                    return "Images";
                case 1:
                    return "VIdeos";
            }
            // Any position other than 0 or 1 gets "All". With pageCount 2, the pager asks only for
            // 0 and 1.
            return "All";
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return photosFragment;
                case 1:
                    return videosFragment;


            }
            // Positions beyond the two pages return null, which FragmentPagerAdapter cannot
            // display.
            return null;
        }
    }


}
