// Stand-in for the app's backend (the /xboot API, which cannot be had): accounts, profiles and what the
// administrators entered (splash page, agreement texts, dictionary).
package xboot;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * SMS codes, registration, login, passwords, the online status, one's own profile and anyone's profile, the VIP
 * question, phone-change requests (audited by an administrator: they stay pending), the splash page, agreements and
 * dictionary values.
 */
final class Accounts {
    /** Phone-change requests by user id; status 0 pending until an administrator decides. */
    final Map<String, Map<String, Object>> phoneAudits = new HashMap<>();

    void register(Server server) {
        Store store = server.store;
        server.route("sms/send", call -> {
            String phone = call.field("account");
            String type = call.field("type");
            if (phone == null || !phone.matches("1\\d{10}")) return Reply.fail(500, "请输入正确手机号码");
            boolean known = store.byPhone(phone) != null;
            if ("1".equals(type) && known) return Reply.fail(500, "该手机号已注册");
            if ("2".equals(type) && !known) return Reply.fail(500, "该手机号未注册");
            store.sendCode(phone, type);
            return Reply.ok(null, "发送成功");
        });
        server.route("login/register", call -> {
            String phone = call.field("phone");
            if (store.byPhone(phone) != null) return Reply.fail(500, "该手机号已注册");
            if (!store.checkCode(phone, "1", call.field("code"))) return Reply.ok(null, "短信验证码已失效");
            String password = call.field("password");
            if (password == null || password.isEmpty() || !password.equals(call.field("confirmPassword"))) {
                return Reply.fail(500, "两次密码输入不一致");
            }
            User user = store.register(phone, password, call.field("nickName"), call.field("sex"), call.field("birthday"));
            user.nowProvince = call.field("nowProvince");
            user.nowCity = call.field("nowCity");
            user.nowDistrict = call.field("nowDistrict");
            user.updateInformation();
            return Reply.ok(null, "注册成功");
        });
        server.route("login/toLogin", call -> {
            User user = store.byPhone(call.field("phone"));
            if (user == null) return Reply.fail(500, "该手机号未注册");
            if (!user.password.equals(call.field("password"))) return Reply.fail(500, "密码错误");
            Map<String, Object> login = new HashMap<>();
            login.put("token", store.login(user));
            login.put("userVo", user);
            return Reply.ok(login, "登录成功");
        });
        server.route("login/forgetPassword", call -> {
            User user = store.byPhone(call.field("phone"));
            if (user == null) return Reply.fail(500, "该手机号未注册");
            if (!store.checkCode(user.phone, "2", call.field("code"))) return Reply.ok(null, "短信验证码已失效");
            user.password = call.field("password");
            return Reply.ok(null, "修改成功");
        });
        server.route("login/UpdatePassword", call -> {
            User user = call.user();
            if (!user.password.equals(call.field("oldPassword"))) return Reply.fail(500, "原密码错误");
            if (!call.field("password").equals(call.field("confirmPassword"))) return Reply.fail(500, "两次密码输入不一致");
            user.password = call.field("password");
            store.logout(user);
            return Reply.ok(null, "修改成功");
        });
        server.route("login/updateOnline", call -> {
            User user = call.user();
            user.isOnline = "Y";
            user.latitude = call.field("latitude");
            user.longitude = call.field("longitude");
            return Reply.ok(null);
        });
        server.route("login/updateAppUser", call -> {
            User user = call.user();
            User sent = call.body(User.class);
            if (sent.headPortrait != null) user.headPortrait = sent.headPortrait;
            if (sent.nickName != null) user.nickName = sent.nickName;
            if (sent.birthday != null) {
                user.birthday = sent.birthday;
                user.updateAge();
            }
            if (sent.nowProvince != null) user.nowProvince = sent.nowProvince;
            if (sent.nowCity != null) user.nowCity = sent.nowCity;
            if (sent.nowDistrict != null) user.nowDistrict = sent.nowDistrict;
            if (sent.bornProvince != null) user.bornProvince = sent.bornProvince;
            if (sent.bornCity != null) user.bornCity = sent.bornCity;
            if (sent.bornDistrict != null) user.bornDistrict = sent.bornDistrict;
            if (sent.maritalStatus != null) user.maritalStatus = sent.maritalStatus;
            if (sent.stature != null) user.stature = sent.stature;
            if (sent.profession != null) user.profession = sent.profession;
            if (sent.monthlySalary != null) user.monthlySalary = sent.monthlySalary;
            if (sent.education != null) user.education = sent.education;
            if (sent.houseProperty != null) user.houseProperty = sent.houseProperty;
            if (sent.isCar != null) user.isCar = sent.isCar;
            if (sent.carValue != null) user.carValue = sent.carValue;
            if (sent.carProperty != null) user.carProperty = sent.carProperty;
            if (sent.disposition != null) user.disposition = sent.disposition;
            if (sent.hobby != null) user.hobby = sent.hobby;
            if (sent.description != null) user.description = sent.description;
            user.imName = user.nickName;
            user.updateInformation();
            return Reply.ok(user, "修改成功");
        });
        server.route("page/getAppUser", call -> {
            User viewer = call.user();
            User user = store.user(call.field("id"));
            if (user == null) return Reply.fail(500, "用户不存在");
            return Reply.ok(profile(store, user, viewer));
        });
        server.route("login/selectVip", call -> {
            call.user();
            User user = store.byIm(call.field("imId"));
            return Reply.ok(user != null && user.vip());
        });
        server.route("audit/auditPhone", call -> {
            User user = call.user();
            String phone = call.field("phone");
            if (store.byPhone(phone) != null) return Reply.fail(500, "该手机号已注册");
            if (!store.checkCode(phone, "3", call.field("code"))) return Reply.fail(500, "短信验证码已失效");
            Map<String, Object> audit = new HashMap<>();
            audit.put("id", store.newId());
            audit.put("phone", phone);
            audit.put("remarks", call.field("remarks"));
            audit.put("status", 0);
            phoneAudits.put(user.id, audit);
            return Reply.ok(null, "申请成功");
        });
        server.route("audit/selectAudit", call -> Reply.ok(phoneAudits.get(call.user().id)));
        server.route("appPageManage/getOnePage", call -> {
            Map<String, String> page = new HashMap<>();
            page.put("id", "splash");
            page.put("title", "启动页");
            page.put("value", call.origin() + "/" + Oss.BUCKET + "/" + store.seed.splash);
            return Reply.ok(page);
        });
        server.route("agreement/selectAgreement", call -> {
            String title = call.field("title");
            String content = store.seed.pages.get(title);
            if (content == null) return Reply.ok(null);
            Map<String, String> page = new HashMap<>();
            page.put("id", title);
            page.put("title", title);
            page.put("content", content);
            return Reply.ok(page);
        });
        server.route("dictData/getAppById", call -> {
            String id = call.field("id");
            String value = store.seed.dict.get(id);
            if (value == null) return Reply.ok(null);
            Map<String, String> dict = new HashMap<>();
            dict.put("id", id);
            dict.put("title", id);
            dict.put("value", value);
            return Reply.ok(dict);
        });
    }

    /**
     * A user's profile as the viewer sees it: isAttention "1" when they follow each other, "2" when the viewer follows
     * them, "3" when not; the viewer's remark name for them; whether the viewer blocked them; online as the app reads
     * it ("0"); type 2 for a VIP member.
     */
    static JsonObject profile(Store store, User user, User viewer) {
        JsonObject json = Call.GSON.toJsonTree(user).getAsJsonObject();
        boolean follows = store.following(viewer.id).contains(user.id);
        json.addProperty("isAttention", !follows ? "3" : store.following(user.id).contains(viewer.id) ? "1" : "2");
        json.addProperty("noteName", store.notes(viewer.id).get(user.id));
        json.addProperty("pullBlackMark", store.blocked(viewer.id).contains(user.id));
        json.addProperty("isOnline", "Y".equals(user.isOnline) ? "0" : "1");
        json.addProperty("type", user.type == 1 && user.vip() ? 2 : user.type);
        return json;
    }
}
