/*
 * Sets up the chat UI once and hands out the session customizations that each kind of conversation
 * opens with. init registers the attachment parser, view holders, session listener, forward and
 * revoke filters and revoke observer, then installs the default P2P and team customizations.
 * Customizations and the team popup menu live in static fields, built lazily on the first request
 * and reused afterwards. Every session customization here runs outgoing messages through
 * checkLocalAntiSpam before they are sent. The three startMyP2PSession variants differ only in
 * which cached P2P customization they pass to MyP2PMessageActivity.
 */
package com.elsavel.dorviren.chat.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.chat.DemoCache;
import com.elsavel.dorviren.chat.action.AVChatAction;
import com.elsavel.dorviren.chat.action.GiftAction;
import com.elsavel.dorviren.chat.action.MatchmakerAction;
import com.elsavel.dorviren.chat.action.RedPacketAction;
import com.elsavel.dorviren.chat.custom.CustomAttachParser;
import com.elsavel.dorviren.chat.custom.GiftAttachment;
import com.elsavel.dorviren.chat.custom.MatchmakerAttachment;
import com.elsavel.dorviren.chat.custom.RedPacketAttachment;
import com.elsavel.dorviren.chat.custom.RedPacketOpenedAttachment;
import com.elsavel.dorviren.chat.redpacket.NIMRedPacketClient;
import com.elsavel.dorviren.chat.viewholder.MsgViewHolderFile;
import com.elsavel.dorviren.chat.viewholder.MsgViewHolderGift;
import com.elsavel.dorviren.chat.viewholder.MsgViewHolderMatchmakerPacket;
import com.elsavel.dorviren.chat.viewholder.MsgViewHolderNertcCall;
import com.elsavel.dorviren.chat.viewholder.MsgViewHolderOpenRedPacket;
import com.elsavel.dorviren.chat.viewholder.MsgViewHolderRedPacket;
import com.elsavel.dorviren.chat.viewholder.MsgViewHolderTip;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.ui.message.uikit.MyP2PMessageActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderUnknown;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面帮助类
 * <p>
 * 1. 容器事件监听设置，参考{@link SessionHelper#setSessionListener()}<br>
 * 2. 群会话更多菜单弹出框设置，参考{@link SessionHelper#initPopupWindow(Context, View, String, SessionTypeEnum)}<br>
 * 3. 点对点会话页面设置，参考{@link SessionHelper#getP2pCustomization()}<br>
 * 4. 群会话页面设置，参考{@link SessionHelper#getTeamCustomization(String)}<br>
 * 5. 最近联系人列表自定义项设置，参考{@link SessionHelper#getRecentCustomization()}<br>
 * 6. 消息转发设置，参考{@link SessionHelper#registerMsgForwardFilter()}<br>
 * 7. 消息撤回设置，参考{@link SessionHelper#registerMsgRevokeFilter()}、{@link SessionHelper#registerMsgRevokeObserver()}
 * </p>
 */
public class SessionHelper {

    public static final boolean USE_LOCAL_ANTISPAM = true;

    /**
     * Tags stored in each PopupMenuItem and matched in the listener's switch, so each value must
     * stay distinct.
     */
    public static final int ACTION_HISTORY_QUERY = 0;
    public static final int ACTION_SEARCH_MESSAGE = 1;
    public static final int ACTION_CLEAR_MESSAGE = 2;
    public static final int ACTION_CLEAR_P2P_MESSAGE = 3;

    /**
     * Created on the first getRecentCustomization call and reused after that.
     */
    public static RecentCustomization recentCustomization;

    /**
     * getTeamCustomization builds both of these together and picks one by team type.
     */
    public static SessionCustomization advancedTeamCustomization;
    public static SessionCustomization normalTeamCustomization;

    /**
     * The three P2P variants are cached separately; Kefu and LvShi are built on
     * SessionKefuCustomization with empty action lists.
     */
    public static SessionCustomization p2pCustomization;
    public static SessionCustomization p2pCustomizationKefu;
    public static SessionCustomization p2pCustomizationLvShi;

    /**
     * The popup is created once, from the first caller's context. menuItemList is the list it
     * displays, and it is refilled in place on every initPopupWindow call.
     */
    public static NIMPopupMenu popupMenu;
    public static List<PopupMenuItem> menuItemList;

    /**
     * getP2pCustomization and getTeamCustomization(null) fill the static caches here, so later
     * calls return these same objects. A null team id builds both team variants and installs the
     * normal one.
     */
    public static void init() {
        // 1.注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 2.注册各消息类型的ViewHolder
        registerViewHolders();
        // 3.业务监听器
        setSessionListener();
        // 5.消息转发过滤器
        registerMsgForwardFilter();
        // 6.消息撤回过滤器
        registerMsgRevokeFilter();
        // The true argument registers the observer rather than removing it.
        registerMsgRevokeObserver();
        // 7.设置点对点聊天、群聊的定制化会话界面
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization(null));
        // 注册最近联系人列表定制
        NimUIKit.setRecentCustomization(getRecentCustomization());
    }

    // 注册消息转发过滤器
    public static void registerMsgForwardFilter() {
        // Returning true excludes the message from forwarding. A custom message with an attachment
        // is always excluded. A robot message with an attachment is excluded only when the robot
        // sent it. Everything else can be forwarded.
        NimUIKit.setMsgForwardFilter(message -> {
            if (message.getMsgType() == MsgTypeEnum.custom) {
                if (message.getAttachment() != null) {
                    // 带附件的自定义消息不转发
                    return true;
                }
            }
            if (message.getMsgType() == MsgTypeEnum.robot) {
                if (message.getAttachment() != null) {
                    // 机器人发出的消息不转发
                    RobotAttachment attachment = (RobotAttachment) message.getAttachment();
                    // The cast assumes a robot-type message carries a RobotAttachment. A robot
                    // message that the user wrote has isRobotSend false, so it stays forwardable.
                    return attachment.isRobotSend();
                }
            }
            return false;
        });
    }

    // 消息撤回过滤器
    public static void registerMsgRevokeFilter() {
        // Returning true blocks the revoke. The checks run in order, and the first match wins, so
        // any attachment blocks a revoke whatever the message's age.
        NimUIKit.setMsgRevokeFilter(message -> {
            // 带附件的消息不能撤回
            if (message.getAttachment() != null) {
                return true;
            }
            // 与自己账号的会话中的消息不能撤回
            if (DemoCache.getAccount().equals(message.getSessionId())) {
                return true;
            }
            // 消息时间超过2分钟,不能撤回
            if (System.currentTimeMillis() - message.getTime() > 2 * 60 * 1000) {
                return true;
            }
            // Getting here means the message has no attachment, is not in the user's own-account
            // session, and is at most 120000 ms old. For example, a message sent 119000 ms ago can
            // be revoked, but one sent 121000 ms ago cannot.
            return false;
        });
    }

    // 消息撤回监听
    public static void registerMsgRevokeObserver() {
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

    /**
     * 注册各种消息的ViewHolder
     */
    public static void registerViewHolders() {
        // Each attachment class is tied to the view holder that renders it, and tip messages get
        // their own holder.
        NimUIKit.registerMsgItemViewHolder(FileAttachment.class, MsgViewHolderFile.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
        NimUIKit.registerMsgItemViewHolder(NetCallAttachment.class, MsgViewHolderNertcCall.class);
        NimUIKit.registerMsgItemViewHolder(MatchmakerAttachment.class, MsgViewHolderMatchmakerPacket.class);
        NimUIKit.registerMsgItemViewHolder(GiftAttachment.class, MsgViewHolderGift.class);
        registerRedPacketViewHolder();
    }

    /**
     * Both red-packet attachment classes are mapped in either branch, so these messages always
     * resolve to a holder. When NIMRedPacketClient.isEnable() is false, they render through
     * MsgViewHolderUnknown.
     */
    public static void registerRedPacketViewHolder() {
        if (NIMRedPacketClient.isEnable()) {
            NimUIKit.registerMsgItemViewHolder(RedPacketAttachment.class, MsgViewHolderRedPacket.class);
            NimUIKit.registerMsgItemViewHolder(RedPacketOpenedAttachment.class, MsgViewHolderOpenRedPacket.class);
        } else {
            NimUIKit.registerMsgItemViewHolder(RedPacketAttachment.class, MsgViewHolderUnknown.class);
            NimUIKit.registerMsgItemViewHolder(RedPacketOpenedAttachment.class, MsgViewHolderUnknown.class);
        }
    }

    /**
     * 设置会话事件监听器
     */
    public static void setSessionListener() {
        SessionEventListener listener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // Opens VipInformationActivity for the message sender's account and passes the
                // logged-in user's id from App. getUserInfo must be non-null by the time an avatar
                // can be clicked.
                VipInformationActivity.launch(context, message.getFromAccount(), App.getInstance().getUserInfo().getId());
            }

            // Long-clicking an avatar and clicking an ack do nothing.
            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        };
        // 设置会话界面的事件监听器，如点击头像事件等
        NimUIKit.setSessionListener(listener);
    }

    /**
     * 会话窗口的定制化初始
     */
    public static SessionCustomization getP2pCustomization() {
        // Built on the first call and reused after that, so the action list below is assembled
        // only once per process.
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {

                @Override
                public boolean isAllowSendMessage(final IMMessage message) {
                    // Blocks the send only when the anti-spam check says to intercept; the check
                    // may also rewrite the content or flag the message first.
                    return checkLocalAntiSpam(message);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return null;
                }
            };

            // 定制+号点开后的内容
            ArrayList<BaseAction> actions = new ArrayList<>();
            // Actions appear in the order they are added to this list.
            actions.add(new GiftAction());
            actions.add(new MatchmakerAction());

            // The video call action is added only on API level 14 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                actions.add(new AVChatAction(ChannelType.VIDEO));
            }
            actions.add(new RedPacketAction());
            p2pCustomization.actions = actions;

            // 启用贴图表情
            p2pCustomization.withSticker = true;

            // 定制按钮
            ArrayList<SessionCustomization.OptionsButton> buttons = new ArrayList<>();
            // The buttons field is set to an empty list rather than left unset.
            p2pCustomization.buttons = buttons;
        }
        return p2pCustomization;
    }

    public static SessionCustomization getP2pCustomizationKefu() {
        if (p2pCustomizationKefu == null) {
            // Same overrides as the default P2P customization, but with an empty action list and
            // no buttons assigned.
            p2pCustomizationKefu = new SessionKefuCustomization() {

                @Override
                public boolean isAllowSendMessage(final IMMessage message) {
                    return checkLocalAntiSpam(message);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return null;
                }
            };

            // 定制+号点开后的内容，客服会话不提供额外操作
            ArrayList<BaseAction> actions = new ArrayList<>();
            p2pCustomizationKefu.actions = actions;

            // 启用贴图表情
            p2pCustomizationKefu.withSticker = true;
        }
        return p2pCustomizationKefu;
    }

    public static SessionCustomization getP2pCustomizationLvShi() {
        if (p2pCustomizationLvShi == null) {
            // Built the same way as the Kefu customization but cached in its own field, so either
            // can change without affecting the other.
            p2pCustomizationLvShi = new SessionKefuCustomization() {

                @Override
                public boolean isAllowSendMessage(final IMMessage message) {
                    return checkLocalAntiSpam(message);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return null;
                }
            };

            // 定制+号点开后的内容，律师会话不提供额外操作
            ArrayList<BaseAction> actions = new ArrayList<>();
            p2pCustomizationLvShi.actions = actions;

            // 启用贴图表情
            p2pCustomizationLvShi.withSticker = true;
        }
        return p2pCustomizationLvShi;
    }

    public static RecentCustomization getRecentCustomization() {
        if (recentCustomization == null) {
            recentCustomization = new DefaultRecentCustomization() {
                @Override
                public String getDefaultDigest(RecentContact recent) {
                    // Delegates straight to the default digest, so recent-contact digests look the
                    // same as in DefaultRecentCustomization.
                    return super.getDefaultDigest(recent);
                }
            };
        }
        return recentCustomization;
    }

    /**
     * The first call builds both the normal and the advanced customization, whatever team id it
     * gets. A null or empty id returns the normal one. Otherwise the team is looked up in
     * TeamDataCache. For example, an id for an Advanced team returns advancedTeamCustomization,
     * while an unknown id or another team type returns normalTeamCustomization.
     */
    public static SessionCustomization getTeamCustomization(String teamId) {
        if (normalTeamCustomization == null) {
            // 定制+号点开后的内容
            ArrayList<BaseAction> actions = new ArrayList<>();
            SessionTeamCustomization.SessionTeamCustomListener listener = new SessionTeamCustomization.SessionTeamCustomListener() {
                @Override
                public void initPopupWindow(Context context, View anchorView, String mTeamId, SessionTypeEnum sessionType) {
                    // Sends the team "more" request to the shared popup so that both team variants
                    // show the same menu.
                    SessionHelper.initPopupWindow(context, anchorView, mTeamId, sessionType);
                }

                @Override
                public void onSelectedAccountsResult(ArrayList<String> tids) {

                }

                @Override
                public void onSelectedAccountFail() {

                }
            };
            normalTeamCustomization = new SessionTeamCustomization(
                    listener
            ) {

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return checkLocalAntiSpam(message);
                }
            };
            // The action list is empty, so a normal team session has no extra actions.
            normalTeamCustomization.actions = actions;
        }

        if (advancedTeamCustomization == null) {
            ArrayList<BaseAction> actions = new ArrayList<>();
            SessionTeamCustomization.SessionTeamCustomListener listener = new SessionTeamCustomization.SessionTeamCustomListener() {
                @Override
                public void initPopupWindow(Context context, View view, String teamId, SessionTypeEnum sessionType) {
                    // Same popup routing as the normal team listener above.
                    SessionHelper.initPopupWindow(context, view, teamId, sessionType);
                }

                @Override
                public void onSelectedAccountsResult(ArrayList<String> tids) {

                }

                @Override
                public void onSelectedAccountFail() {

                }
            };
            // 定制+号点开后的内容
            advancedTeamCustomization = new SessionTeamCustomization(
                    listener
            ) {

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return checkLocalAntiSpam(message);
                }
            };
            // Like the normal variant, this one starts with no extra actions.
            advancedTeamCustomization.actions = actions;
        }

        if (TextUtils.isEmpty(teamId)) {
            return normalTeamCustomization;
        }

        Team team = TeamDataCache.getInstance().getTeamById(teamId);
        // A team missing from the cache gives null here, which falls through to the normal
        // customization.
        if (team != null && team.getType() == TeamTypeEnum.Advanced) {
            return advancedTeamCustomization;
        }
        return normalTeamCustomization;
    }

    /**
     * 点对点消息
     */
    public static void startMyP2PSession(Context context, String accid, String accname) {
        String noteName = accname;
        if (accname != null) {
            // A null accname becomes an empty string, so the activity never gets a null display
            // name.
            MyP2PMessageActivity.start(context, accid, getP2pCustomization(), null, noteName);
        } else {
            MyP2PMessageActivity.start(context, accid, getP2pCustomization(), null, "");
        }
    }

    /**
     * 客服消息
     */
    public static void startMyP2PSessionKefu(Context context, String accid, String accname) {
        String noteName = accname;
        if (accname != null) {
            // The null-name handling matches startMyP2PSession, but this passes the Kefu
            // customization.
            MyP2PMessageActivity.start(context, accid, getP2pCustomizationKefu(), null, noteName);
        } else {
            MyP2PMessageActivity.start(context, accid, getP2pCustomizationKefu(), null, "");
        }
    }

    /**
     * 律师消息
     */
    public static void startMyP2PSessionLvShi(Context context, String accid, String accname) {
        String noteName = accname;
        if (accname != null) {
            // The null-name handling matches startMyP2PSession, but this passes the LvShi
            // customization.
            MyP2PMessageActivity.start(context, accid, getP2pCustomizationLvShi(), null, noteName);
        } else {
            MyP2PMessageActivity.start(context, accid, getP2pCustomizationLvShi(), null, "");
        }
    }

    /**
     * ***************************************** 群聊更多菜单 ************************************
     */

    public static void initPopupWindow(Context context, View anchorView, String sessionId,
                                       SessionTypeEnum sessionTypeEnum) {
        // The listener field is a static initializer, so it is already set when this first runs.
        // Later calls reuse this popup even if they come from a different context.
        if (popupMenu == null) {
            menuItemList = new ArrayList<>();
            popupMenu = new NIMPopupMenu(context, menuItemList, listener);
        }
        // The list is refilled in place because the popup holds this exact instance; notifyData
        // must run before show, or stale items would display.
        menuItemList.clear();
        List<PopupMenuItem> addMenuList = getMoreMenuItems(context, sessionId, sessionTypeEnum);
        menuItemList.addAll(addMenuList);
        popupMenu.notifyData();
        popupMenu.show(anchorView);
    }

    /**
     * Returns a new list each call; the local name hides the static menuItemList. Every session
     * gets three items, and P2P sessions get a fourth, so a team session shows 3 entries and a P2P
     * session shows 4.
     */
    public static List<PopupMenuItem> getMoreMenuItems(Context context, String sessionId,
                                                       SessionTypeEnum sessionTypeEnum) {
        List<PopupMenuItem> menuItemList = new ArrayList<>();

        menuItemList.add(new PopupMenuItem(context, ACTION_HISTORY_QUERY, sessionId, sessionTypeEnum,
                DemoCache.getContext().getString(R.string.message_history_query)));
        menuItemList.add(new PopupMenuItem(context, ACTION_SEARCH_MESSAGE, sessionId, sessionTypeEnum,
                DemoCache.getContext().getString(R.string.message_search_title)));
        menuItemList.add(new PopupMenuItem(context, ACTION_CLEAR_MESSAGE, sessionId, sessionTypeEnum,
                DemoCache.getContext().getString(R.string.message_clear)));
        if (sessionTypeEnum == SessionTypeEnum.P2P) {
            menuItemList.add(new PopupMenuItem(context, ACTION_CLEAR_P2P_MESSAGE, sessionId, sessionTypeEnum,
                    DemoCache.getContext().getString(R.string.message_p2p_clear)));
        }

        return menuItemList;
    }

    /**
     * Only the two clear tags have a case here; other tags reach the default and nothing happens.
     */
    public static NIMPopupMenu.MenuItemClickListener listener = item -> {
        switch (item.getTag()) {
            case ACTION_CLEAR_MESSAGE:
                EasyAlertDialogHelper.OnDialogActionListener dialogActionListener = new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doOkAction() {
                        // Clears the session's history through MsgService, then passes the session
                        // id to MessageListPanelHelper so that any message list showing it can
                        // refresh.
                        NIMClient.getService(MsgService.class).clearChattingHistory(item.getSessionId(), item.getSessionTypeEnum());
                        MessageListPanelHelper.getInstance().notifyClearMessages(item.getSessionId());
                    }

                    @Override
                    public void doCancelAction() {
                    }
                };

                // Nothing is cleared until the user confirms the dialog.
                EasyAlertDialogHelper.createOkCancelDiolag(item.getContext(), null,
                        "确定要清空吗？", true, dialogActionListener).show();
                break;
            // Offers three choices. The first calls clearServerHistory with two arguments. The
            // second passes false as a third argument and uses the sure_keep_roam label. The third
            // does nothing.
            case ACTION_CLEAR_P2P_MESSAGE:
                String string = item.getContext().getString(R.string.message_p2p_clear_tips);
                CustomAlertDialog alertDialog = new CustomAlertDialog(item.getContext());
                alertDialog.setTitle(string);
                alertDialog.addItem("确定", () -> {
                    NIMClient.getService(MsgService.class).clearServerHistory(item.getSessionId(), item.getSessionTypeEnum());
                    // Each clearing choice notifies MessageListPanelHelper right after the clear
                    // call, just as the local clear does.
                    MessageListPanelHelper.getInstance().notifyClearMessages(item.getSessionId());
                });
                alertDialog.addItem(item.getContext().getString(R.string.sure_keep_roam), () -> {
                    NIMClient.getService(MsgService.class).clearServerHistory(item.getSessionId(), item.getSessionTypeEnum(), false);
                    MessageListPanelHelper.getInstance().notifyClearMessages(item.getSessionId());
                });
                alertDialog.addItem("取消", () -> {
                    // 取消
                });
                alertDialog.show();
                break;
            default:
                break;
        }
    };

    /**
     * ***************************************** 本地反垃圾 ************************************
     */

    public static boolean checkLocalAntiSpam(IMMessage message) {
        // The content is checked against the local anti-spam list, with matches replaced by the
        // given mask. A null result lets the message through unchanged.
        final LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**"); // 参数1：待验证文本
        // 参数2：替换的内容，例如测试文本中含有匹配上的反垃圾词语，“ab敏感词语cd"检查后会变成 "ab**cd"
        if (result == null) {
            return true;
        }

        // Only operator 2 returns false. Operators 1 and 3 change the message before letting it
        // through, while 0 and any value not listed pass it unchanged.
        switch (result.getOperator()) {
            case 1:
                // 表示需要替换
                message.setContent(result.getContent());
                return true;
            case 3:
                // 表示需要将消息标识为反垃圾
                message.setClientAntiSpam(true);
                return true;
            case 2:
                // 表示需要将消息进行拦截
                return false;
            case 0:
                return true;
        }
        // Reached for operator values with no case above, which leaves the message as it was.
        return true;
    }

}
