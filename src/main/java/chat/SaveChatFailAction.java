/*
 * Failure handler for the save-chat request that adds nothing to the base handling.
 */
package chat;

import com.elsavel.dorviren.data.ApiFailAction;

public final class SaveChatFailAction extends ApiFailAction {
    @Override
    public void onFail(String msg) {
        super.onFail(msg);
    }
}
