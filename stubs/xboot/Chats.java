// Stand-in for the app's backend (the /xboot API, which cannot be had): the message lists, the chat permissions and
// records, customer service and the billing of video calls. The messages themselves travel through the IM stand-in.
package xboot;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users are named by their IM account in the chat and call routes (startImId, imId, sponsorId, receiverId), as the app
 * sends them. A member who is not a VIP may send a few free messages a day to each partner (the dict value
 * FreeChatNumber); a VIP chats freely. A video call costs VideoChatPrice hearts a minute, paid by the caller unless the
 * caller is a VIP, then by a callee who is not one; what is paid reaches the other side as gift value.
 * The message list (userFans/selectUserList) is the users one follows, newest first, with one's remark names.
 * Customer service by area lists the staff of the area asked, or of the user's city, or all staff where none serve it.
 */
public final class Chats {
    /** Chat records: sender and receiver IM accounts to the messages the sender recorded today. */
    final Map<String, Record> records = new LinkedHashMap<>();
    /** Customer-service chats users started, oldest first. */
    final List<Service> services = new ArrayList<>();
    /** Video calls, oldest first; open while end is 0. */
    public final List<VideoCall> calls = new ArrayList<>();

    void register(Server server) {
        Store store = server.store;
        store.keep(this);
        server.route("userFans/selectUserList", call -> {
            User me = call.user();
            User user = store.user(call.field("userId"));
            if (user == null) return Reply.fail(500, "用户不存在");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : store.following(user.id)) {
                User followed = store.user(id);
                if (store.blocked(me.id).contains(id) || store.blocked(id).contains(me.id)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", followed.id);
                row.put("userId", followed.id);
                row.put("imAccid", followed.imAccid);
                row.put("nickName", followed.nickName);
                row.put("headPortrait", followed.headPortrait);
                row.put("noteName", store.notes(user.id).get(id));
                row.put("isVip", followed.isVip);
                row.put("area", followed.nowCity);
                rows.add(0, row);
            }
            return Reply.ok(rows);
        });
        server.route("customerService/getAppByAreaAll", call -> {
            User me = call.user();
            String area = call.field("area");
            if (People.empty(area)) area = me.nowCity;
            List<Seed.Staff> staff = new ArrayList<>();
            for (Seed.Staff one : store.seed.customerServices) {
                if (People.empty(area) || area.equals(one.area)) staff.add(one);
            }
            return Reply.ok(staff.isEmpty() ? store.seed.customerServices : staff);
        });
        server.route("customerServiceChat/saveCustomerServiceChat", call -> {
            User me = call.user();
            Seed.Staff staff = staff(store, call.field("customerServiceId"));
            if (staff == null) return Reply.fail(500, "客服不存在");
            for (Service service : services) {
                if (service.userId.equals(me.id) && service.customerServiceId.equals(staff.id)) return Reply.ok(service.id);
            }
            Service service = new Service();
            service.id = store.newId();
            service.userId = me.id;
            service.customerServiceId = staff.id;
            service.createTime = Store.now();
            services.add(service);
            return Reply.ok(service.id, "保存成功");
        });
        server.route("customerServiceChat/getAppByList", call -> {
            User me = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Service service : services) {
                if (!service.userId.equals(me.id)) continue;
                Seed.Staff staff = staff(store, service.customerServiceId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", service.id);
                row.put("userId", me.id);
                row.put("userNickName", me.nickName);
                row.put("userHeadPortrait", me.headPortrait);
                row.put("imAccid", me.imAccid);
                row.put("customerServiceId", staff.id);
                row.put("customerServiceImAccid", staff.imAccid);
                row.put("customerServiceImName", staff.customerServiceNickname);
                row.put("customerServiceHeadPortrait", staff.customerServiceAvatar);
                row.put("createTime", service.createTime);
                rows.add(0, row);
            }
            return Reply.ok(rows);
        });
        server.route("chatRecord/verifyChatPermissions", call -> {
            call.user();
            User from = im(store, call.field("startImId"));
            im(store, call.field("imId"));
            if (!from.vip() && free(store) - record(call).today() <= 0) {
                return Reply.fail(500, "您不是VIP，只能发送模板消息");
            }
            return Reply.ok(null);
        });
        server.route("chatRecord/insertOrUpdate", call -> {
            call.user();
            User from = im(store, call.field("startImId"));
            im(store, call.field("imId"));
            Record record = record(call);
            Map<String, Object> result = new LinkedHashMap<>();
            int left = free(store) - record.today();
            result.put("sendAuthority", from.vip());
            result.put("frequency", from.vip() ? left : Math.max(0, left));
            if (from.vip() || left > 0) {
                record.day = LocalDate.now().toString();
                record.num = record.today() + 1;
                record.insertTime = call.field("insertTime");
            }
            return Reply.ok(result);
        });
        server.route("videoChat/judgmentVideoChat", call -> {
            call.user();
            User sponsor = im(store, call.field("sponsorId"));
            User receiver = im(store, call.field("receiverId"));
            Map<String, Object> verdict = verdict(store, sponsor, receiver, sponsor);
            User payer = payer(sponsor, receiver);
            int price = price(store);
            if (payer == sponsor && sponsor.loveValue < price) return new Reply(300, "小红心不足", verdict);
            if (payer == receiver && receiver.loveValue < price) return new Reply(301, "对方小红心不足", verdict);
            return Reply.ok(verdict);
        });
        server.route("videoChat/getVideoChatUser", call -> {
            call.user();
            User sponsor = im(store, call.field("sponsorId"));
            User receiver = im(store, call.field("receiverId"));
            return Reply.ok(verdict(store, sponsor, receiver, im(store, call.field("userId"))));
        });
        server.route("videoChat/saveVideoChat", call -> {
            call.user();
            User sponsor = im(store, call.field("sponsorId"));
            User receiver = im(store, call.field("receiverId"));
            User payer = payer(sponsor, receiver);
            if (payer != null && payer.loveValue < price(store)) return Reply.fail(300, "小红心不足");
            VideoCall video = new VideoCall();
            video.id = store.newId();
            video.sponsorId = sponsor.id;
            video.receiverId = receiver.id;
            video.price = payer == null ? 0 : price(store);
            video.start = System.currentTimeMillis();
            calls.add(video);
            return Reply.ok(video.id);
        });
        server.route("videoChat/judgmentSponsorGiftValue", call -> {
            call.user();
            VideoCall video = open(im(store, call.field("sponsorId")), im(store, call.field("receiverId")));
            if (video == null) return Reply.fail(500, "视频聊天已结束");
            User payer = payer(store.user(video.sponsorId), store.user(video.receiverId));
            if (payer != null && payer.loveValue < video.price * video.minutes(System.currentTimeMillis())) {
                return Reply.fail(300, "小红心不足，视频聊天已结束");
            }
            return Reply.ok(null);
        });
        server.route("videoChat/endvideoChat", call -> {
            call.user();
            VideoCall video = open(im(store, call.field("sponsorId")), im(store, call.field("receiverId")));
            if (video == null) return Reply.fail(500, "视频聊天已结束");
            video.end = System.currentTimeMillis();
            User sponsor = store.user(video.sponsorId);
            User receiver = store.user(video.receiverId);
            User payer = payer(sponsor, receiver);
            if (payer != null) {
                int minutes = Math.min(video.minutes(video.end), payer.loveValue / video.price);
                video.hearts = minutes * video.price;
                if (video.hearts > 0) store.pay(payer, payer == sponsor ? receiver : sponsor, video.hearts, "视频聊天");
            }
            return Reply.ok(video.hearts);
        });
    }

    /** A user by IM account; 500 when there is none. */
    static User im(Store store, String imAccid) {
        User user = imAccid == null ? null : store.byIm(imAccid);
        if (user == null) throw new Reply.Refused(500, "用户不存在");
        return user;
    }

    /** Customer-service staff by id or IM account. */
    static Seed.Staff staff(Store store, String id) {
        for (Seed.Staff staff : store.seed.customerServices) {
            if (staff.id.equals(id) || staff.imAccid.equals(id)) return staff;
        }
        return null;
    }

    Record record(Call call) {
        String key = call.field("startImId") + "/" + call.field("imId");
        return records.computeIfAbsent(key, k -> new Record());
    }

    static int free(Store store) {
        return Integer.parseInt(store.seed.dict.getOrDefault("FreeChatNumber", "0"));
    }

    static int price(Store store) {
        return Integer.parseInt(store.seed.dict.getOrDefault("VideoChatPrice", "0"));
    }

    /** Who pays for a call: the caller unless a VIP, then a callee who is not one; nobody between two VIPs. */
    static User payer(User sponsor, User receiver) {
        return !sponsor.vip() ? sponsor : !receiver.vip() ? receiver : null;
    }

    /** What a call costs the side: type 1 pays, 2 earns, 3 free; money the hearts a minute. */
    static Map<String, Object> verdict(Store store, User sponsor, User receiver, User side) {
        User payer = payer(sponsor, receiver);
        Map<String, Object> verdict = new LinkedHashMap<>();
        verdict.put("type", payer == null ? 3 : payer == side ? 1 : 2);
        verdict.put("money", payer == null ? "0" : String.valueOf(price(store)));
        return verdict;
    }

    /** The open call between the two, whichever of them called. */
    VideoCall open(User one, User other) {
        for (VideoCall video : calls) {
            boolean between = video.sponsorId.equals(one.id) && video.receiverId.equals(other.id)
                    || video.sponsorId.equals(other.id) && video.receiverId.equals(one.id);
            if (between && video.end == 0) return video;
        }
        return null;
    }

    /** The messages one user recorded to another today. */
    static final class Record {
        String day, insertTime;
        int num;

        int today() {
            return LocalDate.now().toString().equals(day) ? num : 0;
        }
    }

    /** A customer-service chat a user started. */
    static final class Service {
        String id, userId, customerServiceId, createTime;
    }

    /** A video call: the caller, the callee, its price a minute, start and end (ms), the hearts it cost. */
    public static final class VideoCall {
        public String id, sponsorId, receiverId;
        public int price, hearts;
        public long start, end;

        /** The minutes begun since the start (the first one from the start). */
        int minutes(long now) {
            return (int) ((now - start) / 60_000) + 1;
        }
    }
}
