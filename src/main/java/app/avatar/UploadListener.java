package app.avatar;

/**
 * Told when AvatarUploader has uploaded and saved a new avatar.
 */
public interface UploadListener {

    void onUploadSuccess();
}
