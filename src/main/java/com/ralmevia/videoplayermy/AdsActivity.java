/*
 * Shows promoted apps in two three-column grids, using the app list cached in
 * MainApplication.adsResponse or, when that is still null, fetching it with Retrofit and caching
 * the result there. Each time results are split, the first six go to topAppsList and the rest to
 * remainingAppsList. The two inner adapters read those fields whenever they bind, so swapping a
 * list and then setting a new adapter is what refreshes a grid. The loading layout is hidden once
 * the split has been attempted, or when the fetch fails. Tapping any item opens a store details
 * URL built from the app's package name.
 */
package com.ralmevia.videoplayermy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import app.model2.AppInfo;
import app.model2.AppListResponse;

import app.ui.SpacingItemDecoration;

import app.util.MiscUtils;

import api.ApiClient;
import api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsActivity extends AppCompatActivity {

    public ImageView backButton;
    public RecyclerView recyclerView, topRecyclerView;

    /**
     * Backs the main grid with results from index 6 onward; it is replaced rather than cleared on
     * each split, and AppListAdapter reads the field at bind time.
     */
    public ArrayList<AppInfo> remainingAppsList = new ArrayList<>();
    public ArrayList<AppInfo> topAppsList = new ArrayList<>();
    public RelativeLayout noInternetLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is applied to the window before setContentView inflates the layout.
        final int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, flags);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        recyclerView = findViewById(R.id.recycleview);
        topRecyclerView = findViewById(R.id.recycleview_top);
        backButton = findViewById(R.id.iv_back);
        noInternetLayout = findViewById(R.id.rl_loading);

        // Fixed size lets RecyclerView skip re-measuring itself when items change, and nested
        // scrolling is turned off for this grid; the top grid is set up the same way below.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.addItemDecoration(new SpacingItemDecoration(8));
        recyclerView.setNestedScrollingEnabled(false);

        topRecyclerView.setHasFixedSize(true);
        topRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        topRecyclerView.addItemDecoration(new SpacingItemDecoration(8));
        topRecyclerView.setNestedScrollingEnabled(false);

       // A cached response from an earlier visit makes the network call unnecessary, so this
       // branch fills both grids synchronously.
       if (MainApplication.adsResponse != null) {
            try {
                // New lists on every split mean a result is never added twice.
                remainingAppsList = new ArrayList<>();
                topAppsList = new ArrayList<>();
                // The first six apps fill the top grid, the rest go to the main grid.
                for (int i = 0; i < MainApplication.adsResponse.results.size(); i++) {
                    // With 10 results, indices 0 to 5 give six top items and 6 to 9 give four main
                    // items; with 4 results all go to the top grid and the main grid is empty.
                    if (i < 6) {
                        topAppsList.add(MainApplication.adsResponse.results.get(i));
                    } else {
                        remainingAppsList.add(MainApplication.adsResponse.results.get(i));
                    }
                }

                recyclerView.setAdapter(new AppListAdapter());
                topRecyclerView.setAdapter(new TopAppsAdapter());
            } catch (Exception e) {
                e.printStackTrace();
            }
           noInternetLayout.setVisibility(View.GONE);

            try {
                recyclerView.setAdapter(new AppListAdapter());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // enqueue runs the request off the main thread, and on Android Retrofit delivers
            // onResponse or onFailure back on the main thread, where touching the views is
            // allowed.
            ApiService apiService = ApiClient.getClient().create(ApiService.class);
            apiService.getAppList("com.ralmevia.videoplayermy").enqueue(new Callback<AppListResponse>() {
                @Override
                public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
                    try {
                        remainingAppsList = new ArrayList<>();
                        topAppsList = new ArrayList<>();
                        // A null body, as for an error response, leaves adsResponse null and
                        // throws on .results inside the try, so the next visit fetches again.
                        MainApplication.adsResponse = response.body();
                        for (int i = 0; i < MainApplication.adsResponse.results.size(); i++) {
                            if (i < 6) {
                                topAppsList.add(MainApplication.adsResponse.results.get(i));
                            } else {
                                remainingAppsList.add(MainApplication.adsResponse.results.get(i));
                            }
                        }

                        recyclerView.setAdapter(new AppListAdapter());
                        topRecyclerView.setAdapter(new TopAppsAdapter());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noInternetLayout.setVisibility(View.GONE);

                    try {
                        recyclerView.setAdapter(new AppListAdapter());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<AppListResponse> call, Throwable t) {
                    // Only the loading layout is hidden, so the grids keep the empty lists they
                    // were given at startup.
                    System.out.println(" ====>>>>> " + t.getMessage());
                    noInternetLayout.setVisibility(View.GONE);
                }
            });
        }

        // An empty listener still makes the overlay clickable, so taps on it are consumed instead
        // of reaching the grids beneath.
        noInternetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // In the fetch branch this runs before the callback, so both grids start empty until
        // onResponse sets adapters over the new lists.
        recyclerView.setAdapter(new AppListAdapter());
        topRecyclerView.setAdapter(new TopAppsAdapter());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Binds remainingAppsList, the results after the first six, using the item_ads layout.
     */
    public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class AppViewHolder extends RecyclerView.ViewHolder {
            public TextView appNameText;
            public ImageView iconImage;

            public AppViewHolder(View view) {
                super(view);
                appNameText = view.findViewById(R.id.tv_appname);
                iconImage = view.findViewById(R.id.iv_image);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new AppViewHolder(MiscUtils.inflate2(viewGroup,R.layout.item_ads, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
            AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
            // position indexes the current remainingAppsList, which getItemCount also measures, so
            // the two stay consistent only while the field is not swapped between those calls.
            final AppInfo appInfo = remainingAppsList.get(position);
            // Glide uses the application context, so loads are not tied to this activity's
            // lifecycle, and DiskCacheStrategy.ALL caches both the source and the resized image.
            Glide.with(getApplicationContext()).load(appInfo.appImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(appViewHolder.iconImage);
            appViewHolder.appNameText.setText(appInfo.appName);
            appViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The package name is appended as the id query parameter of the details URL,
                    // and ACTION_VIEW lets whatever handles that URL open it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appInfo.packageName)));
                }
            });
        }

        @Override
        public int getItemCount() {
            return remainingAppsList.size();
        }
    }

    /**
     * Same binding as AppListAdapter but over topAppsList, which holds at most six results.
     */
    public class TopAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class TopAppViewHolder extends RecyclerView.ViewHolder {
            public TextView appNameText;
            public ImageView iconImage;

            public TopAppViewHolder(View view) {
                super(view);
                iconImage = view.findViewById(R.id.iv_image);
                appNameText = view.findViewById(R.id.tv_appname);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new TopAppViewHolder(MiscUtils.inflate2(viewGroup,R.layout.item_ads, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
            TopAppViewHolder topAppViewHolder = (TopAppViewHolder) viewHolder;
            final AppInfo appInfo = topAppsList.get(position);
            Glide.with(getApplicationContext()).load(appInfo.appImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(topAppViewHolder.iconImage);
            topAppViewHolder.appNameText.setText(appInfo.appName);
            topAppViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appInfo.packageName)));
                }
            });
        }

        @Override
        public int getItemCount() {
            return topAppsList.size();
        }
    }
}
