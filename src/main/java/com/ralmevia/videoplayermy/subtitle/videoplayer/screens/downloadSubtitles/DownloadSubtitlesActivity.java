/*
 * Runs the subtitle download screen. start() packs the movie info and file name into the launching
 * intent, and onCreate reads them back to build a SubtitleController over the layout together with
 * a SubtitleDialogPresenter. The controller's downloadDone flag and subtitlePath are saved and
 * restored across recreation, and they are returned to the caller as the result when the user goes
 * back. The updateSubtitles menu item reruns one controller task.
 */
package com.ralmevia.videoplayermy.subtitle.videoplayer.screens.downloadSubtitles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.ralmevia.videoplayermy.R;

import app.subtitle.download.SubtitleController;
import app.subtitle.ui.SubtitleDialogPresenter;
import app.subtitle.ui.SubtitleViews;

import app.model.MovieInfo;

import androidx.appcompat.app.AppCompatActivity;

public class DownloadSubtitlesActivity extends AppCompatActivity {

    public SubtitleController presenter;

    public static void start(Context context, MovieInfo movieInfo, String movieFileName) {
        // The extra keys set here must match the ones onCreate reads.
        Intent intent = new Intent(context, DownloadSubtitlesActivity.class);
        intent.putExtra("movieInfo", movieInfo);
        intent.putExtra("movieFileName", movieFileName);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The result carries the controller's download flag and subtitle path; the dispatcher then
        // closes the screen.
        Intent intent = new Intent();
        intent.putExtra("areNewSubtitlesDownloaded", presenter.downloadDone);
        intent.putExtra("NewSubtitleFileName", presenter.subtitlePath);
        setResult(RESULT_OK, intent);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onCreate, so the controller already exists. downloadDone and
        // subtitlePath survive recreation.
        presenter.downloadDone = savedInstanceState.getBoolean("areNewSubtitlesDownloaded");
        presenter.subtitlePath = savedInstanceState.getString("NewSubtitleFileName");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys as the back result and onRestoreInstanceState, so renaming one means
        // changing all three.
        outState.putBoolean("areNewSubtitlesDownloaded", presenter.downloadDone);
        outState.putString("NewSubtitleFileName", presenter.subtitlePath);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_download_subtitles);

        View rootView = findViewById(R.id.rootLayout);
        // Either extra is null when the screen is opened without start(), and both are passed to
        // the controller unchecked.
        MovieInfo info = getIntent().getParcelableExtra("movieInfo");
        String movieFileName = getIntent().getStringExtra("movieFileName");
        SubtitleDialogPresenter presenter2 = new SubtitleDialogPresenter(this, new SubtitleViews(rootView));
        presenter = new SubtitleController(rootView, presenter2, info, movieFileName);

        // Task numbers 0 and 1 run at creation and 2 runs from the menu; SubtitleController
        // decides what each one does.
        presenter.runTask(0);
        presenter.runTask(1);
        // Set after the controller exists, this gives the dialog presenter a reference back to it.
        presenter2.downloader = presenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.download_subtitle_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Handle item selection
        if (item.getItemId() != R.id.updateSubtitles) {
            return super.onOptionsItemSelected(item);
        }
        presenter.runTask(2);
        return true;
    }

}
