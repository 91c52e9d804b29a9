/*
 * Shows the images of one folder in a swipeable pager and lets the user delete, edit or share the
 * image on screen. Loader 3 queries the media store for images whose path contains the folder
 * path, in the user's chosen sort order. onLoadFinished keeps only files that exist directly in
 * that folder, then rebuilds imagePaths and the pager. imagePath, selectedPosition and canReload
 * together decide which page is shown after each load: normally the page matching imagePath, but
 * after a delete or edit the saved index. Page changes keep imagePath and the title in step with
 * the current page.
 */
package com.ralmevia.videoplayermy;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import com.ralmevia.videoplayermy.ImageEditer.EditImageActivity;

import app.ads.InterstitialAds;
import app.ads.NativeAds;
import app.dialog2.DeleteConfirmDialog;
import app.ui.ArticlePagerAdapter;
import app.ui.TimeUtils;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public class ViewImageActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks, View.OnClickListener {

    public TextView imageNameView;
    public CardView cardView;
    public ImageView imageView;
    public ImageView deleteButton;
    /**
     * Path of the image last shown. It starts as the intent's imagepath and is updated by
     * onPageSelected, so a normal reload returns to the same image.
     */
    public String imagePath;
    /**
     * Absolute paths in the order the loader returned them. Pager index i shows imagePaths.get(i),
     * and every action reads the current item's path from here.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ViewPager imagePager;
    public ImageView shareButton;
    /**
     * Index to show after a load. It starts as the intent value, is replaced by the matching
     * path's index on a normal load, and is saved from the pager before a delete or edit.
     */
    public int selectedPosition = 0;
    public String parentFolderPath;
    /**
     * False only between a delete or edit and the next finished load, which sets it back to true.
     */
    public boolean canReload = true;
    public ImageView backButton;
    public ImageView editButton;
    public LinearLayout deleteLayout;
    public LinearLayout shareLayout;
    public LinearLayout editLayout;

    @Override
    public void onLoadFinished(Loader loader, Object result) {
        Cursor data = (Cursor) result;
        // With an empty cursor the first column read throws, the inner catch logs it, and the loop
        // ends with imagePaths empty.
        if (loader.getId() == 3) {
            try {
                data.moveToFirst();
                imagePaths = new ArrayList<>();
                do {

                    try {
                        String absolutePath = data.getString(data.getColumnIndexOrThrow("_data"));
                        File imgFile = new File(absolutePath);
                        // The LIKE query matches the folder path anywhere in _data, so files in
                        // other folders can arrive too. Comparing the parent directory
                        // case-insensitively keeps only files directly in parentFolderPath, e.g.
                        // /x/Pics/a.jpg but not /x/Pics2/b.jpg, and exists() drops files that are
                        // already gone.
                        if (imgFile.exists() && imgFile.getParentFile().getAbsolutePath()
                                .equalsIgnoreCase( parentFolderPath)) {
                            try  {
                                this.imagePaths.add(absolutePath);
                                // While canReload is true, the selection follows imagePath, the
                                // page last shown. After delete or edit it is false, so the index
                                // saved at that moment is kept instead.
                                if (this.canReload && this.imagePath.equalsIgnoreCase(absolutePath)) {
                                    // Index of the path just appended: with a.jpg, b.jpg, c.jpg
                                    // and imagePath b.jpg, b is added when the list holds two
                                    // entries, so selectedPosition becomes 1.
                                    this.selectedPosition = this.imagePaths.size() - 1;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } while (data.moveToNext());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                // A new adapter is set on every load, so the pager always shows the rebuilt list.
                this.imagePager.setAdapter(new ArticlePagerAdapter(this, this.imagePager, this.imagePaths));
                this.imagePager.setCurrentItem(this.selectedPosition);
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }
            try {
                // After the last page is deleted the saved index can be past the end; get then
                // throws and the catch leaves the title unchanged.
                File file = new File(this.imagePaths.get(this.selectedPosition));
                this.imageNameView.setText(TimeUtils.stripExtension(file.getName()));
            } catch (Exception ex22) {
                ex22.printStackTrace();
            }
            // Restores path-following for later loads once the saved index has been used.
            if (!this.canReload) {
                this.canReload = true;
            }
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_viewr);
        this.imageNameView = (TextView) findViewById(R.id.tv_imagename);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.cardView = (CardView) findViewById(R.id.cardview);
        this.imageView = (ImageView) findViewById(R.id.imageview);
        this.deleteButton = (ImageView) findViewById(R.id.iv_bottom_delete);
        this.shareButton = (ImageView) findViewById(R.id.iv_bottom_share);
        this.editButton = (ImageView) findViewById(R.id.iv_bottom_edit);
        this.deleteLayout = (LinearLayout) findViewById(R.id.lv_bottom_delete);
        this.shareLayout = (LinearLayout) findViewById(R.id.lv_bottom_share);
        this.editLayout = (LinearLayout) findViewById(R.id.lv_bottom_edit);

        // Folder whose images are shown, the image to open on, and a starting index that a
        // matching path overrides on the first load.
        this.parentFolderPath = getIntent().getStringExtra("parentFIlepath");
        this.imagePath = getIntent().getStringExtra("imagepath");
        this.selectedPosition = getIntent().getIntExtra("selectedposition", 0);
        this.imagePager = (ViewPager) findViewById(R.id.pager);
        this.imagePager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.view_pager_margin));
        this.imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeping imagePath current means the next normal reload reselects this image by
                // path, even if its index has moved.
                try {
                    File file = new File(ViewImageActivity.this.imagePaths.get(position));
                    ViewImageActivity.this.imagePath = ViewImageActivity.this.imagePaths.get(position);
                    ViewImageActivity.this.imageNameView.setText(TimeUtils.stripExtension(file.getName()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Id 3 must match the check in onLoadFinished and the branch in onCreateLoader.
        LoaderManager.getInstance(ViewImageActivity.this).initLoader(3, null, ViewImageActivity.this);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewImageActivity.this.finish();
            }
        });
        this.deleteLayout.setOnClickListener(this);
        this.shareLayout.setOnClickListener(this);
        this.editLayout.setOnClickListener(this);
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public void onClick(View v) {
        // With no images there is no current page, and each action below reads imagePaths at the
        // pager's index.
        if (this.imagePaths.isEmpty()) {
            return;
        }

        switch (v.getId()) {
            case R.id.lv_bottom_delete:
                final DeleteConfirmDialog fragment = new DeleteConfirmDialog(
                        new DeleteConfirmDialog.DeleteListener() {
                            @Override
                            public void confirmDelete(View view, Dialog dialog) {
                                // Checked again because a reload can replace imagePaths while the
                                // dialog is open.
                                if (ViewImageActivity.this.imagePaths.isEmpty()) {
                                    dialog.dismiss();
                                    return;
                                }
                                File file = new File(ViewImageActivity.this.imagePaths
                                        .get(ViewImageActivity.this.imagePager.getCurrentItem()));
                                if (file.exists()) {
                                    boolean isDeleted;
                                    isDeleted = file.delete();
                                    if (isDeleted) {
                                        // The index is saved before the reload so the pager stays
                                        // at the same position, which then shows the next image:
                                        // deleting b.jpg at index 1 of a, b, c leaves c.jpg at
                                        // index 1.
                                        ViewImageActivity.this.selectedPosition = ViewImageActivity.this.imagePager.getCurrentItem();
                                        ViewImageActivity.this.canReload = false;
                                        // The scan updates the media store for the removed path. A
                                        // CursorLoader watches its content, so that change makes
                                        // loader 3 load again and call onLoadFinished without the
                                        // deleted file.
                                        MediaScannerConnection.scanFile(ViewImageActivity.this.getApplicationContext(),
                                                new String[]{file.getAbsolutePath()}, new String[]{"image/*"},
                                                new MediaScannerConnection.OnScanCompletedListener() {
                                                    @Override
                                                    public void onScanCompleted(String path, Uri uri) {
                                                        Log.i("update File ==>> ",
                                                                "file " + path + " was scanned seccessfully: " + uri);
                                                    }
                                                });
                                        ViewImageActivity.this.runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                // initLoader with the existing id 3 reuses the
                                                // loader already running instead of creating a new
                                                // query.
                                                LoaderManager.getInstance(ViewImageActivity.this).initLoader(3, null,
                                                        ViewImageActivity.this);
                                            }
                                        });
                                        if (ViewImageActivity.this.imagePaths.size() == 0) {
                                            ViewImageActivity.this.finish();
                                        }

                                        Toast.makeText(ViewImageActivity.this.getApplicationContext(), "Delete Sucessfully",
                                                Toast.LENGTH_LONG).show();


                                    } else {

                                        Toast.makeText(ViewImageActivity.this.getApplicationContext(), "Delete unsucess",
                                                Toast.LENGTH_LONG).show();


                                    }
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void cancelDelete(View view, Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                Bundle bundle = new Bundle();
                // The type value reaches the dialog through its arguments; setCancelable(false)
                // means only its confirm and cancel buttons close it.
                bundle.putInt("type", 1);
                fragment.setArguments(bundle);
                fragment.setCancelable(false);
                fragment.show(getSupportFragmentManager(), "");
                return;

            case R.id.lv_bottom_edit:

                this.editButton.setImageResource(R.drawable.ic_edit);
                // As with delete, the current index is saved, so when returning from the editor a
                // later reload lands on the same page.
                this.canReload = false;
                this.selectedPosition = this.imagePager.getCurrentItem();

                // With a network an interstitial is shown first and the editor opens once the ad
                // closes; without one the editor opens directly. Either way selectedImage carries
                // the current page's path.
                if (NativeAds.isNetworkAvailable(this)) {
                    InterstitialAds.showInterstitial(ViewImageActivity.this,
                            new InterstitialAds.AdClosedListener() {
                                @Override
                                public void onAdClosed() {
                                    startActivity(new Intent(getApplicationContext(), EditImageActivity.class).putExtra(
                                            "selectedImage", ViewImageActivity.this.imagePaths.get(
                                                    ViewImageActivity.this.imagePager.getCurrentItem())));
                                }
                            });
                } else {
                    startActivity(new Intent(getApplicationContext(), EditImageActivity.class)
                            .putExtra("selectedImage", this.imagePaths.get(this.imagePager.getCurrentItem())));
                }
                return;

            case R.id.lv_bottom_share:
                File file = new File(this.imagePaths.get(this.imagePager.getCurrentItem()));
                int currentapiVersion = Build.VERSION.SDK_INT;
                try {
                    if (currentapiVersion < 24) {
                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setType("image/*");
                        sendIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                        startActivity(sendIntent);
                    } else {
                        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                                "com.ralmevia.videoplayermy.fileProvider", file);
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("image/*");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.putExtra("android.intent.extra.STREAM", photoURI);
                        startActivity(share);
                    }
                } catch (ActivityNotFoundException e) {
                    // When no app can receive the share, the error is only logged.
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The folder path is wrapped in % so LIKE matches it anywhere in _data; onLoadFinished
        // then narrows the rows to the folder itself.
        String[] args2 = new String[]{"%" + this.parentFolderPath + "%"};
        if (id == 3) {
            // Sort settings 0 to 5 map to title, date_added and _size, each descending then
            // ascending. Any other value, or any other loader id, falls through to title DESC.
            int sortingOrder = MainApplication.getSortingOrder(this);
            if (sortingOrder == 0) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data like ? ", args2,
                        "title DESC");
            } else if (sortingOrder == 1) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data like ? ", args2,
                        "title ASC");
            } else if (sortingOrder == 2) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data like ? ", args2,
                        "date_added DESC");
            } else if (sortingOrder == 3) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data like ? ", args2,
                        "date_added ASC");
            } else if (sortingOrder == 4) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data like ? ", args2,
                        "_size DESC");
            } else if (sortingOrder == 5) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data like ? ", args2,
                        "_size ASC");
            }
        }
        return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data like ? ", args2,
                "title DESC");
    }
}
