/*
 * Shows one image in a crop view set up from the crop settings in the intent, and on commit saves
 * the cropped bitmap as a JPEG and returns its path to the caller. onCreate reads both intent
 * extras before initView, which uses them without null checks, so both are required. Glide decodes
 * the image at full size straight into the crop view. Commit crops and saves on a background
 * thread, sets the result there, then dismisses the progress dialog and finishes on the UI thread.
 */
package com.lcw.library.imagepicker.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lcw.library.imagepicker.utils.BitmapSaver;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.view.cropimage.CropImageView;

public class CustomerCropImageActivity extends AppCompatActivity implements View.OnClickListener {
    public CropConfigParcelable cropConfig;
    public CropImageView cropView;
    public ImageView backButton;
    public TextView commitView;
    public TextView titleView;
    public MediaFile currentImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_crop);
        cropConfig = getIntent().getParcelableExtra("MultiSelectConfig");
        currentImage = getIntent().getParcelableExtra("currentImageItem");
        initView();
    }

    public final void initView() {
        backButton = findViewById(R.id.iv_actionBar_back);
        commitView = findViewById(R.id.tv_actionBar_commit);
        titleView = findViewById(R.id.tv_actionBar_title);
        titleView.setText("图片裁剪");
        commitView.setEnabled(true);
        commitView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cropView = findViewById(R.id.cropView);
        cropView.setMaxScale(7.0f);
        cropView.setRotateEnable(false);
        cropView.enable();
        // Bounce is turned off when the crop shape is a circle and on otherwise.
        cropView.setBounceEnable(!cropConfig.isCircleShape());
        cropView.setCropMargin(cropConfig.getOutputQuality());
        cropView.setCircle(cropConfig.isCircleShape());
        cropView.setAspectRatio(cropConfig.getAspectX(), cropConfig.getAspectY());
        // Saved crop state is applied only when the config carries one; otherwise the view keeps
        // its defaults.
        if (cropConfig.getInfo() != null) {
            cropView.setRestoreInfo(cropConfig.getInfo());
        }
        // ARGB_8888 with SIZE_ORIGINAL loads the full-resolution, full-colour image, so the crop
        // works on the real pixels and not a scaled-down copy.
        Glide.with(this)
                .load(currentImage.getPath())
                .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .override(Target.SIZE_ORIGINAL)
                .into(cropView);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_actionBar_back) {
             finish();
        } else if (id == R.id.tv_actionBar_commit) {
            // The trailing true and false make the dialog indeterminate and not cancelable, so the
            // user cannot back out while the file is being written.
            final ProgressDialog progressDialog = ProgressDialog.show(CustomerCropImageActivity.this, null, "Please wait…", true, false);
            cropView.setVisibility(View.GONE);
            new Thread() {
                @Override
                public void run() {
                    Bitmap cropped = cropView.getCroppedBitmap();
                    // The file name is the current time in milliseconds, so two commits within the
                    // same millisecond would produce the same name.
                    final String path = saveBitmap(cropped, String.valueOf(System.currentTimeMillis()));
                    // The result is set before finish() runs, so the caller receives the
                    // "filePath" extra.
                    setResult(RESULT_OK, new Intent().putExtra("filePath", path));
                    // Dismissing the dialog and finishing touch UI state, so they are posted back
                    // to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            finish();
                        }
                    });
                }
            }.start();
        }
    }

    /**
     * All crops are written through BitmapSaver in JPEG format, whatever the source image's format
     * was.
     */
    public final String saveBitmap(Bitmap bitmap, String name) {
        return BitmapSaver.save(this, bitmap, name, Bitmap.CompressFormat.JPEG);
    }
}
