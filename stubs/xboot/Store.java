// Stand-in for the app's backend (the /xboot API, which cannot be had): everything the server keeps, in memory.
package xboot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Random;
import java.util.UUID;

/**
 * Users, their tokens and the SMS codes sent to them, the uploaded OSS objects, and what the administrators entered
 * (the seed). Calls run one at a time on it; a test may call it directly, as an administrator would decide.
 */
public final class Store {
    public final Seed seed;
    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** The last SMS code sent, by phone and type ("1" register, "2" reset, "3" phone change, "4" franchise). */
    private final Map<String, String> codes = new HashMap<>();
    /** OSS objects by key. */
    public final Map<String, byte[]> objects = new HashMap<>();
    /** Who follows whom: follower id to the ids followed, in the order followed. */
    private final Map<String, Set<String>> follows = new HashMap<>();
    /** Blacklists: user id to the ids blocked. */
    private final Map<String, Set<String>> blocks = new HashMap<>();
    /** Remark names: user id to the names that user gave others, by their id. */
    private final Map<String, Map<String, String>> notes = new HashMap<>();
    /** Every move of hearts and gift value, oldest first (the wallet's statements list them). */
    public final List<Bill> bills = new ArrayList<>();
    /** The state an area of routes keeps beside these, by its class (a test reaches it to decide as an administrator). */
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private final Random random = new Random();
    private long lastId = 1000;

    public Store(Seed seed) {
        this.seed = seed;
        objects.putAll(seed.objects);
    }

    synchronized void keep(Object area) {
        areas.put(area.getClass(), area);
    }

    public synchronized <T> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A new account; the password is kept as the app sends it (an MD5 hex). Its IM account is made with it. */
    public synchronized User register(String phone, String password, String nickName, String sex, String birthday) {
        User user = new User();
        user.id = newId();
        user.searchId = String.valueOf(100000 + Long.parseLong(user.id));
        user.phone = phone;
        user.password = password;
        user.nickName = nickName;
        user.sex = sex;
        user.birthday = birthday;
        user.updateAge();
        user.updateInformation();
        user.imAccid = "im" + user.id;
        user.imToken = UUID.randomUUID().toString().replace("-", "");
        user.imName = nickName;
        user.createTime = now();
        users.put(user.id, user);
        return user;
    }

    public synchronized User user(String id) {
        return id == null ? null : users.get(id);
    }

    public synchronized User byPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone != null && user.phone.equals(phone)) return user;
        }
        return null;
    }

    public synchronized User byIm(String imAccid) {
        for (User user : users.values()) {
            if (user.imAccid.equals(imAccid)) return user;
        }
        return null;
    }

    /** A new token for the user; the tokens given before stay valid. */
    public synchronized String login(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    public synchronized User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Ends every session of the user (after a password change). */
    public synchronized void logout(User user) {
        tokens.values().removeIf(user::equals);
    }

    /** Makes, keeps and prints the code of an SMS to the phone (this server stands in for the SMS gateway). */
    public synchronized String sendCode(String phone, String type) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone + "/" + type, code);
        System.out.println("[xboot sms] " + phone + " type " + type + ": " + code);
        return code;
    }

    /** The last code sent to the phone for the type, as the SMS would show it; null when none is waiting. */
    public synchronized String lastCode(String phone, String type) {
        return codes.get(phone + "/" + type);
    }

    /** Whether the code is the last one sent to the phone for the type; a matching code is used up. */
    public synchronized boolean checkCode(String phone, String type, String code) {
        String sent = codes.get(phone + "/" + type);
        if (sent == null || !sent.equals(code)) return false;
        codes.remove(phone + "/" + type);
        return true;
    }

    /** The ids the user follows, in the order followed; changing the set follows or unfollows. */
    public synchronized Set<String> following(String id) {
        return follows.computeIfAbsent(id, key -> new LinkedHashSet<>());
    }

    /** The ids the user has blocked; changing the set blocks or unblocks. */
    public synchronized Set<String> blocked(String id) {
        return blocks.computeIfAbsent(id, key -> new LinkedHashSet<>());
    }

    /** The remark names the user gave others, by their id; changing the map sets or clears one. */
    public synchronized Map<String, String> notes(String id) {
        return notes.computeIfAbsent(id, key -> new HashMap<>());
    }

    /**
     * Spends the payer's hearts (refused with 300 when too few); what is spent reaches the receiver, if any, as gift
     * value. Both moves are recorded as bills; the payer's is returned.
     */
    public synchronized Bill pay(User from, User to, int hearts, String title) {
        if (from.loveValue < hearts) throw new Reply.Refused(300, "当前余额不足");
        from.loveValue -= hearts;
        Bill paid = new Bill(newId(), from.id, title, -hearts, "love");
        bills.add(paid);
        if (to != null) {
            to.giftValue += hearts;
            bills.add(new Bill(newId(), to.id, title, hearts, "gift"));
        }
        return paid;
    }

    /** Gives the user hearts that a rule of the server moves to them (a refund, a fund received); recorded as a bill. */
    public synchronized void credit(User to, int hearts, String title) {
        to.loveValue += hearts;
        bills.add(new Bill(newId(), to.id, title, hearts, "love"));
    }

    /** Posts a system message (系统消息) to the user; fields such as mainBody may be set on the message returned. */
    public synchronized Mine.Message postMessage(String userId, String title, String content) {
        return area(Mine.class).post(userId, title, content);
    }

    /**
     * An administrator's decision on the user's pending certification application of the type (1 real name, 2 car,
     * 3 house, 4 education); a passed one sets the user's certification flag.
     */
    public synchronized void decideCertification(String userId, int type, boolean passed) {
        area(Mine.class).decide(userId, type, passed);
    }
}
