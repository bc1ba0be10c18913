/*
 * Serves as the default row click listener for CommentAdapter: one shared instance that rejects a
 * null comment through its parameter check and otherwise does nothing.
 */
package app.dialog;

import com.elsavel.video.videolike.data.VideoCommentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpCommentListener extends Lambda implements Function1 {
    public static final NoOpCommentListener INSTANCE = new NoOpCommentListener();

    public NoOpCommentListener() {
        super(1);
    }

    @Override
    public Object invoke(Object comment) {
        invoke((VideoCommentInfo) comment);
        return Unit.INSTANCE;
    }

    public final void invoke(VideoCommentInfo videoCommentInfo) {
        Intrinsics.checkNotNullParameter(videoCommentInfo, "<anonymous parameter 0>");
    }
}
