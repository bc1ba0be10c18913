/*
 * Sends the text typed in the reply dialog as a reply to the tapped comment. The appointment id
 * comes from the handler's comment, and the reply target's id and name from its item, which
 * CommentAdapter sets to the same Comment. The sender's id and nickname come from the signed-in
 * user, and CommentAdapter.sendComment then posts the reply.
 */
package app.show.square;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.widget.linkmandialog.SendMessageDialog;

public final class SendMessageClickListener implements SendMessageDialog.OnClickListener {
    public final CommentClickHandler handler;

    @Override
    public final void sendMessage(String it) {
        CommentAdapter adapter = this.handler.adapter;
        String appointmentId = this.handler.comment.getAppointmentId();
        App app = App.getInstance();
        UserInfo user = app.getUserInfo();
        String userId = user.getId();
        App currentApp = App.getInstance();
        UserInfo currentUser = currentApp.getUserInfo();
        String nickName = currentUser.getNickName();
        String replyId = this.handler.item.getUserId();
        String replyName = this.handler.item.getName();
        adapter.sendComment(appointmentId, userId, nickName, it, replyId, replyName);
    }

    public SendMessageClickListener(CommentClickHandler handler) {
        this.handler = handler;
    }
}
