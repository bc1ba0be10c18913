// Stand-in for the app's backend (the /xboot API, which cannot be had): the 晒晒 posts, their likes, comments and
// gifts, the notices they raise for the post's author, and the banners above the feed.
package xboot;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Posts (text, pictures, where they were posted from), as the square feed, the feed of followed users, a user's own
 * list and the detail answer them to a viewer; likes, comments and replies (replies by VIPs only), gifts paid in
 * hearts with their ranking, and the notices (comment 0, reply 1, like 2, gift 3) with their unread count. Kept in
 * the store (Store.keep), so a test may post or act as another user would.
 */
public final class Posts {
    /** A post; title, isPay and bookPrice make it a shared love article, which opens as the article does. */
    public static final class Post {
        public String id;
        public String userId;
        public String content;
        public List<String> imgList = new ArrayList<>();
        public String province;
        public String city;
        public String district;
        public String latitude;
        public String longitude;
        public String title;
        public String isPay;
        public String bookPrice;
        public String createTime;
        /** The likers' ids, newest first. */
        public final List<String> likes = new ArrayList<>();
        public final List<Comment> comments = new ArrayList<>();
        public final List<Gift> gifts = new ArrayList<>();
    }

    public static final class Comment {
        public String userId;
        public String content;
        public String replyId;
        public String createTime;
    }

    public static final class Gift {
        public String userId;
        public int number;
        public String giftType;
    }

    /** What someone did on a user's post: type 0 comment, 1 reply, 2 like, 3 gift. */
    public static final class Notice {
        public String id;
        public String userId;
        public int type;
        public String actionUserId;
        public String content;
        public String productionId;
        public String createTime;
        public boolean read;
    }

    /** Newest first. */
    public final List<Post> posts = new ArrayList<>();
    /** Newest first. */
    public final List<Notice> notices = new ArrayList<>();
    private Store store;

    public static Posts of(Store store) {
        return store.area(Posts.class);
    }

    void register(Server server) {
        store = server.store;
        store.keep(this);
        for (Seed.Banner banner : store.seed.banners) {
            String page = "<html><head><meta charset=\"utf-8\"><title>" + banner.page + "</title></head><body>"
                    + store.seed.pages.get(banner.page) + "</body></html>";
            store.objects.put("activity/" + banner.id + ".html", page.getBytes(StandardCharsets.UTF_8));
        }
        server.route("productionInfo/selectAllList", call -> {
            User viewer = call.user();
            Set<String> blocked = store.blocked(viewer.id);
            return Reply.ok(call.page(views(viewer, post -> !blocked.contains(post.userId))));
        });
        server.route("productionInfo/selectAttentionList", call -> {
            User viewer = call.user();
            Set<String> followed = store.following(viewer.id);
            return Reply.ok(call.page(views(viewer, post -> followed.contains(post.userId))));
        });
        server.route("productionInfo/selectList", call -> {
            User viewer = call.user();
            String userId = call.field("userId");
            return Reply.ok(call.page(views(viewer, post -> post.userId.equals(userId))));
        });
        server.route("productionInfo/selectDetail", call -> {
            User viewer = call.user();
            Post post = post(call.field("productionId"));
            return Reply.ok(view(post, viewer));
        });
        server.route("productionInfo/insertOrUpdate", call -> {
            User author = call.user();
            Post sent = call.body(Post.class);
            boolean noPictures = sent.imgList == null || sent.imgList.isEmpty();
            if ((sent.content == null || sent.content.isEmpty()) && noPictures) {
                return Reply.fail(500, "请输入内容或者选择图片");
            }
            Post post = publish(author, sent.content, noPictures ? new ArrayList<>() : sent.imgList);
            post.province = sent.province;
            post.city = sent.city;
            post.district = sent.district;
            post.latitude = sent.latitude;
            post.longitude = sent.longitude;
            return Reply.ok(post.id, "发布成功");
        });
        server.route("productionInfo/removeProduction", call -> {
            User user = call.user();
            Post post = post(call.field("productionId"));
            if (!post.userId.equals(user.id)) return Reply.fail(500, "只能删除自己的晒晒");
            posts.remove(post);
            notices.removeIf(notice -> notice.productionId.equals(post.id));
            return Reply.ok(null, "删除成功");
        });
        server.route("likeInfo/insertLikeInfo", call -> {
            like(call.user(), post(call.field("productionOid")));
            return Reply.ok(null, "点赞成功");
        });
        server.route("likeInfo/deleteLikeInfo", call -> {
            Post post = post(call.field("productionOid"));
            if (!post.likes.remove(call.user().id)) return Reply.fail(500, "您还没有点赞");
            return Reply.ok(null, "取消成功");
        });
        server.route("commentInfo/insertCommentInfo", call -> {
            String replyId = call.field("replyId");
            comment(call.user(), post(call.field("productionOid")), call.field("content"),
                    replyId == null || replyId.isEmpty() ? null : replyId);
            return Reply.ok(null, "评论成功");
        });
        server.route("productionGift/giveGift", call -> {
            gift(call.user(), post(call.field("productionId")), call.number("number", 0), call.field("giftType"));
            return Reply.ok(true, "赠送成功");
        });
        server.route("productionGift/selectProductionGiftList", call -> {
            call.user();
            Map<String, Map<String, Object>> ranking = new LinkedHashMap<>();
            for (Gift gift : post(call.field("productionId")).gifts) {
                Map<String, Object> row = ranking.computeIfAbsent(gift.userId, id -> {
                    User giver = store.user(id);
                    Map<String, Object> made = new LinkedHashMap<>();
                    made.put("userId", id);
                    made.put("nickName", giver.nickName);
                    made.put("headPortrait", giver.headPortrait);
                    made.put("number", 0);
                    return made;
                });
                row.put("number", (int) row.get("number") + gift.number);
            }
            List<Map<String, Object>> rows = new ArrayList<>(ranking.values());
            rows.sort((a, b) -> (int) b.get("number") - (int) a.get("number"));
            return Reply.ok(rows);
        });
        server.route("productionMessage/selectNoRedNum", call -> {
            call.user();
            User user = store.user(call.field("userId"));
            if (user == null) return Reply.fail(500, "用户不存在");
            Map<String, Object> unread = new LinkedHashMap<>();
            int count = 0;
            for (Notice notice : notices) {
                if (!notice.userId.equals(user.id) || notice.read) continue;
                if (count++ == 0) unread.put("headPortrait", store.user(notice.actionUserId).headPortrait);
            }
            unread.put("num", count);
            return Reply.ok(unread);
        });
        server.route("productionMessage/getByPage", call -> {
            User user = call.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Notice notice : notices) {
                if (!notice.userId.equals(user.id)) continue;
                notice.read = true;
                User actor = store.user(notice.actionUserId);
                Post post = byId(notice.productionId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", notice.id);
                row.put("type", notice.type);
                row.put("actionUserId", actor.id);
                row.put("actionUserName", actor.nickName);
                row.put("headPortrait", actor.headPortrait);
                row.put("content", notice.content);
                row.put("createTime", notice.createTime);
                row.put("productionId", post.id);
                row.put("productionContent", post.content);
                row.put("imgList", post.imgList);
                rows.add(row);
            }
            return Reply.ok(call.page(rows));
        });
        server.route("activity/selectAppActivity", call -> {
            List<Map<String, String>> banners = new ArrayList<>();
            for (Seed.Banner banner : store.seed.banners) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", banner.id);
                row.put("image", banner.image);
                row.put("context", call.origin() + "/" + Oss.BUCKET + "/activity/" + banner.id + ".html");
                banners.add(row);
            }
            return Reply.ok(banners);
        });
    }

    /** A new post by the author, newest in every list. */
    public Post publish(User author, String content, List<String> imgList) {
        Post post = new Post();
        post.id = store.newId();
        post.userId = author.id;
        post.content = content;
        post.imgList.addAll(imgList);
        post.createTime = Store.now();
        posts.add(0, post);
        return post;
    }

    public void like(User user, Post post) {
        if (post.likes.contains(user.id)) throw new Reply.Refused(500, "您已经点过赞了");
        post.likes.add(0, user.id);
        notify(post, user, 2, null);
    }

    /** A comment, or with replyId a reply to that user's comment, which only a VIP may write. */
    public void comment(User user, Post post, String content, String replyId) {
        if (content == null || content.trim().isEmpty()) throw new Reply.Refused(500, "请输入评论内容");
        if (replyId != null && !user.vip()) throw new Reply.Refused(500, "只有VIP用户，才可回复对方");
        Comment comment = new Comment();
        comment.userId = user.id;
        comment.content = content;
        comment.replyId = replyId;
        comment.createTime = Store.now();
        post.comments.add(comment);
        notify(post, user, replyId == null ? 0 : 1, content);
    }

    /** A gift worth the given hearts, paid to the post's author (300 when the giver has too few). */
    public void gift(User user, Post post, int hearts, String giftType) {
        if (hearts <= 0) throw new Reply.Refused(500, "请选择礼物");
        store.pay(user, store.user(post.userId), hearts, "晒晒礼物");
        Gift gift = new Gift();
        gift.userId = user.id;
        gift.number = hearts;
        gift.giftType = giftType;
        post.gifts.add(gift);
        notify(post, user, 3, null);
    }

    private void notify(Post post, User actor, int type, String content) {
        if (post.userId.equals(actor.id)) return;
        Notice notice = new Notice();
        notice.id = store.newId();
        notice.userId = post.userId;
        notice.type = type;
        notice.actionUserId = actor.id;
        notice.content = content;
        notice.productionId = post.id;
        notice.createTime = Store.now();
        notices.add(0, notice);
    }

    private Post byId(String id) {
        for (Post post : posts) {
            if (post.id.equals(id)) return post;
        }
        return null;
    }

    private Post post(String id) {
        Post post = byId(id);
        if (post == null) throw new Reply.Refused(500, "该晒晒已删除");
        return post;
    }

    private List<Map<String, Object>> views(User viewer, Predicate<Post> shown) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (Post post : posts) {
            if (shown.test(post)) views.add(view(post, viewer));
        }
        return views;
    }

    /** A post as the app's Square reads it, with the viewer's like. */
    private Map<String, Object> view(Post post, User viewer) {
        User author = store.user(post.userId);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("aId", post.id);
        view.put("userId", author.id);
        view.put("userType", author.userType);
        view.put("nickName", author.nickName);
        view.put("headPortrait", author.headPortrait);
        view.put("age", author.age);
        view.put("marriage", author.maritalStatus);
        view.put("userCity", author.nowCity);
        view.put("content", post.content);
        view.put("imgList", post.imgList);
        view.put("city", post.city);
        view.put("createTime", post.createTime);
        view.put("title", post.title);
        view.put("isPay", post.isPay);
        view.put("bookPrice", post.bookPrice);
        view.put("likes", post.likes.size());
        view.put("likeStatus", post.likes.contains(viewer.id));
        List<Map<String, Object>> likers = new ArrayList<>();
        for (String id : post.likes) {
            likers.add(person(store.user(id)));
        }
        view.put("likeList", likers);
        List<Map<String, Object>> comments = new ArrayList<>();
        for (Comment comment : post.comments) {
            User writer = store.user(comment.userId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", writer.id);
            row.put("nickName", writer.nickName);
            row.put("headPortrait", writer.headPortrait);
            row.put("content", comment.content);
            row.put("proId", post.id);
            row.put("createTime", comment.createTime);
            if (comment.replyId != null) {
                row.put("replyId", comment.replyId);
                row.put("replyName", store.user(comment.replyId).nickName);
            }
            comments.add(row);
        }
        view.put("commentCount", comments.size());
        view.put("commentList", comments);
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (Gift gift : post.gifts) {
            User giver = store.user(gift.userId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", giver.id);
            row.put("sendName", giver.nickName);
            row.put("headPortrait", giver.headPortrait);
            row.put("number", gift.number);
            row.put("type", gift.giftType);
            gifts.add(row);
        }
        view.put("giftList", gifts);
        return view;
    }

    private static Map<String, Object> person(User user) {
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("id", user.id);
        person.put("nickName", user.nickName);
        person.put("headPortrait", user.headPortrait);
        person.put("isVip", user.isVip);
        return person;
    }
}
