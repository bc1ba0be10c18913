// Stand-in for the app's backend (the /xboot API, which cannot be had): the 我的 tab's calls.
package xboot;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * My photo album, certification applications (decided only by an administrator, that is a test's own call on the
 * store), the users who registered with my invitation, system messages (any area posts them through the store) and
 * feedback.
 */
public final class Mine {
    /** Days an invited user has to buy VIP for the inviter's commission. */
    static final int RECHARGE_DAYS = 3;

    final List<Photo> photos = new ArrayList<>();
    final List<Certification> certifications = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    public final List<Idea> ideas = new ArrayList<>();
    private Store store;

    void register(Server server) {
        store = server.store;
        store.keep(this);
        server.route("login/getAppUserImg", call -> {
            call.user();
            return Reply.ok(album(call.field("userId")));
        });
        server.route("login/updateAppUserImg", call -> {
            User user = call.user();
            for (String url : call.body(Upload.class).imgList) {
                Photo photo = new Photo();
                photo.id = store.newId();
                photo.userId = user.id;
                photo.imageUrl = url;
                photos.add(photo);
            }
            showAlbum(user);
            return Reply.ok(null, "上传成功");
        });
        server.route("login/getAppUserPictureSorting", call -> {
            User user = call.user();
            List<String> order = Arrays.asList(call.field("images").split(","));
            List<Photo> mine = album(user.id);
            photos.removeAll(mine);
            mine.sort((a, b) -> Integer.compare(rank(order, a), rank(order, b)));
            photos.addAll(mine);
            showAlbum(user);
            return Reply.ok(null);
        });
        server.route("login/deleteImage", call -> {
            User user = call.user();
            Photo photo = photos.stream().filter(p -> p.id.equals(call.field("imageId")) && p.userId.equals(user.id))
                    .findFirst().orElse(null);
            if (photo == null) return Reply.fail(500, "图片不存在");
            photos.remove(photo);
            showAlbum(user);
            return Reply.ok(null, "删除成功");
        });
        server.route("certificationApplication/selectCertificationApplication", call -> {
            User user = call.user();
            return Reply.ok(application(user.id, call.field("type")));
        });
        server.route("certificationApplication/insertOrUpdate", call -> {
            User user = call.user();
            String type = call.field("type");
            if (type == null || !type.matches("[1-4]")) return Reply.fail(500, "认证类型错误");
            Certification sent = call.body(Certification.class);
            Certification application = application(user.id, type);
            if (application != null && "0".equals(application.status)) return Reply.fail(500, "当前正在审核中，请勿重复提交");
            if (application != null && "1".equals(application.status)) return Reply.fail(500, "您已审核通过，请勿重复提交");
            if (application == null) {
                application = sent;
                application.id = store.newId();
                certifications.add(application);
            } else {
                sent.id = application.id;
                certifications.set(certifications.indexOf(application), sent);
                application = sent;
            }
            application.userId = user.id;
            application.type = Integer.parseInt(type);
            application.status = "0";
            application.createTime = Store.now();
            return Reply.ok(null, "提交成功，请等待审核");
        });
        server.route("userRecommend/selectMyRecommendList", call -> {
            User me = call.user();
            Map<String, Object> promotion = new LinkedHashMap<>();
            List<Invited> registered = new ArrayList<>();
            List<Invited> vip = new ArrayList<>();
            List<Invited> gold = new ArrayList<>();
            for (User user : store.users.values()) {
                if (!me.id.equals(user.recommendUserId)) continue;
                Invited invited = new Invited(user);
                registered.add(invited);
                if (user.vip()) ("4".equals(user.vipLevel) ? gold : vip).add(invited);
            }
            promotion.put("userList", registered);
            promotion.put("userNum", registered.size());
            promotion.put("vlist", vip);
            promotion.put("vnum", vip.size());
            promotion.put("vipList", gold);
            promotion.put("vipNum", gold.size());
            return Reply.ok(promotion);
        });
        server.route("personalMessage/selectListUpdate", call -> {
            User user = call.user();
            List<Message> inbox = new ArrayList<>();
            for (Message message : messages) {
                if (!message.userId.equals(user.id)) continue;
                message.read = true;
                inbox.add(0, message);
            }
            return Reply.ok(inbox);
        });
        server.route("personalMessage/selectOne", call -> {
            User user = call.user();
            Map<String, Object> latest = new LinkedHashMap<>();
            int unread = 0;
            for (Message message : messages) {
                if (!message.userId.equals(user.id)) continue;
                if (!message.read) unread++;
                latest.put("id", message.id);
                latest.put("content", message.content);
                latest.put("createTime", message.createTime);
            }
            latest.put("num", unread);
            return Reply.ok(latest);
        });
        server.route("complainInfo/insertIdea", call -> {
            User user = call.user();
            Idea idea = call.body(Idea.class);
            idea.id = store.newId();
            idea.userId = user.id;
            idea.createTime = Store.now();
            ideas.add(idea);
            return Reply.ok(null, "提交成功");
        });
    }

    List<Photo> album(String userId) {
        List<Photo> album = new ArrayList<>();
        for (Photo photo : photos) {
            if (photo.userId.equals(userId)) album.add(photo);
        }
        return album;
    }

    /** The profile lists the album's pictures in its order. */
    private void showAlbum(User user) {
        user.imgList.clear();
        for (Photo photo : album(user.id)) user.imgList.add(photo.imageUrl);
    }

    private static int rank(List<String> order, Photo photo) {
        int index = order.indexOf(photo.imageUrl);
        return index < 0 ? order.size() : index;
    }

    Certification application(String userId, String type) {
        for (Certification application : certifications) {
            if (application.userId.equals(userId) && String.valueOf(application.type).equals(type)) return application;
        }
        return null;
    }

    /** An administrator's decision on a pending application; a passed one sets the user's certification flag. */
    void decide(String userId, int type, boolean passed) {
        Certification application = application(userId, String.valueOf(type));
        if (application == null) throw new IllegalStateException("no application of type " + type);
        application.status = passed ? "1" : "-1";
        if (!passed) return;
        User user = store.user(userId);
        if (type == 1) user.isReal = "Y";
        if (type == 2) user.isRealCar = "Y";
        if (type == 3) user.isRealHouse = "Y";
        if (type == 4) user.isEduction = "Y";
    }

    Message post(String userId, String title, String content) {
        Message message = new Message();
        message.id = store.newId();
        message.userId = userId;
        message.title = title;
        message.content = content;
        message.createTime = Store.now();
        messages.add(message);
        return message;
    }

    /** The pictures the app uploaded and sends along with the user's id. */
    static final class Upload {
        List<String> imgList = new ArrayList<>();
    }

    /** One picture of a user's album. */
    static final class Photo {
        String id;
        String userId;
        String imageUrl;
    }

    /** A certification application; type 1 real name, 2 car, 3 house, 4 education; status 0 pending, 1 passed, -1 refused. */
    static final class Certification {
        String id;
        String userId;
        int type;
        String status;
        String createTime;
        String realName;
        String certificateType;
        String certificateNumber;
        String schoolGraduation;
        String major;
        String education;
        String houseAddress;
        String houseName;
        String carBrand;
        String carType;
        String phone;
        String photoOne;
        String photoTwo;
    }

    /** A user who registered with my invitation, as the promotion lists show them. */
    static final class Invited {
        String id;
        String userName;
        String headPortrait;
        int age;
        String maritalStatus;
        String placeOfResidence;
        String viptype;
        int remainder;
        boolean whetherItFails;

        Invited(User user) {
            id = user.id;
            userName = user.nickName;
            headPortrait = user.headPortrait;
            age = user.age;
            maritalStatus = user.maritalStatus;
            placeOfResidence = user.nowCity;
            if (user.vip() && user.vipLevel != null && user.vipLevel.matches("[1-4]")) viptype = new String[]{"体验VIP", "钻石VIP", "银钻VIP", "金钻VIP"}[Integer.parseInt(user.vipLevel) - 1];
            long days = ChronoUnit.DAYS.between(LocalDate.parse(user.createTime.substring(0, 10)), LocalDate.now());
            remainder = (int) Math.max(0, RECHARGE_DAYS - days);
            whetherItFails = remainder > 0;
        }
    }

    /** A system message (系统消息); beUserId / beUserNickName name a user the content mentions, mainBody a page it opens. */
    public static final class Message {
        public String id;
        public String title;
        public String content;
        public String createTime;
        public String mainBody;
        public String beUserId;
        public String beUserNickName;
        transient String userId;
        transient boolean read;
    }

    /** Feedback (意见反馈): text and pictures. */
    public static final class Idea {
        public String id;
        public String userId;
        public String remark;
        public String type;
        public List<String> imgList = new ArrayList<>();
        public String createTime;
    }
}
