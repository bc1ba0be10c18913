// Stand-in for the app's backend (the /xboot API, which cannot be had): short videos, their likes, favourites and
// comments, and a user's follow lists as the video homepage counts them.
package xboot;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Each video keeps its file (an OSS object), its owner, its review state (0 pending until an administrator decides, 1
 * passed, 2 refused: only passed videos reach other users) and its counts. Lists run newest first; the swipe player
 * asks for the videos after a given one ("down") by its sort value.
 */
public final class Videos {
    /** How many videos one "after this one" request answers. */
    static final int DECLINE_SIZE = 10;

    /** The videos by id, oldest first. */
    public final Map<String, Video> videos = new LinkedHashMap<>();
    /** Likes, favourites and comments, oldest first. */
    public final List<Mark> likes = new ArrayList<>();
    public final List<Mark> favourites = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    private final Store store;
    private int lastSort;

    private Videos(Store store) {
        this.store = store;
        store.keep(this);
    }

    /** The videos the store's server keeps (a test reaches them here, as an administrator would). */
    public static synchronized Videos of(Store store) {
        Videos videos = store.area(Videos.class);
        return videos != null ? videos : new Videos(store);
    }

    /** A video as its owner saved it: pending review. */
    public synchronized Video add(User owner, String title, String coverPicture, String resourcesUrl) {
        Video video = new Video();
        video.id = store.newId();
        video.userId = owner.id;
        video.title = title;
        video.coverPicture = coverPicture;
        video.resourcesUrl = resourcesUrl;
        video.sort = ++lastSort;
        video.createTime = Store.now();
        videos.put(video.id, video);
        return video;
    }

    void register(Server server) {
        Videos all = this;
        server.route("promotionalVideo/getByPageApp", call -> {
            User viewer = call.user();
            return call.page(all.answer(all.newest(video -> video.passed()), viewer));
        });
        server.route("promotionalVideo/getAppDeclineByPage", call -> {
            User viewer = call.user();
            String term = call.field("searchTerm");
            return all.answer(all.after(call.field("promotionalVideoSort"), video -> video.passed()
                    && (term == null || term.isEmpty() || video.title.contains(term))), viewer);
        });
        server.route("promotionalVideo/getByPromotionalVideoId", call -> {
            User viewer = call.user();
            Video video = all.videos.get(call.field("promotionalVideoId"));
            if (video == null || !video.passed() && !video.userId.equals(viewer.id)) return Reply.fail(500, "视频不存在");
            video.viewers.add(viewer.id);
            return all.json(video, viewer);
        });
        server.route("promotionalVideo/getAppByUserIdAll", call -> {
            User me = call.user();
            return call.page(all.answer(all.newest(video -> video.userId.equals(me.id)), me));
        });
        server.route("promotionalVideo/getAppByUserIdOthersAll", call -> {
            User viewer = call.user();
            String owner = call.field("userId");
            return call.page(all.answer(all.newest(video -> video.passed() && video.userId.equals(owner)), viewer));
        });
        server.route("promotionalVideo/getAppDeclineByUserIdAll", call -> {
            User me = call.user();
            return all.answer(all.after(all.sortOf(call.field("id")), video -> video.userId.equals(me.id)), me);
        });
        server.route("promotionalVideo/getAppDeclineByUserIdOthersAll", call -> {
            User viewer = call.user();
            String owner = call.field("userId");
            return all.answer(all.after(all.sortOf(call.field("id")), video -> video.passed() && video.userId.equals(owner)), viewer);
        });
        server.route("promotionalVideo/quantityByUserId", call -> {
            User viewer = call.user();
            String id = call.field("userId");
            Map<String, Integer> counts = new LinkedHashMap<>();
            counts.put("worksQuantity", all.newest(video -> video.userId.equals(id) && (video.passed() || id.equals(viewer.id))).size());
            counts.put("likeQuantity", all.markedBy(all.likes, id).size());
            counts.put("commentQuantity", all.commentedBy(id).size());
            counts.put("favoritesQuantity", all.markedBy(all.favourites, id).size());
            return counts;
        });
        server.route("promotionalVideo/appSavePromotionalVideo", call -> {
            User me = call.user();
            String level = me.vip() && me.vipLevel != null ? LEVELS.getOrDefault(me.vipLevel, "GeneralUser") : "GeneralUser";
            String seconds = store.seed.dict.get(level);
            if (seconds == null || seconds.isEmpty() || "0".equals(seconds)) return Reply.fail(500, "您当前无权限上传视频");
            Video sent = call.body(Video.class);
            if (sent.title == null || sent.title.trim().isEmpty()) return Reply.fail(500, "请输入标题");
            if (sent.resourcesUrl == null || sent.resourcesUrl.isEmpty()) return Reply.fail(500, "请选择视频");
            Video video = all.add(me, sent.title, sent.coverPicture, sent.resourcesUrl);
            video.latitude = sent.latitude;
            video.longitude = sent.longitude;
            video.address = sent.address;
            return Reply.ok(null, "上传成功");
        });
        server.route("promotionalVideo/delAppByIds", call -> {
            User me = call.user();
            Video video = all.videos.get(call.field("id"));
            if (video == null) return Reply.fail(500, "视频不存在");
            if (!video.userId.equals(me.id)) return Reply.fail(500, "只能删除自己的视频");
            all.videos.remove(video.id);
            all.likes.removeIf(mark -> mark.shortVideoId.equals(video.id));
            all.favourites.removeIf(mark -> mark.shortVideoId.equals(video.id));
            all.comments.removeIf(comment -> comment.shortVideoId.equals(video.id));
            return Reply.ok(null, "删除成功");
        });
        server.route("shortVideoLike/saveShortVideoLike", call -> all.mark(all.likes, call, true, "点赞成功"));
        server.route("shortVideoLike/appDelByIds", call -> all.mark(all.likes, call, false, "取消点赞"));
        server.route("shortVideoFavorites/saveShortVideoFavorites", call -> all.mark(all.favourites, call, true, "收藏成功"));
        server.route("shortVideoFavorites/appDelByIds", call -> all.mark(all.favourites, call, false, "取消收藏"));
        server.route("shortVideoComment/appSaveShortVideoComment", call -> {
            User me = call.user();
            Video video = all.visible(call.field("shortVideoId"), me);
            String text = call.field("comments");
            if (text == null || text.trim().isEmpty()) return Reply.fail(500, "请输入评论内容");
            Comment comment = new Comment();
            comment.id = store.newId();
            comment.shortVideoId = video.id;
            comment.userId = me.id;
            comment.comments = text;
            comment.createTime = Store.now();
            all.comments.add(comment);
            return Reply.ok(null, "评论成功");
        });
        server.route("shortVideoComment/getAppByShortVideoIdAll", call -> {
            User viewer = call.user();
            Video video = all.visible(call.field("shortVideoId"), viewer);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = all.comments.size() - 1; i >= 0; i--) {
                Comment comment = all.comments.get(i);
                if (!comment.shortVideoId.equals(video.id)) continue;
                User author = store.user(comment.userId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", comment.id);
                row.put("shortVideoId", comment.shortVideoId);
                row.put("userId", comment.userId);
                row.put("commentUserId", comment.userId);
                row.put("userNickName", author.nickName);
                row.put("userAvatar", author.headPortrait);
                row.put("userType", author.userType);
                row.put("comments", comment.comments);
                row.put("createTime", comment.createTime);
                list.add(row);
            }
            return call.page(list);
        });
        server.route("shortVideoLike/getAppUserIdByPage", call ->
                call.page(all.answer(all.markedBy(all.likes, call.field("userId")), call.user())));
        server.route("shortVideoComment/getAppUserIdByPage", call ->
                call.page(all.answer(all.commentedBy(call.field("userId")), call.user())));
        server.route("shortVideoFavorites/getAppUserIdByPage", call ->
                call.page(all.answer(all.markedBy(all.favourites, call.field("userId")), call.user())));
        server.route("userFans/newSelectUserList", call -> {
            User viewer = call.user();
            String id = call.field("userId");
            Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
            lists.put("followMe", new ArrayList<>());
            lists.put("myFollow", new ArrayList<>());
            lists.put("myGoodFriend", new ArrayList<>());
            for (User user : store.users.values()) {
                boolean followsMe = store.following(user.id).contains(id);
                boolean followed = store.following(id).contains(user.id);
                if (followsMe) lists.get("followMe").add(Accounts.profile(store, user, viewer));
                if (followed) lists.get("myFollow").add(Accounts.profile(store, user, viewer));
                if (followsMe && followed) lists.get("myGoodFriend").add(Accounts.profile(store, user, viewer));
            }
            return lists;
        });
    }

    /** The dictionary id of the seconds each VIP level may upload. */
    private static final Map<String, String> LEVELS = Map.of("1", "OneMonthExperienceVip", "2", "ThreeMonthsDiamondVIP",
            "3", "SixMonthsSilverDiamondVIP", "4", "TwelveMonthsGoldenDiamondVIP");

    private List<Video> newest(Predicate<Video> which) {
        List<Video> list = new ArrayList<>();
        for (Video video : videos.values()) {
            if (which.test(video)) list.add(0, video);
        }
        return list;
    }

    /** The first videos, newest first, that come after the given sort value (all of them when it is empty). */
    private List<Video> after(String sort, Predicate<Video> which) {
        int below = sort == null || sort.isEmpty() ? Integer.MAX_VALUE : (int) Double.parseDouble(sort);
        List<Video> list = newest(video -> video.sort < below && which.test(video));
        return list.subList(0, Math.min(DECLINE_SIZE, list.size()));
    }

    private String sortOf(String id) {
        Video video = videos.get(id);
        return video == null ? null : String.valueOf(video.sort);
    }

    /** The passed videos the user liked or favourited, the latest mark first. */
    private List<Video> markedBy(List<Mark> marks, String userId) {
        List<Video> list = new ArrayList<>();
        for (int i = marks.size() - 1; i >= 0; i--) {
            Video video = videos.get(marks.get(i).shortVideoId);
            if (marks.get(i).userId.equals(userId) && video != null && video.passed()) list.add(video);
        }
        return list;
    }

    /** The passed videos the user commented on, the latest comment first, each once. */
    private List<Video> commentedBy(String userId) {
        Set<Video> list = new LinkedHashSet<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Video video = videos.get(comments.get(i).shortVideoId);
            if (comments.get(i).userId.equals(userId) && video != null && video.passed()) list.add(video);
        }
        return new ArrayList<>(list);
    }

    private Video visible(String id, User viewer) {
        Video video = videos.get(id);
        if (video == null || !video.passed() && !video.userId.equals(viewer.id)) throw new Reply.Refused(500, "视频不存在");
        return video;
    }

    private Reply mark(List<Mark> marks, Call call, boolean on, String message) {
        User me = call.user();
        Video video = visible(call.field("shortVideoId"), me);
        marks.removeIf(mark -> mark.userId.equals(me.id) && mark.shortVideoId.equals(video.id));
        if (on) marks.add(new Mark(me.id, video.id));
        return Reply.ok(null, message);
    }

    private int count(List<Mark> marks, Video video, String userId) {
        int count = 0;
        for (Mark mark : marks) {
            if (mark.shortVideoId.equals(video.id) && (userId == null || mark.userId.equals(userId))) count++;
        }
        return count;
    }

    private List<JsonObject> answer(List<Video> list, User viewer) {
        List<JsonObject> answer = new ArrayList<>();
        for (Video video : list) answer.add(json(video, viewer));
        return answer;
    }

    /** A video as the viewer's lists and player read it (UserVideo). */
    private JsonObject json(Video video, User viewer) {
        JsonObject json = Call.GSON.toJsonTree(video).getAsJsonObject();
        User owner = store.user(video.userId);
        json.addProperty("nickName", owner.nickName);
        json.addProperty("userAvatar", owner.headPortrait);
        json.addProperty("userType", owner.userType);
        json.addProperty("playVolume", String.valueOf(video.viewers.size()));
        json.addProperty("likeCount", count(likes, video, null));
        json.addProperty("favoritesNumber", count(favourites, video, null));
        int commentCount = 0;
        for (Comment comment : comments) {
            if (comment.shortVideoId.equals(video.id)) commentCount++;
        }
        json.addProperty("commentsCount", commentCount);
        json.addProperty("mark", count(likes, video, viewer.id) > 0);
        json.addProperty("favoritesMark", count(favourites, video, viewer.id) > 0);
        json.addProperty("attention", store.following(viewer.id).contains(owner.id));
        return json;
    }

    /** A video as the server keeps it; the fields are named as the app sends and reads them. */
    public static final class Video {
        public String id;
        public String userId;
        public String title;
        public String coverPicture;
        public String resourcesUrl;
        public String latitude;
        public String longitude;
        public String address;
        public String createTime;
        public int sort;
        /** 0 pending (until an administrator decides), 1 passed, 2 refused. */
        public int approvalStatus;
        public int repostsCount;
        /** Who has opened it: its play count. */
        transient Set<String> viewers = new LinkedHashSet<>();

        boolean passed() {
            return approvalStatus == 1;
        }
    }

    /** A like or a favourite. */
    public static final class Mark {
        public final String userId;
        public final String shortVideoId;

        public Mark(String userId, String shortVideoId) {
            this.userId = userId;
            this.shortVideoId = shortVideoId;
        }
    }

    public static final class Comment {
        public String id;
        public String shortVideoId;
        public String userId;
        public String comments;
        public String createTime;
    }
}
