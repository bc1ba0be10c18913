package app.util3;

/**
 * Tells a picture that is already on the server (a URL or a stored relative path) from a local
 * file that still has to be uploaded.
 */
public class PathCheck {

    public static boolean isUploaded(String path) {
        if (path == null) {
            return false;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return true;
        }
        return !(path.startsWith("/") || path.startsWith("file:") || path.startsWith("content:"));
    }
}
