/*
 * Runs a photo editing screen: it loads an image from the launching intent, a file path extra, the
 * gallery or a crop result into the editor view, and sends tool, filter, sticker and brush choices
 * to the editor object built in onCreate. Sticker and emoji images are unpacked once from bundled
 * zip assets into app storage, and their file paths are handed to the picker dialogs. onCreate
 * must run before anything touches photoEditor or the pickers' path lists. Saving asks for storage
 * permission first, retries through onPermissionResult, and writes a timestamped JPEG whose
 * outcome SaveFileCallback reports.
 */
package com.ralmevia.videoplayermy.ImageEditer;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.ImageEditer.Editer.PhotoEditorView;
import com.ralmevia.videoplayermy.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import crop.ConsentValue;
import crop.CropOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import filters.FilterAdapter;
import filters.FilterListener;
import androidx.core.app.ActivityCompat;
import app.util.MiscUtils;
import app.editor.EditingToolsAdapter;
import app.editor.ToolType;
import app.emoji.ConfirmClickListener;
import app.emoji.DismissClickListener;
import app.emoji.EmojiStickerDialog;
import app.emoji.FinishClickListener;
import app.emoji.MessageDialogActivity;
import app.emoji.PropertiesDialog;
import app.emoji.StickerPickerDialog;

import photoeditor.ByteSender;
import photoeditor.EditorListener;
import photoeditor.EventParcel;
import photoeditor.PlaybackQueue;
import photoeditor.SaveOptions;

import util.ParcelHelper;

public class EditImageActivity extends MessageDialogActivity implements EditorListener, OnClickListener, PropertiesDialog.PropertiesListener, StickerPickerDialog.StickerSelectedListener, EmojiStickerDialog.StickerListener, EditingToolsAdapter.OnToolSelectedListener, FilterListener {
    /**
     * The simple class name serves as the tag for every Log call in this class, including the
     * static extractZip.
     */
    public static final String logTag = EditImageActivity.class.getSimpleName();

    /**
     * Built in the constructor with this activity as its listener, so tool taps arrive in
     * onToolSelected; onCreate attaches it to the tools strip.
     */
    public EditingToolsAdapter toolAdapter;

    public FilterAdapter filterAdapter;
    public ByteSender photoEditor;
    public PhotoEditorView photoEditorView;
    public PropertiesDialog stickerFragment;
    public EmojiStickerDialog emojiFragment;
    public StickerPickerDialog stickerAdapter;
    public TextView toolNameText;
    public Uri imageUri;
    public ConstraintLayout rootView;
    public RecyclerView toolsRecyclerView;
    public RecyclerView filterRecyclerView;
    /**
     * True while the filter strip replaces the tools strip; onBackPressed reads it to leave filter
     * mode instead of leaving the screen.
     */
    public boolean filterMode;
    /**
     * Created in the constructor and filled in onCreate; onFilterSelected reads it by the position
     * it is given.
     */
    public ArrayList<String> filterNames;
    /**
     * Path of the current image file. It is set from the "selectedImage" extra or a gallery pick,
     * and the crop tool reads it. Images loaded from the intent data or the camera result leave it
     * unchanged.
     */
    public String imagePath = "";

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            // Code 52 carries a camera-style result whose "data" extra holds the bitmap. Edits are
            // cleared first so overlays from the old image don't stay on the new one.
            if (requestCode == 52) {
                photoEditor.clearAll();
                final Bitmap bitmap = (Bitmap)data.getExtras().get("data");
                this.photoEditorView.getSource().setImageBitmap(bitmap);
            }
            // Code 53 is the gallery chooser started from onClick.
            if (requestCode == 53) {
                try {
                    this.photoEditor.clearAll();
                    final Uri data2 = data.getData();
                    // The path is stored before the bitmap is loaded, so a later crop opens this
                    // picked file rather than the older one.
                    imagePath = ParcelHelper.getPathFromUri(this.getApplicationContext(), data2);
                    final Bitmap bitmap2 = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data2);
                    this.photoEditorView.getSource().setImageBitmap(bitmap2);
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
            // Code 203 is the crop screen started by the crop tool in onToolSelected; its
            // parcelable result holds the cropped image's URI.
            if (requestCode == 203) {
                final ConsentValue activityResult = (data != null) ? ((ConsentValue)data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")) : null;
                final Uri uri = activityResult.uri;
                try {
                    final Bitmap bitmap3 = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    this.photoEditorView.getSource().setImageBitmap(bitmap3);
                }
                catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back in filter mode only switches back to the tools strip and restores the title; the
        // activity stays open.
        if (this.filterMode) {
            this.setFilterMode(false);
            this.toolNameText.setText(R.string.app_name);
        }
        else {
            // With no undo or redo history, nothing has been edited, so the screen closes without
            // a prompt.
            final boolean b = this.photoEditor.undoStack.size() == 0 && this.photoEditor.redoStack.size() == 0;
            if (b) {
                super.onBackPressed();
            }
            else {
                // Otherwise the user picks Save, Cancel or Discard; each listener is given this
                // activity to act on.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(this.getString(R.string.msg_save_image));
                builder.setPositiveButton("Save", new ConfirmClickListener(this));
                builder.setNegativeButton("Cancel", new DismissClickListener(this));
                builder.setNeutralButton("Discard", new FinishClickListener(this));
                builder.create().show();
            }
        }
    }

    @Override
    public void onColorSelected(final int n) {
        photoEditor.setBrushColor(n);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_edit_image1);
        this.photoEditorView = this.findViewById(R.id.photoEditorView);
        this.toolNameText = this.findViewById(R.id.txtCurrentTool);
        this.toolsRecyclerView = this.findViewById(R.id.rvConstraintTools);
        this.filterRecyclerView = this.findViewById(R.id.rvFilterView);
        this.rootView = (ConstraintLayout)this.findViewById(R.id.rootView);
        final ImageView view = this.findViewById(R.id.imgUndo);
        view.setOnClickListener((OnClickListener)this);
        final ImageView view2 = this.findViewById(R.id.imgRedo);
        view2.setOnClickListener((OnClickListener)this);
        final ImageView view3 = this.findViewById(R.id.imgSave);
        view3.setOnClickListener((OnClickListener)this);
        final ImageView view4 = this.findViewById(R.id.imgClose);
        view4.setOnClickListener((OnClickListener)this);
        this.findViewById(R.id.imgGallery).setOnClickListener(this);
        final ImageView source = this.photoEditorView.getSource();
        final Intent intent = this.getIntent();
        // An ACTION_SEND or VIEW-style intent with an image MIME type shows its data URI right
        // away. This happens before photoEditor exists and doesn't set imagePath.
        if (intent != null) {
            final String type = intent.getType();
            if (type != null && type.startsWith("image/")) {
                final Uri data = intent.getData();
                if (data != null) {
                    source.setImageURI(data);
                }
            }
        }
        // Order matters: onFilterSelected looks up a name by the index it receives, so this list
        // is read by position.
        this.filterNames.add("original");
        this.filterNames.add("auto_fix");
        this.filterNames.add("brightness");
        this.filterNames.add("contrast");
        this.filterNames.add("documentary");
        this.filterNames.add("dual_tone");
        this.filterNames.add("fill_light");
        this.filterNames.add("fish_eye");
        this.filterNames.add("grain");
        this.filterNames.add("gray_scale");
        this.filterNames.add("lomish");
        this.filterNames.add("negative");
        this.filterNames.add("posterize");
        this.filterNames.add("saturate");
        this.filterNames.add("sepia");
        this.filterNames.add("sharpen");
        this.filterNames.add("temprature");
        this.filterNames.add("tint");
        this.filterNames.add("vignette");
        this.filterNames.add("cross_process");
        this.filterNames.add("b_n_w");
        this.filterNames.add("flip_horizental");
        this.filterNames.add("flip_vertical");
        this.filterNames.add("rotate");
        this.stickerFragment = new PropertiesDialog();
        this.emojiFragment = new EmojiStickerDialog();
        (this.stickerAdapter = new StickerPickerDialog()).stickerListener = (StickerPickerDialog.StickerSelectedListener)this;
        this.emojiFragment.stickerListener = (EmojiStickerDialog.StickerListener)this;
        this.stickerFragment.listener = (PropertiesDialog.PropertiesListener)this;
        // Stickers unpack to <filesDir>/Sticker/stiker. The zip is extracted only when that folder
        // is missing, so after the first run it isn't read again.
        StringBuilder sb = MiscUtils.newBuilderWithString(this.getFilesDir().getAbsolutePath());
        sb.append(File.separator);
        sb.append("Sticker");
        final File file = new File(sb.toString());
        if (!file.exists()) {
            file.mkdir();
        }
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(file.getAbsolutePath());
        final String separator = File.separator;
        sb2.append(separator);
        final String string = sb2.toString();
        if (!new File(string + "/stiker").exists()) {
            try {
                // extractZip's Boolean result is ignored. A partly failed extraction still leaves
                // the folder in place, so later launches skip extracting.
                extractZip(this.getAssets().open("stiker.zip"), string + "/stiker");
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Emoji assets follow the same once-only extraction into <filesDir>/Emoji/emoji.
        sb = MiscUtils.newBuilderWithString(this.getFilesDir().getAbsolutePath());
        sb.append(File.separator);
        sb.append("Emoji");
        final File file2 = new File(sb.toString());
        if (!file2.exists()) {
            file2.mkdir();
        }
        final StringBuilder sb3 = new StringBuilder();
        sb3.append(file2.getAbsolutePath());
        sb3.append(separator);
        final String string2 = sb3.toString();
        if (!new File(string2 + "/emoji").exists()) {
            try {
                extractZip(this.getAssets().open("emoji.zip"), string2 + "/emoji");
            }
            catch (IOException ex2) {
                ex2.printStackTrace();
            }
        }
        // Both strips scroll horizontally; setFilterMode decides which one is visible.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.toolsRecyclerView.setLayoutManager(layoutManager);
        this.toolsRecyclerView.setAdapter(this.toolAdapter);
        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.filterRecyclerView.setLayoutManager(layoutManager2);
        this.filterRecyclerView.setAdapter(this.filterAdapter);

        // The editor is built over photoEditorView with enabled set on its builder. This activity
        // becomes its listener, receiving the view add, remove and change callbacks.
        ByteSender.InsetsDispatcher photoEditorBuilder = new ByteSender.InsetsDispatcher(this, photoEditorView);
        photoEditorBuilder.enabled = true;

        photoEditor = new ByteSender(photoEditorBuilder, null);
        photoEditor.listener = (EditorListener) this;

        // When present, this extra overrides imagePath and is decoded next, replacing any image
        // set from the intent data above.
        final String selectedImage = getIntent().getStringExtra("selectedImage");
        if (selectedImage != null) {
            imagePath = selectedImage;
        }

        // A missing or unreadable file is caught and printed, and the image already in the view
        // stays.
        try {
            File file1 = new File(imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // ARGB_8888 keeps full colour and alpha. try-with-resources closes the stream even if
            // decoding throws.
            try (FileInputStream stream = new FileInputStream(file1)) {
                Bitmap bmap_effect = BitmapFactory.decodeStream(stream, null, options);
                photoEditorView.getSource().setImageBitmap(bmap_effect);
            }
        } catch (Exception ex) {
            // A failed decode only prints the stack trace; the editor still opens.
            ex.printStackTrace();


        }

        sb = MiscUtils.newBuilderWithString(this.getFilesDir().getAbsolutePath());
        sb.append(File.separator);
        sb.append("Sticker");
        final File file3 = new File(sb.toString());
        if (!file3.exists()) {
            file3.mkdir();
        }
        // Each file unpacked into the stiker folder becomes one entry in the sticker picker, in
        // listFiles order.
        for (final File file4 : new File(file3.getAbsolutePath() + File.separator, "stiker").listFiles()) {
            this.stickerAdapter.stickerPaths.add(file4.getAbsolutePath());
        }
        sb = MiscUtils.newBuilderWithString(this.getFilesDir().getAbsolutePath());
        sb.append(File.separator);
        sb.append("Emoji");
        final File file5 = new File(sb.toString());
        if (!file5.exists()) {
            file5.mkdir();
        }
        // Same for the emoji picker, fed from the emoji folder.
        for (final File file6 : new File(file5.getAbsolutePath() + File.separator, "emoji").listFiles()) {
            this.emojiFragment.stickerPaths.add(file6.getAbsolutePath());
        }
    }

    @Override
    public void onFilterSelected(final PlaybackQueue playbackQueue, final int n) {
        // The selected effect goes to the editor's view. The position n indexes filterNames, for
        // example 0 gives "original".
        photoEditor.editorView.setFilterEffect(playbackQueue);
        final String s = this.filterNames.get(n);
    }

    @SuppressLint({ "MissingPermission" })
    public final void saveImage() {
        int d;
        // d is 1 only when write permission is already held.
        final int n = d = (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) ? 1 : 0;
        if (n == 0) {
            // Request code 52 here is a permission request, separate from the activity result code
            // 52. When the permission arrives, onPermissionResult calls saveImage again.
            ActivityCompat.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 52);
            d = n;
        }
        // Without permission nothing is written now; saving waits for the permission callback.
        if (d != 0) {
            (this.progressDialog = new ProgressDialog(this)).setMessage("Saving...");
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            // Output goes to <external storage>/<app name>/PhotoEditing, and each level is created
            // when missing.
            final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            final StringBuilder sb = new StringBuilder();
            sb.append(file.getAbsolutePath());
            final String separator = File.separator;
            sb.append(separator);
            sb.append(this.getResources().getString(R.string.app_name));
            final File file2 = new File(sb.toString());
            if (!file2.exists()) {
                file2.mkdir();
                file2.mkdirs();
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(file2.getAbsolutePath());
            sb2.append(separator);
            sb2.append("PhotoEditing");
            final File file3 = new File(sb2.toString());
            if (!file3.exists()) {
                file3.mkdir();
                file3.mkdirs();
            }
            final StringBuilder sb3 = new StringBuilder();
            // The file name is the current time in milliseconds plus ".jpg", so repeated saves
            // don't overwrite each other unless two land in the same millisecond.
            sb3.append(new Date().getTime());
            sb3.append(".jpg");
            final File file4 = new File(file3, sb3.toString());
            try {
                // Both builder flags are set to true before SaveOptions is built from the builder.
                final SaveOptions.Builder builder = new SaveOptions.Builder();
                builder.flatten = true;
                builder.optimize = true;
                final SaveOptions saveOptions = new SaveOptions(builder, null);
                // The save result arrives later in SaveFileCallback, which closes the progress
                // dialog and shows the outcome. Until then the non-cancelable dialog blocks the
                // screen.
                this.photoEditor.save(file4.getAbsolutePath(), saveOptions, new SaveFileCallback(this, file4));
            }
            catch (Exception ex) {
                // Only exceptions thrown while starting the save land here; the dialog is closed
                // and the message shown at once.
                ex.printStackTrace();
                this.dismissProgress();
                this.showMessage(ex.getMessage());
            }
        }
    }


    @Override
    public void onOpacityChanged(final int n) {
        photoEditor.setOpacity(n);
    }

    @Override
    public void onPermissionResult(final boolean b, final String s) {
        // Only a granted result retries the save; a denial leaves things as they are.
        if (b) {
            this.saveImage();
        }
    }

    @Override
    public void onSizeChanged(final int n) {
        photoEditor.setBrushSize(n);
    }

    @Override
    public void onStartViewChange(final EventParcel eventParcel) {
        // The start, stop, add and remove callbacks only log the event for debugging; they change
        // no state.
        final String logTag = EditImageActivity.logTag;
        final StringBuilder sb = new StringBuilder();
        sb.append("onStartViewChangeListener() called with: viewType = [");
        sb.append(eventParcel);
        sb.append("]");
        Log.d(logTag, sb.toString());
    }

    @Override
    public void onStickerPicked(final Bitmap bitmap) {
        // The picked bitmap is added as a new overlay through the editor, and the title then reads
        // the emoji label.
        photoEditor.addImage(bitmap);
        toolNameText.setText(R.string.label_emoji);
    }

    @Override
    public void onStickerSelected(final Bitmap bitmap) {
        // Same as above, but the title shows the sticker label.
        photoEditor.addImage(bitmap);
        toolNameText.setText(R.string.label_sticker);
    }

    @Override
    public void onStopViewChange(final EventParcel eventParcel) {
        final String logTag = EditImageActivity.logTag;
        final StringBuilder sb = new StringBuilder();
        sb.append("onStopViewChangeListener() called with: viewType = [");
        sb.append(eventParcel);
        sb.append("]");
        Log.d(logTag, sb.toString());
    }

    @Override
    public void onToolSelected(final ToolType toolType) {
        // Dispatch goes by ordinal, so ToolType's declaration order matters. 0 is crop, 1 is brush,
        // 4 is filter, 5 is emoji, 6 is sticker and 7 is rotate; other ordinals do nothing.
        // Reordering the enum changes which tool runs.
        final int n = toolType.ordinal();
        if (n == 1) {
            // Drawing mode starts and the properties dialog opens. That dialog reports to this
            // activity, which applies colour, opacity and size to the brush.
            this.photoEditor.setBrushDrawingMode(true);
            this.toolNameText.setText(R.string.label_brush);
            this.stickerFragment.show(this.getSupportFragmentManager(), this.stickerFragment.getTag());
        }
        // Brush (1) also enters this branch, and none of 4 to 7 match it, so it returns here after
        // its own setup above.
        if (n != 0) {
            if (n != 4) {
                if (n != 5) {
                    if (n != 6) {
                        if (n == 7) {
                            // Each tap adds 90 degrees to the view's current rotation: 0, 90, 180,
                            // 270, then 360. It rotates only the view, and the value keeps
                            // growing.
                            this.photoEditorView.setRotation(this.photoEditorView.getRotation() + 90.0f);
                            this.photoEditorView.requestLayout();
                        }
                    }
                    else {
                        this.stickerAdapter.show(this.getSupportFragmentManager(), this.stickerAdapter.getTag());
                    }
                }
                else {
                    this.emojiFragment.show(this.getSupportFragmentManager(), this.emojiFragment.getTag());
                }
            }
            else {
                this.toolNameText.setText(R.string.label_filter);
                this.setFilterMode(true);
            }
            return;
        }
        // First tool: open the current image in the crop screen
        final Uri uri = Uri.fromFile(new File(this.imagePath));
        // Guidelines are turned on and the options are validated before being put into the bundle.
        final CropOptions cropOptions = new CropOptions();
        cropOptions.guidelines = CropImageView.Guidelines.ON;
        cropOptions.validate();
        cropOptions.validate();
        final Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        // The crop result comes back in onActivityResult under code 203 and replaces the displayed
        // bitmap.
        this.startActivityForResult(intent, 203);
    }

    public void setFilterMode(final boolean filterMode) {
        // Exactly one strip is visible at a time. The flag is stored so onBackPressed knows which
        // state is active.
        this.filterMode = filterMode;
        if (filterMode) {
            this.toolsRecyclerView.setVisibility(View.GONE);
            this.filterRecyclerView.setVisibility(View.VISIBLE);
        }
        else {
            this.filterRecyclerView.setVisibility(View.GONE);
            this.toolsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewAdd(final EventParcel eventParcel, final int n) {
        final String logTag = EditImageActivity.logTag;
        final StringBuilder sb = new StringBuilder();
        sb.append("onAddViewListener() called with: viewType = [");
        sb.append(eventParcel);
        sb.append("], numberOfAddedViews = [");
        sb.append(n);
        sb.append("]");
        Log.d(logTag, sb.toString());
    }


    @Override
    public void onViewRemoved(final EventParcel eventParcel, final int n) {
        final String logTag = EditImageActivity.logTag;
        final StringBuilder sb = new StringBuilder();
        sb.append("onRemoveViewListener() called with: viewType = [");
        sb.append(eventParcel);
        sb.append("], numberOfAddedViews = [");
        sb.append(n);
        sb.append("]");
        Log.d(logTag, sb.toString());
    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        // Undo and redo are handled here. Their ids match none of the branches below, so they do
        // nothing more.
        if (id == R.id.imgUndo) {
            this.photoEditor.undo();
        } else if (id == R.id.imgRedo) {
            this.photoEditor.redo();
        }
        // Close goes through onBackPressed, so unsaved edits still get the save prompt.
        if (id != R.id.imgClose) {
            if (id != R.id.imgGallery) {
                if (id == R.id.imgSave) {
                    this.saveImage();
                }
            }
            else {
                // The gallery picker returns under code 53. onActivityResult then clears edits,
                // loads the bitmap and stores its path.
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                this.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 53);
            }
        }
        else {
            this.onBackPressed();
        }
    }

    /**
     * A static entry point for objects that hold this activity and need to start a save.
     */
    public static void triggerSave(final EditImageActivity editImageActivity) {
        editImageActivity.saveImage();
    }

    public static Boolean extractZip(final InputStream inputStream, final String s) {
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(inputStream);
            // Each entry is copied in 2048-byte chunks. read on a ZipInputStream stops at the end
            // of the current entry, returning -1.
            final byte[] b = new byte[2048];
            while (true) {
                final ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                // Every entry name is logged. The first path segment is then dropped, so
                // "stiker/a.png" lands at <s>/a.png, and a name with no slash keeps its full name
                // because indexOf gives -1 and adding 1 gives 0.
                final String name = nextEntry.getName();
                Log.e(EditImageActivity.logTag, name + "--");
                // Drop the top-level folder of the entry path
                final File file = new File(s, name.substring(name.indexOf("/") + 1));
                File file2;
                // Directory entries are created as they are; file entries need their parent folder
                // to exist.
                if (nextEntry.isDirectory()) {
                    file2 = file;
                }
                else {
                    file2 = file.getParentFile();
                }
                // Any folder that is missing and can't be created ends the whole extraction: the
                // exception is caught below and false is returned.
                if (!file2.isDirectory() && !file2.mkdirs()) {
                    throw new FileNotFoundException("Invalid path: " + file2.getAbsolutePath());
                }
                // Directory entries have no data to copy.
                if (nextEntry.isDirectory()) {
                    continue;
                }
                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    while (true) {
                        final int read = zipInputStream.read(b);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(b, 0, read);
                    }
                }
                finally {
                    // Each output file is closed even if a read or write fails.
                    fileOutputStream.close();
                }
            }
            return true;
        }
        catch (IOException ex) {
            Log.e(EditImageActivity.logTag, ex.getMessage());
            // Failure is reported as false after logging; files written before the error stay on
            // disk.
            return false;
        }
        finally {
            // Closing the zip stream also closes the asset stream it wraps. A close error is
            // swallowed so it can't replace the method's result.
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                }
                catch (IOException ex2) {}
            }
        }
    }

    public EditImageActivity() {
        // Both adapters are built before onCreate, so they exist by the time onCreate attaches
        // them to the strips.
        this.toolAdapter = new EditingToolsAdapter((EditingToolsAdapter.OnToolSelectedListener)this);
        this.filterAdapter = new FilterAdapter((FilterListener)this);
        new ConstraintSet();
        // The list starts empty here; onCreate fills it.
        this.filterNames = new ArrayList<String>();
    }
}
