/*
 * Records a video on a full-screen camera screen and hands the saved clip back to the caller that
 * started it for a result. Companion.start puts the target path into the intent, onCreate inflates
 * the layout, and initView configures the camera view from that extra and wires its listeners.
 * When a recording succeeds, the listener stores the path in filename, reads the clip length with
 * a MediaPlayer and returns both with RESULT_OK before finishing. The left button, and any failure
 * in that step, finish without setting a result.
 */
package com.elsavel.dorviren.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.cjt2325.cameralibrary.JCameraView;

import java.io.File;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public final class CaitureVideoActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    /**
     * Holds the path reported by recordSuccess, not the one read from the intent, and stays null
     * until a recording succeeds.
     */
    public String filename;

    @SuppressLint("SetTextI18n")
    private final void initView() {
        // From API 19 on, the immersive-sticky flags hide both the status and navigation bars and
        // let them reappear briefly on a swipe; older releases only hide the status bar.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        ((JCameraView) findViewById(R.id.jcameraview))
                .setSaveVideoPath(getIntent().getStringExtra("EXTRA_DATA_FILE_NAME"));
        ((JCameraView) findViewById(R.id.jcameraview)).setFeatures(258);
        ((JCameraView) findViewById(R.id.jcameraview)).setMediaQuality(1600000);
        ((JCameraView) findViewById(R.id.jcameraview)).setErrorLisenter(new ErrorListener() {
            @Override
            public void AudioPermissionError() {
                showToast("您未开启相机权限");
            }

            @Override
            public void onError() {
                showToast("打开相机失败");
            }
        });
        ((JCameraView) findViewById(R.id.jcameraview)).setJCameraLisenter(new JCameraListener() {

            @Override
            public void captureSuccess(Bitmap bitmap) {
            }

            @Override
            public void recordSuccess(String videoPath, Bitmap bitmap) {
                // Any Throwable here, for example prepare failing on an unreadable file, still
                // closes the screen but skips setResult, so the caller sees RESULT_CANCELED.
                try {
                    CaitureVideoActivity.this.filename = videoPath;
                    File file = new File(CaitureVideoActivity.this.filename);
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    int duration;
                    try {
                        mediaPlayer.setDataSource(file.getPath());
                        mediaPlayer.prepare();
                        duration = mediaPlayer.getDuration();
                    } finally {
                        // Released in finally so the player is freed even when setDataSource or
                        // prepare throws.
                        mediaPlayer.release();
                    }
                    Intent intent = new Intent();
                    // In milliseconds, as MediaPlayer.getDuration reports it.
                    intent.putExtra("duration", duration);
                    intent.putExtra("EXTRA_DATA_FILE_NAME", CaitureVideoActivity.this.filename);
                    // The extra keys must match what the caller reads.
                    CaitureVideoActivity.this.setResult(Activity.RESULT_OK, intent);
                    CaitureVideoActivity.this.finish();
                } catch (Throwable e) {
                    CaitureVideoActivity.this.finish();
                }
            }
        });
        ((JCameraView) findViewById(R.id.jcameraview)).setLeftClickListener(new ClickListener() {
            @Override
            public final void onClick() {
                // Closing without setResult reports RESULT_CANCELED to the caller.
                CaitureVideoActivity.this.finish();
            }
        });
        ((JCameraView) findViewById(R.id.jcameraview)).setRightClickListener(new ClickListener() {
            @Override
            public final void onClick() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initView, because every findViewById there looks up the
        // camera view inside it.
        setContentView(R.layout.activity_caoture_vide);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The path goes under the same extra key that initView reads as the save path, and the
         * outcome arrives in the caller's onActivityResult with this requestCode.
         */
        public final void start(Activity activity, String videoFilePath, int requestCode) {
            Intent intent = new Intent();
            intent.setClass(activity, CaitureVideoActivity.class);
            intent.putExtra("EXTRA_DATA_FILE_NAME", videoFilePath);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
