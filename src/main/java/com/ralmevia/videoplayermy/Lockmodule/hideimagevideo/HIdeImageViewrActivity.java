/*
 * Shows the image files of one folder in a swipeable pager and lets the user delete, move or share
 * the image on screen. onCreate reads the folder path, starting index and current file path from
 * the launching intent, wires the buttons, then calls loadImages. loadImages rescans the folder,
 * rebuilds imagePaths and imageItems in the same order, and points the pager at the entry whose
 * path matches currentPath. Before deleting and reloading, the delete handler points currentPath
 * at a neighbouring image, so the pager lands next to the removed page. Move and share act on the
 * pager's current index in imagePaths.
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

import app.model.ImageItem;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;

public class HIdeImageViewrActivity extends AppCompatActivity implements View.OnClickListener {
    public CardView cardView;
    public ImageView deleteButton;
    public ImageView editButton;
    public LinearLayout editLayout;
    public LinearLayout deleteLayout;
    public LinearLayout shareLayout;
    public ImageView backButton;

    public ImageView imageView;
    /**
     * Absolute paths of the folder's images in listing order; the pager's page index is an index
     * into this list.
     */
    public ArrayList<String>imagePaths =new ArrayList<>();
    /**
     * Holds the same files at the same indexes as imagePaths; the delete handler reads paths from
     * this list and the move handler from imagePaths, so the two must stay aligned.
     */
    public ArrayList<ImageItem>imageItems=new ArrayList<>();
    public ViewPager pager;
    public ImageView shareButton;
    /**
     * Page to show. It is seeded from the intent, then replaced in loadImages by the index of the
     * file matching currentPath.
     */
    public int position=0;
    /**
     * Path of the image that should be on screen after the next loadImages; the delete handler
     * points it at a neighbour before reloading.
     */
    public String currentPath;
    public String parentPath;
    public TextView nameText;
    /**
     * While true, loadImages moves position to the entry whose path matches currentPath; nothing
     * shown here ever sets it to false.
     */
    public boolean positionPending=true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the image uses the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hide_image_viewr);
        nameText=(TextView)findViewById(R.id.tv_imagename);
        backButton=(ImageView)findViewById(R.id.iv_back);
        cardView=(CardView)findViewById(R.id.cardview);
        imageView=(ImageView)findViewById(R.id.imageview);
        deleteButton=(ImageView)findViewById(R.id.iv_bottom_delete);
        shareButton=(ImageView)findViewById(R.id.iv_bottom_share);
        editButton=(ImageView)findViewById(R.id.iv_bottom_edit);
        deleteLayout=(LinearLayout)findViewById(R.id.lv_bottom_delete);
        shareLayout=(LinearLayout)findViewById(R.id.lv_bottom_share);
        editLayout=(LinearLayout)findViewById(R.id.lv_bottom_edit);
        // Extra keys are case-sensitive and must match those the launching code puts; a missing
        // position defaults to 0.
        parentPath=getIntent().getStringExtra("parentFIlepath");
        position=getIntent().getIntExtra("position",0);
        currentPath=getIntent().getStringExtra("currentpath");
        pager =(ViewPager)findViewById(R.id.pager);
        pager.setPageMargin(this.getResources().getDimensionPixelSize(R.dimen.view_pager_margin));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                try {
                    File file=new File(imagePaths.get(i));
                    nameText.setText(TimeUtils.stripExtension(file.getName()));
                }catch (Exception r){
                    r.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        deleteLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        // imagePaths is still empty here, so this first adapter has no pages; loadImages at the
        // end of onCreate installs a new adapter over the scanned list.
        try {
            pager.setAdapter(new ArticlePagerAdapter(this, pager, imagePaths));
            pager.setCurrentItem(position);
        }catch (Exception r){
            r.printStackTrace();
        }
        // With the list still empty, get(position) throws and the title stays unchanged until
        // loadImages sets it.
        try {
            File file=new File(imagePaths.get(position));
            nameText.setText(TimeUtils.stripExtension(file.getName()));
        }catch (Exception r){
            r.printStackTrace();
        }
        // Fills the pager from the folder named by the intent; its currentPath match overrides the
        // intent's position.
        loadImages(parentPath);
    }
    // Reloads the images of the given folder and refreshes the pager.
    public void loadImages(String path) {
        // New lists are created rather than cleared, so an adapter built earlier keeps its old
        // list; that is why a fresh adapter is set below.
        imagePaths = new ArrayList<>();
        imageItems = new ArrayList<>();
        File f = new File(path);
        // File.listFiles gives no guaranteed order, so page order follows whatever order the file
        // system returns.
        File[] files = f.listFiles();

        for (int i = 0; i < files.length; i++) {
            try {
                File file = files[i].getAbsoluteFile();

                if (file.isFile()) {
                    // The extension test is case-insensitive on the full path. For example, a.JPG
                    // and b.jpeg qualify, while c.gif and d.webp do not.
                    if ((file.getAbsolutePath().toLowerCase().endsWith(".png"))
                            || file.getAbsolutePath().toLowerCase().endsWith(".jpg")||file.getAbsolutePath().toLowerCase().endsWith(".jpeg")) {

                        // Added together with imagePaths below so both lists share indexes.
                        imageItems.add(new ImageItem(0L,file.getAbsolutePath(),file.getAbsolutePath()));
                        imagePaths.add(file.getAbsolutePath());
                        // Example: if currentPath is the third image added, position becomes 2.
                        // The comparison ignores case, and if several entries match, the last one
                        // wins.
                        if(positionPending&&currentPath.equalsIgnoreCase(file.getAbsolutePath())){
                            position=imagePaths.size()-1;
                        }

                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        try {
            // A new adapter is needed because imagePaths is now a different list object;
            // setCurrentItem then jumps to the matched index.
            pager.setAdapter(new ArticlePagerAdapter(this, pager, imagePaths));
            pager.setCurrentItem(position);
        }catch (Exception r){
            r.printStackTrace();
        }
        try {
            // Sets the title for the selected page, since setCurrentItem alone may not fire
            // onPageSelected when the index is unchanged.
            File file=new File(imagePaths.get(position));
            nameText.setText(TimeUtils.stripExtension(file.getName()));
        }catch (Exception r){
            r.printStackTrace();
        }
        if(!positionPending){
            positionPending=true;
        }

    }


    @Override
    public void onClick(View v) {
        // Dispatches the three bottom bar layouts registered in onCreate; the back button has its
        // own listener.
        switch (v.getId()){
            case R.id.lv_bottom_delete:

                try {
                    DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                        @Override
                        public void confirmDelete(View view, final Dialog dialog) {


                            try {
                                // With one image left, the file is deleted and the activity closes
                                // instead of reloading an empty folder.
                                if(imageItems.size()==1){
                                    try {
                                        File file=new File(imageItems.get(pager.getCurrentItem()).path);
                                        // File.delete returns false when nothing was removed; in
                                        // that case the dialog closes and the pager is left as it
                                        // was.
                                        if(!file.delete()){
                                            Toast.makeText(getApplicationContext(), "Delete failed", Toast.LENGTH_LONG).show();
                                            dialog.dismiss();
                                            return;
                                        }
                                        // Tells the media scanner about the removed path so its
                                        // index can drop the entry.
                                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                            @Override
                                            public void onScanCompleted(String s, Uri uri) {

                                            }
                                        });
                                        try{
                                            dialog.dismiss();
                                        }catch (Exception r){
                                            r.printStackTrace();
                                        }
                                        finish();
                                    }catch (Exception re){
                                        re.printStackTrace();
                                    }
                                    return;

                                }else if((imageItems.size()-1)>pager.getCurrentItem()){

                                    currentPath=imageItems.get(pager.getCurrentItem()+1).path;
                                    position=pager.getCurrentItem();

                                } else {

                                    currentPath=imageItems.get(pager.getCurrentItem()-1).path;
                                    position=pager.getCurrentItem()-1;

                                }

                                // The neighbour was chosen above from indexes in the list before
                                // deletion, which is why that step must come first.
                                File file=new File(imageItems.get(pager.getCurrentItem()).path);
                                if(!file.delete()){
                                    Toast.makeText(getApplicationContext(), "Delete failed", Toast.LENGTH_LONG).show();
                                    dialog.dismiss();
                                    return;
                                }
                                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String s, Uri uri) {

                                    }
                                });

                                // Because positionPending is true, loadImages recomputes position
                                // from the neighbour's path rather than trusting the index set
                                // above.
                                loadImages(parentPath);
                                try{
                                    dialog.dismiss();
                                }catch (Exception r){
                                    r.printStackTrace();
                                }



                            }catch (Exception e){

                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(), "Delete failed", Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                                return;
                            }


                            Toast.makeText(getApplicationContext(), "Delete Sucessfully", Toast.LENGTH_LONG).show();
                            dialog.dismiss();

                        }

                        @Override
                        public void cancelDelete(View view, Dialog dialog) {
                            dialog.dismiss();

                        }
                    });
                    // The bundle passes type 1 to the dialog. setCancelable(false) means the
                    // dialog closes only through the listener callbacks.
                    Bundle delete_bundle = new Bundle();
                    delete_bundle.putInt("type",1);
                    deleteConfirmDialog.setArguments(delete_bundle);
                    deleteConfirmDialog.setCancelable(false);
                    deleteConfirmDialog.show(getSupportFragmentManager(),"");

                }catch (Exception e){
                    e.printStackTrace();
                }


                break;
            case R.id.lv_bottom_edit:
                // The path is taken when the button is tapped, so the move acts on the page shown
                // at that moment.
                final String editPath=imagePaths.get(pager.getCurrentItem());

                FileBrowserDialog fileBrowserDialog= new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                    @Override
                    public void onConfirm(Dialog dialog, String path, int type) {
                        File file=new File(path);
                        File file1=new File(editPath);

                        // Only a directory target moves the file. Any other choice moves nothing,
                        // but the activity still closes below.
                        if(file.isDirectory()){
                            File c=new File(file,file1.getName());

                            // If the target equals the source, the file is already in that folder,
                            // so the rename is skipped and treated as done. An existing file with
                            // the same name, or a failed renameTo, aborts with a toast.
                            if(!c.equals(file1)&&(c.exists()||!file1.renameTo(c))){
                                Toast.makeText(getApplicationContext(), "Move failed", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                return;
                            }

                            // Scans both the new and old paths so the media store can index the
                            // new location and drop the old one.
                            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{c.getAbsolutePath()}, new String[]{"image/*"},new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {

                                }
                            });

                            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file1.getAbsolutePath()}, new String[]{"image/*"},new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {

                                }
                            });
                        }
                        dialog.dismiss();
                        // Closes the viewer rather than reloading, since the moved file may have
                        // left this folder.
                        finish();

                    }
                });
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);

                fileBrowserDialog.setArguments(bundle);
                fileBrowserDialog.setCancelable(false);
                fileBrowserDialog.show(getSupportFragmentManager(),"");
                break;
            case R.id.lv_bottom_share:
                try {
                    File file = new File(imagePaths.get(pager.getCurrentItem()));
                    // On API 24 and later, the image is shared as a FileProvider content URI with
                    // a temporary read grant; the authority must match a provider declared in the
                    // manifest. Older versions pass a file URI directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri fileUri = null;
                        try {
                            fileUri = FileProvider.getUriForFile(getApplicationContext(),
                                    "com.ralmevia.videoplayermy.fileProvider",
                                    file);
                            Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                            startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();

                        }
                   }else{
                        try {
                            Intent shareIntent = new Intent().setAction(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                            startActivity(shareIntent);
                        }catch (ActivityNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }
                }catch (Exception r){
                    r.printStackTrace();
                }

                break;
            default:
                break;
        }
    }
}
