/*
 * Hosts the main screen: a top bar with search, overflow and vault buttons, a bottom tab strip, a
 * navigation drawer and one fragment container, lv_container. The int currentTab picks the
 * fragment shown in that container (0 video folders, 1 gallery, 3 mp3 list). It also picks the
 * fragment that receives toolbar, selection-bar and overflow actions, so a tab change replaces the
 * fragment and sets currentTab together. Every click goes through one onClick dispatcher, and the
 * search TextWatcher filters the current section by clearing its shown list and refilling it from
 * a backup. An app list, fetched once into MainApplication.adsResponse, feeds AdListAdapter for
 * the drawer's flipping VerticalScrollLayout.
 */
package com.ralmevia.videoplayermy;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralmevia.videoplayermy.AudioPlayer.Equalizer.EqualizerActivity;
import com.ralmevia.videoplayermy.Lockmodule.uses.HideActivity;
import com.ralmevia.videoplayermy.Mp3Cutter.MycreationActivity;
import com.ralmevia.videoplayermy.Utils.VerticalScrollLayout;

import app.ads.InterstitialAds;
import app.audio.PlaybackController;
import dialog.SortDialog;
import app.dialog2.ExitDialog;
import app.emoji.VideoGalleryFragment;
import app.model2.AppListResponse;
import app.mp3list.Mp3ListFragment;
import app.ui.ArticleView;
import app.video.list.VideoListFragment;

import api.ApiClient;
import api.ApiService;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Locale;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.AlbumFolder;
import app.model.AudioItem;
import app.model.FolderItem;
import app.model.MediaItem;

/**
 * The activity is its own View.OnClickListener, so onCreate registers this one instance on every
 * tab, drawer entry and toolbar button, and onClick tells them apart by view id alone. Two views
 * that share a case label, such as lv_video and nv_video, therefore always behave the same.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Index of the active section: 0 shows folderFragment, 1 videoFragment and 3 mp3CutterFragment
     * in lv_container. Value 2 is only stored from the music activity's result and read by
     * onBackPressed and onResume, and 4 is handled only in onBackPressed. Almost every branch in
     * this class reads this field to choose a fragment, so it has to match what the container
     * currently holds.
     */
    public int currentTab = 0;
    public RelativeLayout vaultButton;
    public LinearLayout videoTab, galleryTab, musicTab, mp3CutterTab, copyButton, cutButton, deleteButton, shareButton, informationButton, selectionMenu, rootMenu,
            videoNavItem, galleryNavItem, musicNavItem, mp3CutterNavItem, moreAppNavItem, myCreationNavItem, shareNavItem, rateUsNavItem, privacyNavItem;
    public ImageView videoIcon, galleryIcon, musicIcon, mp3CutterIcon, bottomIcon, menuButton, moreButton, searchCloseButton, selectAllButton;
    public EditText searchInput;
    public DrawerLayout drawerLayout;
    public TextView bottomTitle, videoLabel, galleryLabel, musicLabel, mp3CutterLabel, titleText;
    /**
     * The three section fragments. Only folderFragment is created in onCreate. The other two are
     * first created when their tab is picked, so code that dereferences videoFragment or
     * mp3CutterFragment relies on currentTab having reached 1 or 3 before. Tab clicks and
     * view-type toggles always swap in a fresh instance, while onActivityResult and onBackPressed
     * reuse an existing one.
     */
    public VideoListFragment folderFragment;
    public VideoGalleryFragment videoFragment;
    public Mp3ListFragment mp3CutterFragment;
    public RelativeLayout searchBar, searchButton;
    /**
     * Built once in onCreate and launched with request code 2 from the music tab, so the returning
     * fragmentIndex lands in onActivityResult.
     */
    public Intent musicIntent;
    public LinearLayout bottomBar;
    /**
     * Opened with an ACTION_VIEW intent from the drawer's privacy entry.
     */
    public String privacyPolicyUrl = "https://privacy-policy.example/policy.html";
    /**
     * Both colours are read from resources in onCreate. resetTabColors paints every label with
     * textColor, and each tab handler then repaints one label with selectedTextColor.
     */
    public int selectedTextColor;
    public int textColor;
    /**
     * The drawer's ad strip. It gets a new AdListAdapter whenever MainApplication.adsResponse is
     * available, and is hidden otherwise.
     */
    public VerticalScrollLayout adsScrollLayout;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper. Every
     * post of flipStarter is preceded by removeCallbacks, which keeps at most one delayed start
     * pending at a time.
     */
    private final Handler flipHandler = new Handler();
    /**
     * Runs 3000 ms after the drawer opens or the activity resumes with the drawer open. The
     * try/catch stops an exception from VerticalScrollLayout.startFlipping from escaping into the
     * main looper when the delayed post fires.
     */
    private final Runnable flipStarter = new Runnable() {
        @Override
        public void run() {
            try {
                adsScrollLayout.startFlipping();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Only the music screen's result is handled: request code 2 together with RESULT_OK. Its
     * fragmentIndex extra, defaulting to 0 when absent, becomes currentTab and chooses the section
     * shown next. Unlike the tab clicks, this path reuses a fragment that already exists and only
     * creates one when the field is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2) {
            // Example: fragmentIndex 3 reuses or builds mp3CutterFragment and commits it into
            // lv_container. fragmentIndex 2 stores 2 in currentTab but queues nothing, so the
            // container keeps its previous fragment, and onResume then highlights the music tab.
            currentTab = data.getIntExtra("fragmentIndex", 0);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentTab == 0) {
                if (folderFragment == null) {
                    folderFragment = new VideoListFragment();
                }
                // All sections share the tag "NewFragmentTag", so a replace on lv_container leaves
                // only one section fragment there and the tag names whichever was placed last.
                transaction.replace(R.id.lv_container, folderFragment, "NewFragmentTag");
            } else if (currentTab == 1) {
                if (videoFragment == null) {
                    videoFragment = new VideoGalleryFragment();
                }
                transaction.replace(R.id.lv_container, videoFragment, "NewFragmentTag");
            } else if (currentTab == 3) {
                if (mp3CutterFragment == null) {
                    mp3CutterFragment = new Mp3ListFragment();
                }
                transaction.replace(R.id.lv_container, mp3CutterFragment, "NewFragmentTag");
            } else {
                // No placement was queued, so commit() is skipped.
                return;
            }
            transaction.commit();
        }
    }

    /**
     * Dispatches each registered view by id. Every handled case ends in its own return, so control
     * never runs from one case into the next, and ids listed together share one body.
     * Section-level actions go to the fragment chosen by currentTab, and a currentTab of 2 or any
     * other unhandled value makes those branches do nothing.
     */
    @SuppressLint({"NewApi", "RestrictedApi"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                drawerLayout.openDrawer(GravityCompat.START);
                return;
            case R.id.iv_more:

                // The overflow menu depends on the tab and on the fragment's selectionMode flag.
                // In selection mode it offers actions on the selected items; otherwise it is the
                // shared settings menu with equalizer, sort and view type.
                if (currentTab == 0) {

                    // Video-folder tab in selection mode: the menu comes from menu_folder with
                    // rename hidden. Info, share and delete are passed to
                    // folderFragment.handleMenuAction as string keys, and any other id returns
                    // false so the click stays unhandled.
                    if (folderFragment.selectionMode) {
                        PopupMenu popup = new PopupMenu(this, v);

                        // The platform PopupMenu keeps its helper object in a private field named
                        // mPopup. Reflection calls setForceShowIcon(true) on that helper so item
                        // icons are drawn even where PopupMenu has no public setter. If the field
                        // or method cannot be found or invoked, the Throwable is printed and the
                        // popup still opens, only without icons. The same block is repeated before
                        // each popup below.
                        try {
                            for (Field field : popup.getClass().getDeclaredFields()) {
                                if ("mPopup".equals(field.getName())) {
                                    field.setAccessible(true);
                                    Object menuPopupHelper = field.get(popup);
                                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                    setForceIcons.invoke(menuPopupHelper, true);
                                    break;
                                }
                            }
                        } catch (Throwable e2) {
                            e2.printStackTrace();
                        }

                        // The menu has to be inflated before findItem is used on it; called on an
                        // empty menu, findItem returns null and the setVisible call that follows
                        // would throw.
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.menu_folder, popup.getMenu());

                        popup.getMenu().findItem(R.id.menu_rename).setVisible(false);

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {

                                    case R.id.menu_info:
                                        folderFragment.handleMenuAction("menu_info");

                                        return true;
                                    case R.id.menu_share:
                                        folderFragment.handleMenuAction("menu_share");

                                        return true;
                                    case R.id.menu_delete:
                                        folderFragment.handleMenuAction("menu_delete");

                                        return true;
                                }
                                return false;
                            }
                        });
                        popup.show();
                        return;
                    }
                    // Video-folder tab outside selection mode: the settings menu. Its inflater is
                    // fetched before the reflection block but only used after it, which is
                    // harmless because inflation does not depend on the icon setting.
                    PopupMenu popupMenu = new PopupMenu(this, v);

                    MenuInflater inflater2 = popupMenu.getMenuInflater();
                    try {
                        for (Field field2 : popupMenu.getClass().getDeclaredFields()) {
                            if ("mPopup".equals(field2.getName())) {
                                field2.setAccessible(true);
                                Object menuPopupHelper2 = field2.get(popupMenu);
                                Class.forName(menuPopupHelper2.getClass().getName()).getMethod("setForceShowIcon", Boolean.TYPE).invoke(menuPopupHelper2, true);
                                break;
                            }
                        }
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                    inflater2.inflate(R.menu.settings_options, popupMenu.getMenu());

                    // The stored layout preference, read once when the menu is built. The
                    // anonymous listener captures it, so choosing view_type stores the negation of
                    // the value the menu was built from. This holds even if the preference changed
                    // while the menu was open.
                    boolean gridType = MainApplication.getViewType(this);
                    // On Q and later the public setForceShowIcon is also called. Both branches set
                    // the same icon and title, so the reflection above only decides the result
                    // below Q. Example: gridType false shows ic_list_type_one with "List type",
                    // and gridType true shows the grid icon with "Grid type".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        popupMenu.setForceShowIcon(true);
                        MenuItem view_type_1 = popupMenu.getMenu().findItem(R.id.view_type);
                        if (!gridType) {
                            view_type_1.setIcon(R.drawable.ic_list_type_one);
                            view_type_1.setTitle("List type");
                        } else {
                            view_type_1.setIcon(R.drawable.ic_grid_type_one);
                            view_type_1.setTitle("Grid type");
                        }
                    } else {
                        MenuItem view_type = popupMenu.getMenu().findItem(R.id.view_type);
                        if (!gridType) {
                            view_type.setIcon(R.drawable.ic_list_type_one);
                            view_type.setTitle("List type");
                        } else {
                            view_type.setIcon(R.drawable.ic_grid_type_one);
                            view_type.setTitle("Grid type");
                        }
                    }

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @SuppressLint("NonConstantResourceId")
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {

                                case R.id.equalizer:
                                    // PlaybackController's mediaPlayer is checked at tap time.
                                    // When a player exists, its audio session id goes to
                                    // EqualizerActivity as "audio_session_id"; when it is null,
                                    // the activity starts without that extra.
                                    if (PlaybackController.getInstance().mediaPlayer != null) {

                                        startActivity(new Intent(getApplicationContext(), EqualizerActivity.class).putExtra("audio_session_id", PlaybackController.getInstance().mediaPlayer.getAudioSessionId()));
                                    } else {
                                        startActivity(new Intent(getApplicationContext(), EqualizerActivity.class));
                                    }
                                    return true;
                                case R.id.select:
                                    return true;
                                case R.id.short_by:
                                    (new SortDialog(new SortDialog.OnSortListener() {
                                        @Override
                                        public void onSort(Dialog dialog) {
                                            // When the sort dialog reports an action, the current
                                            // tab's fragment goes to LoaderManager.getInstance, and restartLoader is
                                            // called with 2 for the gallery tab and 1 for tabs 0
                                            // and 3. Other tabs are left alone.
                                            if (currentTab == 0) {
                                                LoaderManager.getInstance(folderFragment).restartLoader(1, null, folderFragment);
                                            } else if (currentTab == 1) {
                                                LoaderManager.getInstance(videoFragment).restartLoader(2, null, videoFragment);
                                            } else if (currentTab == 3) {
                                                LoaderManager.getInstance(mp3CutterFragment).restartLoader(1, null, mp3CutterFragment);
                                            }
                                        }
                                    })).show(getSupportFragmentManager(), "");
                                    return true;
                                case R.id.view_type:
                                    // The preference is stored first, then the current section's
                                    // fragment is replaced by a brand-new instance rather than the
                                    // existing one. Example: on tab 0 with gridType false, true is
                                    // stored and a new VideoListFragment is committed. On tab 2
                                    // the preference still flips, but the listener returns true
                                    // without any replace or commit.
                                    MainApplication.setViewType(MainActivity.this, !gridType);
                                    FragmentTransaction transactionType = getSupportFragmentManager().beginTransaction();
                                    if (currentTab == 0) {
                                        folderFragment = new VideoListFragment();
                                        transactionType.replace(R.id.lv_container, folderFragment, "NewFragmentTag");
                                    } else if (currentTab == 1) {
                                        videoFragment = new VideoGalleryFragment();
                                        transactionType.replace(R.id.lv_container, videoFragment, "NewFragmentTag");
                                    } else if (currentTab == 3) {
                                        mp3CutterFragment = new Mp3ListFragment();
                                        transactionType.replace(R.id.lv_container, mp3CutterFragment, "NewFragmentTag");
                                    } else {
                                        return true;
                                    }
                                    transactionType.commit();
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popupMenu.show();
                    return;
                } else if (currentTab == 1) {
                    if (videoFragment.selectionMode) {

                        try {
                            // Visibility of videoRecycler is what tells the gallery fragment's
                            // video list (inside a folder) from its folder list. The select-all
                            // and search branches make the same test.
                            if (videoFragment.videoRecycler.getVisibility() == View.VISIBLE) {
                                PopupMenu popupVideo = new PopupMenu(this, v);

                                try {
                                    for (Field field : popupVideo.getClass().getDeclaredFields()) {
                                        if ("mPopup".equals(field.getName())) {
                                            field.setAccessible(true);
                                            Object menuPopupHelper = field.get(popupVideo);
                                            Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                            Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                            setForceIcons.invoke(menuPopupHelper, true);
                                            break;
                                        }
                                    }
                                } catch (Throwable e2) {
                                    e2.printStackTrace();
                                }

                                MenuInflater inflater = popupVideo.getMenuInflater();
                                inflater.inflate(R.menu.menu_video, popupVideo.getMenu());

                                popupVideo.getMenu().findItem(R.id.menu_rename).setVisible(false);

                                // Each item is passed to videoFragment.onMenuAction by a string
                                // key that matches the menu id's name. These are the same keys the
                                // bottom selection bar sends, so both routes end in the same
                                // fragment code.
                                popupVideo.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {

                                            case R.id.menu_info:
                                                videoFragment.onMenuAction("menu_info");

                                                return true;
                                            case R.id.menu_share:
                                                videoFragment.onMenuAction("menu_share");

                                                return true;
                                            case R.id.menu_delete:
                                                videoFragment.onMenuAction("menu_delete");

                                                return true;
                                            case R.id.menu_copy:
                                                videoFragment.onMenuAction("menu_copy");

                                                return true;
                                            case R.id.menu_move:
                                                videoFragment.onMenuAction("menu_move");

                                                return true;

                                        }
                                        return false;
                                    }
                                });
                                popupVideo.show();
                            } else {
                                PopupMenu popupVideoGridType = new PopupMenu(this, v);

                                try {
                                    for (Field field : popupVideoGridType.getClass().getDeclaredFields()) {
                                        if ("mPopup".equals(field.getName())) {
                                            field.setAccessible(true);
                                            Object menuPopupHelper = field.get(popupVideoGridType);
                                            Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                            Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                            setForceIcons.invoke(menuPopupHelper, true);
                                            break;
                                        }
                                    }
                                } catch (Throwable e2) {
                                    e2.printStackTrace();
                                }

                                MenuInflater inflater = popupVideoGridType.getMenuInflater();
                                inflater.inflate(R.menu.menu_video, popupVideoGridType.getMenu());

                                // The menu is inflated in full and then trimmed. Only info, share
                                // and delete stay visible, so the listener below handles just
                                // those three ids.
                                popupVideoGridType.getMenu().findItem(R.id.menu_rename).setVisible(false);
                                popupVideoGridType.getMenu().findItem(R.id.menu_copy).setVisible(false);
                                popupVideoGridType.getMenu().findItem(R.id.menu_move).setVisible(false);
                                popupVideoGridType.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        switch (item.getItemId()) {
                                            case R.id.menu_info:
                                                videoFragment.onMenuAction("menu_info");
                                                return true;
                                            case R.id.menu_share:
                                                videoFragment.onMenuAction("menu_share");
                                                return true;
                                            case R.id.menu_delete:
                                                videoFragment.onMenuAction("menu_delete");
                                                return true;
                                        }
                                        return false;
                                    }
                                });
                                popupVideoGridType.show();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        return;
                    } else {
                        // Gallery tab outside selection mode: the same settings menu and handlers
                        // as the video-folder tab, including the equalizer, sort dialog and
                        // view-type toggle.
                        PopupMenu popup = new PopupMenu(this, v);
                        MenuInflater inflater = popup.getMenuInflater();

                        try {
                            for (Field field : popup.getClass().getDeclaredFields()) {
                                if ("mPopup".equals(field.getName())) {
                                    field.setAccessible(true);
                                    Object menuPopupHelper = field.get(popup);
                                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                    setForceIcons.invoke(menuPopupHelper, true);
                                    break;
                                }
                            }
                        } catch (Throwable e2) {
                            e2.printStackTrace();
                        }

                        inflater.inflate(R.menu.settings_options, popup.getMenu());

                        boolean gridType = MainApplication.getViewType(this);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            popup.setForceShowIcon(true);
                            MenuItem view_type_1 = popup.getMenu().findItem(R.id.view_type);
                            if (!gridType) {
                                view_type_1.setIcon(R.drawable.ic_list_type_one);
                                view_type_1.setTitle("List type");
                            } else {
                                view_type_1.setIcon(R.drawable.ic_grid_type_one);
                                view_type_1.setTitle("Grid type");
                            }
                        } else {
                            MenuItem view_type = popup.getMenu().findItem(R.id.view_type);
                            if (!gridType) {
                                view_type.setIcon(R.drawable.ic_list_type_one);
                                view_type.setTitle("List type");
                            } else {
                                view_type.setIcon(R.drawable.ic_grid_type_one);
                                view_type.setTitle("Grid type");
                            }
                        }

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @SuppressLint("NonConstantResourceId")
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {

                                    case R.id.equalizer:
                                        if (PlaybackController.getInstance().mediaPlayer != null) {

                                            startActivity(new Intent(getApplicationContext(), EqualizerActivity.class).putExtra("audio_session_id", PlaybackController.getInstance().mediaPlayer.getAudioSessionId()));
                                        } else {
                                            startActivity(new Intent(getApplicationContext(), EqualizerActivity.class));
                                        }
                                        return true;
                                    case R.id.select:
                                        return true;
                                    case R.id.short_by:
                                        (new SortDialog(new SortDialog.OnSortListener() {
                                            @Override
                                            public void onSort(Dialog dialog) {
                                                if (currentTab == 0) {
                                                    LoaderManager.getInstance(folderFragment).restartLoader(1, null, folderFragment);
                                                } else if (currentTab == 1) {
                                                    LoaderManager.getInstance(videoFragment).restartLoader(2, null, videoFragment);
                                                } else if (currentTab == 3) {
                                                    LoaderManager.getInstance(mp3CutterFragment).restartLoader(1, null, mp3CutterFragment);
                                                }
                                            }
                                        })).show(getSupportFragmentManager(), "");
                                        return true;
                                    case R.id.view_type:
                                        MainApplication.setViewType(MainActivity.this, !gridType);
                                        FragmentTransaction transactionType = getSupportFragmentManager().beginTransaction();
                                        if (currentTab == 0) {
                                            folderFragment = new VideoListFragment();
                                            transactionType.replace(R.id.lv_container, folderFragment, "NewFragmentTag");
                                        } else if (currentTab == 1) {
                                            videoFragment = new VideoGalleryFragment();
                                            transactionType.replace(R.id.lv_container, videoFragment, "NewFragmentTag");
                                        } else if (currentTab == 3) {
                                            mp3CutterFragment = new Mp3ListFragment();
                                            transactionType.replace(R.id.lv_container, mp3CutterFragment, "NewFragmentTag");
                                        } else {
                                            return true;
                                        }
                                        transactionType.commit();
                                        return true;
                                    default:
                                        return false;
                                }
                            }
                        });
                        popup.show();
                        return;
                    }
                } else {

                    // Every tab other than 0 and 1, including the mp3 tab, gets the settings menu
                    // with no selection-mode check. On tab 3 the copy, move, delete, share and
                    // info actions are therefore reachable only through the bottom selection bar.
                    PopupMenu popup = new PopupMenu(this, v);
                    MenuInflater inflater = popup.getMenuInflater();

                    try {
                        for (Field field : popup.getClass().getDeclaredFields()) {
                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopupHelper = field.get(popup);
                                Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                setForceIcons.invoke(menuPopupHelper, true);
                                break;
                            }
                        }
                    } catch (Throwable e2) {
                        e2.printStackTrace();
                    }

                    inflater.inflate(R.menu.settings_options, popup.getMenu());

                    boolean gridType = MainApplication.getViewType(this);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        popup.setForceShowIcon(true);
                        MenuItem view_type_1 = popup.getMenu().findItem(R.id.view_type);
                        if (!gridType) {
                            view_type_1.setIcon(R.drawable.ic_list_type_one);
                            view_type_1.setTitle("List type");
                        } else {
                            view_type_1.setIcon(R.drawable.ic_grid_type_one);
                            view_type_1.setTitle("Grid type");
                        }
                    } else {
                        MenuItem view_type = popup.getMenu().findItem(R.id.view_type);
                        if (!gridType) {
                            view_type.setIcon(R.drawable.ic_list_type_one);
                            view_type.setTitle("List type");
                        } else {
                            view_type.setIcon(R.drawable.ic_grid_type_one);
                            view_type.setTitle("Grid type");
                        }
                    }

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @SuppressLint("NonConstantResourceId")
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {

                                case R.id.equalizer:
                                    if (PlaybackController.getInstance().mediaPlayer != null) {

                                        startActivity(new Intent(getApplicationContext(), EqualizerActivity.class).putExtra("audio_session_id", PlaybackController.getInstance().mediaPlayer.getAudioSessionId()));
                                    } else {
                                        startActivity(new Intent(getApplicationContext(), EqualizerActivity.class));
                                    }
                                    return true;
                                case R.id.select:
                                    return true;
                                case R.id.short_by:
                                    (new SortDialog(new SortDialog.OnSortListener() {
                                        @Override
                                        public void onSort(Dialog dialog) {
                                            if (currentTab == 0) {
                                                LoaderManager.getInstance(folderFragment).restartLoader(1, null, folderFragment);
                                            } else if (currentTab == 1) {
                                                LoaderManager.getInstance(videoFragment).restartLoader(2, null, videoFragment);
                                            } else if (currentTab == 3) {
                                                LoaderManager.getInstance(mp3CutterFragment).restartLoader(1, null, mp3CutterFragment);
                                            }
                                        }
                                    })).show(getSupportFragmentManager(), "");
                                    return true;
                                case R.id.view_type:
                                    MainApplication.setViewType(MainActivity.this, !gridType);
                                    FragmentTransaction transactionType = getSupportFragmentManager().beginTransaction();
                                    if (currentTab == 0) {
                                        folderFragment = new VideoListFragment();
                                        transactionType.replace(R.id.lv_container, folderFragment, "NewFragmentTag");
                                    } else if (currentTab == 1) {
                                        videoFragment = new VideoGalleryFragment();
                                        transactionType.replace(R.id.lv_container, videoFragment, "NewFragmentTag");
                                    } else if (currentTab == 3) {
                                        mp3CutterFragment = new Mp3ListFragment();
                                        transactionType.replace(R.id.lv_container, mp3CutterFragment, "NewFragmentTag");
                                    } else {
                                        return true;
                                    }
                                    transactionType.commit();

                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popup.show();
                    return;
                }


            case R.id.iv_search_btn:
                // Opening search hides the title and shows the input with the keyboard. Closing it
                // clears the text, which runs the TextWatcher with an empty string and restores
                // the unfiltered list of the current section.
                setSearchMode(true);
                return;
            case R.id.iv_search_close:
                setSearchMode(false);
                return;

            // Select-all acts as a toggle. If any visible item is unselected, every item is marked
            // selected; otherwise the adapter's clear method unselects them all. Example: flags
            // [true, false, true] set check to true, so all three become true. Pressing again sets
            // check to false, and the selection is cleared. An empty list also leaves check false
            // and calls the clear method.
            case R.id.iv_selection_all:

                if (currentTab == 0) {
                    // On tab 0, videoList being visible means a folder is open, so the items of
                    // folders[selectedFolder] are toggled; otherwise the folder entries themselves
                    // are.
                    if (folderFragment.videoList.getVisibility() == View.VISIBLE) {
                        VideoListFragment.VideoAdapter videoAdapter = folderFragment.videoAdapter;
                        boolean check = false;
                        int y = 0;
                        // This scan reads every item, even after an unselected one is found, while
                        // the folder scans below stop at the first one. Both give the same check
                        // value. The bound is re-read through the adapter's fragment reference on
                        // each pass.
                        while (true) {
                            VideoListFragment videoListFragment = videoAdapter.fragment;

                            if (y >= videoListFragment.folders.get(videoListFragment.selectedFolder).items.size()) {
                                break;
                            }
                            // An exception on one item is printed and the loop moves to the next
                            // index, so a single failing item neither stops the scan nor changes
                            // check.
                            try {
                                if (!videoAdapter.fragment.folders.get(videoAdapter.fragment.selectedFolder).items.get(y).selected) {
                                    check = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            y++;
                        }
                        if (check) {
                            int y2 = 0;
                            while (true) {
                                VideoListFragment videoListFragment2 = videoAdapter.fragment;
                                if (y2 >= videoListFragment2.folders.get(videoListFragment2.selectedFolder).items.size()) {
                                    break;
                                }
                                try {
                                    videoAdapter.fragment.folders.get(videoAdapter.fragment.selectedFolder).items.get(y2).selected = true;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                y2++;
                            }
                            // The selected flags live on the items inside the fragment's folders
                            // list, so the adapter has to be notified before the marks are
                            // redrawn.
                            videoAdapter.notifyDataSetChanged();
                        } else {
                            videoAdapter.clearSelection();
                        }
                    } else {
                        VideoListFragment.FolderAdapter folderAdapter = folderFragment.folderAdapter;
                        boolean check = false;
                        int y3 = 0;
                        while (true) {
                            // Null folder entries are skipped while looking for an unselected
                            // folder. A list that holds only nulls and selected folders therefore
                            // counts as fully selected and goes to clearFolderSelection.
                            if (y3 >= folderAdapter.fragment.folders.size()) {
                                break;
                            } else if (folderAdapter.fragment.folders.get(y3) != null && !folderAdapter.fragment.folders.get(y3).selected) {
                                check = true;
                                break;
                            } else {
                                y3++;
                            }
                        }

                        if (check) {
                            // Marking repeats the null check, and each entry sits in its own try,
                            // so one failing folder does not stop the rest from being selected.
                            for (int y4 = 0; y4 < folderAdapter.fragment.folders.size(); y4++) {
                                try {
                                    if (folderAdapter.fragment.folders.get(y4) != null) {
                                        try {
                                            folderAdapter.fragment.folders.get(y4).selected = true;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            folderAdapter.notifyDataSetChanged();
                        } else {
                            folderAdapter.clearFolderSelection();
                        }
                    }
                } else if (currentTab == 1) {
                    // The gallery branches use the adapter's own folderIndex to find the open
                    // folder, while tab 0 uses the fragment's selectedFolder and tab 3 the
                    // fragment's currentFolderIndex.
                    if (videoFragment.videoRecycler.getVisibility() == View.VISIBLE) {
                        VideoGalleryFragment.VideoListAdapter videoAdapter2 = videoFragment.videoAdapter;
                        boolean check = false;

                        for (int y2 = 0; y2 < videoAdapter2.fragment.folders.get(videoAdapter2.folderIndex).items.size(); y2++) {
                            try {
                                if (!videoAdapter2.fragment.folders.get(videoAdapter2.folderIndex).items.get(y2).selected) {
                                    check = true;
                                }
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }

                        if (check) {
                            for (int y3 = 0; y3 < videoAdapter2.fragment.folders.get(videoAdapter2.folderIndex).items.size(); y3++) {
                                try {
                                    videoAdapter2.fragment.folders.get(videoAdapter2.folderIndex).items.get(y3).selected = true;
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                }
                            }
                            videoAdapter2.notifyDataSetChanged();
                        } else {
                            // The clear methods differ by name per adapter: clearSelections here
                            // and on the gallery folder adapter, clearSelection on the video and
                            // audio adapters, and clearFolderSelection on tab 0's folder adapter.
                            videoAdapter2.clearSelections();
                        }
                    } else {
                        VideoGalleryFragment.FolderListAdapter folderAdapter2 = videoFragment.folderAdapter;
                        boolean check = false;

                        int y4 = 0;
                        while (true) {
                            if (y4 >= folderAdapter2.fragment.folders.size()) {
                                break;
                            } else if (folderAdapter2.fragment.folders.get(y4) != null && !folderAdapter2.fragment.folders.get(y4).selected) {
                                check = true;
                                break;
                            } else {
                                y4++;
                            }
                        }
                        if (check) {
                            for (int y5 = 0; y5 < folderAdapter2.fragment.folders.size(); y5++) {
                                try {
                                    if (folderAdapter2.fragment.folders.get(y5) != null) {
                                        try {
                                            folderAdapter2.fragment.folders.get(y5).selected = true;
                                        } catch (Exception e4) {
                                            e4.printStackTrace();
                                        }
                                    }
                                } catch (Exception e4) {
                                    e4.printStackTrace();
                                }
                            }
                            folderAdapter2.notifyDataSetChanged();
                        } else {
                            folderAdapter2.clearSelections();
                        }
                    }
                } else if (currentTab == 3) {

                    // On tab 3, audioRecycler being visible means a folder's audio list is shown,
                    // and the items of folders[currentFolderIndex] are toggled. Otherwise the
                    // album folders are.
                    if (mp3CutterFragment.audioRecycler.getVisibility() == View.VISIBLE) {
                        Mp3ListFragment.AudioAdapter audioAdapter = mp3CutterFragment.audioAdapter;
                        boolean check = false;
                        for (int y = 0; y < audioAdapter.fragment.folders.get(audioAdapter.fragment.currentFolderIndex).items.size(); y++) {
                            try {
                                if (!audioAdapter.fragment.folders.get(audioAdapter.fragment.currentFolderIndex).items.get(y).selected) {
                                    check = true;
                                }
                            } catch (Exception e5) {
                                e5.printStackTrace();
                            }
                        }
                        if (check) {
                            // Each item is marked inside its own try, and an outer try also covers
                            // the loop bound, so a failing folder lookup ends the marking without
                            // skipping the notify below.
                            try {
                                for (int y2 = 0; y2 < audioAdapter.fragment.folders.get(audioAdapter.fragment.currentFolderIndex).items.size(); y2++) {
                                    try {
                                        audioAdapter.fragment.folders.get(audioAdapter.fragment.currentFolderIndex).items.get(y2).selected = true;
                                    } catch (Exception e6) {
                                        e6.printStackTrace();
                                    }
                                }
                            } catch (Exception e7) {
                                e7.printStackTrace();
                            }
                            audioAdapter.notifyDataSetChanged();
                        } else {
                            audioAdapter.clearSelection();
                        }
                    } else {
                        Mp3ListFragment.FolderAdapter folderAdapter3 = mp3CutterFragment.folderAdapter;
                        boolean check = false;
                        int y3 = 0;
                        while (true) {
                            if (y3 >= folderAdapter3.fragment.folders.size()) {
                                break;
                            } else if (folderAdapter3.fragment.folders.get(y3) != null && !folderAdapter3.fragment.folders.get(y3).selected) {
                                check = true;
                                break;
                            } else {
                                y3++;
                            }
                        }


                        // Each folder is marked in its own try, so a failure on one entry is
                        // printed and the loop goes on to the next index.
                        if (check) {
                            int y4 = 0;
                            while (true) {
                                if (y4 >= folderAdapter3.fragment.folders.size()) {
                                    break;
                                }
                                try {
                                    folderAdapter3.fragment.folders.get(y4).selected = true;
                                } catch (Exception e8) {
                                    e8.printStackTrace();
                                }
                                y4++;
                            }
                            folderAdapter3.notifyDataSetChanged();
                        } else {
                            folderAdapter3.clearSelection();
                        }
                    }
                }
                return;
            // The selection-bar buttons send the same string keys as the popup menus: tab 0 goes
            // through handleMenuAction, and tabs 1 and 3 through onMenuAction. The cut button maps
            // to the key "menu_move". Any other tab leaves the press unhandled.
            case R.id.lv_copy:
                if (currentTab == 0) {
                    folderFragment.handleMenuAction("menu_copy");
                } else if (currentTab == 1) {
                    videoFragment.onMenuAction("menu_copy");

                } else if (currentTab == 3) {
                    mp3CutterFragment.onMenuAction("menu_copy");

                }
                return;
            case R.id.lv_cut:
                if (currentTab == 0) {
                    folderFragment.handleMenuAction("menu_move");
                } else if (currentTab == 1) {
                    videoFragment.onMenuAction("menu_move");
                } else if (currentTab == 3) {
                    mp3CutterFragment.onMenuAction("menu_move");
                }
                return;
            case R.id.lv_delete:
                if (currentTab == 0) {
                    folderFragment.handleMenuAction("menu_delete");
                } else if (currentTab == 1) {
                    videoFragment.onMenuAction("menu_delete");
                } else if (currentTab == 3) {
                    mp3CutterFragment.onMenuAction("menu_delete");
                }
                return;
            case R.id.lv_gallery:
            case R.id.nv_gallery:
                // The title and the drawer close apply in both cases. Tapping gallery while
                // already on it calls videoFragment.handleBack and ignores its boolean. From any
                // other tab, a fresh VideoGalleryFragment is committed and currentTab becomes 1.
                titleText.setText("Gallery");
                drawerLayout.closeDrawer(GravityCompat.START);
                if (currentTab == 1) {
                    videoFragment.handleBack();
                } else {
                    resetTabColors();
                    galleryIcon.setImageResource(R.drawable.ic_gallery_selected);
                    galleryLabel.setTextColor(selectedTextColor);
                    videoFragment = new VideoGalleryFragment();
                    FragmentTransaction transaction4 = getSupportFragmentManager().beginTransaction();
                    transaction4.replace(R.id.lv_container, videoFragment, "NewFragmentTag");
                    transaction4.commit();
                    currentTab = 1;
                    return;
                }
                return;

            case R.id.lv_info:
                if (currentTab == 0) {
                    folderFragment.handleMenuAction("menu_info");
                } else if (currentTab == 1) {
                    videoFragment.onMenuAction("menu_info");
                } else if (currentTab == 3) {
                    mp3CutterFragment.onMenuAction("menu_info");
                }
                return;
            case R.id.lv_mp3_cutter:
            case R.id.nv_mp3_cutter:
                // The title is set either way, but the drawer is closed only when switching from
                // another tab. On tab 3, mp3CutterFragment.handleBackPressed runs and the drawer
                // is left as it was.
                titleText.setText("Mp3 Cutter");
                if (currentTab == 3) {
                    mp3CutterFragment.handleBackPressed();
                } else {
                    drawerLayout.closeDrawer(GravityCompat.START);
                    resetTabColors();
                    mp3CutterIcon.setImageResource(R.drawable.ic_mp3_cutter_selected);
                    mp3CutterLabel.setTextColor(selectedTextColor);
                    mp3CutterFragment = new Mp3ListFragment();
                    FragmentTransaction transaction6 = getSupportFragmentManager().beginTransaction();
                    transaction6.replace(R.id.lv_container, mp3CutterFragment, "NewFragmentTag");
                    transaction6.commit();
                    currentTab = 3;
                    return;
                }
                return;


            // Music is a separate activity, so the highlight moves to the music tab while
            // currentTab and the container stay as they are. The music activity's result, with
            // request code 2, decides in onActivityResult which section is shown on return.
            case R.id.lv_music:
            case R.id.nv_music:
                drawerLayout.closeDrawer(GravityCompat.START);
                resetTabColors();
                musicIcon.setImageResource(R.drawable.ic_music_selected);
                musicLabel.setTextColor(selectedTextColor);
                startActivityForResult(musicIntent, 2);
                return;
            case R.id.lv_share:
                if (currentTab == 0) {
                    folderFragment.handleMenuAction("menu_share");
                } else if (currentTab == 1) {
                    videoFragment.onMenuAction("menu_share");
                } else if (currentTab == 3) {
                    mp3CutterFragment.onMenuAction("menu_share");
                }
                return;
            case R.id.lv_video:
            case R.id.nv_video:
                drawerLayout.closeDrawer(GravityCompat.START);
                titleText.setText("Video Player");
                // The transaction is begun before the tab check. On tab 0 it is dropped without a
                // commit and folderFragment handles the tap like a back press; from any other tab
                // a fresh VideoListFragment is committed and currentTab returns to 0.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (currentTab == 0) {
                    folderFragment.handleBackPressed();
                    return;
                }
                resetTabColors();
                videoIcon.setImageResource(R.drawable.ic_video_selected);
                videoLabel.setTextColor(selectedTextColor);
                folderFragment = new VideoListFragment();
                transaction.replace(R.id.lv_container, folderFragment, "NewFragmentTag");
                transaction.commit();

                currentTab = 0;
                return;
            case R.id.nv_moreapp:

                drawerLayout.closeDrawer(GravityCompat.START);
                // AdsActivity opens only when MainApplication reports a network connection;
                // otherwise a short toast is shown and the drawer stays closed.
                if (MainApplication.isNetworkConnected(MainActivity.this)) {
                    startActivity(new Intent(getApplicationContext(), AdsActivity.class));
                } else {


                    Toast.makeText(getApplicationContext(), "Please Check Internet Connectivity!", Toast.LENGTH_SHORT).show();

                }

                return;
            case R.id.nv_my_creation:
                drawerLayout.closeDrawer(GravityCompat.START);
                // MycreationActivity is started with the boolean extra "backboolean" set to true.
                startActivity(new Intent(getApplicationContext(), MycreationActivity.class).putExtra("backboolean", true));
                return;
            case R.id.nv_privacy_policy:
                // startActivity throws ActivityNotFoundException when no installed app can view
                // the URI; it is caught and turned into a long toast. This entry does not close
                // the drawer, unlike the entries around it.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.privacyPolicyUrl)));
                    return;
                } catch (ActivityNotFoundException e9) {
                    Toast.makeText(this, "No application can handle this request.", Toast.LENGTH_LONG).show();
                    e9.printStackTrace();
                    return;
                }
            case R.id.nv_rateus:
                drawerLayout.closeDrawer(GravityCompat.START);
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e10) {
                    Toast.makeText(this, "No application can handle this request.", Toast.LENGTH_LONG).show();
                    e10.printStackTrace();
                }
                return;
            case R.id.nv_share:

                drawerLayout.closeDrawer(GravityCompat.START);
                // The shared text is the app name followed by a store link for this package. It
                // goes out as a plain-text SEND intent wrapped in a chooser titled "Share with",
                // and FLAG_ACTIVITY_NEW_TASK is set on the inner intent.
                String app_name = getResources().getString(R.string.app_name) + ": \nhttps://play.google.com/store/apps/details?id=com.ralmevia.videoplayermy";
                Intent send = new Intent("android.intent.action.SEND");
                send.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                send.putExtra("android.intent.extra.TEXT", app_name);
                send.setType("text/plain");
                startActivity(Intent.createChooser(send, "Share with"));
                return;

            case R.id.rl_vault:
                // HideActivity is started with request code 550. onActivityResult acts only on
                // code 2, so nothing in this class reacts when that activity returns.
                startActivityForResult(new Intent(getApplicationContext(), HideActivity.class), 550);
                return;

            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order is required: requestWindowFeature has to run before setContentView, or the
        // platform throws, and every findViewById needs the inflated layout. The colours are read
        // before resetTabColors uses them, and the initial fragment is committed with currentTab
        // still at its default 0.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        InterstitialAds.preloadInterstitial(this);
        selectionMenu = (LinearLayout) findViewById(R.id.lv_selectionMenu);
        rootMenu = (LinearLayout) findViewById(R.id.iv_root_menu);
        videoTab = (LinearLayout) findViewById(R.id.lv_video);
        galleryTab = (LinearLayout) findViewById(R.id.lv_gallery);
        musicTab = (LinearLayout) findViewById(R.id.lv_music);
        mp3CutterTab = (LinearLayout) findViewById(R.id.lv_mp3_cutter);
        bottomBar = (LinearLayout) findViewById(R.id.lv_bottom_5);
        videoIcon = (ImageView) findViewById(R.id.iv_video);
        galleryIcon = (ImageView) findViewById(R.id.iv_gallery);
        musicIcon = (ImageView) findViewById(R.id.iv_music);
        mp3CutterIcon = (ImageView) findViewById(R.id.iv_mp3_cutter);
        bottomIcon = (ImageView) findViewById(R.id.iv_bottom_5);
        videoLabel = (TextView) findViewById(R.id.tv_video);
        galleryLabel = (TextView) findViewById(R.id.tv_gallery);
        musicLabel = (TextView) findViewById(R.id.tv_music);
        mp3CutterLabel = (TextView) findViewById(R.id.tv_mp3_cutter);
        bottomTitle = (TextView) findViewById(R.id.tv_bottom_5);
        videoNavItem = (LinearLayout) findViewById(R.id.nv_video);
        galleryNavItem = (LinearLayout) findViewById(R.id.nv_gallery);
        musicNavItem = (LinearLayout) findViewById(R.id.nv_music);
        mp3CutterNavItem = (LinearLayout) findViewById(R.id.nv_mp3_cutter);
        moreAppNavItem = (LinearLayout) findViewById(R.id.nv_moreapp);
        myCreationNavItem = (LinearLayout) findViewById(R.id.nv_my_creation);
        shareNavItem = (LinearLayout) findViewById(R.id.nv_share);
        rateUsNavItem = (LinearLayout) findViewById(R.id.nv_rateus);
        privacyNavItem = (LinearLayout) findViewById(R.id.nv_privacy_policy);
        menuButton = (ImageView) findViewById(R.id.iv_menu);
        moreButton = (ImageView) findViewById(R.id.iv_more);
        searchBar = (RelativeLayout) findViewById(R.id.rv_search);
        titleText = (TextView) findViewById(R.id.tv_title);

        searchButton = (RelativeLayout) findViewById(R.id.iv_search_btn);

        vaultButton = (RelativeLayout) findViewById(R.id.rl_vault);
        searchCloseButton = (ImageView) findViewById(R.id.iv_search_close);
        selectAllButton = (ImageView) findViewById(R.id.iv_selection_all);
        copyButton = (LinearLayout) findViewById(R.id.lv_copy);
        cutButton = (LinearLayout) findViewById(R.id.lv_cut);
        deleteButton = (LinearLayout) findViewById(R.id.lv_delete);
        shareButton = (LinearLayout) findViewById(R.id.lv_share);
        informationButton = (LinearLayout) findViewById(R.id.lv_info);
        searchInput = (EditText) findViewById(R.id.ed_search);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        adsScrollLayout = (VerticalScrollLayout) findViewById(R.id.scroll_layout);
        // Both colours are read before the first resetTabColors call. Before that, the int fields
        // hold 0, which would paint every label fully transparent.
        textColor = getResources().getColor(R.color.text_root_color);
        selectedTextColor = getResources().getColor(R.color.text_selected_root_color);
        getResources().getColor(R.color.white);
        // This runs before the TextWatcher is attached further down, so clearing the search text
        // here does not run the filter while folderFragment is still null.
        setSearchMode(false);
        resetTabColors();
        videoIcon.setImageResource(R.drawable.ic_video_selected);
        videoLabel.setTextColor(selectedTextColor);
        // Every tab, drawer entry and toolbar button below points at this activity, so onClick is
        // the only place their behaviour is decided.
        videoTab.setOnClickListener(this);
        galleryTab.setOnClickListener(this);
        musicTab.setOnClickListener(this);
        mp3CutterTab.setOnClickListener(this);
        bottomBar.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchCloseButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        videoNavItem.setOnClickListener(this);
        galleryNavItem.setOnClickListener(this);
        musicNavItem.setOnClickListener(this);
        mp3CutterNavItem.setOnClickListener(this);
        moreAppNavItem.setOnClickListener(this);
        myCreationNavItem.setOnClickListener(this);
        shareNavItem.setOnClickListener(this);
        rateUsNavItem.setOnClickListener(this);
        privacyNavItem.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        cutButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        informationButton.setOnClickListener(this);
        vaultButton.setOnClickListener(this);

        // Filters the section shown under currentTab on every text change. The query is lowercased
        // with the default locale and matched with contains against a lowercased file name, or
        // against the item's name or title field. Each branch clears the displayed list and
        // refills it from an unchanged backup list, so deleting characters widens the result
        // again, and an empty query copies the whole backup back.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // the filter loops call next() before hasNext(), so an empty source list only hits the catch
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (currentTab == 0) {
                    // Tab 0 with a folder open: the displayed list is the open folder's items, and
                    // the backup is fragment.selectedVideos. Example: backup files clip1.mp4 and
                    // Trip.MP4 with the query "TRIP" give the needle "trip", and only Trip.MP4 is
                    // added back. Matching uses new File(path).getName(), so directory names in
                    // the path never match.
                    if (folderFragment.videoList.getVisibility() == View.VISIBLE) {
                        VideoListFragment.VideoAdapter videoAdapter = folderFragment.videoAdapter;
                        String filterText = s.toString();
                        if (videoAdapter.fragment.folders.get(videoAdapter.fragment.selectedFolder) != null) {
                            String filterText2 = filterText.toLowerCase(Locale.getDefault());
                            VideoListFragment videoListFragment = videoAdapter.fragment;
                            // The folder's own items list is cleared and refilled in place, so it
                            // only returns to full size because selectedVideos still holds every
                            // video of that folder.
                            videoListFragment.folders.get(videoListFragment.selectedFolder).items.clear();
                            if (filterText2.length() == 0) {
                                try {
                                    videoAdapter.fragment.folders.get(videoAdapter.fragment.selectedFolder).items.addAll(videoAdapter.fragment.selectedVideos);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Iterator<MediaItem> iterator = videoAdapter.fragment.selectedVideos.iterator();
                                do {
                                    try {
                                        MediaItem mediaItem = iterator.next();
                                        if (new File(mediaItem.path).getName().toLowerCase(Locale.getDefault()).contains(filterText2)) {
                                            videoAdapter.fragment.folders.get(videoAdapter.fragment.selectedFolder).items.add(mediaItem);
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                } while (iterator.hasNext());
                            }
                            try {
                                // emptyView is shown when nothing matched and hidden otherwise. If
                                // the size check itself throws, the catch shows emptyView, so a
                                // failure looks like an empty result.
                                if (videoAdapter.fragment.folders.get(videoAdapter.fragment.selectedFolder).items.size() == 0) {
                                    videoAdapter.fragment.emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    videoAdapter.fragment.emptyView.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                videoAdapter.fragment.emptyView.setVisibility(View.VISIBLE);
                            }
                            videoAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    // Tab 0 folder list: the fragment's folders list is the display and
                    // folderBackup the source. Folders match on the last segment of their path
                    // only.
                    VideoListFragment.FolderAdapter folderAdapter = folderFragment.folderAdapter;
                    String filterText3 = s.toString();
                    if (folderAdapter.fragment.folders != null) {
                        String filterText4 = filterText3.toLowerCase(Locale.getDefault());
                        folderAdapter.fragment.folders.clear();
                        if (filterText4.length() == 0) {
                            try {
                                folderAdapter.fragment.folders.addAll(folderAdapter.fragment.folderBackup);
                            } catch (Exception e4) {
                                e4.printStackTrace();
                            }
                        } else {
                            Iterator<FolderItem> iterator = folderAdapter.fragment.folderBackup.iterator();
                            do {
                                try {
                                    FolderItem folderItem = iterator.next();
                                    if (new File(folderItem.path).getName().toLowerCase(Locale.getDefault()).contains(filterText4)) {
                                        folderAdapter.fragment.folders.add(folderItem);
                                    }
                                } catch (Exception e5) {
                                    e5.printStackTrace();
                                }
                            } while (iterator.hasNext());
                        }
                        try {
                            if (folderAdapter.fragment.folders.size() == 0) {
                                folderAdapter.fragment.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                folderAdapter.fragment.emptyView.setVisibility(View.GONE);
                            }
                        } catch (Exception e7) {
                            e7.printStackTrace();
                            folderAdapter.fragment.emptyView.setVisibility(View.VISIBLE);
                        }
                        folderAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else if (currentTab == 1) {
                    // The gallery's video list filters the adapter's own videos list instead of
                    // the fragment's folder items, matching MediaItem.name rather than the file
                    // name. The source is fragment.allFolders[folderIndex]. useLocalList is true
                    // while a query is active and false once the query is emptied. No empty view
                    // is updated in this branch.
                    if (videoFragment.videoRecycler.getVisibility() == View.VISIBLE) {
                        VideoGalleryFragment.VideoListAdapter videoAdapter2 = videoFragment.videoAdapter;
                        String filterText5 = s.toString();
                        videoAdapter2.useLocalList = true;
                        if (videoAdapter2.fragment.folders.get(videoAdapter2.folderIndex).items != null) {
                            String filterText6 = filterText5.toLowerCase(Locale.getDefault());
                            videoAdapter2.videos.clear();
                            if (filterText6.length() == 0) {
                                videoAdapter2.useLocalList = false;
                                try {
                                    videoAdapter2.videos.addAll(videoAdapter2.fragment.allFolders.get(videoAdapter2.folderIndex).items);
                                } catch (Exception e8) {
                                    e8.printStackTrace();
                                }
                            } else {
                                Iterator<MediaItem> iterator = videoAdapter2.fragment.allFolders.get(videoAdapter2.folderIndex).items.iterator();
                                do {
                                    try {
                                        MediaItem mediaItem2 = iterator.next();
                                        if (mediaItem2.name.toLowerCase(Locale.getDefault()).contains(filterText6)) {
                                            videoAdapter2.videos.add(mediaItem2);
                                        }
                                    } catch (Exception e9) {
                                        e9.printStackTrace();
                                    }
                                } while (iterator.hasNext());
                            }
                            videoAdapter2.fragment.videoAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    // The gallery folder list: fragment.folders is rebuilt from
                    // fragment.allFolders by directory name, with the same empty-view handling as
                    // tab 0.
                    VideoGalleryFragment.FolderListAdapter folderAdapter2 = videoFragment.folderAdapter;
                    String filterText7 = s.toString();
                    if (folderAdapter2.fragment.folders != null) {
                        String filterText8 = filterText7.toLowerCase(Locale.getDefault());
                        folderAdapter2.fragment.folders.clear();
                        if (filterText8.length() == 0) {
                            try {
                                folderAdapter2.fragment.folders.addAll(folderAdapter2.fragment.allFolders);
                            } catch (Exception e11) {
                                e11.printStackTrace();
                            }
                        } else {
                            Iterator<FolderItem> iterator = folderAdapter2.fragment.allFolders.iterator();
                            do {
                                try {
                                    FolderItem folderItem2 = iterator.next();
                                    if (new File(folderItem2.path).getName().toLowerCase(Locale.getDefault()).contains(filterText8)) {
                                        folderAdapter2.fragment.folders.add(folderItem2);
                                    }
                                } catch (Exception e12) {
                                    e12.printStackTrace();
                                }
                            } while (iterator.hasNext());
                        }
                        try {
                            if (folderAdapter2.fragment.folders.size() == 0) {
                                folderAdapter2.fragment.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                folderAdapter2.fragment.emptyView.setVisibility(View.GONE);
                            }
                        } catch (Exception e14) {
                            e14.printStackTrace();
                            folderAdapter2.fragment.emptyView.setVisibility(View.VISIBLE);
                        }
                        folderAdapter2.notifyDataSetChanged();
                        return;
                    }
                    return;
                } else if (currentTab == 3) {

                    // Tab 3 folder view: fragment.folders is rebuilt from allFolders by directory
                    // name and the adapter is notified. There is no empty view here, and
                    // folderRecycler is set visible even when the folders list is null.
                    if (mp3CutterFragment.folderRecycler.getVisibility() == View.VISIBLE) {
                        Mp3ListFragment.FolderAdapter folderAdapter3 = mp3CutterFragment.folderAdapter;
                        String filterText9 = s.toString();
                        if (folderAdapter3.fragment.folders != null) {
                            String filterText10 = filterText9.toLowerCase(Locale.getDefault());
                            folderAdapter3.fragment.folders.clear();
                            if (filterText10.length() == 0) {
                                try {
                                    folderAdapter3.fragment.folders.addAll(folderAdapter3.fragment.allFolders);
                                } catch (Exception e15) {
                                    e15.printStackTrace();
                                }
                            } else {
                                Iterator<AlbumFolder> iterator = folderAdapter3.fragment.allFolders.iterator();
                                do {
                                    try {
                                        AlbumFolder folderItem3 = iterator.next();
                                        if (new File(folderItem3.path).getName().toLowerCase(Locale.getDefault()).contains(filterText10)) {
                                            folderAdapter3.fragment.folders.add(folderItem3);
                                        }
                                    } catch (Exception e16) {
                                        e16.printStackTrace();
                                    }
                                } while (iterator.hasNext());
                            }
                            folderAdapter3.notifyDataSetChanged();
                        }
                        mp3CutterFragment.folderRecycler.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Tab 3 audio list: adapter.items is rebuilt from
                    // allFolders[currentFolderIndex] by AudioItem.title. showingFolderItems is
                    // true while a query is active and false once the query is empty, and
                    // audioRecycler is made visible afterwards.
                    Mp3ListFragment.AudioAdapter audioAdapter = mp3CutterFragment.audioAdapter;
                    String filterText11 = s.toString();
                    audioAdapter.showingFolderItems = true;
                    if (audioAdapter.fragment.folders.get(audioAdapter.fragment.currentFolderIndex).items != null) {
                        String filterText12 = filterText11.toLowerCase(Locale.getDefault());
                        audioAdapter.items.clear();
                        if (filterText12.length() == 0) {
                            audioAdapter.showingFolderItems = false;

                            try {
                                audioAdapter.items.addAll(audioAdapter.fragment.allFolders.get(audioAdapter.fragment.currentFolderIndex).items);
                            } catch (Exception e18) {
                                e18.printStackTrace();
                            }
                        } else {
                            Iterator<AudioItem> iterator = audioAdapter.fragment.allFolders.get(audioAdapter.fragment.currentFolderIndex).items.iterator();
                            do {
                                try {
                                    AudioItem audioItem = iterator.next();
                                    if (audioItem.title.toLowerCase(Locale.getDefault()).contains(filterText12)) {
                                        audioAdapter.items.add(audioItem);
                                    }
                                } catch (Exception e19) {
                                    e19.printStackTrace();
                                }
                            } while (iterator.hasNext());
                        }
                        audioAdapter.fragment.audioAdapter.notifyDataSetChanged();
                    }
                    mp3CutterFragment.audioRecycler.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The first section is placed here, with currentTab still 0, so every tab-0 branch in
        // onClick and the TextWatcher has a fragment to route to from the first frame.
        folderFragment = new VideoListFragment();
        FragmentTransaction transaction5 = getSupportFragmentManager().beginTransaction();
        transaction5.replace(R.id.lv_container, folderFragment, "NewFragmentTag");
        transaction5.commit();
        // Created once and reused on every music tap; each launch uses request code 2.
        musicIntent = new Intent(getApplicationContext(), MusicMainActivity.class);


        // The ad strip's own click does the same as the drawer's more-apps entry: AdsActivity when
        // MainApplication reports a network connection, a toast otherwise.
        findViewById(R.id.rl_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MainApplication.isNetworkConnected(MainActivity.this)) {
                    startActivity(new Intent(getApplicationContext(), AdsActivity.class));
                } else {


                    Toast.makeText(getApplicationContext(), "Please Check Internet Connectivity!", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // The app list is fetched only while the static cache is null, so it is requested at most
        // once per process unless a request fails. enqueue runs the call in the background, and
        // Retrofit on Android delivers its callbacks on the main thread, which lets onResponse
        // touch views directly.
        if (MainApplication.adsResponse == null) {
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            Call<AppListResponse> call = apiService.getAppList("com.ralmevia.videoplayermy");
            call.enqueue(new Callback<AppListResponse>() {
                @Override
                public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
                    try {
                        // Any exception while storing the body and installing the adapter hides
                        // the strip again. stopFlipping keeps the new list still until the drawer
                        // opens and flipStarter runs.
                        MainApplication.adsResponse = response.body();
                        adsScrollLayout.setVisibility(View.VISIBLE);
                        AdListAdapter adListAdapter = new AdListAdapter(MainActivity.this);
                        adsScrollLayout.setAdapter(adListAdapter);
                        adsScrollLayout.stopFlipping();
                        adListAdapter.notifyDataSetChanged();
                    } catch (Exception e1) {
                        adsScrollLayout.setVisibility(View.GONE);
                        e1.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<AppListResponse> call, Throwable t) {
                    // A failure is only printed. adsResponse stays null, so the next onCreate
                    // sends the request again and onResume keeps the strip hidden.
                    System.out.println(" ====>>>>> " + t.getMessage());
                }
            });
        }

        // This runs right after enqueue, and the callback is delivered later on the main thread,
        // so on a first launch this takes the else branch and the strip stays hidden until
        // onResponse shows it.
        if (MainApplication.adsResponse != null) {
            AdListAdapter adListAdapter = new AdListAdapter(MainActivity.this);
            adsScrollLayout.setAdapter(adListAdapter);
            adsScrollLayout.stopFlipping();
            adsScrollLayout.setVisibility(View.VISIBLE);
        } else {
            adsScrollLayout.setVisibility(View.GONE);
        }
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Flipping starts 3000 ms after onDrawerOpened fires, and onDrawerClosed stops it. Exceptions from
                // adsScrollLayout in either place are logged and ignored.
                flipHandler.removeCallbacks(flipStarter);
                flipHandler.postDelayed(flipStarter, 3000);


            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

                // Both the pending delayed start and any flipping in progress are cancelled, so
                // flipping runs only while the drawer is open.
                flipHandler.removeCallbacks(flipStarter);
                try {
                    adsScrollLayout.stopFlipping();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * With true, the title and search button are hidden, the search bar is shown, the input takes
     * focus and the input method manager is asked to show the keyboard. With false, the visibility
     * is reversed, the query is cleared and the keyboard is hidden through the input's window
     * token.
     */
    public void setSearchMode(boolean enable) {
        if (enable) {
            titleText.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
            // Focus is requested before the keyboard is toggled so that the keyboard attaches to
            // the search field.
            searchInput.requestFocus();
            searchBar.setVisibility(View.VISIBLE);
            InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.toggleSoftInput(2, 0);
                return;
            }
            return;
        }
        titleText.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        searchBar.setVisibility(View.GONE);
        // Clearing the text fires the TextWatcher with an empty string, which restores the full
        // list of the current section before the keyboard is dismissed.
        searchInput.setText("");

        try {
            InputMethodManager keyboard2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard2 != null) {
                try {
                    keyboard2.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * With enable true, the normal top bar (root menu, overflow and vault buttons) is swapped for
     * the selection bar and select-all button, and canEdit decides whether copy and cut are shown.
     * canEdit is read only when enable is true; turning selection off restores the normal bar and
     * leaves copy and cut as they were last set.
     */
    public void setSelectionMode(boolean enable, boolean canEdit) {
        if (enable) {
            if (canEdit) {
                copyButton.setVisibility(View.VISIBLE);
                cutButton.setVisibility(View.VISIBLE);
            } else {
                copyButton.setVisibility(View.GONE);
                cutButton.setVisibility(View.GONE);
            }

            try {
                rootMenu.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
                vaultButton.setVisibility(View.GONE);
                selectionMenu.setVisibility(View.VISIBLE);
                selectAllButton.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            selectionMenu.setVisibility(View.GONE);
            selectAllButton.setVisibility(View.GONE);
            moreButton.setVisibility(View.VISIBLE);
            vaultButton.setVisibility(View.VISIBLE);
            rootMenu.setVisibility(View.VISIBLE);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Puts every tab icon, including the fifth bottom slot, back to its unselected drawable and
     * every label to textColor. Callers then highlight a single tab. It changes only views and no
     * fields, so it can run on any tab.
     */
    public void resetTabColors() {
        videoIcon.setImageResource(R.drawable.ic_video);
        galleryIcon.setImageResource(R.drawable.ic_gallery);
        musicIcon.setImageResource(R.drawable.ic_music);
        mp3CutterIcon.setImageResource(R.drawable.ic_mp3_cutter);
        bottomIcon.setImageResource(R.drawable.ic_nav_status_saver);
        videoLabel.setTextColor(textColor);
        galleryLabel.setTextColor(textColor);
        musicLabel.setTextColor(textColor);
        mp3CutterLabel.setTextColor(textColor);
        bottomTitle.setTextColor(textColor);
    }

    /**
     * On the video tab, back goes to folderFragment first; if it is not consumed, the exit dialog
     * is shown. On tabs 1 and 3 the fragment gets the first chance; if it declines, the screen
     * returns to tab 0, reusing folderFragment when it exists. Tab 4 goes straight to tab 0, tab 2
     * calls getOnBackPressedDispatcher().onBackPressed(), and any other value does nothing.
     */
    @Override
    public void onBackPressed() {
        if (currentTab == 0) {
            if (!folderFragment.handleBackPressed()) {
                // The exit dialog cannot be cancelled, so a back press or an outside tap does not
                // dismiss it. ExitCallback passes this activity to the dialog's listener.
                DialogFragment exitDialog = new ExitDialog(new ExitCallback(this));
                exitDialog.setCancelable(false);
                exitDialog.show(getSupportFragmentManager(), "");
            }
            return;
        }
        FragmentTransaction transaction;
        if (currentTab == 1) {
            // The transaction is begun before the fragment is asked. When handleBack reports that
            // it consumed the press, the method returns and the transaction is dropped without a
            // commit.
            transaction = getSupportFragmentManager().beginTransaction();
            if (videoFragment.handleBack()) {
                return;
            }
            // An existing folderFragment is reused, keeping its state, and a new one is created
            // only when the field is null.
            if (folderFragment == null) {
                folderFragment = new VideoListFragment();
            }
            transaction.replace(R.id.lv_container, folderFragment, "NewFragmentTag");
        } else if (currentTab == 2 || currentTab == 2) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        } else if (currentTab == 3) {
            transaction = getSupportFragmentManager().beginTransaction();
            if (mp3CutterFragment.handleBackPressed()) {
                return;
            }
            if (folderFragment == null) {
                folderFragment = new VideoListFragment();
            }
            transaction.replace(R.id.lv_container, folderFragment, "NewFragmentTag");
        } else if (currentTab != 4) {
            return;
        } else {
            transaction = getSupportFragmentManager().beginTransaction();
            if (folderFragment == null) {
                folderFragment = new VideoListFragment();
            }
            transaction.replace(R.id.lv_container, folderFragment, "NewFragmentTag");
        }

        // Reached only from tabs 1, 3 and 4 after a placement was queued. The highlight and
        // currentTab are then reset to the video tab, along with the title.
        transaction.commit();
        titleText.setText("Video Player");
        resetTabColors();
        videoIcon.setImageResource(R.drawable.ic_video_selected);
        videoLabel.setTextColor(selectedTextColor);
        currentTab = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Flipping, and any pending start, stop whenever the activity leaves the foreground;
        // onResume schedules a new start only while the drawer is open.
        flipHandler.removeCallbacks(flipStarter);
        adsScrollLayout.stopFlipping();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tab highlight and title are repainted on each return, including from the music activity,
        // whose onActivityResult runs before onResume and may already have changed currentTab. For
        // tab 2 only the highlight changes, and the title keeps its last text.
        if (currentTab == 0) {
            titleText.setText("Video Player");
            resetTabColors();
            videoIcon.setImageResource(R.drawable.ic_video_selected);
            videoLabel.setTextColor(selectedTextColor);
        } else if (currentTab == 1) {
            titleText.setText("Gallery");
            resetTabColors();
            galleryIcon.setImageResource(R.drawable.ic_gallery_selected);
            galleryLabel.setTextColor(selectedTextColor);
        } else if (currentTab == 2) {
            resetTabColors();
            musicIcon.setImageResource(R.drawable.ic_music_selected);
            musicLabel.setTextColor(selectedTextColor);
        } else if (currentTab == 3) {
            titleText.setText("Mp3 Cutter");
            resetTabColors();
            mp3CutterIcon.setImageResource(R.drawable.ic_mp3_cutter_selected);
            mp3CutterLabel.setTextColor(selectedTextColor);
        }
        // A fresh AdListAdapter is installed whenever the cached list exists, so a list that
        // arrived while the activity was paused is shown on return.
        if (MainApplication.adsResponse != null) {
            AdListAdapter adListAdapter = new AdListAdapter(MainActivity.this);
            adsScrollLayout.setAdapter(adListAdapter);
            adsScrollLayout.stopFlipping();
            adsScrollLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                adsScrollLayout.setVisibility(View.GONE);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // onPause cancelled flipping, so if the drawer was left open, a new start is scheduled
        // 3000 ms later.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            flipHandler.removeCallbacks(flipStarter);
            flipHandler.postDelayed(flipStarter, 3000);
        }
    }


    /** The exit dialog's listener: "yes" finishes this activity and the task below it. */
    public static class ExitCallback implements ExitDialog.ExitListener {
        /**
         * The activity the exit listener acts on, set once in the constructor and kept for as long
         * as the dialog holds this listener.
         */
        public final MainActivity activity;

        public ExitCallback(MainActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Adapter for the drawer's VerticalScrollLayout. Count, items and views all come straight from
     * the static MainApplication.adsResponse.results, so it must be attached only after that field
     * holds a response. It keeps no copy of that list.
     */
    public class AdListAdapter extends BaseAdapter {
        /**
         * Holds only the most recently built view; each getView call overwrites it.
         */
        public ArticleView currentItemView;
        public MainActivity activity;

        public AdListAdapter(MainActivity mainActivity) {
            activity = mainActivity;
        }

        @Override
        public int getCount() {
            // Reads the size of the shared results list each time it is called, so a change to
            // that list shows up after the next redraw without a new adapter.
            return MainApplication.adsResponse.results.size();
        }

        @Override
        public Object getItem(int i) {
            return MainApplication.adsResponse.results.get(i);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // convertView is ignored, so a new ArticleView is built for every position on every
            // call, given the activity and the result object at that position.
            this.currentItemView = new ArticleView(activity, MainApplication.adsResponse.results.get(position));
            return this.currentItemView;
        }
    }

}
