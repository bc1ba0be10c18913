/*
 * Uploads a picked image through ApiManger.uploadFile and inserts the returned URL into the editor
 * through the given handler. One ProgressDialog field is shown from onStart and dismissed from
 * onNext, onError and onCompleted. The same dialog instance is reused for later uploads.
 */
package app.editor;

import android.app.ProgressDialog;
import android.net.Uri;
import android.widget.Toast;

import com.elsavel.dorviren.data.ApiManger;

import com.chinalwb.are.spans.AreImageSpan;

import rx.Subscriber;

import com.chinalwb.are.strategies.ImageStrategy;

import com.chinalwb.are.styles.toolitems.styles.ARE_Style_Image;

public class ImageUploader implements ImageStrategy {
    public ProgressDialog progressDialog;
    @Override
    public void uploadImage(Uri imagePath, ARE_Style_Image handler) {
        // Only the Uri's path string is sent to the upload call.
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
                if (handler != null) {
                    // On failure, a short toast is shown in the editor's context; nothing is
                    // inserted.
                    Toast.makeText(handler.getEditText().getContext(), "上传图片失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(String url) {
                // The dialog is dismissed as soon as a URL arrives as well as in onCompleted, so
                // it closes before the image is inserted.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (handler != null) {
                    handler.insertImage(url, AreImageSpan.ImageType.URL);
                }


            }

            @Override
            public void onStart() {
                super.onStart();
                // The first upload creates an indeterminate dialog; later uploads show the same
                // instance again.
                if (progressDialog == null) {
                    progressDialog = ProgressDialog.show(handler.getEditText().getContext(), "", "上传图片,请等待...", true);
                }else{
                    progressDialog.show();
                }

            }
        });
    }
}
