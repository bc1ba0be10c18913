// Stand-in for the app's backend (the /xboot API, which cannot be had): matchmakers (红娘), their applications, the
// members who choose one as their own, and the VIP invitations matchmakers send in chat.
package xboot;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

/**
 * A real-name certified user applies with a brief and a self-description; the application stays pending (status 0)
 * until an administrator (a test's own call, decide) approves it (1) with a type, which makes the user a matchmaker for
 * the rest of the app (User.type), or refuses it (2). Types as the app names them: 1-3 part-time for 1, 3 or 6 months,
 * 4 红娘, 5 铜牌, 6 银牌, 7 金牌, 8 爱情导师; the 专区 lists levels 1-4 (铜牌 .. 爱情导师).
 * A member may choose a matchmaker as their own (专属红娘) whom nobody else chose; a matchmaker who is a gold VIP sends
 * members VIP invitations, valid for a day. The id of either record goes with the VIP purchase it leads to.
 */
public final class Matchmakers {
    static final long DAY = 24 * 60 * 60 * 1000L;
    static final int[] PART_TIME_MONTHS = {0, 1, 3, 6};

    /** Applications by the applicant's user id. */
    public final Map<String, Application> applications = new LinkedHashMap<>();
    /** Members' choices of their own matchmaker and VIP invitations, by id. */
    public final Map<String, Recommend> recommends = new LinkedHashMap<>();
    private Store store;

    /** An application as the server keeps it; the app reads it through view(). */
    public static final class Application {
        public String id;
        public String userId;
        public String brief;
        public String description;
        public String createTime;
        public int status;
        public int type;
        public String maturityTime;
    }

    /** A matchmaker (recommendId) chosen by a member or inviting one (userId); sent is when, in milliseconds. */
    public static final class Recommend {
        public String id;
        public String recommendId;
        public String userId;
        public boolean exclusive;
        public long sent;
    }

    /** The user's application as the application screen sends it: pending, or refused with 500 while it may not be. */
    public Application apply(User user, String brief, String description) {
        synchronized (store) {
            if (!"Y".equals(user.isReal)) throw new Reply.Refused(900, "您未实名认证，无法申请成为红娘！");
            Application application = applications.get(user.id);
            if (application != null && application.status == 0) throw new Reply.Refused(500, "您的红娘申请正在审核中");
            if (application != null && application.status == 1) throw new Reply.Refused(500, "您已是红娘");
            if (application == null) {
                application = new Application();
                application.id = store.newId();
                application.userId = user.id;
                applications.put(user.id, application);
            }
            application.brief = brief;
            application.description = description;
            application.createTime = Store.now();
            application.status = 0;
            return application;
        }
    }

    /** An administrator's decision on the user's application: approved as the type (1-8), or refused. */
    public void decide(User user, boolean approved, int type) {
        synchronized (store) {
            Application application = applications.get(user.id);
            application.status = approved ? 1 : 2;
            if (!approved) return;
            application.type = type;
            application.maturityTime = type <= 3 ? LocalDate.now().plusMonths(PART_TIME_MONTHS[type]).toString() : null;
            user.type = type <= 4 ? 3 : type - 1;
        }
    }

    void register(Server server) {
        store = server.store;
        store.keep(this);
        server.route("huechysApply/selectQualification", call -> {
            User me = call.user();
            if (!"Y".equals(me.isReal)) return Reply.fail(900, "您未实名认证，无法申请成为红娘！");
            return Reply.ok(true);
        });
        server.route("huechysApply/insertOrUpdate", call -> {
            Application application = apply(call.user(), call.field("brief"), call.field("description"));
            return Reply.ok(view(application), "提交成功");
        });
        server.route("huechysApply/selectOne", call -> {
            User me = call.user();
            User user = store.user(call.field("userId"));
            Application application = applications.get(user == null ? me.id : user.id);
            return Reply.ok(application == null ? null : view(application));
        });
        server.route("huechysApply/updateHuechysApply", call -> {
            User me = call.user();
            Application application = applications.get(me.id);
            if (application == null || !application.id.equals(call.field("huechysId")) || application.status != 1) {
                return Reply.fail(500, "只有审核通过的红娘可以修改资料");
            }
            application.brief = call.field("brief");
            application.description = call.field("description");
            return Reply.ok(true, "修改成功");
        });
        server.route("huechysApply/selectList", call -> {
            User me = call.user();
            int level = call.number("type", 0);
            return Reply.ok(call.page(list(me, type -> level == 0 ? type >= 4 : type == level + 4)));
        });
        server.route("partTimeMatchmaker/getAppPartTimeMatchmakerByPage", call -> {
            User me = call.user();
            return Reply.ok(call.page(list(me, type -> type <= 3)));
        });
        server.route("userRecommend/insertUserRecommend", call -> {
            Recommend chosen = choose(call.user(), People.someone(store, call.field("recommendId")));
            return chosen == null ? Reply.ok("0", "TA已是他人的专属红娘") : Reply.ok(chosen.id);
        });
        server.route("userRecommend/saveUserRecommend", call -> {
            call.user();
            Recommend sent = invite(People.someone(store, call.field("recommendImId")),
                    People.someone(store, call.field("userImId")));
            return sent == null ? Reply.ok("0", "VIP邀请已发送，24小时内有效，请等待对方确认") : Reply.ok(sent.id, "VIP邀请已发送");
        });
        server.route("userRecommend/isStaleDated", call -> {
            User me = call.user();
            Recommend invitation = recommends.get(call.field("oId"));
            return Reply.ok(invitation != null && !invitation.exclusive && invitation.userId.equals(me.id)
                    && valid(invitation));
        });
    }

    static boolean valid(Recommend invitation) {
        return System.currentTimeMillis() - invitation.sent < DAY;
    }

    /** The member chooses the matchmaker as their own: the choice, or null while the matchmaker is another's. */
    public Recommend choose(User member, User matchmaker) {
        synchronized (store) {
            for (Recommend chosen : recommends.values()) {
                if (chosen.exclusive && chosen.recommendId.equals(matchmaker.id)) {
                    return chosen.userId.equals(member.id) ? chosen : null;
                }
            }
            return recommend(matchmaker, member, true);
        }
    }

    /**
     * The matchmaker's VIP invitation to the member: refused unless the matchmaker is a gold VIP (205) with an approved
     * application (210 none, 211 pending, 212 refused); null while an earlier one to the member is still valid.
     */
    public Recommend invite(User matchmaker, User member) {
        synchronized (store) {
            Application application = applications.get(matchmaker.id);
            if (!matchmaker.vip() || !"4".equals(matchmaker.vipLevel)) throw new Reply.Refused(205, "请先充值金钻VIP");
            if (application == null) throw new Reply.Refused(210, "尚未成为红娘");
            if (application.status == 0) throw new Reply.Refused(211, "红娘申请正在审核中");
            if (application.status == 2) throw new Reply.Refused(212, "红娘申请审核失败");
            for (Recommend sent : recommends.values()) {
                if (!sent.exclusive && sent.recommendId.equals(matchmaker.id) && sent.userId.equals(member.id)
                        && valid(sent)) {
                    return null;
                }
            }
            return recommend(matchmaker, member, false);
        }
    }

    private Recommend recommend(User matchmaker, User member, boolean exclusive) {
        Recommend recommend = new Recommend();
        recommend.id = store.newId();
        recommend.recommendId = matchmaker.id;
        recommend.userId = member.id;
        recommend.exclusive = exclusive;
        recommend.sent = System.currentTimeMillis();
        recommends.put(recommend.id, recommend);
        return recommend;
    }

    /**
     * The approved matchmakers of the types that fit (part-time ones until their time is up), but me and those either of
     * us blocked, the newest users first.
     */
    List<Map<String, Object>> list(User me, IntPredicate fits) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (User user : People.others(store, me)) {
            Application application = applications.get(user.id);
            if (application == null || application.status != 1 || !fits.test(application.type)) continue;
            if (application.type <= 3 && LocalDate.parse(application.maturityTime).isBefore(LocalDate.now())) continue;
            rows.add(view(application));
        }
        return rows;
    }

    /** An application as MatchmakerApplicationInformation reads it, with the applicant's profile. */
    Map<String, Object> view(Application application) {
        User user = store.user(application.userId);
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", application.id);
        view.put("userId", user.id);
        view.put("createTime", application.createTime);
        view.put("status", application.status);
        view.put("brief", application.brief);
        view.put("description", application.description);
        view.put("type", application.type);
        view.put("maturityTime", application.maturityTime);
        view.put("headPortrait", user.headPortrait);
        view.put("nickName", user.nickName);
        view.put("age", user.age);
        view.put("nowCity", user.nowCity);
        view.put("maritalStatus", user.maritalStatus);
        return view;
    }
}
