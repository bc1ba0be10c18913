// Stand-in for the app's backend (the /xboot API, which cannot be had): franchise stores (加盟店).
package xboot;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Applications to open a store (decided by an administrator: a test's own call to approve or reject), the stores with
 * their pictures, news, recommended members, store managers and customer service staff (invited, then agreeing or
 * refusing), likes and favourites; a store's members (the users its owner invited) and the matches the store makes
 * between them with their follow-up notes; the store's turnover (earned by a test's own call), withdrawals and the
 * monthly customer-service ranking.
 */
public final class Franchise {
    /** Applications by applicant id. */
    public final Map<String, Application> applications = new LinkedHashMap<>();
    /** Stores by owner id: approved, saved once the owner first saves the store's page. */
    public final Map<String, Shop> shops = new LinkedHashMap<>();
    public final List<Favorite> favorites = new ArrayList<>();
    public final List<Match> matches = new ArrayList<>();
    public final List<Turnover> turnovers = new ArrayList<>();
    public final List<Withdraw> withdraws = new ArrayList<>();
    private Store store;

    /** An application to open a store, with the fields the app sends and reads. */
    public static final class Application {
        public String userId;
        public String nickName, sex, age, maritalStatus, education, profession, investmentBudget, resume;
        public String contactInformation, superiorInvitationCode;
        public String nowProvince, nowCity, nowDistrict, nowAddress, nowLatitude, nowLongitude;
        public String locationProvince, locationCity, locationDistrict, locationAddress, locationLatitude, locationLongitude;
        /** "1" waiting, "2" approved, "3" refused with reasonFailure. */
        public String approvalStatus = "1";
        public String reasonFailure;
        public String code;
        public String createTime;
    }

    public static final class Shop {
        public String id, userId, invitationCode, superiorInvitationCode;
        public boolean saved;
        public String storeName, shopPhone, province, city, areas, address, latitude, longitude;
        public String mainPicture, detailedCarousel, servicePurposes, shopOpeningTime, createTime;
        public double currentTurnover, totalTurnover;
        public final List<Staff> customerServices = new ArrayList<>();
        public final List<Staff> shopManagers = new ArrayList<>();
        public final List<Post> movings = new ArrayList<>();
        public final List<Post> recommends = new ArrayList<>();
        public final Set<String> likes = new LinkedHashSet<>();
    }

    /** A store manager or customer service account: isAgree 1 invited, 2 agreed. */
    public static final class Staff {
        public String id, userId;
        public int isAgree = 1;
    }

    /** A news item (dynamic) or a recommended member of a store. */
    public static final class Post {
        public String id, dynamicPicture, dynamicDescription, recommendUserId, createTime, updateTime;
    }

    public static final class Favorite {
        public String id, userId, franchiseStoreId, createTime;
    }

    /** A match the store made between two members; delFlag 1 once eliminated. */
    public static final class Match {
        public String id, requestUserId, invitedUserId, matchBothSides, operatingType, createBy, createTime;
        public int delFlag;
        public boolean success;
        public final List<Map<String, Object>> notes = new ArrayList<>();
    }

    /** direction 1 earned, 2 paid out; customerServiceUserId is who served the member. */
    public static final class Turnover {
        public String id, franchiseStoreId, userId, customerServiceUserId, title, createTime;
        public double amount;
        public int direction;
    }

    /** approvalStatus 1 waiting, 2 to be paid, 3 paid, 4 failed. */
    public static final class Withdraw {
        public String id, franchiseStoreId, userId, title, createTime;
        public double amount;
        public int approvalStatus = 1;
    }

    void register(Server server) {
        store = server.store;
        store.keep(this);
        applications(server);
        stores(server);
        staff(server);
        members(server);
        money(server);
    }

    // ---- what a test decides, as an administrator or as the world outside the app would ----

    /** Approves the user's waiting application: the user owns a store (saved once they save its page). */
    public synchronized Shop approve(String userId) {
        Application application = applications.get(userId);
        if (application == null) throw new IllegalStateException("no application of " + userId);
        application.approvalStatus = "2";
        Shop shop = new Shop();
        shop.id = store.newId();
        shop.userId = userId;
        shop.invitationCode = "JM" + shop.id;
        shop.superiorInvitationCode = application.superiorInvitationCode;
        shop.province = application.locationProvince;
        shop.city = application.locationCity;
        shop.areas = application.locationDistrict;
        shop.address = application.locationAddress;
        shop.latitude = application.locationLatitude;
        shop.longitude = application.locationLongitude;
        shop.shopPhone = application.contactInformation;
        shop.shopOpeningTime = Store.now().substring(0, 10);
        shop.createTime = Store.now();
        shops.put(userId, shop);
        return shop;
    }

    public synchronized void reject(String userId, String reason) {
        Application application = applications.get(userId);
        application.approvalStatus = "3";
        application.reasonFailure = reason;
    }

    /** A store that was applied for, approved and saved before (an administrator's entry of an existing store). */
    public synchronized Shop open(User owner, String storeName, String latitude, String longitude, String superiorCode) {
        Application application = new Application();
        application.userId = owner.id;
        application.nickName = owner.nickName;
        application.superiorInvitationCode = superiorCode;
        application.locationLatitude = latitude;
        application.locationLongitude = longitude;
        application.createTime = Store.now();
        applications.put(owner.id, application);
        Shop shop = approve(owner.id);
        shop.storeName = storeName;
        shop.mainPicture = store.seed.splash;
        shop.saved = true;
        return shop;
    }

    /** A member of the store paid: the store earns the amount, credited to the customer service who served them. */
    public synchronized Turnover earn(Shop shop, User member, User customerService, String title, double amount) {
        Turnover turnover = new Turnover();
        turnover.id = store.newId();
        turnover.franchiseStoreId = shop.id;
        turnover.userId = member.id;
        turnover.customerServiceUserId = customerService != null ? customerService.id : null;
        turnover.title = title;
        turnover.amount = amount;
        turnover.direction = 1;
        turnover.createTime = Store.now();
        turnovers.add(turnover);
        shop.currentTurnover += amount;
        shop.totalTurnover += amount;
        return turnover;
    }

    // ---- K1: applying ----

    private void applications(Server server) {
        server.route("applicationFranchiseStore/getAppMyApplicationFranchiseStore",
                call -> Reply.ok(applications.get(call.user().id)));
        server.route("applicationFranchiseStore/saveApplicationFranchiseStore", call -> {
            User user = call.user();
            Application sent = call.body(Application.class);
            Application before = applications.get(user.id);
            if (before != null && "1".equals(before.approvalStatus)) return Reply.fail(500, "您的申请正在审核中，请耐心等待");
            if (before != null && "2".equals(before.approvalStatus)) return Reply.fail(500, "您已是加盟商");
            if (empty(sent.nickName) || empty(sent.contactInformation)) return Reply.fail(500, "请完善申请信息");
            if (!store.checkCode(sent.contactInformation, "4", sent.code)) return Reply.fail(500, "短信验证码已失效");
            if (!empty(sent.superiorInvitationCode) && byCode(sent.superiorInvitationCode) == null) {
                return Reply.fail(500, "邀请码不存在");
            }
            sent.userId = user.id;
            sent.approvalStatus = "1";
            sent.reasonFailure = null;
            sent.code = null;
            sent.createTime = Store.now();
            applications.put(user.id, sent);
            return Reply.ok(null, "提交成功，请耐心等待审核");
        });
    }

    // ---- K2-K5, K9: stores ----

    private void stores(Server server) {
        server.route("franchiseStore/getMyFranchiseStoreDetails", call -> {
            User user = call.user();
            Shop shop = shops.get(user.id);
            return Reply.ok(shop == null ? null : info(shop, user, null, null, true));
        });
        server.route("franchiseStore/getAppByPage", call -> {
            User user = call.user();
            String name = call.field("storeName");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Shop shop : shops.values()) {
                if (!shop.saved || (!empty(name) && (shop.storeName == null || !shop.storeName.contains(name)))) continue;
                list.add(info(shop, user, call.field("latitude"), call.field("longitude"), false));
            }
            list.sort(Comparator.comparingDouble(row -> Double.parseDouble((String) row.get("distance"))));
            return Reply.ok(call.page(list));
        });
        server.route("franchiseStore/getFranchiseStoreDetails", call -> {
            User user = call.user();
            Shop shop = byId(call.field("franchiseStoreId"));
            if (shop == null) return Reply.fail(500, "门店不存在");
            return Reply.ok(info(shop, user, call.field("latitude"), call.field("longitude"), false));
        });
        server.route("franchiseStore/getAppFranchiseStoreByInvitationCode", call -> {
            User user = call.user();
            String code = call.field("invitationCode");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Shop shop : shops.values()) {
                if (shop.saved && !empty(code) && code.equals(shop.superiorInvitationCode)) list.add(info(shop, user, null, null, false));
            }
            return Reply.ok(call.page(list));
        });
        server.route("franchiseStore/saveFranchiseStore", call -> {
            User user = call.user();
            Shop shop = shops.get(user.id);
            if (shop == null) return Reply.fail(500, "还未申请加盟店");
            AddStoreParams sent = call.body(AddStoreParams.class);
            if (!shop.saved && (empty(sent.storeName) || empty(sent.latitude) || empty(sent.mainPicture))) {
                return Reply.fail(500, "请先完善店铺信息");
            }
            shop.saved = true;
            update(shop, call);
            return Reply.ok(info(shop, user, null, null, true), "保存成功");
        });
        server.route("franchiseStore/updateFranchiseStore", call -> {
            User user = call.user();
            Shop shop = shops.get(user.id);
            if (shop == null || !shop.saved || !shop.id.equals(call.field("id"))) return Reply.fail(500, "还未申请加盟店");
            update(shop, call);
            return Reply.ok(info(shop, user, null, null, true), "保存成功");
        });
        server.route("franchiseStoreMoving/getAppByPage", call -> {
            call.user();
            Shop shop = byId(call.field("franchiseStoreId"));
            return Reply.ok(call.page(shop == null ? new ArrayList<>() : posts(shop, shop.movings)));
        });
        server.route("franchiseStoreRecommend/getAppByPage", call -> {
            call.user();
            Shop shop = byId(call.field("franchiseStoreId"));
            return Reply.ok(call.page(shop == null ? new ArrayList<>() : posts(shop, shop.recommends)));
        });
        server.route("franchiseStoreLike/saveFranchiseStoreLike", call -> {
            Shop shop = byId(call.field("franchiseStoreId"));
            if (shop == null) return Reply.fail(500, "门店不存在");
            if (!shop.likes.add(call.user().id)) return Reply.fail(500, "已点赞");
            return Reply.ok(null, "点赞成功");
        });
        server.route("franchiseStoreLike/delByIds", call -> {
            Shop shop = byId(call.field("franchiseStoreId"));
            if (shop == null || !shop.likes.remove(call.user().id)) return Reply.fail(500, "未点赞");
            return Reply.ok(null, "已取消点赞");
        });
        server.route("franchiseStoreFavorites/saveFranchiseStoreFavorites", call -> {
            User user = call.user();
            Shop shop = byId(call.field("franchiseStoreId"));
            if (shop == null) return Reply.fail(500, "门店不存在");
            if (favorite(user.id, shop.id) != null) return Reply.fail(500, "已收藏");
            Favorite favorite = new Favorite();
            favorite.id = store.newId();
            favorite.userId = user.id;
            favorite.franchiseStoreId = shop.id;
            favorite.createTime = Store.now();
            favorites.add(favorite);
            return Reply.ok(null, "收藏成功");
        });
        server.route("franchiseStoreFavorites/delById", call -> {
            Favorite favorite = favorite(call.user().id, call.field("franchiseStoreId"));
            if (favorite == null) return Reply.fail(500, "未收藏");
            favorites.remove(favorite);
            return Reply.ok(null, "已取消收藏");
        });
        server.route("franchiseStoreFavorites/delByIds", call -> {
            User user = call.user();
            String ids = call.field("ids");
            if (empty(ids)) return Reply.fail(500, "请选择门店");
            List<String> wanted = List.of(ids.split(","));
            favorites.removeIf(f -> f.userId.equals(user.id) && wanted.contains(f.id));
            return Reply.ok(null, "删除成功");
        });
        server.route("franchiseStoreFavorites/getAppByPage", call -> {
            User user = call.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = favorites.size() - 1; i >= 0; i--) {
                Favorite favorite = favorites.get(i);
                Shop shop = byId(favorite.franchiseStoreId);
                if (!favorite.userId.equals(user.id) || shop == null) continue;
                Map<String, Object> row = info(shop, user, call.field("latitude"), call.field("longitude"), false);
                row.put("id", favorite.id);
                list.add(row);
            }
            return Reply.ok(call.page(list));
        });
    }

    /** Applies what the app sent: the plain fields it filled and the changes in its four lists. */
    private void update(Shop shop, Call call) {
        AddStoreParams sent = call.body(AddStoreParams.class);
        if (sent.storeName != null) shop.storeName = sent.storeName;
        if (sent.shopPhone != null) shop.shopPhone = sent.shopPhone;
        if (sent.province != null) shop.province = sent.province;
        if (sent.city != null) shop.city = sent.city;
        if (sent.areas != null) shop.areas = sent.areas;
        if (sent.address != null) shop.address = sent.address;
        if (sent.latitude != null) shop.latitude = sent.latitude;
        if (sent.longitude != null) shop.longitude = sent.longitude;
        if (sent.mainPicture != null) shop.mainPicture = sent.mainPicture;
        if (sent.detailedCarousel != null) shop.detailedCarousel = sent.detailedCarousel;
        if (sent.servicePurposes != null) shop.servicePurposes = sent.servicePurposes;
        if (sent.customerServiceJson != null) {
            for (UserParam param : list(sent.customerServiceJson, UserParam.class)) {
                if (param.isAdded == 1) invite(shop, param.customerServiceId, true);
                if (param.isAdded == 3) shop.customerServices.removeIf(s -> s.userId.equals(param.customerServiceId));
            }
        }
        if (sent.shopManagersJson != null) {
            List<String> kept = new ArrayList<>();
            for (UserParam param : list(sent.shopManagersJson, UserParam.class)) {
                if (param.isAdded == 1) invite(shop, param.shopManagerId, false);
                kept.add(param.shopManagerId);
            }
            shop.shopManagers.removeIf(s -> !kept.contains(s.userId));
        }
        if (sent.franchiseStoreMovingJson != null) {
            for (PostParam param : list(sent.franchiseStoreMovingJson, PostParam.class)) {
                post(shop.movings, param, param.franchiseStoreMovingId);
            }
        }
        if (sent.franchiseStoreRecommendJson != null) {
            for (PostParam param : list(sent.franchiseStoreRecommendJson, PostParam.class)) {
                if (store.user(param.recommendUserId) != null || param.isSave == 3) {
                    post(shop.recommends, param, param.franchiseStoreRecommendId);
                }
            }
        }
    }

    /** Invites the user as the store's customer service or manager; the invitation reaches them as a system message. */
    public synchronized void invite(Shop shop, String userId, boolean customerService) {
        List<Staff> staff = customerService ? shop.customerServices : shop.shopManagers;
        if (store.user(userId) == null || userId.equals(shop.userId)) return;
        for (Staff one : staff) {
            if (one.userId.equals(userId)) return;
        }
        Staff one = new Staff();
        one.id = store.newId();
        one.userId = userId;
        staff.add(one);
        store.postMessage(userId, customerService ? "添加客服" : "添加店长", shop.storeName + "邀请您成为" + (customerService ? "客服" : "店长"));
    }

    /** isSave 1 adds the post, 2 changes it, 3 deletes it. */
    private void post(List<Post> posts, PostParam param, String id) {
        Post post = null;
        for (Post one : posts) {
            if (one.id.equals(id)) post = one;
        }
        if (param.isSave == 3) {
            posts.remove(post);
            return;
        }
        if (post == null) {
            post = new Post();
            post.id = store.newId();
            post.createTime = Store.now();
            posts.add(post);
        } else {
            post.updateTime = Store.now();
        }
        post.dynamicPicture = param.dynamicPicture;
        post.dynamicDescription = param.dynamicDescription;
        post.recommendUserId = param.recommendUserId;
    }

    /** A store as the app's ShopInfo reads it; its own page shows the invited staff too. */
    private Map<String, Object> info(Shop shop, User viewer, String latitude, String longitude, boolean own) {
        Map<String, Object> info = new LinkedHashMap<>();
        if (shop.saved) info.put("id", shop.id);
        info.put("createBy", shop.userId);
        info.put("invitationCode", shop.invitationCode);
        info.put("superiorInvitationCode", shop.superiorInvitationCode);
        info.put("storeName", shop.storeName);
        info.put("shopPhone", shop.shopPhone);
        info.put("province", shop.province);
        info.put("city", shop.city);
        info.put("areas", shop.areas);
        info.put("address", shop.address);
        info.put("latitude", shop.latitude);
        info.put("longitude", shop.longitude);
        info.put("mainPicture", shop.mainPicture);
        info.put("detailedCarousel", shop.detailedCarousel);
        info.put("servicePurposes", shop.servicePurposes);
        info.put("shopOpeningTime", shop.shopOpeningTime);
        info.put("createTime", shop.createTime);
        info.put("franchiseStoreId", shop.id);
        info.put("distance", String.format(Locale.ROOT, "%.1f", distance(shop, latitude, longitude)));
        info.put("likeCount", shop.likes.size());
        info.put("favoritesMark1", shop.likes.contains(viewer.id));
        info.put("favoritesMark", favorite(viewer.id, shop.id) != null);
        if (own) {
            info.put("currentTurnover", shop.currentTurnover);
            info.put("totalTurnover", shop.totalTurnover);
        }
        List<Map<String, Object>> managers = staff(shop, shop.shopManagers, own);
        List<Map<String, Object>> services = staff(shop, shop.customerServices, own);
        info.put("franchiseStoreShopManagerList", managers);
        info.put("franchiseStoreCustomerServiceList", services);
        for (Staff one : shop.shopManagers) {
            if (one.isAgree != 2) continue;
            info.put("nickName", store.user(one.userId).nickName);
            info.put("userAvatar", store.user(one.userId).headPortrait);
            break;
        }
        for (Map<String, Object> service : services) {
            if (!Integer.valueOf(2).equals(service.get("isAgree"))) continue;
            info.put("franchiseStoreCustomerService", service);
            info.put("customerServiceNickName", service.get("customerServiceNickname"));
            info.put("customerServiceUserAvatar", service.get("customerServiceAvatar"));
            break;
        }
        info.put("franchiseStoreMovingList", posts(shop, shop.movings));
        info.put("franchiseStoreRecommendList", posts(shop, shop.recommends));
        return info;
    }

    private List<Map<String, Object>> staff(Shop shop, List<Staff> staff, boolean all) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Staff one : staff) {
            if (!all && one.isAgree != 2) continue;
            User user = store.user(one.userId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", one.id);
            row.put("franchiseStoreId", shop.id);
            row.put("storeName", shop.storeName);
            row.put("userId", user.id);
            row.put("isAgree", one.isAgree);
            row.put("userNickName", user.nickName);
            row.put("userHeadPortrait", user.headPortrait);
            row.put("customerServiceNickname", user.nickName);
            row.put("customerServiceAvatar", user.headPortrait);
            row.put("imAccid", user.imAccid);
            row.put("imName", user.imName);
            rows.add(row);
        }
        return rows;
    }

    private List<Map<String, Object>> posts(Shop shop, List<Post> posts) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post post = posts.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", post.id);
            row.put("franchiseStoreId", shop.id);
            row.put("createBy", shop.userId);
            row.put("createTime", post.createTime);
            row.put("updateTime", post.updateTime);
            row.put("dynamicPicture", post.dynamicPicture);
            row.put("dynamicDescription", post.dynamicDescription);
            User member = store.user(post.recommendUserId);
            if (member != null) {
                row.put("recommendUserId", member.id);
                row.put("userNickName", member.nickName);
                row.put("userHeadPortrait", member.headPortrait);
                row.put("userAge", String.valueOf(member.age));
                row.put("userMaritalStatus", member.maritalStatus);
                row.put("userNowCity", member.nowCity);
            }
            rows.add(row);
        }
        return rows;
    }

    // ---- K8: staff invitations ----

    private void staff(Server server) {
        server.route("franchiseStoreShopManager/getAppAllByUserId", call -> Reply.ok(invitations(call.user(), true)));
        server.route("franchiseStoreCustomerService/getAppAllByUserId", call -> Reply.ok(invitations(call.user(), false)));
        server.route("franchiseStoreShopManager/reviewFranchiseStoreShopManager", call -> review(call, true));
        server.route("franchiseStoreCustomerService/reviewFranchiseStoreCustomerService", call -> review(call, false));
    }

    private List<Map<String, Object>> invitations(User user, boolean managers) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop shop : shops.values()) {
            for (Staff one : managers ? shop.shopManagers : shop.customerServices) {
                if (!one.userId.equals(user.id)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("franchiseStoreId", shop.id);
                row.put("storeName", shop.storeName);
                row.put("mainPicture", shop.mainPicture);
                row.put("province", shop.province);
                row.put("city", shop.city);
                row.put("areas", shop.areas);
                row.put("address", shop.address);
                row.put("shopOpeningTime", shop.shopOpeningTime);
                row.put("isAgree", one.isAgree);
                rows.add(row);
            }
        }
        return rows;
    }

    /** status 2 agrees to the invitation, 3 refuses it (the store no longer lists the user). */
    private Reply review(Call call, boolean managers) {
        User user = call.user();
        Shop shop = byId(call.field("franchiseStoreId"));
        int status = call.number("status", 0);
        Staff invited = null;
        for (Staff one : shop == null ? new ArrayList<Staff>() : managers ? shop.shopManagers : shop.customerServices) {
            if (one.userId.equals(user.id)) invited = one;
        }
        if (invited == null) return Reply.fail(500, "邀请不存在");
        if (invited.isAgree != 1) return Reply.fail(500, "已同意");
        if (status == 2) {
            invited.isAgree = 2;
            return Reply.ok(null, "已同意");
        }
        if (status != 3) return Reply.fail(500, "参数错误");
        (managers ? shop.shopManagers : shop.customerServices).remove(invited);
        return Reply.ok(null, "已拒绝");
    }

    // ---- K5 staff picks, K6: members and matches ----

    private void members(Server server) {
        server.route("userRecommend/getMyRecommendList", call -> Reply.ok(referrals(call.user(), null)));
        server.route("userRecommend/getMyRecommendPage",
                call -> Reply.ok(call.page(referrals(call.user(), call.field("nickName")))));
        server.route("appUserManage/getUserPageByfranchiseStoreId", call -> {
            User user = call.user();
            Shop shop = byId(call.field("franchiseStoreId"));
            if (shop == null || !shop.userId.equals(user.id)) return Reply.fail(500, "还未申请加盟店");
            List<JsonObject> rows = new ArrayList<>();
            for (User member : store.users.values()) {
                if (shop.userId.equals(member.recommendUserId)) rows.add(member(member));
            }
            return Reply.ok(call.page(rows));
        });
        server.route("appUserManage/getBlindDateByUserId", call -> {
            call.user();
            String userId = call.field("userId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Match match : matches) {
                boolean asked = match.requestUserId.equals(userId);
                if (!asked && !match.invitedUserId.equals(userId)) continue;
                Map<String, Object> matchObj = new LinkedHashMap<>();
                matchObj.put("matchObj", match);
                matchObj.put("otherPeople", member(store.user(asked ? match.invitedUserId : match.requestUserId)));
                matchObj.put("userFollowNotes", match.notes);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userInfo", member(store.user(userId)));
                row.put("matchObj", matchObj);
                rows.add(row);
            }
            return Reply.ok(rows);
        });
        server.route("appUserMatchObject/insertUserMatchObj", call -> {
            User user = call.user();
            Shop shop = shops.get(user.id);
            User member = store.user(call.field("requestUserId"));
            User other = store.user(call.field("followUserId"));
            if (shop == null || member == null || other == null || member == other
                    || !shop.userId.equals(member.recommendUserId) || !shop.userId.equals(other.recommendUserId)) {
                return Reply.fail(500, "请选择本店会员");
            }
            if (mode(member.id) != 1 || mode(other.id) != 1) return Reply.fail(500, "该会员正在匹配中");
            Match match = new Match();
            match.id = store.newId();
            match.requestUserId = member.id;
            match.invitedUserId = other.id;
            match.matchBothSides = member.id + "," + other.id;
            match.operatingType = call.field("operatingType");
            match.createBy = user.id;
            match.createTime = Store.now();
            matches.add(match);
            return Reply.ok(null, "添加成功");
        });
        server.route("appUserMatchObject/followUpSuccess", call -> {
            Match match = ownMatch(call);
            if (match.delFlag == 1 || match.success) return Reply.fail(500, "该匹配已结束");
            match.success = true;
            return Reply.ok(null, "操作成功");
        });
        server.route("appUserMatchObject/eliminateUserMatchObj", call -> {
            Match match = ownMatch(call);
            if (match.delFlag == 1 || match.success) return Reply.fail(500, "该匹配已结束");
            match.delFlag = 1;
            return Reply.ok(null, "操作成功");
        });
        server.route("appUserFollowNotes/insertOrUpdate", call -> {
            Match match = ownMatch(call);
            String title = call.field("title");
            String content = call.field("content");
            if (empty(title) || empty(content)) return Reply.fail(500, "请输入标题和内容");
            Map<String, Object> note = null;
            for (Map<String, Object> one : match.notes) {
                if (one.get("id").equals(call.field("id"))) note = one;
            }
            if (note == null) {
                note = new LinkedHashMap<>();
                note.put("id", store.newId());
                note.put("createBy", call.user().id);
                note.put("createTime", Store.now());
                note.put("matchBothSides", match.matchBothSides);
                match.notes.add(note);
            }
            note.put("title", title);
            note.put("content", content);
            note.put("remarks", call.field("remarks"));
            return Reply.ok(null, "保存成功");
        });
    }

    /** The users the caller invited, as the pickers list them (by nickname when one is given). */
    private List<JsonObject> referrals(User user, String nickName) {
        List<JsonObject> rows = new ArrayList<>();
        for (User one : store.users.values()) {
            if (!user.id.equals(one.recommendUserId)) continue;
            if (!empty(nickName) && (one.nickName == null || !one.nickName.contains(nickName))) continue;
            rows.add(Call.GSON.toJsonTree(one).getAsJsonObject());
        }
        return rows;
    }

    /** A member with mode 1 waiting for a match, 2 being matched, 3 matched successfully. */
    private JsonObject member(User user) {
        JsonObject row = Call.GSON.toJsonTree(user).getAsJsonObject();
        row.addProperty("mode", mode(user.id));
        return row;
    }

    private int mode(String userId) {
        int mode = 1;
        for (Match match : matches) {
            if (!match.requestUserId.equals(userId) && !match.invitedUserId.equals(userId)) continue;
            if (match.success) return 3;
            if (match.delFlag == 0) mode = 2;
        }
        return mode;
    }

    private Match ownMatch(Call call) {
        User user = call.user();
        String id = call.field("appUserMatchObjectId");
        for (Match match : matches) {
            if (match.id.equals(id) && match.createBy.equals(user.id)) return match;
        }
        throw new Reply.Refused(500, "匹配记录不存在");
    }

    // ---- K7: turnover and withdrawals ----

    private void money(Server server) {
        server.route("turnoverRecord/getAppByFranchiseStoreIdPage", call -> {
            Shop shop = own(call);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = turnovers.size() - 1; i >= 0; i--) {
                Turnover turnover = turnovers.get(i);
                if (!turnover.franchiseStoreId.equals(shop.id)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", turnover.id);
                row.put("franchiseStoreId", shop.id);
                row.put("franchiseStoreName", shop.storeName);
                row.put("franchiseStoreMainPicture", shop.mainPicture);
                row.put("title", turnover.title);
                row.put("amount", turnover.amount);
                row.put("direction", turnover.direction);
                row.put("createTime", turnover.createTime);
                User member = store.user(turnover.userId);
                if (member != null) {
                    row.put("userId", member.id);
                    row.put("userNickName", member.nickName);
                    row.put("userAvatar", member.headPortrait);
                }
                rows.add(row);
            }
            return Reply.ok(call.page(rows));
        });
        server.route("turnoverRecord/getAppByFranchiseStoreCustomerServiceIdPage", call -> {
            Shop shop = own(call);
            String from = call.field("startDate");
            String month = from == null || from.length() < 7 ? Store.now().substring(0, 7) : from.substring(0, 7);
            Map<String, Double> sums = new LinkedHashMap<>();
            for (Turnover turnover : turnovers) {
                if (turnover.franchiseStoreId.equals(shop.id) && turnover.direction == 1 && turnover.customerServiceUserId != null
                        && turnover.createTime.startsWith(month)) {
                    sums.merge(turnover.customerServiceUserId, turnover.amount, Double::sum);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            sums.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed()).forEach(sum -> {
                User service = store.user(sum.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("customerServiceUserId", service.id);
                row.put("customerServiceUserNickName", service.nickName);
                row.put("customerServiceUserAvatar", service.headPortrait);
                row.put("sumAmount", String.valueOf(sum.getValue()));
                rows.add(row);
            });
            return Reply.ok(call.page(rows));
        });
        server.route("franchiseStoreWithdraw/saveFranchiseStoreWithdraw", call -> {
            Shop shop = own(call);
            for (Withdraw withdraw : withdraws) {
                if (withdraw.franchiseStoreId.equals(shop.id) && withdraw.approvalStatus == 1) {
                    return Reply.fail(500, "您有提现申请正在审核中");
                }
            }
            if (shop.currentTurnover <= 0) return Reply.fail(500, "暂无可提现金额");
            Withdraw withdraw = new Withdraw();
            withdraw.id = store.newId();
            withdraw.franchiseStoreId = shop.id;
            withdraw.userId = shop.userId;
            withdraw.title = "提现";
            withdraw.amount = shop.currentTurnover;
            withdraw.createTime = Store.now();
            withdraws.add(withdraw);
            Turnover out = new Turnover();
            out.id = store.newId();
            out.franchiseStoreId = shop.id;
            out.title = "提现";
            out.amount = shop.currentTurnover;
            out.direction = 2;
            out.createTime = withdraw.createTime;
            turnovers.add(out);
            shop.currentTurnover = 0;
            return Reply.ok(null, "提现申请已提交");
        });
        server.route("franchiseStoreWithdraw/getAppByFranchiseStoreIdPage", call -> {
            Shop shop = own(call);
            List<Withdraw> rows = new ArrayList<>();
            for (int i = withdraws.size() - 1; i >= 0; i--) {
                if (withdraws.get(i).franchiseStoreId.equals(shop.id)) rows.add(withdraws.get(i));
            }
            return Reply.ok(call.page(rows));
        });
    }

    /** The caller's own saved store, named by franchiseStoreId. */
    private Shop own(Call call) {
        User user = call.user();
        Shop shop = shops.get(user.id);
        if (shop == null || !shop.saved || !shop.id.equals(call.field("franchiseStoreId"))) {
            throw new Reply.Refused(500, "还未申请加盟店");
        }
        return shop;
    }

    // ---- shared ----

    private Shop byId(String id) {
        for (Shop shop : shops.values()) {
            if (shop.saved && shop.id.equals(id)) return shop;
        }
        return null;
    }

    private Shop byCode(String code) {
        for (Shop shop : shops.values()) {
            if (code.equals(shop.invitationCode)) return shop;
        }
        return null;
    }

    private Favorite favorite(String userId, String shopId) {
        for (Favorite favorite : favorites) {
            if (favorite.userId.equals(userId) && favorite.franchiseStoreId.equals(shopId)) return favorite;
        }
        return null;
    }

    /** Kilometres between the store and the point the app sent (great-circle distance). */
    private static double distance(Shop shop, String latitude, String longitude) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(shop.latitude));
            double lat2 = Math.toRadians(Double.parseDouble(latitude));
            double dLng = Math.toRadians(Double.parseDouble(shop.longitude) - Double.parseDouble(longitude));
            double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static <T> List<T> list(String json, Class<T> type) {
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        List<T> list = Call.GSON.fromJson(json, listType);
        return list != null ? list : new ArrayList<>();
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** The store form (AddStoreParams) as the app sends it; the lists come as JSON text. */
    static final class AddStoreParams {
        String id, shopManagersJson, customerServiceJson, franchiseStoreMovingJson, franchiseStoreRecommendJson;
        String storeName, shopPhone, province, city, areas, address, longitude, latitude;
        String detailedCarousel, mainPicture, servicePurposes;
    }

    /** One change of a staff list: isAdded 1 invite, 3 remove, 0 / 2 keep. */
    static final class UserParam {
        String franchiseStoreCustomerId, shopManagerId, customerServiceId;
        int isAdded;
    }

    /** One change of the news or recommendation list: isSave 1 add, 2 change, 3 delete. */
    static final class PostParam {
        String franchiseStoreMovingId, franchiseStoreRecommendId, dynamicPicture, dynamicDescription, recommendUserId;
        int isSave;
    }
}
