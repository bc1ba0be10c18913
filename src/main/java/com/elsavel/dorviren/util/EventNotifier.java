/*
 * Broadcasts app-wide notifications over the default EventBus: each method wraps a fixed string
 * key and a payload in an Event and posts it, and subscribers tell events apart by that key.
 * Methods with no data to send pass an empty string as payload; the others forward a map, string,
 * Boolean, GardaZo or GiftType from the caller. The single shared notifier comes from getInstance,
 * and the thread each subscriber runs on follows its own EventBus thread mode.
 */
package com.elsavel.dorviren.util;

import com.elsavel.dorviren.model.Event;
import com.elsavel.dorviren.model.bean.GiftType;
import com.elsavel.dorviren.model.bean.GardaZo;
import com.elsavel.dorviren.model.bean.Square;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EventNotifier {

    /**
     * The holder class is initialized on first use, so the notifier is created the first time
     * getInstance or the holder is reached, with the JVM's class initialization ensuring one
     * instance even under concurrent first calls.
     */
    public static class InstanceHolder {
        public static EventNotifier instance = new EventNotifier();
    }

    public static EventNotifier getInstance() {
        return InstanceHolder.instance;
    }

    // 通知定位更新
    public void updataLocation() {
        EventBus.getDefault().post(new Event<>("UPDATE_LOCATION", ""));
    }

    //获取消息数量
    public void getMessageNum(HashMap<String,Integer> num) {
        // Posts the caller's counts rather than fetching any; its map uses String keys, while
        // updateMessageNum posts Integer keys under a different event key.
        EventBus.getDefault().post(new Event<>("message_num", num));
    }

    //更新消息数量
    public void updateMessageNum(HashMap<Integer, Integer> num) {
        EventBus.getDefault().post(new Event<>("update_message_num", num));
    }

    // 通知查询数量更新
    public void notifyTheUpdateQuantity() {
        EventBus.getDefault().post(new Event<>("NOTIFY_THE_UPDATE_QUANTITY", ""));
    }

    // 通知系统消息
    public void notifySystemInformation() {
        EventBus.getDefault().post(new Event<>("NOTIFYSYSTEMINFORMATION", ""));
    }


    // 通知地区更新数量
    public void notifyArea() {
        // Keys do not follow one naming style (here a camel-case phrase, elsewhere upper case or
        // snake case), so a subscriber must compare against the exact string posted.
        EventBus.getDefault().post(new Event<>("NotificationAreaUpdateQuantity", ""));
    }

    //切换城市成功
    public void switchCitySuccess() {
        EventBus.getDefault().post(new Event<>("cutover_city_success", ""));
    }

    public void messageRed() {
        EventBus.getDefault().post(new Event<>("message_red", ""));
    }

    public void updataMessageList() {
        EventBus.getDefault().post(new Event<>("message_list", ""));
    }

    //清除图片缓存
    public void clearImageCache() {
        EventBus.getDefault().post(new Event<>("clear_image_cache", ""));
    }

    public void addRecordSuccess() {
        EventBus.getDefault().post(new Event<>("addRecordSuccess", ""));
    }

    public void redpackge(String ss) {
        // The event key redpackget differs from this method's name, so subscribers must listen for
        // redpackget.
        EventBus.getDefault().post(new Event<>("redpackget", ss));
    }

    public void showGiftPanl(Boolean open) {
        // The Boolean is boxed and passed through as is, so a null argument reaches subscribers as
        // a null payload.
        EventBus.getDefault().post(new Event<>("chat_screen_panel", open));
    }

    public void showTemplatePanl(Boolean open) {
        EventBus.getDefault().post(new Event<>("chat_screen_panel2", open));
    }

    public void deletUserImags() {
        EventBus.getDefault().post(new Event<>("delete_user_image", ""));
    }

    public void updateGardaZoNumber(GardaZo book) {
        // Posted under updatelovebooknumberoflikes, carrying the whole GardaZo object rather than
        // just a count.
        EventBus.getDefault().post(new Event<>("updatelovebooknumberoflikes", book));
    }

    public void refreshUserAlbumVideo() {
        // Posts the delete_user_video key even though the method refreshes the album, so
        // subscribers react to that key.
        EventBus.getDefault().post(new Event<>("delete_user_video", ""));
    }

    // 发送模板消息
    public void sendTemplateMessage(String context) {
        EventBus.getDefault().post(new Event<>("send_template_message", context));
    }

    public void updateGardaZoList() {
        // Key is update_love_book_list, matching neither the method name nor the GardaZo type.
        EventBus.getDefault().post(new Event<>("update_love_book_list", ""));
    }
    public void updateAppointmentList() {
        EventBus.getDefault().post(new Event<>("update_appointment_list", ""));
    }

    public void updateMyAppointmentList() {
        EventBus.getDefault().post(new Event<>("update_my_appointment_list", ""));
    }

    // 发送礼物消息
    public void sendGiftMessage(GiftType giftIndex) {
        EventBus.getDefault().post(new Event<>("send_gift_message", giftIndex));
    }

    public void updateUnreadCount() {
        EventBus.getDefault().post(new Event<>("update_unread_count", ""));
    }

    public void updateSquareList() {
        EventBus.getDefault().post(new Event<>("update_square_list", ""));
    }
    public void updateSquareList2(HashMap<Integer,Square> num) {
        // Map payload goes out under update_square_list2, a separate key from update_square_list,
        // so listeners for one do not get the other.
        EventBus.getDefault().post(new Event<>("update_square_list2", num));
    }

    public void updateUserInfo() {
        EventBus.getDefault().post(new Event<>("update_user_info", ""));
    }
    public void updateUserInfo2() {
        // Separate key from update_user_info; a subscriber to only one of the two is not triggered
        // by the other.
        EventBus.getDefault().post(new Event<>("update_user_info2", ""));
    }

    public void updateRadioList2(HashMap<String,String> id) {
        // The String-to-String map is forwarded as the payload under update_radio_list2.
        EventBus.getDefault().post(new Event<>("update_radio_list2", id));
    }

    public void updateHomeUserInfo() {
        EventBus.getDefault().post(new Event<>("update_home_user_info", ""));
    }

    public void updateAppointmentDetails() {
        EventBus.getDefault().post(new Event<>("update_appointment_details", ""));
    }
    public void updateWalletInfo() {
        EventBus.getDefault().post(new Event<>("update_wallet_info", ""));
    }
}
