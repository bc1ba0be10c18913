package app.chat.recent;

import com.elsavel.dorviren.chat.custom.GiftAttachment;
import com.elsavel.dorviren.chat.custom.MatchmakerAttachment;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RecentCallback implements RecentContactsCallback {
   @Override
   public void onRecentContactsLoaded() {
   }

   @Override
   public void onUnreadCountChange(int unreadCount) {
   }

   @Override
   public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
      return attachment instanceof GiftAttachment ? "[礼物]" : (attachment instanceof MatchmakerAttachment ? "[VIP邀请]" : null);
   }

   @Override
   public String getDigestOfTipMsg(RecentContact recent) {
      String recentMessageId = recent.getRecentMessageId();
      List<String> msgIds = new ArrayList<>(1);
      msgIds.add(recentMessageId);
      MsgService msgService = NIMClient.getService(MsgService.class);
      List<IMMessage> msgs = msgService.queryMessageListByUuidBlock(msgIds);
      String digest;
      if (msgs != null && !msgs.isEmpty()) {
         IMMessage msg = msgs.get(0);
         Map<String, Object> remoteExtension = msg.getRemoteExtension();
         if (remoteExtension != null && !remoteExtension.isEmpty()) {
            digest = (String)remoteExtension.get("content");
         } else {
            digest = null;
         }
      } else {
         digest = null;
      }

      return digest;
   }

   @Override
   public void onItemClick(RecentContact recent) {
   }
}
