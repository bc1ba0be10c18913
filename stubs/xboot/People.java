// Stand-in for the app's backend (the /xboot API, which cannot be had): the home list, search and smart matching,
// mate conditions, following, remark names, blacklists, reports and the timed match popup.
package xboot;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Other users as one user finds and treats them. Lists leave out the viewer and whoever the two have blocked; an entry
 * of my blacklist is named by the id of the user blocked.
 * Option codes are the app's own lists (Constant): ages, heights, car values and salaries go by code, the rest by name.
 */
public final class People {
    /** Reports (举报), pending until an administrator decides. */
    final List<Report> reports = new ArrayList<>();
    /** The users each user was already offered by the match popup. */
    final Map<String, Set<String>> offered = new HashMap<>();

    static final String[] AGES = {"", "18-24", "25-30", "31-35", "36-40", "41-50", "51-60", "61-200"};
    static final String[] HEIGHTS = {"", "150-159", "160-169", "170-179", "180-300"};
    static final String[] SALARIES = {"", "3000以下", "3000-5000", "5000-10000", "10000以上"};

    void register(Server server) {
        Store store = server.store;
        server.route("page/recommend", call -> {
            User me = call.user();
            Search asked = call.body(Search.class);
            List<User> found = new ArrayList<>();
            for (User user : others(store, me)) {
                if (asked.matches(user)) found.add(user);
            }
            if (asked.searchType == 1) found.sort(near(me, asked.latitude, asked.longitude));
            return Reply.ok(call.page(records(store, found, me, null)));
        });
        server.route("userMateCondition/judgmentIsPerfect", call -> {
            check(call.user());
            return Reply.ok(null, "条件完善");
        });
        server.route("page/getSmartMatchingPage", call -> {
            User me = call.user();
            check(me);
            Map<User, Integer> rates = new HashMap<>();
            List<User> ranked = new ArrayList<>();
            for (User user : others(store, me)) {
                if (me.sex != null && me.sex.equals(user.sex)) continue;
                rates.put(user, rate(me, user));
                ranked.add(user);
            }
            ranked.sort(Comparator.comparing(rates::get).reversed());
            return Reply.ok(call.page(records(store, ranked, me, rates)));
        });
        server.route("userMateCondition/selectUserMateCondition", call -> {
            call.user();
            User user = store.user(call.field("userId"));
            return Reply.ok(user != null ? user.mateCondition : null);
        });
        server.route("userMateCondition/insertOrUpdate", call -> {
            User me = call.user();
            Condition condition = call.body(Condition.class);
            Condition before = me.mateCondition;
            condition.id = before != null ? before.id : store.newId();
            condition.createTime = before != null ? before.createTime : Store.now();
            condition.userId = me.id;
            me.mateCondition = condition;
            return Reply.ok(condition, "修改成功");
        });
        server.route("userFans/insertOrUpdate", call -> {
            User me = call.user();
            User user = someone(store, call.field("userId"));
            store.following(me.id).add(user.id);
            return Reply.ok(null, "关注成功");
        });
        server.route("userFans/deleteUserFans", call -> {
            User me = call.user();
            store.following(me.id).remove(someone(store, call.field("userId")).id);
            return Reply.ok(null, "已取消关注");
        });
        server.route("userFans/setUserNoteName", call -> {
            User me = call.user();
            String note = call.field("noteName");
            String id = someone(store, call.field("userId")).id;
            if (note == null || note.isEmpty()) store.notes(me.id).remove(id);
            else store.notes(me.id).put(id, note);
            return Reply.ok(null, "设置成功");
        });
        server.route("appUserPullBlack/insertOrUpdate", call -> {
            User me = call.user();
            User user = someone(store, call.field("pullNegroId"));
            store.blocked(me.id).add(user.id);
            return Reply.ok(user.id, "已加入黑名单");
        });
        server.route("appUserPullBlack/delByIds", call -> {
            User me = call.user();
            String ids = call.field("ids");
            if (empty(ids)) return Reply.fail(500, "请选择要移除的用户");
            store.blocked(me.id).removeAll(Arrays.asList(ids.split(",")));
            return Reply.ok(null, "移除成功");
        });
        server.route("appUserPullBlack/getByPageByAppUser", call -> {
            User me = call.user();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (String id : store.blocked(me.id)) {
                User user = store.user(id);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id);
                row.put("creatorName", me.nickName);
                row.put("pullNegroName", user.nickName);
                row.put("userAvatar", user.headPortrait);
                mine.add(0, row);
            }
            return Reply.ok(call.page(mine));
        });
        server.route("audit/addAudit", call -> {
            User me = call.user();
            Report report = new Report();
            report.id = store.newId();
            report.userId = me.id;
            report.type = call.field("type");
            report.relevanceId = call.field("relevanceId");
            report.remarks = call.field("remarks");
            report.reportImage = call.field("reportImage");
            report.createTime = Store.now();
            if (empty(report.remarks) && empty(report.reportImage)) return Reply.fail(500, "请输入内容或者选择图片");
            reports.add(report);
            return Reply.ok(report.id, "举报成功");
        });
        server.route("page/getRecommendedUsers", call -> {
            User me = call.user();
            Set<String> seen = offered.computeIfAbsent(me.id, key -> new HashSet<>());
            for (User user : others(store, me)) {
                boolean fits = me.type >= 3 ? user.type < 3 : user.type >= 3 || me.sex == null || !me.sex.equals(user.sex);
                if (!fits || !"Y".equals(user.isOnline) || !seen.add(user.id)) continue;
                Map<String, Object> offer = new LinkedHashMap<>();
                offer.put("age", String.valueOf(user.age));
                offer.put("headPortrait", user.headPortrait);
                offer.put("maritalStatus", user.maritalStatus);
                offer.put("nickName", user.nickName);
                offer.put("nowCity", user.nowCity);
                offer.put("type", user.type == 1 && user.vip() ? 2 : user.type);
                offer.put("isAttention", store.following(me.id).contains(user.id) ? 2 : 3);
                offer.put("imAccid", user.imAccid);
                offer.put("vipLevel", user.vipLevel);
                return Reply.ok(offer);
            }
            return Reply.ok(null);
        });
    }

    /** Everyone but the user and those either of them blocked, newest first. */
    static List<User> others(Store store, User me) {
        List<User> others = new ArrayList<>();
        for (User user : store.users.values()) {
            if (user == me || store.blocked(me.id).contains(user.id) || store.blocked(user.id).contains(me.id)) continue;
            others.add(0, user);
        }
        return others;
    }

    /** A user by id, or by IM account (the match popup knows no other); 500 when there is none. */
    static User someone(Store store, String id) {
        User user = store.user(id);
        if (user == null) user = store.byIm(id);
        if (user == null) throw new Reply.Refused(500, "用户不存在");
        return user;
    }

    /** Smart matching needs the profile parts it compares (501) and the user's mate conditions (502). */
    void check(User me) {
        for (String part : new String[]{me.birthday, me.nowCity, me.maritalStatus, me.stature, me.education}) {
            if (empty(part)) throw new Reply.Refused(501, "请先完善个人资料");
        }
        if (me.mateCondition == null) throw new Reply.Refused(502, "请先设置择偶条件");
    }

    /** Nearest first where both places are known (the app sends "0" when it has none), then the rest as they came. */
    static Comparator<User> near(User me, String latitude, String longitude) {
        double[] here = place(empty(latitude) || "0".equals(latitude) ? me.latitude : latitude,
                empty(longitude) || "0".equals(longitude) ? me.longitude : longitude);
        return Comparator.comparingDouble(user -> {
            double[] there = place(user.latitude, user.longitude);
            if (here == null || there == null) return Double.MAX_VALUE;
            return Math.hypot(here[0] - there[0], (here[1] - there[1]) * Math.cos(Math.toRadians(here[0])));
        });
    }

    static double[] place(String latitude, String longitude) {
        try {
            double[] place = {Double.parseDouble(latitude), Double.parseDouble(longitude)};
            return place[0] == 0 && place[1] == 0 ? null : place;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The users as the lists show them to me: their profile as I see it, their wanted ages, the match rate if any. */
    List<JsonObject> records(Store store, List<User> users, User me, Map<User, Integer> rates) {
        List<JsonObject> records = new ArrayList<>();
        for (User user : users) {
            JsonObject record = Accounts.profile(store, user, me);
            Condition wanted = user.mateCondition;
            if (wanted != null && !unset(wanted.age)) record.addProperty("ageStr", wanted.age);
            if (rates != null) record.addProperty("matchRate", String.valueOf(rates.get(user)));
            records.add(record);
        }
        return records;
    }

    /** The share of both sides' set conditions that the other side meets, in percent (100 when none are set). */
    int rate(User me, User them) {
        int[] counts = new int[2];
        count(me.mateCondition, them, counts);
        count(them.mateCondition, me, counts);
        return counts[1] == 0 ? 100 : counts[0] * 100 / counts[1];
    }

    static void count(Condition wanted, User user, int[] counts) {
        if (wanted == null) return;
        String[][] pairs = {
                {wanted.age, inRanges(user.age, wanted.age, AGES)},
                {wanted.stature, inRanges(number(user.stature), wanted.stature, HEIGHTS)},
                {wanted.carValue, oneOf(user.carValue, wanted.carValue)},
                {wanted.monthlySalary, oneOf(code(user.monthlySalary, SALARIES), wanted.monthlySalary)},
                {wanted.maritalStatus, oneOf(user.maritalStatus, wanted.maritalStatus)},
                {wanted.educationLevel, oneOf(user.education, wanted.educationLevel)},
                {wanted.profession, oneOf(user.profession, wanted.profession)},
                {wanted.houseProperty, oneOf(user.houseProperty, wanted.houseProperty)},
                {wanted.carProperty, oneOf(user.carProperty, wanted.carProperty)},
                {wanted.hobby, anyOf(user.hobby, wanted.hobby)},
                {wanted.disposition, anyOf(user.disposition, wanted.disposition)},
                {wanted.nowProvince, oneOf(user.nowProvince, wanted.nowProvince)},
                {wanted.nowCity, oneOf(user.nowCity, wanted.nowCity)},
        };
        for (String[] pair : pairs) {
            if (unset(pair[0])) continue;
            counts[1]++;
            if (pair[1] != null) counts[0]++;
        }
    }

    /** "Y" when the value is one of the comma-separated options, else null. */
    static String oneOf(String value, String options) {
        return !empty(value) && options != null && Arrays.asList(options.split(",")).contains(value) ? "Y" : null;
    }

    /** "Y" when one of the value's comma-separated parts is one of the options, else null. */
    static String anyOf(String values, String options) {
        if (empty(values) || options == null) return null;
        for (String value : values.split(",")) {
            if (oneOf(value.trim(), options) != null) return "Y";
        }
        return null;
    }

    /** "Y" when the number lies in one of the ranges the comma-separated codes name, else null. */
    static String inRanges(int number, String codes, String[] ranges) {
        if (codes == null) return null;
        for (String code : codes.split(",")) {
            try {
                String[] range = ranges[Integer.parseInt(code.trim())].split("-");
                if (number >= Integer.parseInt(range[0]) && number <= Integer.parseInt(range[1])) return "Y";
            } catch (RuntimeException e) {
                // not a code of the list
            }
        }
        return null;
    }

    static String code(String name, String[] names) {
        int index = Arrays.asList(names).indexOf(name);
        return index > 0 ? String.valueOf(index) : null;
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.replaceAll("[^0-9]", ""));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    /** A condition left open: nothing, "" (不限) or "N" (cleared). */
    static boolean unset(String text) {
        return empty(text) || "N".equals(text);
    }

    /** page/recommend as the app asks it (HomeUserInfoParams): searchType 1 the home list, 2 a search. */
    static final class Search {
        int searchType;
        String searchId, nickName, sex, latitude, longitude, age, ageStr, statureType, nowProvince, nowCity,
                nowDistrict, isCar, carValue, carProperty, houseProperty, profession, education, maritalStatus,
                disposition, hobby;

        boolean matches(User user) {
            if (!empty(searchId) && !searchId.equals(user.searchId)) return false;
            if (!empty(nickName) && (user.nickName == null || !user.nickName.contains(nickName))) return false;
            String[][] asked = {
                    {sex, oneOf(user.sex, or(sex))},
                    {nowProvince, oneOf(user.nowProvince, or(nowProvince))},
                    {nowCity, oneOf(user.nowCity, or(nowCity))},
                    {nowDistrict, oneOf(user.nowDistrict, or(nowDistrict))},
                    {age, inRanges(user.age, or(age), AGES)},
                    {ageStr, inRanges(user.age, or(ageStr), AGES)},
                    {statureType, inRanges(number(user.stature), or(statureType), HEIGHTS)},
                    {isCar, oneOf(user.isCar, or(isCar))},
                    {carValue, oneOf(user.carValue, or(carValue))},
                    {carProperty, oneOf(user.carProperty, or(carProperty))},
                    {houseProperty, oneOf(user.houseProperty, or(houseProperty))},
                    {profession, oneOf(user.profession, or(profession))},
                    {education, oneOf(user.education, or(education))},
                    {maritalStatus, oneOf(user.maritalStatus, or(maritalStatus))},
                    {disposition, anyOf(user.disposition, or(disposition))},
                    {hobby, anyOf(user.hobby, or(hobby))},
            };
            for (String[] pair : asked) {
                if (!empty(pair[0]) && pair[1] == null) return false;
            }
            return true;
        }

        static String or(String text) {
            return text == null ? "" : text;
        }
    }

    /** Mate conditions (择偶条件) as the app sends and reads them (UserMateConditionParams / UserMateCondition). */
    public static final class Condition {
        public String id, userId, age, sex, stature, profession, monthlySalary, educationLevel, houseProperty, isCar,
                disposition, hobby, isHouse, nowProvince, nowCity, nowDistrict, provinceCityDistrictJson, createTime,
                maritalStatus, carValue, carProperty, isDrink, isSmoke;
    }

    /** One report: the type ("1" a user, "2" a post, "3" an article), what it is about, the text and pictures. */
    static final class Report {
        String id, userId, type, relevanceId, remarks, reportImage, createTime;
        int status;
    }
}
