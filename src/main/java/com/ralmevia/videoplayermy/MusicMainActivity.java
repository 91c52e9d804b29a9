/*
 * Runs the music section: a six-page tab pager of audio lists, a sliding now-playing panel, a side
 * drawer with a scrolling result list, and a toolbar that swaps to a selection menu. Playback
 * events arrive only between onResume and onPause, while the activity is registered with
 * RenameDialog.getInstance(), and onStateChanged redraws the player from the shared
 * PlaybackStorage.currentSong. One onClick switch drives PlaybackController and forwards copy,
 * cut, delete, info and share to the fragment on the current page. Equalizer settings move between
 * default preferences and EqualizerStore in onCreate and onStop, and leaving reports a
 * fragmentIndex extra to the caller.
 */
package com.ralmevia.videoplayermy;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralmevia.videoplayermy.AudioPlayer.Equalizer.EqualizerActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.ralmevia.videoplayermy.Mp3Cutter.MycreationActivity;
import com.ralmevia.videoplayermy.Utils.CustomViewPager;
import com.ralmevia.videoplayermy.Utils.VerticalScrollLayout;
import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import api.ApiClient;
import api.ApiService;

import app.audio.AudioAlbumsFragment;
import app.audio.AudioFragment;
import app.audio.AudioFragment2;
import app.audio.AudioLibraryFragment;
import app.audio.AudioListFragment;
import audio.DurationFormatter;
import app.audio.MusicBrowserFragment;
import audio.NotifyDataRunnable;
import app.audio.PlaybackController;
import audio.PlaybackStorage;
import audio.RenameDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import dialog.SortDialog;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;

import equalizer.EqualizerConfig;
import equalizer.EqualizerSettings;
import equalizer.EqualizerStore;

import app.favorite.FavoriteDatabase;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Random;

import androidx.appcompat.app.AppCompatActivity;

import app.model.AudioItem;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.model2.AppListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui.ArticleView;
import app.ui.TimeUtils;

/**
 * The activity is its own click, seek-bar and RenameDialog listener, so onClick,
 * onStopTrackingTouch and onStateChanged each serve many sources and must branch on the view or
 * state they receive.
 */
public class MusicMainActivity extends AppCompatActivity implements View.OnClickListener, RenameDialog.Listener, SeekBar.OnSeekBarChangeListener {
    /**
     * Panel background whose picture the panel's next and previous buttons replace with one of
     * backgroundImages2.
     */
    public ImageView albumBgImage;
    public CardView albumCard;
    /**
     * The six page fragments are created in MusicPagerAdapter's constructor, so these fields are
     * null until onCreate builds the adapter. Field names do not line up with page titles: this
     * AudioLibraryFragment is page 2, titled Album.
     */
    public AudioLibraryFragment albumFragment;
    /**
     * AudioAlbumsFragment shown as page 3, titled Artist; back press and select-all work on its
     * albumsRecycler and songsRecycler lists.
     */
    public AudioAlbumsFragment artistFragment;
    public CardView artistCard;
    /**
     * Glide request for the ic_music drawable, built in onCreate and passed as the thumbnail to
     * the artwork loads so the placeholder shows while the real image loads.
     */
    public RequestBuilder<Drawable> artRequest;
    public ImageView bottomSlideImageOne;
    public ImageView bottomSlideImageTwo;
    public ImageView closeButton;
    public LinearLayout copyButton;
    public CardView songsCard;
    public CardView folderCard;
    public MusicBrowserFragment folderFragment;
    public ImageView nextButton;
    public ImageView nextSongButton;
    public LinearLayout openPanelLayout;
    public ImageView pauseBarButton;
    public ImageView pauseButton;
    public ImageView playBarButton;
    public ImageView playButton;
    public LinearLayout selectionMenu;
    /**
     * AudioFragment2 shown as page 4, titled Audio.
     */
    public AudioFragment2 audioFragment;
    public LinearLayout cutButton;
    public LinearLayout deleteButton;
    public DrawerLayout drawerLayout;
    public ImageView equalizerButton;
    /**
     * Looks up, toggles and deletes favorites by song path for the heart button.
     */
    public FavoriteDatabase favoriteManager;
    public ImageView favoriteButton;
    /**
     * AudioListFragment shown as page 0, titled Favorite.
     */
    public AudioListFragment favoriteFragment;
    public RelativeLayout slideTopViewTwo;
    public LinearLayout infoButton;
    /**
     * While true, updateSeekBar leaves both bars' progress alone but still saves progress and
     * updates the time text.
     */
    public boolean isSeeking = false;
    public LinearLayout navGallery;
    public LinearLayout navRateUs;
    public LinearLayout navMp3Cutter;
    public LinearLayout navMoreApp;
    public LinearLayout navMyCreation;
    public LinearLayout navShare;
    public LinearLayout navMusic;
    public LinearLayout navVideo;
    /**
     * AudioFragment shown as page 1, titled Playlists.
     */
    public AudioFragment playlistFragment;
    public ImageView previousBarButton;
    public ImageView previousButton;
    public ImageView repeatButton;
    public ImageView searchButton;
    public ImageView selectAllButton;
    public ImageView shareButton;
    public LinearLayout shareMenuButton;
    public ImageView shuffleButton;
    /**
     * viewSeekBar and sliderSeekBar share a 0 to 100 scale: updateSeekBar writes progress times
     * 100 to both, and onStopTrackingTouch reads either back as a fraction.
     */
    public SeekBar viewSeekBar;
    public SlidingUpPanelLayout slidingPanel;
    public MusicPagerAdapter pagerAdapter;
    /**
     * CustomViewPager whose paging setSelectionMode switches off while items are being selected.
     */
    public CustomViewPager viewPager;
    public SmartTabLayout tabLayout;
    public ImageView tintButton;
    public TextView totalTimeText;
    public TextView songTimeText;
    public TextView slideArtistText;
    public TextView songSubtitleText;
    public TextView slideTopArtistText;
    public TextView slideTitleText;
    public TextView slideTopTitleText;
    public TextView songTitleText;
    public RelativeLayout slideTopViewOne;
    public SeekBar sliderSeekBar;
    /**
     * diskImage has its animation cleared on pause; stickImage is rotated between -40 and 0
     * degrees when play or pause is tapped and when updateSongInfo runs.
     */
    public ImageView diskImage, stickImage;
    /**
     * Scrolling list in the drawer fed by SongListAdapter; it starts and stops flipping as the
     * drawer opens and closes and as the activity resumes and pauses.
     */
    public VerticalScrollLayout scrollLayout;
    public ImageView menuButton;
    /**
     * Shared Glide options: cache every version on disk, load at the image's own size since
     * Integer.MIN_VALUE is Glide's original-size value, and skip the crossfade.
     */
    public final RequestOptions imageOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(Integer.MIN_VALUE, Integer.MIN_VALUE).dontAnimate();
    /**
     * Kept in step with the panel by the slide listener in onCreate; onBackPressed collapses the
     * panel instead of leaving while this is true.
     */
    public boolean isPanelExpanded = false;
    /**
     * The default 50 is replaced in onCreate by the _50sdp dimension in pixels, truncated to int.
     */
    public int panelPeekHeight = 50;
    public int progressMax = 50;
    /**
     * Page index set by the pager's onPageSelected; onBackPressed, the sort dialog and the
     * view-type restart read it, and the card clicks in onClick write it directly without moving
     * the pager.
     */
    public int currentTab = 0;
    /**
     * Banner created in code in onCreate and destroyed in onDestroy.
     */
    private AdView adView;

    /**
     * Asset file names for the panel background. The next and previous buttons step
     * backgroundIndex 0, 1, 2, 3 and then back to 0, so the shown steps keep it within these four
     * entries.
     */
    public String[] backgroundImages2 = {"bg_musicplayer_1.jpg", "bg_musicplayer_2.jpg", "bg_musicplayer_3.jpg", "bg_musicplayer_4.jpg"};
    public int backgroundIndex = 0;

    /**
     * Adapter for the drawer's scroll layout over MainApplication.adsResponse.results. Every
     * method reads that static response, so it needs a non-null response with a non-null results
     * list whenever the adapter is attached; the callers check adsResponse first or catch the
     * exception.
     */
    public class SongListAdapter extends BaseAdapter {

        /**
         * Holds the view from the latest getView call only; earlier rows are not kept here.
         */
        public ArticleView songView;

        public Activity activity;

        public SongListAdapter(Activity activity2) {
            activity = activity2;
        }

        @Override
        public int getCount() {
            return MainApplication.adsResponse.results.size();
        }

        @Override
        public Object getItem(int position) {
            return MainApplication.adsResponse.results.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // The recycled view argument is ignored, so each call builds a fresh ArticleView from
            // the result at this position.
            ArticleView videoView = new ArticleView(activity, MainApplication.adsResponse.results.get(position));
            songView = videoView;
            return videoView;
        }
    }

    /**
     * Receives RenameDialog events for the states registered in onResume. STATE_LOADED is
     * registered but matches neither branch, so it changes nothing here.
     */
    @Override
    public void onStateChanged(int state, Object... args) {
        // Song change, progress and play-state events all redraw the whole player. Only a song
        // change can pass true, and only when args[1] is true; args[1] must then be a Boolean or
        // the cast throws. Example: a STATE_PROGRESS event calls updatePlayerUi(false).
        if (state == RenameDialog.STATE_SONG_CHANGED || state == RenameDialog.STATE_PROGRESS || state == RenameDialog.STATE_PLAY_STATE) {
            updatePlayerUi(state == RenameDialog.STATE_SONG_CHANGED && ((Boolean) args[1]).booleanValue());
        } else if (state == RenameDialog.STATE_SEEK) {
            // A seek event refreshes only the bars and time text from the current song.
            updateSeekBar(PlaybackStorage.currentSong);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById below needs this layout in place first.
        setContentView(R.layout.activity_music_tab);
        // The banner is built in code and placed inside the R.id.adView container; its unit id
        // comes from the banner string resource.
        RelativeLayout adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.banner));
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

        // Loaded through the application context, so this placeholder request is tied to the
        // application rather than to this activity.
        artRequest = Glide.with(getApplicationContext())
                .load(R.drawable.ic_music).apply(imageOptions);
        menuButton = findViewById(R.id.iv_menu);
        equalizerButton = findViewById(R.id.iv_equalizer);
        tintButton = findViewById(R.id.iv_tint);
        drawerLayout = findViewById(R.id.drawer_layout);
        albumCard = (CardView) findViewById(R.id.cd_album);
        artistCard = (CardView) findViewById(R.id.cd_artist);
        songsCard = (CardView) findViewById(R.id.cd_songs);
        folderCard = (CardView) findViewById(R.id.cd_folder);
        shareButton = (ImageView) findViewById(R.id.iv_music_share);
        slidingPanel = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        bottomSlideImageOne = (ImageView) findViewById(R.id.img_bottom_slideone);
        bottomSlideImageTwo = (ImageView) findViewById(R.id.img_bottom_slidetwo);
        slideTopTitleText = (TextView) findViewById(R.id.txt_playesongname_slidetoptwo);
        slideTopArtistText = (TextView) findViewById(R.id.txt_songartistname_slidetoptwo);
        slideTitleText = (TextView) findViewById(R.id.txt_playesongname);
        slideArtistText = (TextView) findViewById(R.id.txt_songartistname);
        playBarButton = (ImageView) findViewById(R.id.bottombar_play);
        previousBarButton = (ImageView) findViewById(R.id.bottombar_previous);
        pauseBarButton = (ImageView) findViewById(R.id.bottombar_pause);
        nextButton = (ImageView) findViewById(R.id.bottombar_next);
        albumBgImage = (ImageView) findViewById(R.id.image_songAlbumbg_mid);
        playButton = (ImageView) findViewById(R.id.iv_sp_play);
        pauseButton = (ImageView) findViewById(R.id.iv_sp_pause);
        previousButton = (ImageView) findViewById(R.id.iv_sp_previous);
        repeatButton = (ImageView) findViewById(R.id.iv_sp_repeat);
        nextSongButton = (ImageView) findViewById(R.id.iv_sp_next);
        shuffleButton = (ImageView) findViewById(R.id.iv_sp_shuffle);
        copyButton = (LinearLayout) findViewById(R.id.lv_copy);
        cutButton = (LinearLayout) findViewById(R.id.lv_cut);
        deleteButton = (LinearLayout) findViewById(R.id.lv_delete);
        shareMenuButton = (LinearLayout) findViewById(R.id.lv_share);
        infoButton = (LinearLayout) findViewById(R.id.lv_info);
        slideTopViewOne = (RelativeLayout) findViewById(R.id.slidepanelchildtwo_topviewone);
        slideTopViewTwo = (RelativeLayout) findViewById(R.id.slidepanelchildtwo_topviewtwo);
        openPanelLayout = (LinearLayout) findViewById(R.id.slipannel_open_lv);
        songTitleText = (TextView) findViewById(R.id.tv_view_song_title);
        songSubtitleText = (TextView) findViewById(R.id.tv_view_song_subtitle);
        songTimeText = (TextView) findViewById(R.id.tv_view_song_time);
        viewSeekBar = (SeekBar) findViewById(R.id.seekbar_view);
        sliderSeekBar = (SeekBar) findViewById(R.id.sb_slider_seekbar);
        totalTimeText = (TextView) findViewById(R.id.tv_view_song_totle_time);
        favoriteButton = (ImageView) findViewById(R.id.iv_favorite);
        searchButton = (ImageView) findViewById(R.id.iv_search);
        selectAllButton = (ImageView) findViewById(R.id.iv_selection_all);
        selectionMenu = (LinearLayout) findViewById(R.id.lv_selectionMenu);
        scrollLayout = (VerticalScrollLayout) findViewById(R.id.scroll_layout);
        navVideo = (LinearLayout) findViewById(R.id.nv_video);
        navGallery = (LinearLayout) findViewById(R.id.nv_gallery);
        navMusic = (LinearLayout) findViewById(R.id.nv_music);
        navMp3Cutter = (LinearLayout) findViewById(R.id.nv_mp3_cutter);
        navMoreApp = (LinearLayout) findViewById(R.id.nv_moreapp);
        navMyCreation = (LinearLayout) findViewById(R.id.nv_my_creation);
        navShare = (LinearLayout) findViewById(R.id.nv_share);
        navRateUs = (LinearLayout) findViewById(R.id.nv_rateus);
        stickImage = (ImageView) findViewById(R.id.iv_stivk);
        diskImage = (ImageView) findViewById(R.id.iv_disk);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        // getDimension returns pixels as a float; the cast drops the fraction.
        panelPeekHeight = (int) getResources().getDimension(R.dimen._50sdp);
        favoriteManager = new FavoriteDatabase(this);
        // The slider uses the same 0 to 100 range as updateSeekBar's progress times 100 and
        // onStopTrackingTouch's division by 100.
        sliderSeekBar.setProgress(0);
        sliderSeekBar.setMax(100);
        // Dragging the panel is possible only once PlaybackController holds a MediaPlayer; the
        // open-panel click checks again before expanding.
        slidingPanel.setTouchEnabled(PlaybackController.getInstance().mediaPlayer != null);
        slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Any state other than EXPANDED, including a panel mid-drag, counts as not
                // expanded for back handling.
                isPanelExpanded = newState == SlidingUpPanelLayout.PanelState.EXPANDED;
            }
        });
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // The JSON stored under "equalizer" is parsed here; on first run the default "{}" gives an
        // object with default field values rather than null.
        EqualizerSettings eqSettings = new Gson().fromJson(settings.getString("equalizer", "{}"), EqualizerSettings.class);
        // Values pass through a fresh EqualizerConfig into EqualizerStore's static fields; onStop
        // later saves EqualizerStore.config back under the same key.
        EqualizerConfig config = new EqualizerConfig();
        config.bassBoost = eqSettings.bassBoost;
        config.preset = eqSettings.preset;
        config.virtualizer = eqSettings.virtualizer;
        config.bandLevels = eqSettings.bandLevels;
        // Both flags are set even when nothing was stored, so EqualizerStore reports settings as
        // present from the first launch.
        EqualizerStore.initialized = true;
        EqualizerStore.applied = true;
        EqualizerStore.bassBoost = config.bassBoost;
        EqualizerStore.preset = config.preset;
        EqualizerStore.virtualizer = config.virtualizer;
        EqualizerStore.bandLevels = config.bandLevels;
        EqualizerStore.config = config;
        // Each registered view is handled by the id switch in onClick; ids without a case reach
        // its default and do nothing.
        albumBgImage.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        equalizerButton.setOnClickListener(this);
        tintButton.setOnClickListener(this);
        albumCard.setOnClickListener(this);
        artistCard.setOnClickListener(this);
        songsCard.setOnClickListener(this);
        folderCard.setOnClickListener(this);
        playBarButton.setOnClickListener(this);
        previousBarButton.setOnClickListener(this);
        pauseBarButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        nextSongButton.setOnClickListener(this);
        shuffleButton.setOnClickListener(this);
        openPanelLayout.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        cutButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        shareMenuButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        navVideo.setOnClickListener(this);
        navGallery.setOnClickListener(this);
        navMusic.setOnClickListener(this);
        navMp3Cutter.setOnClickListener(this);
        navMoreApp.setOnClickListener(this);
        navMyCreation.setOnClickListener(this);
        navShare.setOnClickListener(this);
        navRateUs.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Both bars use the same seek handler.
        viewSeekBar.setOnSeekBarChangeListener(this);
        sliderSeekBar.setOnSeekBarChangeListener(this);

        menuButton.setOnClickListener(this);

        // Repeat is stored as an int and only the value 1 counts as on;
        // PlaybackController.repeatMode then gets 1 or 0 from the button's selected state.
        repeatButton.setSelected(PlaybackStorage.getRepeatMode(getApplicationContext()) == 1);
        PlaybackController.getInstance();
        PlaybackController.repeatMode = repeatButton.isSelected() ? 1 : 0;
        DurationFormatter.applyToggleTint(getApplicationContext(), repeatButton, repeatButton.isSelected());
        // Shuffle is read from the DMPlayer preferences under key "shuffel", off by default, and
        // copied to PlaybackController.shuffleEnabled.
        shuffleButton.setSelected(getApplicationContext().getSharedPreferences("DMPlayer", Context.MODE_PRIVATE).getBoolean("shuffel", false));
        PlaybackController.getInstance();
        PlaybackController.shuffleEnabled = shuffleButton.isSelected();
        DurationFormatter.applyToggleTint(getApplicationContext(), shuffleButton, shuffleButton.isSelected());

        // Constructing the adapter creates all six fragments and stores them in the activity
        // fields, which onBackPressed and onClick then use without null checks.
        pagerAdapter = new MusicPagerAdapter(getSupportFragmentManager());
        viewPager = (CustomViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
        tabLayout.setViewPager(viewPager);
        // Keeps currentTab equal to the selected page so back handling and the sort dialog act on
        // the visible tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
            }
        });

        // The app list is requested only when no response is cached in
        // MainApplication.adsResponse, so later creations in the same process reuse the first
        // result.
        if (MainApplication.adsResponse == null) {
            ApiClient.getClient().create(ApiService.class).getAppList("com.ralmevia.videoplayermy").enqueue(new Callback<AppListResponse>() {
                @Override
                public void onFailure(Call<AppListResponse> call, Throwable throwable) {
                    // On failure the message is printed and the scroll layout stays hidden by the
                    // block below.
                    System.out.println(" ====>>>>> " + throwable.getMessage());
                }

                @Override
                public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
                    try {
                        // The body is cached before the adapter is attached; any exception thrown
                        // while attaching hides the list instead.
                        MainApplication.adsResponse = response.body();
                        scrollLayout.setVisibility(View.VISIBLE);
                        SongListAdapter adapter = new SongListAdapter(MusicMainActivity.this);
                        scrollLayout.setAdapter(adapter);
                        scrollLayout.stopFlipping();
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        scrollLayout.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        }

        // This runs right after the request is queued, so on a first fetch adsResponse is still
        // null here and the list stays hidden until onResponse shows it; with a cached response it
        // is shown at once, not yet flipping.
        if (!(MainApplication.adsResponse == null)) {
            SongListAdapter adapter = new SongListAdapter(MusicMainActivity.this);
            scrollLayout.setAdapter(adapter);
            scrollLayout.stopFlipping();
            scrollLayout.setVisibility(View.VISIBLE);
        } else {
            scrollLayout.setVisibility(View.GONE);
        }

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Flipping starts 3000 ms after this drawer callback, only if the drawer is still
                // open and the activity resumed. The next callback and onPause both stop it, and
                // onResume starts it again while the drawer is open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (drawerLayout.isDrawerOpen(GravityCompat.START)
                                    && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                scrollLayout.startFlipping();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 3000);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                try {
                    scrollLayout.stopFlipping();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        try {
            // restartCount carries the page index put there by the view-type menu before
            // restarting, so the new activity reopens the same tab; without the extra it opens
            // page 0.
            viewPager.setCurrentItem(getIntent().getIntExtra("restartCount", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Listeners are removed here as well as in onPause.
        unregisterPlayerListeners();
        if (adView != null) {
            adView.destroy();
        }
        // A paused song is stopped when this activity is destroyed; a playing one is left running
        // in PlaybackController.
        if (PlaybackController.getInstance().paused) {
            PlaybackController.getInstance().stopPlayback(getApplicationContext(), true, true);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts resumes on the shared controller.
        PlaybackController.getInstance().resumeCount++;
        // Registration here and removal in onPause limit player callbacks to the resumed period;
        // these five states match the ones removed in unregisterPlayerListeners.
        RenameDialog.getInstance().register(this, RenameDialog.STATE_SONG_CHANGED);
        RenameDialog.getInstance().register(this, RenameDialog.STATE_PROGRESS);
        RenameDialog.getInstance().register(this, RenameDialog.STATE_PLAY_STATE);
        RenameDialog.getInstance().register(this, RenameDialog.STATE_SEEK);
        RenameDialog.getInstance().register(this, RenameDialog.STATE_LOADED);
        // Saved progress is read before the song so it can be placed on whichever song ends up
        // current.
        float progress = PlaybackStorage.getSavedProgress(getApplicationContext());
        try {
            Context context = getApplicationContext();
            // With no song in memory, the last song is restored from the JSON under
            // "lastplaysong"; Gson returns null for the empty default, so a first run leaves
            // currentSong null and skips the redraw.
            if (PlaybackStorage.currentSong == null) {
                SharedPreferences prefs = context.getSharedPreferences("DMPlayer", Context.MODE_PRIVATE);
                String json = prefs.getString("lastplaysong", "");
                PlaybackStorage.currentSong = new Gson().fromJson(json, AudioItem.class);
            }
            AudioItem currentSong = PlaybackStorage.currentSong;
            if (currentSong != null) {
                try {
                    // The song's progress is overwritten with the saved fraction so that
                    // updatePlayerUi, through updateSeekBar, shows the last position.
                    currentSong.progress = progress;
                    updatePlayerUi(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // A new adapter is attached on every resume, picking up a response that arrived while the
        // activity was in the background.
        if (!(MainApplication.adsResponse == null)) {
            SongListAdapter adapter = new SongListAdapter(MusicMainActivity.this);
            scrollLayout.setAdapter(adapter);
            scrollLayout.stopFlipping();
            scrollLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                scrollLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Flipping stopped by onPause, or a start skipped while paused, starts again while the
        // drawer is open.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            scrollLayout.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saved only when EqualizerStore holds a config; onCreate sets one, so the current values,
        // including changes made in EqualizerActivity, are written under "equalizer".
        if (EqualizerStore.config != null) {
            EqualizerSettings settings = new EqualizerSettings();
            settings.bassBoost = EqualizerStore.config.bassBoost;
            settings.preset = EqualizerStore.config.preset;
            settings.virtualizer = EqualizerStore.config.virtualizer;
            settings.bandLevels = EqualizerStore.config.bandLevels;
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
            Gson gson = new Gson();
            // apply writes in the background, so onStop does not wait on storage.
            pref.edit().putString("equalizer", gson.toJson(settings)).apply();
        }
    }

    /**
     * Status events are ignored here.
     */
    @Override
    public void onStatus(Object... args) {
    }

    /**
     * Progress changes while dragging are ignored; the seek happens once, on release.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Seeks the MediaPlayer to the released position. The bar's 0 to 100 value becomes a fraction
     * of the duration: with a duration of 200000 ms and the thumb at 25, the target is 0.25 ×
     * 200000 = 50000 ms.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        PlaybackController playbackController = PlaybackController.getInstance();
        float progress = ((float) seekBar.getProgress()) / 100.0f;
        // A visualizer alone passes this check, but the seek itself still needs a MediaPlayer.
        if (playbackController.visualizer != null || playbackController.mediaPlayer != null) {
            try {
                if (playbackController.mediaPlayer != null) {
                    // The float product is truncated to whole milliseconds.
                    int newPosition = (int) (((float) playbackController.mediaPlayer.getDuration()) * progress);
                    playbackController.mediaPlayer.seekTo(newPosition);
                    // The controller's own position record follows the player; if seekTo throws,
                    // the exception is swallowed and the old position stays.
                    playbackController.currentPosition = newPosition;
                }
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Pager adapter returning the six fragments its constructor stores in the activity fields, so
     * pages and fields refer to the same instances.
     */
    public class MusicPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must stay in step with the six cases in getItem and getPageTitle.
         */
        public int pageCount = 6;

        public MusicPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            MusicMainActivity.this.albumFragment = new AudioLibraryFragment();
            MusicMainActivity.this.artistFragment = new AudioAlbumsFragment();
            MusicMainActivity.this.audioFragment = new AudioFragment2();
            MusicMainActivity.this.favoriteFragment = new AudioListFragment();
            MusicMainActivity.this.playlistFragment = new AudioFragment();
            MusicMainActivity.this.folderFragment = new MusicBrowserFragment();
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }

        /**
         * Page order: 0 AudioListFragment, 1 AudioFragment, 2 AudioLibraryFragment, 3
         * AudioAlbumsFragment, 4 AudioFragment2, 5 MusicBrowserFragment. The index checks in
         * onBackPressed and onClick assume this order.
         */
        @Override
        public Fragment getItem(int pos) {
            if (pos == 0) {
                return MusicMainActivity.this.favoriteFragment;
            }
            if (pos == 1) {
                return MusicMainActivity.this.playlistFragment;
            }
            if (pos == 2) {
                return MusicMainActivity.this.albumFragment;
            }
            if (pos == 3) {
                return MusicMainActivity.this.artistFragment;
            }
            if (pos == 4) {
                return MusicMainActivity.this.audioFragment;
            }
            if (pos == 5) {
                return MusicMainActivity.this.folderFragment;
            }
            // Not reached while getCount returns 6.
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "Favorite";
            }
            if (position == 1) {
                return "Playlists";
            }
            if (position == 2) {
                return "Album";

            } else if (position == 3) {
                return "Artist";
            } else if (position == 4) {
                return "Audio";
            } else if (position == 5) {
                return "Folder";
            } else {
                // Fallback title for indexes beyond 5, which getCount keeps the pager from asking
                // for.
                return "All";
            }
        }
    }

    /**
     * Back is handled in priority order: close the drawer, then collapse the panel, then let the
     * current page step back; only when nothing was undone does the activity finish with
     * fragmentIndex 0.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (isPanelExpanded) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return;
        }
        // i starts at 1, meaning back was consumed; branches set it to 0 when the page has nothing
        // to undo and the activity should finish.
        int i = 1;
        if (currentTab == 0) {
            AudioListFragment favoriteFragment = this.favoriteFragment;
            // Leaving selection mode restores the toolbar and clears the adapter's marks;
            // setSelectionMode reads its second argument only when enabling, so its value does not
            // matter here.
            if (favoriteFragment.inSelectionMode) {
                favoriteFragment.inSelectionMode = false;
                // getActivity is this activity while the fragment is attached; if a call throws,
                // the exception is printed and back still counts as consumed.
                try {
                    ((MusicMainActivity) favoriteFragment.getActivity()).setSelectionMode(false, favoriteFragment.recyclerView.getVisibility() == View.VISIBLE);
                    try {
                        favoriteFragment.adapter.clearSelection();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                i = 0;
            }
            if (i == 0) {
                setResult(RESULT_OK, getIntent().putExtra("fragmentIndex", 0));
                finish();
            }
            return;
        }
        // Page 1 undoes selection first, then an open playlist, and finishes only when neither
        // applies.
        if (currentTab == 1) {
            AudioFragment playlistFragment = this.playlistFragment;
            if (playlistFragment.selectionMode) {
                playlistFragment.selectionMode = false;
                try {
                    ((MusicMainActivity) playlistFragment.getActivity()).setSelectionMode(false, false);
                    try {
                        playlistFragment.songAdapter.clearSelection();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                try {
                    // While a playlist's contents are open, back returns to the playlist list
                    // instead of leaving.
                    if (playlistFragment.fragmentLayout.getVisibility() == View.VISIBLE) {
                        try {
                            playlistFragment.loadPlaylists();
                            playlistFragment.fragmentLayout.setVisibility(View.GONE);
                            playlistFragment.rootFragmentLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    } else {
                        i = 0;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    // If the visibility check itself throws, back falls through to finishing.
                    i = 0;
                }
            }
            if (i == 0) {
                setResult(RESULT_OK, getIntent().putExtra("fragmentIndex", 0));
                finish();
            }
            return;
        }
        if (currentTab == 2) {
            // handleBackPress returns true when the fragment stepped back itself; false falls
            // through to finishing below.
            if (this.albumFragment.handleBackPress()) {
                return;
            }
        } else if (currentTab == 3) {
            AudioAlbumsFragment artistFragment = this.artistFragment;
            // Page 3 undoes selection first, then swaps an open song list back to the album list,
            // and finishes only when the album list is already showing.
            if (artistFragment.isSelectionMode) {
                artistFragment.isSelectionMode = false;
                try {
                    ((MusicMainActivity) artistFragment.getActivity()).setSelectionMode(false, artistFragment.songsRecycler.getVisibility() == View.VISIBLE);
                    artistFragment.exitSelectionMode();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            } else if (artistFragment.songsRecycler.getVisibility() != View.VISIBLE) {
                i = 0;
            } else {
                try {
                    artistFragment.songsRecycler.setVisibility(View.GONE);
                    artistFragment.albumsRecycler.setVisibility(View.VISIBLE);
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
            if (i != 0) {
                return;
            }
        } else if (currentTab == 4) {
            AudioFragment2 audioFragment = this.audioFragment;
            // Page 4 only undoes selection, refreshing the list to drop the marks; otherwise back
            // finishes.
            if (audioFragment.selectionMode) {
                audioFragment.selectionMode = false;
                try {
                    ((MusicMainActivity) audioFragment.getActivity()).setSelectionMode(false, true);
                    audioFragment.refreshList();
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            } else {
                i = 0;
            }
            if (i != 0) {
                return;
            }
        } else if (currentTab != 5 || this.folderFragment.onBackPressed()) {
            // Reached for page 5 when the folder fragment consumed back, and for any page index
            // outside 0 to 5.
            return;
        }
        // The fragmentIndex extra tells the caller which section to show: 0 here, 1 for gallery
        // and 3 for the cutter in the drawer actions.
        setResult(RESULT_OK, getIntent().putExtra("fragmentIndex", 0));
        finish();
    }

    /**
     * Shows a new song's name, subtitle and artwork in both bottom slide images and switches the
     * bar to its pause button. The save uses PlaybackStorage.currentSong rather than the
     * arguments, so callers set that field first for the saved song to match.
     */
    public void updateSongInfo(String path, String name, String title) {
        PlaybackStorage.saveLastSong(getApplicationContext(), PlaybackStorage.currentSong);
        RequestBuilder<Drawable> slideOneRequest = Glide.with(getApplicationContext()).asDrawable();
        slideOneRequest.load(path);
        slideOneRequest.thumbnail(this.artRequest);
        slideOneRequest.into(this.bottomSlideImageOne);
        RequestBuilder<Drawable> slideTwoRequest = Glide.with(getApplicationContext()).asDrawable();
        slideTwoRequest.load(path);
        slideTwoRequest.thumbnail(this.artRequest);
        slideTwoRequest.into(this.bottomSlideImageTwo);
        this.slideTopTitleText.setText(name);
        this.slideTopArtistText.setText(title);
        this.slideTitleText.setText(name);
        this.slideArtistText.setText(title);
        this.playBarButton.setVisibility(View.GONE);
        this.pauseBarButton.setVisibility(View.VISIBLE);
        // getMeasuredWidth is 0 before the first layout pass, which puts the pivot on the left
        // edge; after layout the arm turns about its top-right corner.
        int centerX = stickImage.getMeasuredWidth();
        // The arm swings from -40 degrees to rest at 0 over 500 ms at constant speed.
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(stickImage, "rotation", -40.0f, 0.0f);
        rotationAnim.setDuration(500);
        stickImage.setPivotX(centerX);
        stickImage.setPivotY(0.0f);
        rotationAnim.setInterpolator(new LinearInterpolator());
        rotationAnim.start();
    }

    /**
     * Redraws buttons, titles, artwork, favorite icon, duration and seek bars from
     * PlaybackStorage.currentSong. With tryRestored true a missing song skips the redraw; with
     * false the method goes ahead, so callers passing false need a current song.
     */
    public final void updatePlayerUi(boolean tryRestored) {
        AudioItem song = PlaybackStorage.currentSong;
        if (song != null || !tryRestored) {
            ImageView imageView;
            // The paused flag picks the visible pair: play buttons while paused, pause buttons
            // while playing, with the panel button shown last through imageView.
            if (PlaybackController.getInstance().paused) {
                this.pauseBarButton.setVisibility(View.GONE);
                this.pauseButton.setVisibility(View.GONE);
                this.playBarButton.setVisibility(View.VISIBLE);
                imageView = this.playButton;
            } else {
                this.playBarButton.setVisibility(View.GONE);
                this.playButton.setVisibility(View.GONE);
                this.pauseBarButton.setVisibility(View.VISIBLE);
                imageView = this.pauseButton;
            }
            imageView.setVisibility(View.VISIBLE);
            AudioItem currentSong = PlaybackStorage.currentSong;
            this.slideTitleText.setText(currentSong.title);
            this.slideArtistText.setText(currentSong.artist);
            this.slideTopTitleText.setText(currentSong.title);
            this.slideTopArtistText.setText(currentSong.artist);
            this.songTitleText.setText(currentSong.title);
            this.songSubtitleText.setText(currentSong.artist);
            // Artwork comes from the media store's albumart path for the song id, loaded into the
            // second bottom image with the ic_music placeholder; only errors thrown while starting
            // the load are caught here.
            String albumArtUri = "content://media/external/audio/media/" + currentSong.id + "/albumart";
            try {
                RequestBuilder<Drawable> albumArtRequest = Glide.with(getApplicationContext()).load(albumArtUri);
                albumArtRequest.thumbnail(this.artRequest);
                albumArtRequest.into(this.bottomSlideImageTwo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The heart icon shows whether the song's path is stored as a favorite.
            this.favoriteButton.setImageResource(this.favoriteManager.isFavorite(song.path) ? R.drawable.ic_favourite : R.drawable.ic_un_favorite);

            if (this.totalTimeText != null) {
                try {
                    long millisInput = Long.valueOf(currentSong.durationMs);
                    // The duration in ms shows as m:ss, so 185000 shows "3:05". Zero shows "-:--"
                    // instead. If parsing fails, the
                    // NumberFormatException is caught and the previous text stays.
                    totalTimeText.setText(millisInput != 0 ? DurationFormatter.format(millisInput) : "-:--");
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
            }
            // Bars and elapsed time are refreshed last, which also saves the progress.
            updateSeekBar(currentSong);
        }
    }

    /**
     * song.progress is a fraction from 0 to 1 scaled to the 0 to 100 bars, so 0.42 shows 42 on
     * both. The elapsed time comes from positionSeconds, so 125 shows "2:05". Requires a non-null
     * song.
     */
    public final void updateSeekBar(AudioItem song) {
        if (this.viewSeekBar != null) {
            // While isSeeking is set the bars stay where the user holds them, but saving and the
            // time text still run.
            if (!this.isSeeking) {
                this.viewSeekBar.setProgress((int) (song.progress * 100.0f));
                try {
                    this.sliderSeekBar.setProgress((int) (song.progress * 100.0f));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Progress is saved on every update; onResume reads it back through getSavedProgress.
            PlaybackStorage.saveProgress(getApplicationContext(), song.progress);
            String formattedTime = String.format("%d:%02d", song.positionSeconds / 60, song.positionSeconds % 60);
            songTimeText.setText(formattedTime);
        }
    }

    /**
     * Switches the top bar between normal mode and the selection menu. Enabling hides equalizer,
     * tint, search and the tabs, locks paging, and shows copy and cut only when showCopyCut is
     * true; disabling reverses the rest but leaves copy and cut as they were.
     */
    public void setSelectionMode(boolean enabled, boolean showCopyCut) {
        Exception e;
        if (enabled) {
            if (showCopyCut) {
                this.copyButton.setVisibility(View.VISIBLE);
                this.cutButton.setVisibility(View.VISIBLE);
            } else {
                this.copyButton.setVisibility(View.GONE);
                this.cutButton.setVisibility(View.GONE);
            }
            // Each branch returns after its last change; if a view call throws, the changes made
            // before it stay and the exception is printed after the branch.
            try {
                this.equalizerButton.setVisibility(View.GONE);
                this.tintButton.setVisibility(View.GONE);
                this.searchButton.setVisibility(View.GONE);
                this.tabLayout.setVisibility(View.GONE);
                this.viewPager.setPagingEnabled(false);
                this.selectionMenu.setVisibility(View.VISIBLE);
                this.selectAllButton.setVisibility(View.VISIBLE);
                return;
            } catch (Exception e2) {
                e = e2;
            }
        } else {
            try {
                this.selectionMenu.setVisibility(View.GONE);
                this.selectAllButton.setVisibility(View.GONE);
                this.tabLayout.setVisibility(View.VISIBLE);
                this.viewPager.setPagingEnabled(true);
                this.equalizerButton.setVisibility(View.VISIBLE);
                this.tintButton.setVisibility(View.VISIBLE);
                this.searchButton.setVisibility(View.VISIBLE);
                return;
            } catch (Exception e3) {
                e = e3;
            }
        }
        e.printStackTrace();
    }

    /**
     * Removes the five registrations made in onResume; onPause and onDestroy both call it.
     */
    public void unregisterPlayerListeners() {
        RenameDialog.getInstance().unregister(this, RenameDialog.STATE_SONG_CHANGED);
        RenameDialog.getInstance().unregister(this, RenameDialog.STATE_PROGRESS);
        RenameDialog.getInstance().unregister(this, RenameDialog.STATE_PLAY_STATE);
        RenameDialog.getInstance().unregister(this, RenameDialog.STATE_SEEK);
        RenameDialog.getInstance().unregister(this, RenameDialog.STATE_LOADED);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterPlayerListeners();
        // Pairs with the flipping start in onResume and in the drawer callback, so the drawer list
        // holds still while the activity is paused.
        scrollLayout.stopFlipping();
    }

    /**
     * All clicks in the activity arrive here and are told apart by view id; each case returns, and
     * unknown ids do nothing.
     */
    @Override
    public void onClick(View view) {
        getSupportFragmentManager().beginTransaction();
        System.out.println("Click Item =====>>>>> " + view.getId());
        switch (view.getId()) {
            // Next from the bottom bar: errors from playNext(false) are printed, then the button
            // bounces and the current song is saved as the last song.
            case R.id.bottombar_next:
                try {
                    PlaybackController.getInstance().playNext(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TimeUtils.bounceView(this.nextButton);
                PlaybackStorage.saveLastSong(getApplicationContext(), PlaybackStorage.currentSong);
                return;
            // Previous from the bottom bar has no try, so an exception from playPrevious leaves
            // onClick.
            case R.id.bottombar_previous:
                TimeUtils.bounceView(this.previousBarButton);
                PlaybackController.getInstance().playPrevious();
                return;
            // Both play buttons lower the stick arm from -40 to 0 degrees over 500 ms and ask the
            // controller to play the current song.
            case R.id.bottombar_play:
            case R.id.iv_sp_play: {
                TimeUtils.bounceView(view);
                ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(stickImage, "rotation", new float[]{-40.0f, 0.0f});
                rotationAnim.setDuration(500L);
                float centerX = (float) stickImage.getMeasuredWidth();
                stickImage.setPivotX(centerX);
                stickImage.setPivotY(0.0f);
                rotationAnim.setInterpolator(new LinearInterpolator());
                rotationAnim.start();
                PlaybackController.getInstance().playItem(PlaybackStorage.currentSong);
                return;
            }
            // Both pause buttons clear the disk image's animation, raise the arm from 0 to -40
            // degrees and pause the current song through the controller.
            case R.id.bottombar_pause:
            case R.id.iv_sp_pause: {
                TimeUtils.bounceView(view);
                this.diskImage.clearAnimation();

                ObjectAnimator rotationAnim2 = ObjectAnimator.ofFloat(stickImage, "rotation", new float[]{0.0f, -40.0f});
                rotationAnim2.setDuration(500L);
                float centerX2 = (float) stickImage.getMeasuredWidth();
                stickImage.setPivotX(centerX2);
                stickImage.setPivotY(0.0f);
                rotationAnim2.setInterpolator(new LinearInterpolator());
                rotationAnim2.start();

                PlaybackController.getInstance().pauseSong(PlaybackStorage.currentSong);
                return;
            }
            // The four cards only set currentTab when it differs, leaving the pager where it is; a
            // repeat tap on the matching tab asks a fragment to step back instead.
            case R.id.cd_album:
                if (this.currentTab != 0) {
                    this.currentTab = 0;
                    return;
                } else {
                    this.albumFragment.handleBackPress();
                    return;
                }
            case R.id.cd_artist:
                if (this.currentTab != 1) {
                    this.currentTab = 1;
                    return;
                }
                // A repeat tap while currentTab is 1 returns the artist fragment from its song
                // list to its album list; an exception just ends the click.
                AudioAlbumsFragment artistFragment = this.artistFragment;
                try {
                    if (artistFragment.albumsRecycler.getVisibility() != View.VISIBLE) {
                        artistFragment.songsRecycler.setVisibility(View.GONE);
                        artistFragment.albumsRecycler.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
            // Folder card: sets tab 3, or runs the folder fragment's own back step on a repeat
            // tap.
            case R.id.cd_folder:
                if (this.currentTab != 3) {
                    this.currentTab = 3;
                    return;
                } else {
                    this.folderFragment.onBackPressed();
                    return;
                }
            // Songs card only sets tab 2; a repeat tap does nothing.
            case R.id.cd_songs:
                if (this.currentTab != 2) {
                    this.currentTab = 2;
                    return;
                }
                return;
            case R.id.iv_close:
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                return;
            // Opens EqualizerActivity with the player's audio session id, or 0 when no MediaPlayer
            // exists; the favorites list is refreshed with false first.
            case R.id.iv_equalizer:
                favoriteFragment.notifyDataSetChanged(false);
                if (PlaybackController.getInstance().mediaPlayer != null) {
                    startActivity(new Intent(getApplicationContext(), EqualizerActivity.class).putExtra("audio_session_id", PlaybackController.getInstance().mediaPlayer.getAudioSessionId()));
                    return;
                } else {
                    startActivity(new Intent(getApplicationContext(), EqualizerActivity.class).putExtra("audio_session_id", 0));
                    return;
                }
            // toggleFavorite decides the new state: true shows the filled heart and prints all
            // favorite paths, false removes the path and shows the outline. Needs a current song.
            // The favorites page then reloads its tracks.
            case R.id.iv_favorite:
                if (this.favoriteManager.toggleFavorite(PlaybackStorage.currentSong)) {
                    this.favoriteButton.setImageResource(R.drawable.ic_favourite);
                    ArrayList<AudioItem> favorite = this.favoriteManager.getFavorites(this);
                    for (int i = 0; i < favorite.size(); i++) {
                        System.out.println("Favorite Path ======>>>>  " + favorite.get(i).path);
                    }
                } else {
                    this.favoriteManager.deleteByPath(PlaybackStorage.currentSong.path);
                    this.favoriteButton.setImageResource(R.drawable.ic_un_favorite);
                }
                try {
                    this.favoriteFragment.reloadTracks();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case R.id.iv_menu:
                this.drawerLayout.openDrawer(GravityCompat.START);
                return;
            // Shares the current song file as audio. From API 24 a file URI handed to another app
            // throws FileUriExposedException, so a FileProvider content URI is used there; its
            // authority string has to match the provider declared in the manifest.
            case R.id.iv_music_share:
                try {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                    shareIntent.setType("audio/*");
                    // A null current song, or a path outside the provider's configured paths,
                    // throws here or below, and the catch ends the click.
                    File audioFile = new File(PlaybackStorage.currentSong.path);
                    Uri audioUri = Build.VERSION.SDK_INT < 24 ? Uri.fromFile(audioFile) : FileProvider.getUriForFile(getApplicationContext(), "com.ralmevia.videoplayermy.fileProvider", audioFile);
                    // The flag lets the receiving app read the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra("android.intent.extra.STREAM", audioUri);
                    startActivity(shareIntent);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            // Album settings popup with equalizer, select, sort and view-type items; its icons are
            // forced visible by reflection and, from API 29, also through the public setter.
            case R.id.iv_tint: {
                PopupMenu popupMenu = new PopupMenu(this, view);
                popupMenu.getMenuInflater().inflate(R.menu.album_settings_options, popupMenu.getMenu());
                // Make the popup show item icons through its internal helper
                try {
                    // Looks for the private mPopup helper and calls its setForceShowIcon(true). If
                    // no field has that name the loop ends quietly; any Throwable from the
                    // reflective calls is printed, and either way the menu still opens.
                    for (Field field : popupMenu.getClass().getDeclaredFields()) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object popupHelper = field.get(popupMenu);
                            Class.forName(popupHelper.getClass().getName())
                                    .getMethod("setForceShowIcon", boolean.class)
                                    .invoke(popupHelper, true);
                            break;
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // true means the grid layout; the view-type item shows the current type's icon and
                // title.
                final boolean isGridType = MainApplication.getViewType(this);
                MenuItem viewTypeItem;
                String viewTypeTitle;
                // Both branches set the same icon and title; only API 29 and later also call
                // setForceShowIcon directly.
                if (Build.VERSION.SDK_INT >= 29) {
                    popupMenu.setForceShowIcon(true);
                    viewTypeItem = popupMenu.getMenu().findItem(R.id.view_type);
                    if (!isGridType) {
                        viewTypeItem.setIcon(R.drawable.ic_list_type_one);
                        viewTypeTitle = "List type";
                    } else {
                        viewTypeItem.setIcon(R.drawable.ic_grid_type_one);
                        viewTypeTitle = "Grid type";
                    }
                } else {
                    viewTypeItem = popupMenu.getMenu().findItem(R.id.view_type);
                    if (!isGridType) {
                        viewTypeItem.setIcon(R.drawable.ic_list_type_one);
                        viewTypeTitle = "List type";
                    } else {
                        viewTypeItem.setIcon(R.drawable.ic_grid_type_one);
                        viewTypeTitle = "Grid type";
                    }
                }
                viewTypeItem.setTitle(viewTypeTitle);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            // Unlike the toolbar button, no session id extra is added when there
                            // is no MediaPlayer.
                            case R.id.equalizer: {
                                Intent equalizerIntent;
                                if (PlaybackController.getInstance().mediaPlayer != null) {
                                    equalizerIntent = new Intent(getApplicationContext(), EqualizerActivity.class)
                                            .putExtra("audio_session_id", PlaybackController.getInstance().mediaPlayer.getAudioSessionId());
                                } else {
                                    equalizerIntent = new Intent(getApplicationContext(), EqualizerActivity.class);
                                }
                                startActivity(equalizerIntent);
                                return true;
                            }
                            // Select is consumed without any action.
                            case R.id.select:
                                break;
                            // After sorting, page 0 refreshes its favorites with true and page 1
                            // posts a NotifyDataRunnable for albumFragment to the UI thread; other
                            // pages are not refreshed here.
                            case R.id.short_by:
                                new SortDialog(new SortDialog.OnSortListener() {
                                    @Override
                                    public void onSort(Dialog dialog) {
                                        int tab = currentTab;
                                        if (tab == 0) {
                                            favoriteFragment.notifyDataSetChanged(true);
                                        } else if (tab == 1) {
                                            AudioLibraryFragment albumFragment = MusicMainActivity.this.albumFragment;
                                            System.out.println("====>>>>>> notifyDataSet false");
                                            albumFragment.getActivity().runOnUiThread(new NotifyDataRunnable(albumFragment));
                                        }
                                    }
                                }).show(MusicMainActivity.this.getSupportFragmentManager(), "");
                                break;
                            // Flips the stored view type and restarts this activity with the same
                            // intent plus restartCount set to currentTab, which onCreate reads to
                            // reopen the page; finish then removes the old instance.
                            case R.id.view_type: {
                                MainApplication.setViewType(MusicMainActivity.this, !isGridType);
                                Intent restartIntent = getIntent();
                                restartIntent.putExtra("restartCount", currentTab);
                                startActivity(restartIntent);
                                finish();
                                return true;
                            }
                            // Items without a case return false, leaving the click unconsumed.
                            default:
                                return false;
                        }
                        return true;
                    }
                });
                popupMenu.show();
                return;
            }
            // Select-all acts on the page the pager shows. Pages 0, 1, 4 and 5 toggle: any
            // unselected item selects all, otherwise clearSelection runs. Pages 2 and 3 only
            // select.
            case R.id.iv_selection_all:
                if (this.viewPager.getCurrentItem() == 0) {
                    AudioListFragment.AudioAdapter audioAdapter = this.favoriteFragment.adapter;
                    // Null entries are skipped in the scan; in the marking loop below they throw
                    // and are caught one by one. Example: three tracks with two selected become
                    // all three selected, and the next tap clears them; an empty list goes
                    // straight to clearSelection.
                    boolean hasUnselected = false;
                    for (int i2 = 0; i2 < this.favoriteFragment.tracks.size(); i2++) {
                        if (!(this.favoriteFragment.tracks.get(i2) == null || this.favoriteFragment.tracks.get(i2).selected)) {
                            hasUnselected = true;
                        }
                    }
                    if (hasUnselected) {
                        int i3 = 0;
                        while (i3 < this.favoriteFragment.tracks.size()) {
                            try {
                                this.favoriteFragment.tracks.get(i3).selected = true;
                            } catch (Exception e5) {
                                e5.printStackTrace();
                            }
                            i3++;
                        }
                        audioAdapter.notifyDataSetChanged();
                        return;
                    }
                    audioAdapter.clearSelection();
                    return;
                } else if (this.viewPager.getCurrentItem() == 1) {
                    AudioFragment.SongAdapter songAdapter = this.playlistFragment.songAdapter;
                    boolean isNotAllSelected = false;
                    for (int i4 = 0; i4 < this.playlistFragment.songs.size(); i4++) {
                        if (!(this.playlistFragment.songs.get(i4) == null || this.playlistFragment.songs.get(i4).selected)) {
                            isNotAllSelected = true;
                        }
                    }
                    if (isNotAllSelected) {
                        int i5 = 0;
                        while (i5 < this.playlistFragment.songs.size()) {
                            try {
                                this.playlistFragment.songs.get(i5).selected = true;
                            } catch (Exception e6) {
                                e6.printStackTrace();
                            }
                            i5++;
                        }
                        songAdapter.notifyDataSetChanged();
                        return;
                    }
                    songAdapter.clearSelection();
                    return;
                } else if (this.viewPager.getCurrentItem() == 2) {
                    AudioLibraryFragment.TrackAdapter trackAdapter = this.albumFragment.trackAdapter;
                    // Page 2 marks every track with no toggle back; each failure is caught per
                    // item.
                    for (int i6 = 0; i6 < this.albumFragment.tracks.size(); i6++) {
                        try {
                            this.albumFragment.tracks.get(i6).selected = true;
                        } catch (Exception e7) {
                            e7.printStackTrace();
                        }
                    }
                    trackAdapter.notifyDataSetChanged();
                    return;
                } else if (this.viewPager.getCurrentItem() == 3) {
                    AudioAlbumsFragment.AlbumAdapter albumAdapter = this.artistFragment.albumAdapter;
                    // Page 3 marks every song of artistFragment outside a try, then refreshes
                    // albumAdapter.
                    for (int i7 = 0; i7 < this.artistFragment.songs.size(); i7++) {
                        this.artistFragment.songs.get(i7).selected = true;
                    }
                    albumAdapter.notifyDataSetChanged();
                    return;
                } else if (this.viewPager.getCurrentItem() == 4) {
                    AudioFragment2.AudioAdapter audioAdapter2 = this.audioFragment.adapter;
                    boolean hasUnselected2 = false;
                    for (int i8 = 0; i8 < this.audioFragment.songs.size(); i8++) {
                        if (!(this.audioFragment.songs.get(i8) == null || this.audioFragment.songs.get(i8).selected)) {
                            hasUnselected2 = true;
                        }
                    }
                    if (hasUnselected2) {
                        int i9 = 0;
                        while (i9 < this.audioFragment.songs.size()) {
                            try {
                                this.audioFragment.songs.get(i9).selected = true;
                            } catch (Exception e8) {
                                e8.printStackTrace();
                            }
                            i9++;
                        }
                        audioAdapter2.notifyDataSetChanged();
                        return;
                    }
                    audioAdapter2.clearSelection();
                    return;
                } else if (this.viewPager.getCurrentItem() != 5) {
                    return;
                } else {
                    // When the album list is visible, the toggle applies to the songs of
                    // the open folder. Otherwise it applies to the folders themselves.
                    if (this.folderFragment.rv_tracks.getVisibility() == View.VISIBLE) {
                        // selected_position picks the open folder; only that folder's tracks are
                        // scanned and marked.
                        MusicBrowserFragment.AlbumAdapter albumAdapter2 = this.folderFragment.albumAdapter;
                        boolean hasUnselectedSong = false;
                        for (int i10 = 0; i10 < this.folderFragment.folders.get(this.folderFragment.selected_position).tracks.size(); i10++) {
                            try {
                                if (!this.folderFragment.folders.get(this.folderFragment.selected_position).tracks.get(i10).selected) {
                                    hasUnselectedSong = true;
                                }
                            } catch (Exception e9) {
                                e9.printStackTrace();
                            }
                        }
                        if (hasUnselectedSong) {
                            int i11 = 0;
                            while (i11 < this.folderFragment.folders.get(this.folderFragment.selected_position).tracks.size()) {
                                try {
                                    this.folderFragment.folders.get(this.folderFragment.selected_position).tracks.get(i11).selected = true;
                                } catch (Exception e10) {
                                    e10.printStackTrace();
                                }
                                i11++;
                            }
                            albumAdapter2.notifyDataSetChanged();
                            return;
                        }
                        albumAdapter2.clearSelection();
                        return;
                    }
                    // With the track list hidden, the toggle works on the folder list itself.
                    MusicBrowserFragment.FolderAdapter folderAdapter = this.folderFragment.folderAdapter;
                    boolean hasUnselected3 = false;
                    for (int i12 = 0; i12 < this.folderFragment.folders.size(); i12++) {
                        if (!(this.folderFragment.folders.get(i12) == null || this.folderFragment.folders.get(i12).selected)) {
                            hasUnselected3 = true;
                        }
                    }
                    if (hasUnselected3) {
                        int i13 = 0;
                        while (i13 < this.folderFragment.folders.size()) {
                            try {
                                this.folderFragment.folders.get(i13).selected = true;
                            } catch (Exception e11) {
                                e11.printStackTrace();
                            }
                            i13++;
                        }
                        folderAdapter.notifyDataSetChanged();
                        return;
                    }
                    folderAdapter.clearSelection();
                    return;
                }
            // Panel next: advances playback, bounces the button and shows the next background from
            // the musiclist asset folder with a fade-in, then saves the current song.
            case R.id.iv_sp_next: {
                // No try here, unlike the bottom-bar next, so an exception from playNext leaves
                // onClick before the background changes.
                PlaybackController.getInstance().playNext(false);
                TimeUtils.bounceView(this.nextSongButton);

                Animation fadeInAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fadein);
                // Example: from index 3 the next tap wraps to 0, and from 1 it moves to 2.
                if (backgroundIndex == 3)
                    backgroundIndex = 0;
                else
                    backgroundIndex++;
                albumBgImage.startAnimation(fadeInAnim);
                RequestManager requestManager = Glide.with(getApplicationContext());
                Uri backgroundUri = Uri.parse("file:///android_asset/musiclist/" + backgroundImages2[backgroundIndex]);
                RequestBuilder<Drawable> backgroundRequest = requestManager.asDrawable();
                backgroundRequest.load(backgroundUri);
                backgroundRequest.into(albumBgImage);
                PlaybackStorage.saveLastSong(getApplicationContext(), PlaybackStorage.currentSong);
                return;
            }
            // Panel previous: errors from playPrevious are caught, then the background steps
            // forward the same way as next, but the name is resolved in the music_bg asset folder.
            case R.id.iv_sp_previous: {
                TimeUtils.bounceView(this.previousButton);
                try {
                    PlaybackController.getInstance().playPrevious();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Animation fadeInAnim2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fadein);
                if (backgroundIndex == 3)
                    backgroundIndex = 0;
                else
                    backgroundIndex++;
                albumBgImage.startAnimation(fadeInAnim2);
                RequestManager requestManager = Glide.with(getApplicationContext());
                Uri backgroundUri = Uri.parse("file:///android_asset/music_bg/" + backgroundImages2[backgroundIndex]);
                RequestBuilder<Drawable> backgroundRequest = requestManager.asDrawable();
                backgroundRequest.load(backgroundUri);
                backgroundRequest.into(albumBgImage);
                PlaybackStorage.saveLastSong(getApplicationContext(), PlaybackStorage.currentSong);
                return;
            }
            // Repeat toggles the button's selected state, stores 1 or 0 in
            // PlaybackController.repeatMode and in PlaybackStorage, and retints the button.
            // newRepeatState holds the opposite of the new state and is only printed.
            case R.id.iv_sp_repeat: {
                TimeUtils.bounceView(repeatButton);
                view.setSelected(!view.isSelected());
                boolean newRepeatState = !view.isSelected();
                System.out.println("Repeat Mode  ====>>>> " + newRepeatState);
                PlaybackController.getInstance();
                PlaybackController.repeatMode = view.isSelected() ? 1 : 0;
                PlaybackStorage.saveRepeatMode(this.getApplicationContext(), view.isSelected() ? 1 : 0);
                DurationFormatter.applyToggleTint(this.getApplicationContext(), (ImageView) view, view.isSelected());
                return;
            }
            // Shuffle toggles the button, updates PlaybackController.shuffleEnabled, persists it
            // and retints. A shuffled copy of the queue is built only when
            // PlaybackStorage.shuffledQueue is empty, so an existing shuffled order is kept across
            // toggles.
            case R.id.iv_sp_shuffle: {
                TimeUtils.bounceView(shuffleButton);
                view.setSelected(!view.isSelected());
                PlaybackController.getInstance();
                PlaybackController.shuffleEnabled = view.isSelected();
                PlaybackStorage.saveShuffle(getApplicationContext(), view.isSelected());
                PlaybackController.getInstance();
                ArrayList<AudioItem> queue = PlaybackStorage.songQueue;
                if (PlaybackStorage.shuffledQueue.isEmpty()) {
                    // Fisher-Yates shuffle of a copy of the queue
                    ArrayList<AudioItem> shuffledItems = new ArrayList<>(queue);
                    int queueSize = shuffledItems.size();
                    Random random = new Random();
                    // The first draw is discarded; the shuffle uses the draws after it.
                    random.nextInt();
                    for (int index = 0; index < queueSize; index++) {
                        // randomIndex falls between index and queueSize - 1. For a queue of 4,
                        // position 0 swaps with any of 0 to 3 and position 3 only with itself,
                        // giving every order the same chance.
                        int randomIndex = index + random.nextInt(queueSize - index);
                        AudioItem tempItem = shuffledItems.get(index);
                        shuffledItems.set(index, shuffledItems.get(randomIndex));
                        shuffledItems.set(randomIndex, tempItem);
                    }
                    // songQueue itself is not reordered; the shuffled copy is stored separately.
                    PlaybackStorage.shuffledQueue = shuffledItems;
                }
                DurationFormatter.applyToggleTint(this.getApplicationContext(), (ImageView) view, view.isSelected());
                return;
            }
            // Copy, cut, delete, info and share each forward an action string to the fragment on
            // the current pager page, 0 to 5; the receiving method name differs by fragment class.
            case R.id.lv_copy:
                if (this.viewPager.getCurrentItem() == 0) {
                    this.favoriteFragment.onMenuAction("menu_copy");
                } else if (this.viewPager.getCurrentItem() == 1) {
                    this.playlistFragment.handleMenuAction("menu_copy");
                } else if (this.viewPager.getCurrentItem() == 2) {
                    this.albumFragment.onActionSelected("menu_copy");
                } else if (this.viewPager.getCurrentItem() == 3) {
                    this.artistFragment.onMenuAction("menu_copy");
                } else if (this.viewPager.getCurrentItem() == 4) {
                    this.audioFragment.handleMenuAction("menu_copy");
                } else if (this.viewPager.getCurrentItem() == 5) {
                    this.folderFragment.onMenuAction("menu_copy");
                }
                return;
            // Cut is sent as "menu_move".
            case R.id.lv_cut:
                if (this.viewPager.getCurrentItem() == 0) {
                    this.favoriteFragment.onMenuAction("menu_move");
                } else if (this.viewPager.getCurrentItem() == 1) {
                    this.playlistFragment.handleMenuAction("menu_move");
                } else if (this.viewPager.getCurrentItem() == 2) {
                    this.albumFragment.onActionSelected("menu_move");
                } else if (this.viewPager.getCurrentItem() == 3) {
                    this.artistFragment.onMenuAction("menu_move");
                } else if (this.viewPager.getCurrentItem() == 4) {
                    this.audioFragment.handleMenuAction("menu_move");
                } else if (this.viewPager.getCurrentItem() == 5) {
                    this.folderFragment.onMenuAction("menu_move");
                }
                return;
            // Delete goes to the same six fragments in the same page order.
            case R.id.lv_delete:
                if (this.viewPager.getCurrentItem() == 0) {
                    this.favoriteFragment.onMenuAction("menu_delete");
                } else if (this.viewPager.getCurrentItem() == 1) {
                    this.playlistFragment.handleMenuAction("menu_delete");
                } else if (this.viewPager.getCurrentItem() == 2) {
                    this.albumFragment.onActionSelected("menu_delete");
                } else if (this.viewPager.getCurrentItem() == 3) {
                    this.artistFragment.onMenuAction("menu_delete");
                } else if (this.viewPager.getCurrentItem() == 4) {
                    this.audioFragment.handleMenuAction("menu_delete");
                } else if (this.viewPager.getCurrentItem() == 5) {
                    this.folderFragment.onMenuAction("menu_delete");
                }
                return;
            case R.id.lv_info:
                if (this.viewPager.getCurrentItem() == 0) {
                    this.favoriteFragment.onMenuAction("menu_info");
                } else if (this.viewPager.getCurrentItem() == 1) {
                    this.playlistFragment.handleMenuAction("menu_info");
                } else if (this.viewPager.getCurrentItem() == 2) {
                    this.albumFragment.onActionSelected("menu_info");
                } else if (this.viewPager.getCurrentItem() == 3) {
                    this.artistFragment.onMenuAction("menu_info");
                } else if (this.viewPager.getCurrentItem() == 4) {
                    this.audioFragment.handleMenuAction("menu_info");
                } else if (this.viewPager.getCurrentItem() == 5) {
                    this.folderFragment.onMenuAction("menu_info");
                }
                return;
            case R.id.lv_share:
                if (this.viewPager.getCurrentItem() == 0) {
                    this.favoriteFragment.onMenuAction("menu_share");
                } else if (this.viewPager.getCurrentItem() == 1) {
                    this.playlistFragment.handleMenuAction("menu_share");
                } else if (this.viewPager.getCurrentItem() == 2) {
                    this.albumFragment.onActionSelected("menu_share");
                } else if (this.viewPager.getCurrentItem() == 3) {
                    this.artistFragment.onMenuAction("menu_share");
                } else if (this.viewPager.getCurrentItem() == 4) {
                    this.audioFragment.handleMenuAction("menu_share");
                } else if (this.viewPager.getCurrentItem() == 5) {
                    this.folderFragment.onMenuAction("menu_share");
                }
                return;
            // Gallery closes the drawer and finishes with fragmentIndex 1 for the caller.
            case R.id.nv_gallery:
                this.drawerLayout.closeDrawer(GravityCompat.START);
                setResult(RESULT_OK, getIntent().putExtra("fragmentIndex", 1));
                finish();
                return;
            // More apps opens AdsActivity only when MainApplication reports a network connection;
            // otherwise a toast asks for connectivity.
            case R.id.nv_moreapp:
                this.drawerLayout.closeDrawer(GravityCompat.START);
                if (MainApplication.isNetworkConnected(this)) {
                    startActivity(new Intent(getApplicationContext(), AdsActivity.class));
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "Please Check Internet Connectivity!", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.nv_my_creation:
                this.drawerLayout.closeDrawer(GravityCompat.START);
                // Opens the creations screen with backboolean set to true; this activity stays
                // open beneath it.
                startActivity(new Intent(getApplicationContext(), MycreationActivity.class).putExtra("backboolean", true));
                return;
            case R.id.nv_mp3_cutter:
                this.drawerLayout.closeDrawer(GravityCompat.START);
                // The cutter entry finishes with fragmentIndex 3 for the caller.
                setResult(RESULT_OK, getIntent().putExtra("fragmentIndex", 3));
                finish();
                return;
            // Already in music, so only the drawer closes.
            case R.id.nv_music:
                this.drawerLayout.closeDrawer(GravityCompat.START);
                return;
            case R.id.nv_rateus:
                this.drawerLayout.closeDrawer(GravityCompat.START);
                try {
                    // Opens this package's store page through a market URI; with no app to handle
                    // it, ActivityNotFoundException shows a long toast.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No application can handle this request.", Toast.LENGTH_LONG).show();
                }
                return;
            // Shares a text message with the app name and its store address through a chooser.
            case R.id.nv_share:
                this.drawerLayout.closeDrawer(GravityCompat.START);
                String shareMessage = "Download now " + getResources().getString(R.string.app_name) + ": \nhttps://play.google.com/store/apps/details?id=com.ralmevia.videoplayermy";
                Intent shareIntent1 = new Intent("android.intent.action.SEND");
                // The new-task flag is set on the inner send intent, not on the chooser.
                shareIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent1.putExtra("android.intent.extra.TEXT", shareMessage);
                shareIntent1.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent1, "Share with"));
                return;
            // Rechecks whether a MediaPlayer exists to allow dragging, then expands the panel
            // either way.
            case R.id.slipannel_open_lv:
                this.slidingPanel.setTouchEnabled(PlaybackController.getInstance().mediaPlayer != null);
                this.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                return;
            default:
                return;
        }
    }

}
