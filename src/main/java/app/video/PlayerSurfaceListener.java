/*
 * Abstract TextureView surface listener whose subclasses add player controls for duration,
 * position, seeking, pausing and releasing.
 */
package app.video;

import android.view.TextureView;

public abstract class PlayerSurfaceListener implements TextureView.SurfaceTextureListener {
    public abstract long getDuration();

    public abstract long getCurrentPosition();

    public abstract void seekTo(long position);

    public abstract void pause();

    public abstract void release();
}
