// Stand-in for the app's backend (the /xboot API, which cannot be had): love articles (恋爱宝典) and consulting.
package xboot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Articles written in the app (drafts flag 1, published flag 2), their likes, comments, tips (赞赏) and paid readings,
 * which articles each user has not read yet by theme; the lawyers and psychologists administrators entered (seed) and
 * the applications to settle as one, whose audit an administrator decides. A test reaches it by store.area(Articles.class)
 * and acts through the store's lock as the screens or an administrator would.
 */
public final class Articles {
    /** The four themes, in the order of the unread counts' fields. */
    static final String[] THEMES = {"牵手榜", "两性健康", "情感论坛", "法律咨询"};
    static final String[] UNREAD = {"holdingHandsList", "sexualHealth", "emotionalCounseling", "legalAdvice"};

    public final Map<String, Article> articles = new LinkedHashMap<>();
    /** Applications to settle as a lawyer (type 1) or psychologist (type 2), by user id + "/" + type. */
    public final Map<String, Settled> settled = new LinkedHashMap<>();
    private Store store;

    /** An article as the server keeps it; the app reads it through view(). */
    public static final class Article {
        public String id;
        public String userId;
        public String title;
        public String content;
        public String img;
        public String type;
        public String isPay = "N";
        public int loveValue;
        public int flag;
        public int isSystem = 2;
        public String createTime;
        public final Set<String> likes = new LinkedHashSet<>();
        public final List<Map<String, Object>> comments = new ArrayList<>();
        /** Hearts tipped, by the tipping user's id, in the order of their first tip. */
        public final Map<String, Integer> admires = new LinkedHashMap<>();
        public final Set<String> paid = new LinkedHashSet<>();
        public final Set<String> readers = new LinkedHashSet<>();
    }

    /** An application to settle, as getAttorneySettledByUserId answers it: approvalStatus 0 pending, 1 approved. */
    public static final class Settled {
        public String id;
        public String userId;
        public String type;
        public int approvalStatus;
    }

    /** A published article by the author, as if written on the release screen (price 0 for a free one). */
    public Article publish(User author, String type, String title, String content, int price) {
        synchronized (store) {
            Article article = new Article();
            article.id = store.newId();
            article.userId = author.id;
            article.type = type;
            article.title = title;
            article.content = content;
            article.isPay = price > 0 ? "Y" : "N";
            article.loveValue = price;
            article.flag = 2;
            article.createTime = Store.now();
            articles.put(article.id, article);
            return article;
        }
    }

    /** The user's application to settle as a lawyer ("1") or psychologist ("2"), pending, as the H5 page sends it. */
    public Settled settle(User user, String type) {
        synchronized (store) {
            Settled application = new Settled();
            application.id = store.newId();
            application.userId = user.id;
            application.type = type;
            settled.put(user.id + "/" + type, application);
            return application;
        }
    }

    /** The user's comment under the article, as the details screen sends it. */
    public void comment(Article article, User user, String text) {
        synchronized (store) {
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("userId", user.id);
            comment.put("nickName", user.nickName);
            comment.put("headPortrait", user.headPortrait);
            comment.put("content", text);
            comment.put("createTime", Store.now());
            article.comments.add(comment);
        }
    }

    void register(Server server) {
        store = server.store;
        store.keep(this);
        server.route("loveArticle/getNewestByPage", call -> {
            User viewer = call.user();
            return Reply.ok(call.page(views(published(null), viewer)));
        });
        server.route("loveArticle/selectList", call -> {
            User viewer = call.user();
            List<Article> list = published(call.field("type"));
            for (Article article : list) article.readers.add(viewer.id);
            return Reply.ok(call.page(views(list, viewer)));
        });
        server.route("loveArticle/selectDetail", call -> {
            User viewer = call.user();
            Article article = visible(call.field("id"), viewer);
            if (!mayRead(article, viewer)) return Reply.fail(300, "请先支付后查看文章");
            article.readers.add(viewer.id);
            Map<String, Object> view = view(article, viewer);
            List<Map<String, Object>> admirers = new ArrayList<>();
            for (String id : article.admires.keySet()) {
                User admirer = store.user(id);
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("id", id);
                one.put("nickName", admirer.nickName);
                one.put("headPortrait", admirer.headPortrait);
                admirers.add(one);
            }
            view.put("likeInfos", admirers);
            return Reply.ok(view);
        });
        server.route("loveArticle/selectComment", call -> {
            call.user();
            return Reply.ok(call.page(visible(call.field("id"), null).comments));
        });
        server.route("articleLike/insertArticleLike", call -> {
            User user = call.user();
            visible(call.field("articleId"), user).likes.add(user.id);
            return Reply.ok(null, "点赞成功");
        });
        server.route("articleLike/deleteLikeInfo", call -> {
            User user = call.user();
            visible(call.field("articleId"), user).likes.remove(user.id);
            return Reply.ok(null, "取消点赞成功");
        });
        server.route("articleComment/insertArticleComment", call -> {
            User user = call.user();
            Article article = visible(call.field("articleId"), user);
            String text = call.field("comment");
            if (text == null || text.trim().isEmpty()) return Reply.fail(500, "请填写评论内容");
            comment(article, user, text);
            return Reply.ok(null, "评论成功");
        });
        server.route("articleAdmire/insertOrUpdate", call -> {
            User user = call.user();
            Article article = visible(call.field("articleId"), user);
            if (article.userId.equals(user.id)) return Reply.fail(500, "不用自己安慰自己哦");
            int hearts = call.number("giftNumber", 0);
            if (hearts <= 0) return Reply.fail(500, "请选择礼物");
            store.pay(user, store.user(article.userId), hearts, "文章赞赏");
            article.admires.merge(user.id, hearts, Integer::sum);
            return Reply.ok(true, "赞赏成功");
        });
        server.route("articlePay/selectByOne", call -> {
            User user = call.user();
            return Reply.ok(mayRead(visible(call.field("articleId"), user), user));
        });
        server.route("articlePay/insertOrUpdate", call -> {
            User user = call.user();
            Article article = visible(call.field("articleId"), user);
            if (!mayRead(article, user)) {
                store.pay(user, store.user(article.userId), article.loveValue, "付费阅读");
                article.paid.add(user.id);
            }
            return Reply.ok(true, "支付成功");
        });
        server.route("loveArticle/insertOrUpdate", call -> {
            User user = call.user();
            Article article;
            String id = call.field("loveId");
            if (id == null || id.isEmpty()) {
                article = new Article();
                article.id = store.newId();
                article.userId = user.id;
            } else {
                article = visible(id, user);
                if (!article.userId.equals(user.id)) return Reply.fail(500, "只能修改自己的文章");
            }
            String title = call.field("title");
            String content = call.field("content");
            if (title == null || title.isEmpty()) return Reply.fail(500, "请输入标题");
            if (content == null || content.isEmpty()) return Reply.fail(500, "请输入内容");
            boolean paid = "Y".equals(call.field("isPay"));
            int price;
            try {
                price = paid ? Integer.parseInt(call.field("loveValue")) : 0;
            } catch (RuntimeException e) {
                price = 0;
            }
            if (paid && price <= 0) return Reply.fail(500, "请输入阅读所需的情缘值");
            article.createTime = Store.now();
            article.title = title;
            article.content = content;
            article.img = call.field("img");
            article.type = call.field("type");
            article.isPay = paid ? "Y" : "N";
            article.loveValue = price;
            article.flag = "2".equals(call.field("flag")) ? 2 : 1;
            articles.put(article.id, article);
            return Reply.ok(view(article, user), article.flag == 2 ? "发布成功" : "保存成功");
        });
        server.route("loveArticle/selectUserArticleList", call -> {
            User viewer = call.user();
            String userId = call.field("userId");
            int flag = call.number("flag", 2);
            List<Article> list = new ArrayList<>();
            for (Article article : newestFirst()) {
                if (article.userId.equals(userId) && article.flag == flag && (flag == 2 || userId.equals(viewer.id))) {
                    list.add(article);
                }
            }
            return Reply.ok(call.page(views(list, viewer)));
        });
        server.route("loveArticle/selectUserArticle", call -> {
            call.user();
            User user = store.user(call.field("userId"));
            if (user == null) return Reply.fail(500, "用户不存在");
            int published = 0, drafts = 0, admires = 0, likes = 0, comments = 0;
            for (Article article : articles.values()) {
                if (!article.userId.equals(user.id)) continue;
                if (article.flag == 2) published++;
                else drafts++;
                admires += article.admires.size();
                likes += article.likes.size();
                comments += article.comments.size();
            }
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("id", user.id);
            mine.put("nickName", user.nickName);
            mine.put("headPortrait", user.headPortrait);
            mine.put("age", user.age);
            mine.put("maritalStatus", user.maritalStatus);
            mine.put("nowCity", user.nowCity);
            mine.put("articleNumber", published);
            mine.put("historicalReleases", published);
            mine.put("draftBoxesNumber", drafts);
            mine.put("admireNumber", admires);
            mine.put("likeNumber", likes);
            mine.put("commentNumber", comments);
            return Reply.ok(mine);
        });
        server.route("loveArticle/delById", call -> {
            User user = call.user();
            Article article = visible(call.field("id"), user);
            if (!article.userId.equals(user.id)) return Reply.fail(500, "只能删除自己的文章");
            articles.remove(article.id);
            return Reply.ok(null, "删除成功");
        });
        server.route("loveArticleUnread/getTypeQuantityByUserId", call -> {
            User viewer = call.user();
            Map<String, Integer> counts = new LinkedHashMap<>();
            int total = 0;
            for (int i = 0; i < THEMES.length; i++) {
                int unread = 0;
                for (Article article : published(THEMES[i])) {
                    if (!article.userId.equals(viewer.id) && !article.readers.contains(viewer.id)) unread++;
                }
                counts.put(UNREAD[i], unread);
                total += unread;
            }
            counts.put("totalUnread", total);
            counts.put("totalNumber", total);
            return Reply.ok(counts);
        });
        server.route("lawyerInformation/getAppLawyerInformationByPage", call -> {
            call.user();
            String type = call.field("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Seed.Lawyer lawyer : store.seed.lawyers) {
                if (!String.valueOf(lawyer.type).equals(type)) continue;
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("id", lawyer.id);
                one.put("userId", lawyer.userId);
                one.put("name", lawyer.name);
                one.put("type", lawyer.type);
                one.put("lawyerProfile", lawyer.lawyerProfile);
                one.put("paymentInformation", lawyer.paymentInformation);
                one.put("avatar", picture(call, lawyer.avatar));
                List<String> images = new ArrayList<>();
                for (String image : lawyer.images) images.add(picture(call, image));
                one.put("image", images.isEmpty() ? null : String.join(",", images));
                list.add(one);
            }
            return Reply.ok(call.page(list));
        });
        server.route("attorneySettled/getAttorneySettledByUserId", call -> {
            User user = call.user();
            return Reply.ok(settled.get(user.id + "/" + call.field("type")));
        });
    }

    private static String picture(Call call, String key) {
        return call.origin() + "/" + Oss.BUCKET + "/" + key;
    }

    private List<Article> newestFirst() {
        List<Article> list = new ArrayList<>(articles.values());
        Collections.reverse(list);
        list.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return list;
    }

    /** Published articles of the theme (all themes for null), newest first. */
    private List<Article> published(String type) {
        List<Article> list = new ArrayList<>();
        for (Article article : newestFirst()) {
            if (article.flag == 2 && (type == null || type.equals(article.type))) list.add(article);
        }
        return list;
    }

    /** The article by id as the user may see it (drafts only by their author); refused when it is gone. */
    private Article visible(String id, User user) {
        Article article = id == null ? null : articles.get(id);
        if (article == null || article.flag != 2 && (user == null || !article.userId.equals(user.id))) {
            throw new Reply.Refused(500, "文章已被删除");
        }
        return article;
    }

    private static boolean mayRead(Article article, User user) {
        return !"Y".equals(article.isPay) || article.userId.equals(user.id) || article.paid.contains(user.id);
    }

    private List<Map<String, Object>> views(List<Article> list, User viewer) {
        List<Map<String, Object>> views = new ArrayList<>();
        for (Article article : list) views.add(view(article, viewer));
        return views;
    }

    /** The article as the app's GardaZo reads it, seen by the viewer. */
    private Map<String, Object> view(Article article, User viewer) {
        User author = store.user(article.userId);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", article.id);
        view.put("userId", article.userId);
        view.put("nickName", author.nickName);
        view.put("headPortrait", author.headPortrait);
        view.put("title", article.title);
        view.put("content", article.content);
        view.put("img", article.img);
        view.put("type", article.type);
        view.put("isPay", article.isPay);
        view.put("loveValue", article.loveValue);
        view.put("flag", article.flag);
        view.put("isSystem", article.isSystem);
        view.put("createTime", article.createTime);
        view.put("likeCount", article.likes.size());
        view.put("like", article.likes.contains(viewer.id));
        view.put("commentCount", article.comments.size());
        view.put("admireCount", article.admires.size());
        view.put("my", article.userId.equals(viewer.id));
        return view;
    }
}
