// Stand-in for the app's backend (the /xboot API, which cannot be had): dates (交友), their applicants and complaints.
package xboot;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A published date freezes its fund in the publisher's hearts; users apply to it, the publisher chooses one of them, and
 * the fund goes to that partner when the publisher marks the date completed, or back to the publisher when the date is
 * deleted, cancelled or marked failed. Status codes as the app shows them: 7 open (no partner chosen), 9 partner chosen,
 * 6 completed, 0 failed, 1 cancelled by the publisher, 2 cancelled by the partner. Each user may cancel an agreed date
 * CANCELS times; after that the user may take part in no date. The dating square of a city lists the dates of the
 * publishers who live there (User.nowCity), except those their publisher took off it.
 */
public final class Dates {
    static final int CANCELS = 3;

    /** One date as the server keeps it. */
    public static final class DateRecord {
        public String id;
        public String userId;
        public String subject;
        public String dateTime;
        public String address;
        public String sex;
        public String ageType;
        public String city;
        public int dateMoney;
        /** "Y" once shared to 晒晒 (the 晒晒 feed reads it). */
        public String isShare = "N";
        public int status = 7;
        /** The chosen applicant's user id. */
        public String applyId;
        public String createTime;
        public boolean deleted;
        /** The publisher took it off the dating square. */
        public boolean hiddenInSquare;
        /** Users who took it off their own list. */
        public final Set<String> hiddenFor = new LinkedHashSet<>();
        /** Applicants' user ids, in the order they applied. */
        public final List<String> applicants = new ArrayList<>();

        public boolean finished() {
            return status <= 6;
        }
    }

    /** A complaint; administrators deal with it. */
    public static final class Complaint {
        public String id;
        public String userId;
        public String complainId;
        public String dateId;
        public String type;
        public String remark;
        public String createTime;
    }

    public final Map<String, DateRecord> dates = new LinkedHashMap<>();
    /** How many agreed dates each user has cancelled. */
    public final Map<String, Integer> cancels = new HashMap<>();
    public final List<Complaint> complaints = new ArrayList<>();
    private Store store;

    /**
     * Publishes a date of the user: subject, time, city and address as picked, the partner's sex and age ids, the fund
     * (refused below 2000; frozen in the user's hearts, 300 when too few) and whether it is shared to 晒晒 ("Y").
     */
    public DateRecord publish(User user, String subject, String dateTime, String city, String address, String sex,
                              String ageType, int dateMoney, String isShare) {
        if (dateMoney < 2000) throw new Reply.Refused(500, "请输入大于等于2000的约会基金");
        for (String part : new String[]{subject, dateTime, city, address, sex}) {
            if (part == null || part.isEmpty()) throw new Reply.Refused(500, "请完善交友信息");
        }
        store.pay(user, null, dateMoney, "发布交友冻结交友基金");
        DateRecord date = new DateRecord();
        date.id = store.newId();
        date.userId = user.id;
        date.subject = subject;
        date.dateTime = dateTime;
        date.city = city;
        date.address = address;
        date.sex = sex;
        date.ageType = ageType;
        date.dateMoney = dateMoney;
        if ("Y".equals(isShare)) date.isShare = "Y";
        date.createTime = Store.now();
        dates.put(date.id, date);
        return date;
    }

    /** The user applies to the date. */
    public void apply(User user, DateRecord date) {
        if (date.userId.equals(user.id)) throw new Reply.Refused(500, "不能报名自己发布的交友");
        if (date.applicants.contains(user.id)) throw new Reply.Refused(500, "您已报名该交友");
        if (date.status != 7) throw new Reply.Refused(500, "该交友已停止报名");
        if (remaining(user) <= 0) throw new Reply.Refused(500, "由于您多次恶意取消交友，您已被禁止参与交友活动！");
        date.applicants.add(user.id);
    }

    void register(Server server) {
        store = server.store;
        store.keep(this);
        server.route("dateRecord/insertOrUpdate", call -> {
            publish(call.user(), call.field("subject"), call.field("dateTime"), call.field("city"), call.field("address"),
                    call.field("sex"), call.field("ageType"), call.number("dateMoney", 0), call.field("isShare"));
            return Reply.ok(true, "发布成功");
        });
        server.route("dateRecord/selectList", call -> {
            call.user();
            String city = call.field("city");
            List<JsonObject> rows = new ArrayList<>();
            for (DateRecord date : newestFirst()) {
                User publisher = store.user(date.userId);
                if (date.hiddenInSquare || (city != null && !city.isEmpty() && !city.equals(publisher.nowCity))) continue;
                rows.add(square(date, publisher));
            }
            return Reply.ok(call.page(rows));
        });
        server.route("dateRecord/selectListByUserId", call -> {
            call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (DateRecord date : newestFirst()) {
                if (date.userId.equals(call.field("userId"))) rows.add(square(date, store.user(date.userId)));
            }
            return Reply.ok(call.page(rows));
        });
        server.route("dateRecord/selectMyList", call -> {
            User me = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (DateRecord date : newestFirst()) {
                boolean mine = date.userId.equals(me.id);
                if ((mine || date.applicants.contains(me.id)) && !date.hiddenFor.contains(me.id)) {
                    rows.add(mine(date, me, mine, store));
                }
            }
            return Reply.ok(call.page(rows));
        });
        server.route("dateRecord/selectOneDetail", call -> {
            call.user();
            DateRecord date = find(call.field("dateId"));
            JsonObject details = square(date, store.user(date.userId));
            details.addProperty("status", date.status);
            List<JsonObject> people = new ArrayList<>();
            for (String id : date.applicants) {
                JsonObject person = square(date, store.user(id));
                // 0 may still be chosen, 1 another applicant was chosen, 2 chosen
                person.addProperty("status", date.applyId == null ? 0 : id.equals(date.applyId) ? 2 : 1);
                people.add(person);
            }
            details.add("userDTOS", Call.GSON.toJsonTree(people));
            return Reply.ok(details);
        });
        server.route("dateApply/insertOrUpdate", call -> {
            apply(call.user(), find(call.field("dateRecordId")));
            return Reply.ok(true, "报名成功");
        });
        server.route("dateRecord/updateStatus", call -> {
            DateRecord date = own(call);
            if (date.status == 9) return Reply.fail(500, "您已确认过交友人选");
            if (date.status != 7) return Reply.fail(500, "该交友已结束");
            String applyId = call.field("applyId");
            if (!date.applicants.contains(applyId)) return Reply.fail(500, "该用户未报名此交友");
            date.applyId = applyId;
            date.status = 9;
            return Reply.ok(true, "确认成功");
        });
        server.route("dateRecord/cancelDateRecord", call -> {
            User user = call.user();
            DateRecord date = find(call.field("dateId"));
            if (date.finished()) return Reply.fail(500, "该交友已结束");
            if (date.userId.equals(user.id)) {
                if (date.applyId == null) return Reply.fail(500, "您还未确认交友对象");
                date.applyId = null;
                date.status = 7;
                return Reply.ok(true, "已取消交友对象");
            }
            if (!date.applicants.remove(user.id)) return Reply.fail(500, "您未报名该交友");
            if (user.id.equals(date.applyId)) {
                date.applyId = null;
                date.status = 7;
            }
            return Reply.ok(true, "已取消报名");
        });
        server.route("dateRecord/dateRecordFinish", call -> {
            DateRecord date = own(call);
            if (date.status != 9) return Reply.fail(500, "请先确认交友对象");
            store.credit(store.user(date.applyId), date.dateMoney, "交友完成收到交友基金");
            date.status = 6;
            return Reply.ok(true, "交友已完成");
        });
        server.route("dateRecord/dateRecordFail", call -> {
            DateRecord date = own(call);
            if (date.status != 9) return Reply.fail(500, "请先确认交友对象");
            store.credit(store.user(date.userId), date.dateMoney, "交友失败退还交友基金");
            date.status = 0;
            return Reply.ok(true, "交友已失败");
        });
        server.route("dateRecord/deleteRecord", call -> {
            DateRecord date = own(call);
            if (date.status == 9) return Reply.fail(500, "您已确认交友对象，无法删除");
            if (date.status == 7) store.credit(store.user(date.userId), date.dateMoney, "删除交友退还交友基金");
            date.deleted = true;
            return Reply.ok(true, "删除成功");
        });
        server.route("dateRecord/hideAllRecord", call -> {
            User user = call.user();
            DateRecord date = find(call.field("id"));
            if (!date.finished()) return Reply.fail(500, "交友未结束，无法删除");
            date.hiddenFor.add(user.id);
            return Reply.ok(null, "删除成功");
        });
        server.route("dateRecord/hideSameCity", call -> {
            DateRecord date = own(call, "id");
            date.hiddenInSquare = true;
            return Reply.ok(null, "设置成功，交友广场将不再显示");
        });
        server.route("dateRecord/updateIsShare", call -> {
            DateRecord date = own(call);
            date.isShare = "Y";
            return Reply.ok(true, "分享成功");
        });
        server.route("dataRecordCancel/selectCertification", call -> Reply.ok(remaining(call.user()) > 0));
        server.route("dataRecordCancel/selectCancelNumber", call -> Reply.ok(remaining(call.user())));
        server.route("dataRecordCancel/insertOrUpdate", call -> {
            User user = call.user();
            DateRecord date = find(call.field("dateId"));
            boolean publisher = date.userId.equals(user.id);
            if (!publisher && !user.id.equals(date.applyId)) return Reply.fail(500, "您不是该交友的参与者");
            if (date.status != 9) return Reply.fail(500, "该交友无法取消");
            store.credit(store.user(date.userId), date.dateMoney, "交友取消退还交友基金");
            date.status = publisher ? 1 : 2;
            cancels.merge(user.id, 1, Integer::sum);
            return Reply.ok(true, "交友已取消");
        });
        server.route("complainInfo/insertOrUpdate", call -> {
            User user = call.user();
            Complaint complaint = new Complaint();
            complaint.remark = call.field("remark");
            if (complaint.remark == null || complaint.remark.trim().isEmpty()) return Reply.fail(500, "请输入投诉内容");
            if (store.user(call.field("complainId")) == null) return Reply.fail(500, "被投诉用户不存在");
            complaint.id = store.newId();
            complaint.userId = user.id;
            complaint.complainId = call.field("complainId");
            complaint.dateId = call.field("dateId");
            complaint.type = call.field("type");
            complaint.createTime = Store.now();
            complaints.add(complaint);
            return Reply.ok("投诉成功，我们会尽快处理");
        });
    }

    private List<DateRecord> newestFirst() {
        List<DateRecord> list = new ArrayList<>();
        for (DateRecord date : dates.values()) {
            if (!date.deleted) list.add(0, date);
        }
        return list;
    }

    private DateRecord find(String id) {
        DateRecord date = id == null ? null : dates.get(id);
        if (date == null || date.deleted) throw new Reply.Refused(500, "该交友不存在");
        return date;
    }

    /** The date the call names (dateId), which the calling user must have published. */
    private DateRecord own(Call call) {
        return own(call, "dateId");
    }

    private DateRecord own(Call call, String field) {
        User user = call.user();
        DateRecord date = find(call.field(field));
        if (!date.userId.equals(user.id)) throw new Reply.Refused(500, "只有发布者可以操作");
        return date;
    }

    private int remaining(User user) {
        return Math.max(0, CANCELS - cancels.getOrDefault(user.id, 0));
    }

    /** A date as the dating square and the detail screen read it (Square), with the person fields of the given user. */
    private static JsonObject square(DateRecord date, User person) {
        JsonObject row = new JsonObject();
        row.addProperty("aId", date.id);
        row.addProperty("userId", person.id);
        row.addProperty("userType", person.vip() ? "1" : "0");
        row.addProperty("nickName", person.nickName);
        row.addProperty("headPortrait", person.headPortrait);
        row.addProperty("age", person.age);
        row.addProperty("marriage", person.maritalStatus);
        row.addProperty("userCity", person.nowCity);
        row.addProperty("content", date.subject + " · " + date.city + date.address + " · " + date.dateTime);
        row.addProperty("createTime", date.createTime);
        row.addProperty("conditionsCity", date.city);
        row.addProperty("city", date.address);
        row.addProperty("data", date.dateTime);
        row.addProperty("appointmentFund", String.valueOf(date.dateMoney));
        row.addProperty("signConditions", date.sex + "   " + ages(date.ageType) + "   " + date.city);
        row.addProperty("applyNum", date.applicants.size());
        return row;
    }

    /** A date as "my dates" read it (MyAppointment): type 1 published by me, 2 applied to by me. */
    private static JsonObject mine(DateRecord date, User me, boolean mine, Store store) {
        User publisher = store.user(date.userId);
        User partner = store.user(date.applyId);
        JsonObject row = new JsonObject();
        row.addProperty("id", date.id);
        row.addProperty("userId", date.userId);
        row.addProperty("type", mine ? "1" : "2");
        row.addProperty("status", date.status);
        row.addProperty("subject", date.subject);
        row.addProperty("dateTime", date.dateTime);
        row.addProperty("address", date.address);
        row.addProperty("city", date.city);
        row.addProperty("sex", date.sex);
        row.addProperty("ageType", date.ageType);
        row.addProperty("dateMoney", String.valueOf(date.dateMoney));
        row.addProperty("applyNum", date.applicants.size());
        row.addProperty("userNickName", publisher.nickName);
        row.addProperty("userHeadPortrait", publisher.headPortrait);
        row.addProperty("age", publisher.age);
        row.addProperty("maritalStatus", publisher.maritalStatus);
        row.addProperty("nowCity", publisher.nowCity);
        row.addProperty("birthday", publisher.birthday);
        row.addProperty("isVip", publisher.isVip);
        row.addProperty("vipLevel", publisher.vipLevel);
        if (partner != null) {
            row.addProperty("applyId", partner.id);
            row.addProperty("applyNickName", partner.nickName);
            row.addProperty("applyHeadPortrait", partner.headPortrait);
        }
        row.addProperty("canDelete", date.finished() ? 1 : 0);
        row.addProperty("canOperateShow", mine && date.finished() && !date.hiddenInSquare ? 1 : 0);
        List<JsonObject> people = new ArrayList<>();
        for (String id : mine ? date.applicants : List.of(me.id)) {
            JsonObject person = Accounts.profile(store, store.user(id), me);
            // 0 may still be chosen, 1 chosen, 2 another applicant was chosen
            person.addProperty("isAffirm", date.applyId == null ? 0 : id.equals(date.applyId) ? 1 : 2);
            people.add(person);
        }
        row.add("infoDtoList", Call.GSON.toJsonTree(people));
        return row;
    }

    /** The age ranges picked (ids of the app's age list, comma-separated) as the app labels them. */
    private static String ages(String ageType) {
        String[] labels = {"", "18-24", "25-30", "31-35", "36-40", "41-50", "51-60", "60以上"};
        if (ageType == null || ageType.isEmpty()) return "不限";
        StringBuilder text = new StringBuilder();
        for (String id : ageType.split(",")) {
            int index = id.matches("[1-7]") ? Integer.parseInt(id) : 0;
            if (index > 0) text.append(text.length() > 0 ? "," : "").append(labels[index]);
        }
        return text.length() > 0 ? text + "岁" : "不限";
    }
}
