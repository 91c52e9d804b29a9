/*
 * Lists every image the media store knows, newest first, in a three-column grid where taps toggle
 * selection, and moves the selected files into a folder picked from a file browser dialog.
 * onCreate creates the dot-prefixed app folder and its .Photos subfolder under external storage,
 * then starts loader 10. onCreateLoader builds the media store query for that id, and
 * onLoadFinished rebuilds images from the cursor and refreshes GalleryAdapter. The adapter reads
 * the activity's images field on every call, so replacing the list and notifying it is enough to
 * show new data. The hide button collects the selection from that same list.
 */
package com.ralmevia.videoplayermy.Lockmodule.hideimagevideo;

import android.app.Dialog;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog2.FileBrowserDialog;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;
import app.util.MiscUtils;

import com.bumptech.glide.Glide;

public class HideImageGalleryActivity extends AppCompatActivity  implements LoaderManager.LoaderCallbacks{
    public RecyclerView recyclerView;
    public GalleryAdapter adapter;
    public TextView titleText;
    public ImageView backButton;
    public FloatingActionButton hideButton;
    /**
     * Backing list for the grid; onLoadFinished replaces it, and adapter clicks change the
     * selected flags in place.
     */
    public ArrayList<SelectableImage>images=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vault_image_gallery);
        recyclerView=(RecyclerView)findViewById(R.id.rv_gallery);
        titleText=(TextView)findViewById(R.id.tv_title);
        hideButton=(FloatingActionButton)findViewById(R.id.iv_hide);
        backButton=(ImageView)findViewById(R.id.iv_back);
        adapter=new GalleryAdapter();
        recyclerView.setHasFixedSize(true);
        // Three thumbnails per row; setHasFixedSize tells RecyclerView that content changes never
        // resize the view itself.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));




        recyclerView.setAdapter(adapter);
        // Both folders are created when absent, and each name starts with a dot.
        File file=new File(Environment.getExternalStorageDirectory(), ".com.ralmevia.videoplayermy");
        if(!file.exists()){
            file.mkdirs();
            file.mkdir();
        }
        File file1=new File(file,".Photos");
        if(!file1.exists()){
            file1.mkdirs();
            file1.mkdir();
        }
        // Id 10 must match the checks in onCreateLoader and onLoadFinished; no arguments are
        // passed.
        LoaderManager.getInstance(this).initLoader(10, null, this);
        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing is selected, so the dialog is not opened.
                if(adapter.getSelectionData().size()==0){
                    Toast.makeText(getApplicationContext(), "image selection is empty!", Toast.LENGTH_SHORT).show();
                }else {
                    // The selection is captured before the dialog opens, so taps made afterwards
                    // do not change what is moved.
                    final List<String>files=adapter.getSelectionData();
                    FileBrowserDialog renameDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String string, int t) {
                            File file=new File(string);
                            boolean failed=false;

                            for (int i = 0; i < files.size(); i++) {
                                File f=new File(files.get(i));
                                // Only a directory target moves files. For any other path the loop
                                // does nothing, failed stays false and the activity closes.
                                if(file.isDirectory()){
                                    File file1=new File(file,f.getName());
                                    // A failed rename sets the flag and skips that file's scan
                                    // while the rest continue. Example: 3 selected with 1 failing
                                    // means 2 are moved, a toast appears and the activity stays
                                    // open.
                                    if(!f.renameTo(file1)){
                                        failed=true;
                                        continue;
                                    }
                                    // Scans the old path so the media store drops its entry for
                                    // the moved file.
                                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{f.getAbsolutePath()}, new String[]{"image/*"},new MediaScannerConnection.OnScanCompletedListener() {
                                        @Override
                                        public void onScanCompleted(String path, Uri uri) {

                                        }
                                    });
                                }

                            }
                            dialog.dismiss();
                            // The activity stays open after any failure, so the user sees which
                            // images remain; it closes only when every move succeeded.
                            if(failed){
                                Toast.makeText(getApplicationContext(), "some images could not be moved!", Toast.LENGTH_SHORT).show();
                            }else {
                                finish();
                            }

                        }
                    });
                    Bundle bundle = new Bundle();
                    // The bundle passes type 0 to the dialog, which cannot be dismissed except
                    // through its listener.
                    bundle.putInt("type",0);

                    renameDialog.setArguments(bundle);
                    renameDialog.setCancelable(false);
                    renameDialog.show(getSupportFragmentManager(),"");
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
    public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            View view= MiscUtils.inflate2(viewGroup,R.layout.adepter_image_list_vault,viewGroup,false);
            return  new GalleryViewHolder(view);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            final GalleryViewHolder holder = (GalleryViewHolder) viewHolder;
            // The bound index is captured as final so the click listener can use it.
            final int position=i;
            // Glide loads the thumbnail from the file path into this holder's image view.
            Glide.with(getApplicationContext())
                    .load(images.get(i).path)
                    .into(holder.thumbnail);
            // Both branches set the icon and overlay, because recycled holders would otherwise
            // show the state of the item they last displayed.
            if (images.get(i).selected) {
                holder.selectIcon.setImageResource(R.drawable.ic_selected);
                holder.selectHoverIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectIcon.setImageResource(R.drawable.ic_select);
                holder.selectHoverIcon.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the model flag and updates this holder's views directly, without
                    // notifying the adapter.
                    if (images.get(position).selected) {
                        images.get(position).selected = false;
                        holder.selectIcon.setImageResource(R.drawable.ic_select);
                        holder.selectHoverIcon.setVisibility(View.GONE);
                    } else {
                        images.get(position).selected = true;
                        holder.selectIcon.setImageResource(R.drawable.ic_selected);
                        holder.selectHoverIcon.setVisibility(View.VISIBLE);
                    }

                    // Recounts selections across all images after every tap: with none, the title
                    // reads "Gallery"; with two, it reads "Selected images (2)".
                    int selectedSize=0;

            for (int i =0; i<getActivity().images.size(); i++) {
                if (getActivity().images.get(i).selected) {
                            selectedSize = selectedSize + 1;
                }
            }
            if (selectedSize == 0) {
                getActivity().titleText.setText("Gallery");
            } else {
                getActivity().titleText.setText("Selected images (" + selectedSize + ")");
            }


                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }


        public class GalleryViewHolder extends RecyclerView.ViewHolder  {
            public ImageView thumbnail;
            public ImageView selectIcon;
            public ImageView selectHoverIcon;
            public CardView cardView;

            public GalleryViewHolder(View view) {
                super(view);
                thumbnail = (ImageView) view.findViewById(R.id.iv_image);
                selectIcon = (ImageView) view.findViewById(R.id.iv_select);
                selectHoverIcon = (ImageView) view.findViewById(R.id.iv_select_hover);
                cardView = (CardView) view.findViewById(R.id.cardview);
            }
        }

        /**
         * Returns the selected paths in list order, which is newest first because of the loader's
         * sort.
         */
        public List<String> getSelectionData() {
            List<String>ss=new ArrayList<>();
            for (int i =0; i<getActivity().images.size(); i++) {
                if (getActivity().images.get(i).selected) {
                   ss.add(getActivity().images.get(i).path);
                }
            }
            return ss;
        }

        /**
         * Reaches the enclosing activity's fields, including the current images list after a
         * reload.
         */
        final HideImageGalleryActivity getActivity() {
            return HideImageGalleryActivity.this;
        }
    }
    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * Pairs a media store file path with the grid's selection flag; onLoadFinished creates every
     * entry unselected.
     */
    public class SelectableImage {

        public String path;
        public boolean selected = false;

        public SelectableImage(String path, boolean selected) {
            this.path = path;
            this.selected = selected;
        }
    }
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        Loader<Cursor> cursorLoader = null;
        if (loaderId == 10) {
            cursorLoader = new CursorLoader(getApplicationContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object cursa) {

        // The raw LoaderCallbacks type delivers the result as Object, so it is cast back to the
        // Cursor built in onCreateLoader.
        Cursor cursor = (Cursor) cursa;
        if (loader.getId() == 10) {
            try {
                // A new list replaces the old one, so earlier selections are discarded on each
                // load.
                images=new ArrayList<>();
                // On an empty cursor, moveToFirst returns false but the do body still runs once.
                // Reading the row then throws, the inner catch swallows it, and moveToNext ends
                // the loop, leaving images empty.
                cursor.moveToFirst();
                do {
                    try {

                        // Reads the DATA column as the file path; a row that fails is skipped and
                        // the loop moves on.
                        String imagePath=cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                        images.add(new SelectableImage(imagePath,false));

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } while (cursor.moveToNext());
            }catch (Exception e){
                e.printStackTrace();
            }
            try {

                // Refreshes the grid, which now reads the new images list through the enclosing
                // activity.
                adapter.notifyDataSetChanged();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


}
