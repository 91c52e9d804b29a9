/*
 * Shows the image files directly inside one folder (names ending in .png, .jpg or .jpeg) in a
 * full-screen pager, opened on a requested image, with bottom actions to delete, move or share the
 * current page. onCreate reads the folder, start path and index from the launching Intent, wires
 * the listeners and then calls loadImages. loadImages rebuilds imagePaths and imageItems from
 * disk, finds the requested path, installs a fresh ArticlePagerAdapter and selects that page. The
 * delete handler sets imagePath and position before calling loadImages again, so the pager lands
 * on a neighbouring image. The name label follows the selected page through the page-change
 * listener.
 */
package com.ralmevia.videoplayermy.Lockmodule.hideimagevideo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.ralmevia.videoplayermy.R;

import app.ui.ArticlePagerAdapter;
import app.ui.TimeUtils;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;

import app.model.ImageItem;

public class UnhideImageViewrActivity extends AppCompatActivity implements View.OnClickListener {
    public CardView cardView;
    /**
     * imagePaths and imageItems are parallel lists that loadImages fills in the same order. The
     * pager reads imagePaths and the delete handler reads imageItems, so one pager index addresses
     * the same file in both.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ImageView imageView, deleteIcon, shareIcon, editIcon, backIcon;
    public ViewPager viewPager;
    /**
     * imagePath is the file loadImages looks for to choose the selected page; parentFilePath is
     * the folder it lists on every reload.
     */
    public String imagePath, parentFilePath;
    public ArrayList<ImageItem> imageItems = new ArrayList<>();
    /**
     * Index of the page to select. It starts from the Intent extra and is replaced by loadImages
     * whenever imagePath matches a listed file.
     */
    public int position = 0;
    public LinearLayout deleteLayout, shareLayout, editLayout;
    /**
     * Stays true for the whole life of the activity, because its only assignment sets it to true
     * again. As a result, every loadImages call re-selects the page by matching imagePath.
     */
    public boolean firstLoad = true;
    public TextView imageNameText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar so the image can use the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_unhide_image_viewr);

        imageNameText = findViewById(R.id.tv_imagename);
        backIcon = findViewById(R.id.iv_back);
        cardView = findViewById(R.id.cardview);
        imageView = findViewById(R.id.imageview);
        deleteIcon = findViewById(R.id.iv_bottom_delete);
        shareIcon = findViewById(R.id.iv_bottom_share);
        editIcon = findViewById(R.id.iv_bottom_edit);
        deleteLayout = findViewById(R.id.lv_bottom_delete);
        shareLayout = findViewById(R.id.lv_bottom_share);
        editLayout = findViewById(R.id.lv_bottom_edit);


        // Intent extra keys are case-sensitive, so this key must be read with exactly this
        // capitalization.
        parentFilePath = getIntent().getStringExtra("parentFIlepath");
        // Defaults to 0 when the extra is missing. loadImages overrides it as soon as a listed
        // file matches imagePath.
        position = getIntent().getIntExtra("position", 0);
        imagePath = getIntent().getStringExtra("imagepath");


        viewPager = findViewById(R.id.pager);
        // Adds a gap between neighbouring pages while the user swipes.
        viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.view_pager_margin));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Catches a lookup failure, for example an index outside the list, so a bad index
                // leaves the old label instead of crashing.
                try {
                    File f = new File(UnhideImageViewrActivity.this.imagePaths.get(position));
                    imageNameText.setText(TimeUtils.stripExtension(f.getName()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });


        deleteLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        //load images


        try {
            // At this point imagePaths is still the empty list from its initializer. The adapter
            // has no pages yet, and the name lookup below throws and is caught. loadImages then
            // builds the real list.
            viewPager.setAdapter(new ArticlePagerAdapter(UnhideImageViewrActivity.this, viewPager, imagePaths));
            viewPager.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File f = new File(UnhideImageViewrActivity.this.imagePaths.get(position));
            imageNameText.setText(TimeUtils.stripExtension(f.getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadImages(parentFilePath);
    }

    /**
     * Requires parentFilePath to be a listable directory. Otherwise listFiles() returns null, and
     * reading its length throws outside every try block.
     */
    public void loadImages(String parentFilePath) {
        // Fresh lists are assigned instead of clearing the old ones, so the adapter built earlier
        // keeps its own list until the new adapter replaces it.
        this.imagePaths = new ArrayList<>();
        imageItems = new ArrayList<>();
        File f = new File(parentFilePath);
        File[] files = f.listFiles();

        // Pages follow the order of listFiles(), which Java does not guarantee to be sorted.
        for (int i = 0; i < files.length; i++) {
            try {
                File file = files[i].getAbsoluteFile();
                // Lower-casing the path makes the match case-insensitive, so "photo.JPG" is
                // included. Subfolders and other extensions are skipped.
                if (file.isFile() && (file.getAbsolutePath().toLowerCase().endsWith(".png") || file.getAbsolutePath().toLowerCase().endsWith(".jpg") || file.getAbsolutePath().toLowerCase().endsWith(".jpeg"))) {
                    imageItems.add(new ImageItem(0L, file.getAbsolutePath(), file.getAbsolutePath()));
                    this.imagePaths.add(file.getAbsolutePath());
                    // select the image the viewer was asked to show
                    if (firstLoad) {
                        // The comparison ignores case. If imagePath is null this call throws, but
                        // the file was already added, so only the selection step is lost for that
                        // file.
                        if (UnhideImageViewrActivity.this.imagePath.equalsIgnoreCase(file.getAbsolutePath())) {
                            // size() - 1 is the index the file just received. For example, if it
                            // is the third matching file, position becomes 2.
                            UnhideImageViewrActivity.this.position = UnhideImageViewrActivity.this.imagePaths.size() - 1;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // A new adapter is built over the rebuilt list, and then the page is selected. Setting
            // the item first would index the old adapter.
            viewPager.setAdapter(new ArticlePagerAdapter(UnhideImageViewrActivity.this, viewPager, imagePaths));
            viewPager.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Uses the position chosen during the scan to label the selected page.
            File f1 = new File(UnhideImageViewrActivity.this.imagePaths.get(this.position));
            imageNameText.setText(TimeUtils.stripExtension(f1.getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!firstLoad) {
            firstLoad = true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lv_bottom_delete:
                try {
                    DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                        @Override
                        public void confirmDelete(View v, Dialog dialog) {

                            try {

                                // With one image left, the current index is 0. The file is deleted
                                // and the viewer closes, because no page would remain.
                                if (imageItems.size() == 1) {
                                    try {
                                        File file = new File(imageItems.get(viewPager.getCurrentItem()).path);
                                        file.delete();
                                        // Scanning a path that no longer exists lets the media
                                        // index drop its entry for that file.
                                        MediaScannerConnection.scanFile(UnhideImageViewrActivity.this.getApplicationContext(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                            @Override
                                            public void onScanCompleted(String path, Uri uri) {
                                            }
                                        });

                                        try {
                                            dialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Returning here skips the success toast below, so deleting
                                    // the last image shows no message.
                                    return;
                                } else {
                                    // Picks the neighbour to show after deletion. With 3 images at
                                    // index 1, imagePath becomes item 2 and position stays 1,
                                    // since that item moves to index 1 after the reload. At index
                                    // 2 (the last one), item 1 is chosen with position 1.
                                    if (imageItems.size() - 1 > viewPager.getCurrentItem()) {
                                        imagePath = imageItems.get(viewPager.getCurrentItem() + 1).path;
                                        position = viewPager.getCurrentItem();
                                    } else {
                                        imagePath = imageItems.get(viewPager.getCurrentItem() - 1).path;

                                        position = viewPager.getCurrentItem() - 1;
                                    }
                                    // The current index is read before loadImages runs, so it
                                    // still points at the image shown when the user confirmed.
                                    File file = new File(imageItems.get(viewPager.getCurrentItem()).path);
                                    file.delete();
                                    MediaScannerConnection.scanFile(UnhideImageViewrActivity.this.getApplicationContext(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                        @Override
                                        public void onScanCompleted(String path, Uri uri) {
                                        }
                                    });

                                    // Reloading re-lists the folder without the deleted file and
                                    // selects imagePath, which firstLoad keeps enabled.
                                    loadImages(parentFilePath);
                                    try {
                                        dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached after the multi-image branch and after any exception caught
                            // above.
                            Toast.makeText(getApplicationContext(), "Delete Sucessfully", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }

                        @Override
                        public void cancelDelete(View v, Dialog dialog) {
                            dialog.dismiss();

                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    // DeleteConfirmDialog receives the "type" argument as 1 through its Bundle.
                    deleteConfirmDialog.setArguments(bundle);
                    // The dialog cannot be closed by the back key or by an outside touch, so only
                    // its confirm or cancel callbacks end it.
                    deleteConfirmDialog.setCancelable(false);
                    deleteConfirmDialog.show(getSupportFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.lv_bottom_edit:

                // The path is captured when the button is tapped, so the callback acts on that
                // image even if the pager moves meanwhile.
                final String currentPath = UnhideImageViewrActivity.this.imagePaths.get(UnhideImageViewrActivity.this.viewPager.getCurrentItem());
                FileBrowserDialog renameDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                    @Override
                    public void onConfirm(Dialog dialog, String newPathName, int count) {


                        File file = new File(newPathName);
                        File oldfile = new File(currentPath);
                        // The file is moved only when the entered path is an existing directory,
                        // keeping its file name. In every case the dialog closes; the viewer
                        // finishes unless the move fails.
                        if (file.isDirectory()) {
                            // move the image into the chosen directory
                            File newfile = new File(file, oldfile.getName());
                            if (!oldfile.renameTo(newfile)) {
                                Toast.makeText(getApplicationContext(), "Move failed", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                return;
                            }
                            // oldfile still holds the old path after renameTo, so this scan covers
                            // the location the image left and the one it moved to.
                            MediaScannerConnection.scanFile(UnhideImageViewrActivity.this.getApplicationContext(), new String[]{oldfile.getAbsolutePath(), newfile.getAbsolutePath()}, new String[]{"image/*", "image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });

                        }
                        dialog.dismiss();
                        UnhideImageViewrActivity.this.finish();
                    }
                });
                // FileBrowserDialog receives "type" 0 through its arguments Bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                renameDialog.setArguments(bundle);
                renameDialog.setCancelable(false);
                renameDialog.show(getSupportFragmentManager(), "");

                break;
            case R.id.lv_bottom_share:
                try {
                    File file = new File(UnhideImageViewrActivity.this.imagePaths.get(UnhideImageViewrActivity.this.viewPager.getCurrentItem()));
                    if (Build.VERSION.SDK_INT < 24) {
                        try {
                            Intent sendIntent = new Intent("android.intent.action.SEND");
                            sendIntent.setType("image/*");
                            sendIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                            UnhideImageViewrActivity.this.startActivity(sendIntent);
                            // Returning leaves onClick directly, whether the chooser opened or no
                            // app handled the intent.
                            return;
                        } catch (ActivityNotFoundException e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                    try {
                        // The authority string must match a FileProvider declared in the manifest,
                        // and the file must sit under one of its configured paths. Otherwise
                        // getUriForFile throws IllegalArgumentException, which the outer catch
                        // handles.
                        Uri contentUri = FileProvider.getUriForFile(UnhideImageViewrActivity.this.getApplicationContext(), "com.ralmevia.videoplayermy.fileProvider", file);
                        Intent sendIntent2 = new Intent("android.intent.action.SEND");
                        sendIntent2.setType("image/*");
                        // The flag lets the receiving app read the content URI.
                        sendIntent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        sendIntent2.putExtra("android.intent.extra.STREAM", contentUri);
                        UnhideImageViewrActivity.this.startActivity(sendIntent2);
                        // Leaves the switch after a successful start. A missing handler falls
                        // through to the outer break.
                        break;
                    } catch (ActivityNotFoundException e22) {
                        e22.printStackTrace();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                break;

            default:
                break;

        }
    }
}
