/*
 * Result handler for the save-chat request: errors get the base handling, and a successful result
 * is ignored.
 */
package chat;

import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.data.ApiSuccessAction;

public final class SaveChatSuccessAction extends ApiSuccessAction<ResultBase<Object>> {
    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
    }

    @Override
    public void onSuccess(ResultBase<Object> resultBase) {
    }
}
