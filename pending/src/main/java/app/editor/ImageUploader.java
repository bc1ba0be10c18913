package app.editor;

import android.app.ProgressDialog;
import android.net.Uri;

import com.elsavel.dorviren.data.ApiManger;

import images.EditorImage;

import rx.Subscriber;

import strategies.ImageStrategy;

import styles.ImageStyle;

public class ImageUploader implements ImageStrategy {
    /**
     * One dialog per uploader, reused across uploads.
     */
    public ProgressDialog progressDialog;
    @Override
    public void uploadImage(Uri imagePath, ImageStyle handler) {
        ApiManger.uploadFile(imagePath.getPath(), new Subscriber<String>() {
            @Override
            public void onCompleted() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onNext(String url) {
                // The dialog is dismissed on the first URL, on completion and on error. Every way
                // out of the upload closes it.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (handler != null) {
                    // The editor receives the URL returned by the upload, not the local path.
                    handler.insertImage(url, EditorImage.Type.URL);
                }


            }

            @Override
            public void onStart() {
                super.onStart();
                if (progressDialog == null) {
                    progressDialog = ProgressDialog.show(handler.getEditText().getContext(), "", "上传图片,请等待...", true);
                }else{
                    progressDialog.show();
                }

            }
        });
    }
}
