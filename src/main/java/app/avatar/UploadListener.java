package app.avatar;

/**
 * Told by AvatarUploader when the new head portrait has been saved.
 */
public interface UploadListener {

    void onUploadSuccess();
}
