package app.show.square;

import com.elsavel.dorviren.data.ApiFailAction;

/**
 * Failure callback that drops the message without showing anything.
 */
public final class CommentFailAction extends ApiFailAction {
    @Override
    public void onFail(String msg) {
        // failures are not handled here
    }
}
