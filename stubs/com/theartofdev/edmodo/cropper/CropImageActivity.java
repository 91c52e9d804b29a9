/*
 * Shows the picture from the intent's bundle in a CropImageView with Cancel and Crop buttons; Crop
 * saves the window as a JPEG in the cache folder and finishes with its Uri.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import crop.ConsentValue;
import crop.CropOptions;

/**
 * Stand-in for Android-Image-Cropper's CropImageActivity (the library is not served). Shows the
 * picture of the extra bundle "CROP_IMAGE_EXTRA_BUNDLE" ("CROP_IMAGE_EXTRA_SOURCE", the options
 * in "CROP_IMAGE_EXTRA_OPTIONS") in a CropImageView with Cancel and Crop buttons. Crop writes the
 * window's picture as a JPEG in the cache folder and returns RESULT_OK with a
 * crop.ConsentValue holding its Uri under "CROP_IMAGE_EXTRA_RESULT".
 */
public class CropImageActivity extends Activity {

    public CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        CropOptions options = extras.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        // Only the guidelines are taken from the options in this stub, unlike the library's
        // activity, which also applies others such as a fixed aspect ratio.
        if (options != null) {
            cropImageView.setGuidelines(options.guidelines);
        }
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        root.addView(buttons);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        buttons.addView(cancel);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImage();
            }
        });
        buttons.addView(crop);
        setContentView(root);

        try (InputStream in = getContentResolver().openInputStream(source)) {
            cropImageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    public void cropImage() {
        try {
            Bitmap cropped = cropImageView.getCroppedImage();
            File out = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (FileOutputStream stream = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new ConsentValue(Uri.fromFile(out))));
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
