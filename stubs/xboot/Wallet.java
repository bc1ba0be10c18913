// Stand-in for the app's backend (the /xboot API, which cannot be had): wallets, pay, gifts in chat, red packets.
package xboot;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A user's hearts balance and gift value; the gifts administrators entered; buying VIP (with hearts at ten a yuan, or
 * through an Alipay/WeChat order, which those services never pay here); withdrawing gift value (20 hearts a yuan) to a
 * bound account; the statements; gifts sent in chat; system red packets (an administrator's, see redPack); the daily
 * chat reward.
 */
public final class Wallet {
    /** By memberType 1..4: the dictionary id of the plan's price in yuan, and its months. */
    private static final String[] PLAN_PRICES = {"BuyVipPrice_ExperienceVipInOneMonth", "BuyVipPrice_threeMonthDiamondVip",
            "BuyVipPrice_sixMonthsSilverDiamondVip", "BuyVipPrice_twelveMonthsGoldenDiamondVip"};
    private static final int[] PLAN_MONTHS = {1, 3, 6, 12};
    /** 4000 hearts, 200 yuan. */
    private static final int MIN_WITHDRAWAL = 4000;
    /** The app's WeChat id (WXPayEntryActivity.appId), as the merchant's orders name it. */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /** Withdrawal accounts by user id. */
    final Map<String, Account> accounts = new HashMap<>();
    /** Orders and withdrawals (钱包明细), oldest first. */
    final List<Record> records = new ArrayList<>();
    /** System red packets, oldest first. */
    final List<RedPack> redPacks = new ArrayList<>();
    /** Hearts earned by chatting, by day, chatter and partner. */
    final Map<String, Integer> chatRewards = new HashMap<>();
    private Store store;

    void register(Server server) {
        Store store = server.store;
        this.store = store;
        store.keep(this);
        server.route("wallet/selectWallet", call -> {
            call.user();
            User user = store.user(call.field("userId"));
            if (user == null) return Reply.fail(500, "用户不存在");
            Map<String, Object> wallet = new LinkedHashMap<>();
            wallet.put("id", user.id);
            wallet.put("nickName", user.nickName);
            wallet.put("headPortrait", user.headPortrait);
            wallet.put("searchId", user.searchId);
            wallet.put("loveValue", user.loveValue);
            wallet.put("giftValue", user.giftValue);
            return Reply.ok(wallet);
        });
        server.route("gift/getAppAll", call -> {
            call.user();
            return Reply.ok(store.seed.gifts);
        });
        server.route("pay/payMoney", call -> {
            User user = call.user();
            Order order = call.body(Order.class);
            if (!"Y".equals(user.isReal)) return Reply.fail(900, "请先实名认证");
            boolean vip = "1".equals(order.payType);
            int plan = vip ? plan(order.memberType) : -1;
            if (vip && plan < 0) return Reply.fail(500, "请选择会员类型");
            BigDecimal yuan = vip ? new BigDecimal(store.seed.dict.get(PLAN_PRICES[plan])) : amount(order.payMoney);
            if (yuan == null) return Reply.fail(500, "金额有误");
            if ("4".equals(order.type) && vip) {
                store.pay(user, null, yuan.multiply(BigDecimal.TEN).intValue(), "购买会员").type = 22;
                LocalDate expiry = user.vip() && user.expiryDate != null ? LocalDate.parse(user.expiryDate) : null;
                LocalDate from = expiry != null && expiry.isAfter(LocalDate.now()) ? expiry : LocalDate.now();
                user.isVip = "Y";
                user.vipLevel = order.memberType;
                user.expiryDate = from.plusMonths(PLAN_MONTHS[plan]).toString();
                return Reply.ok(null, "购买成功");
            }
            if (!"1".equals(order.type) && !"2".equals(order.type)) return Reply.fail(500, "请选择支付方式");
            Record record = record(user, order.type, vip ? 1 : 2, yuan);
            record.vipType = plan + 1;
            String subject = vip ? "购买VIP" : "充值礼物" + yuan.multiply(BigDecimal.TEN).intValue() + "个";
            Map<String, String> pay = new LinkedHashMap<>();
            pay.put("appid", WECHAT_APP_ID);
            // Unlike WeChat Pay, where partnerid is the merchant's number and prepayid is the id
            // that WeChat's unified-order API returns for the order, this stub sends a fixed text
            // and its own trade number, so the app's WeChat SDK gets no order that WeChat knows.
            pay.put("partnerid", "xboot");
            pay.put("prepayid", record.tradeNo);
            pay.put("package", "Sign=WXPay");
            pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // the order as Alipay's SDK takes it (nothing here signs or checks it)
            pay.put("sign", "out_trade_no=" + record.tradeNo + "&total_amount=" + yuan + "&subject=" + subject);
            return Reply.ok(pay);
        });
        server.route("wallet/updatePay", call -> {
            User user = call.user();
            Account sent = call.body(Account.class);
            Account account = accounts.computeIfAbsent(user.id, id -> new Account());
            account.realName = sent.realName;
            if (sent.alipay != null) account.alipay = sent.alipay;
            if (sent.weiXin != null) account.weiXin = sent.weiXin;
            if (sent.openId != null) account.openId = sent.openId;
            return Reply.ok(null, "绑定成功");
        });
        server.route("pay/depositMoney", call -> {
            User user = call.user();
            Order order = call.body(Order.class);
            BigDecimal number = amount(order.number);
            int hearts = number == null ? 0 : number.intValue();
            if (hearts < MIN_WITHDRAWAL) return Reply.fail(500, "小于最小提现金额");
            if (hearts > user.giftValue) return Reply.fail(500, "超出最大提现金额");
            Account account = accounts.get(user.id);
            boolean weChat = "2".equals(order.type);
            if (!weChat && (account == null || account.alipay == null)) return Reply.fail(203, "未绑定支付宝");
            if (weChat && (account == null || account.openId == null)) return Reply.fail(204, "未绑定微信");
            user.giftValue -= hearts;
            Bill bill = new Bill(store.newId(), user.id, "提现", -hearts, "gift");
            bill.type = 13;
            store.bills.add(bill);
            record(user, order.type, 3, BigDecimal.valueOf(hearts).divide(BigDecimal.valueOf(20), 2, RoundingMode.DOWN));
            return Reply.ok(null, "提现申请已提交");
        });
        server.route("checkDetail/selectList", call -> {
            String userId = call.user().id;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = store.bills.size() - 1; i >= 0; i--) {
                Bill bill = store.bills.get(i);
                if (!bill.userId.equals(userId)) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", bill.id);
                row.put("userId", bill.userId);
                row.put("createTime", bill.createTime);
                row.put("remark", bill.title);
                row.put(bill.amount < 0 ? "payMoney" : "receiveMoney", Math.abs(bill.amount));
                row.put("type", bill.type != 0 ? bill.type : "gift".equals(bill.kind) ? 1 : bill.amount < 0 ? 2 : 0);
                list.add(row);
            }
            return Reply.ok(call.page(list));
        });
        server.route("payRecord/selectList", call -> {
            String userId = call.user().id;
            List<Record> list = new ArrayList<>();
            for (int i = records.size() - 1; i >= 0; i--) {
                if (records.get(i).userId.equals(userId)) list.add(records.get(i));
            }
            return Reply.ok(call.page(list));
        });
        server.route("productionGift/chatGiveGift", call -> {
            User from = call.user();
            User to = store.byIm(call.field("imAccid"));
            if (to == null) return Reply.fail(500, "用户不存在");
            BigDecimal total = amount(call.field("num"));
            if (total == null) return Reply.fail(500, "礼物数量有误");
            store.pay(from, to, total.intValue(), "聊天礼物");
            return Reply.ok(true, "赠送成功");
        });
        server.route("userRedPack/selectMyRedPack", call -> {
            call.user();
            List<RedPack> waiting = new ArrayList<>();
            for (RedPack pack : redPacks) {
                if (pack.userId.equals(call.field("userId")) && !pack.received) waiting.add(pack);
            }
            return Reply.ok(waiting);
        });
        server.route("userRedPack/getMyRedPack", call -> {
            User user = call.user();
            RedPack pack = null;
            for (RedPack each : redPacks) {
                if (each.id.equals(call.field("id")) && each.userId.equals(user.id)) pack = each;
            }
            if (pack == null) return Reply.fail(500, "红包不存在");
            if (pack.received) return Reply.ok(false, "红包已领取");
            pack.received = true;
            user.giftValue += pack.money;
            Bill bill = new Bill(store.newId(), user.id, "系统红包", pack.money, "gift");
            bill.type = 12;
            store.bills.add(bill);
            return Reply.ok(true, "领取成功");
        });
        server.route("newChatRecord/chatMessage", call -> {
            User user = call.user();
            int earned = chatRewards.getOrDefault(chatKey(user, call.field("imId")), 0);
            Map<String, Integer> record = new LinkedHashMap<>();
            record.put("hasSend", earned);
            record.put("showDialog", earned >= dict("ChatRewardLimit") ? 1 : 0);
            return Reply.ok(record);
        });
        server.route("newChatRecord/saveNewChatRecord", call -> {
            User user = call.user();
            String key = chatKey(user, call.field("imId"));
            int earned = chatRewards.getOrDefault(key, 0);
            int hearts = Math.min(dict("ChatRewardHearts"), dict("ChatRewardLimit") - earned);
            if (hearts > 0) {
                chatRewards.put(key, earned + hearts);
                user.loveValue += hearts;
                Bill bill = new Bill(store.newId(), user.id, "聊天奖励", hearts, "love");
                bill.type = 17;
                store.bills.add(bill);
            }
            return Reply.ok(null);
        });
    }

    /** An administrator's system red packet of the given hearts for the user; it waits for the user to open it. */
    public RedPack redPack(User user, int hearts) {
        synchronized (store) {
            RedPack pack = new RedPack();
            pack.id = store.newId();
            pack.userId = user.id;
            pack.money = hearts;
            pack.createTime = Store.now();
            redPacks.add(pack);
            return pack;
        }
    }

    /** The plan's index for memberType "1".."4", else -1. */
    private static int plan(String memberType) {
        for (int i = 0; i < PLAN_MONTHS.length; i++) {
            if (String.valueOf(i + 1).equals(memberType)) return i;
        }
        return -1;
    }

    /** A positive amount as sent, else null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text);
            return amount.signum() > 0 ? amount : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private int dict(String id) {
        String value = store.seed.dict.get(id);
        return value == null ? 0 : Integer.parseInt(value);
    }

    private static String chatKey(User user, String partner) {
        return LocalDate.now() + "/" + user.imAccid + "/" + partner;
    }

    /** A new order (status 0 待充值) or withdrawal (status 0 申请中) as the wallet details list it. */
    private Record record(User user, String type, int payType, BigDecimal yuan) {
        Record record = new Record();
        record.id = store.newId();
        record.userId = user.id;
        record.tradeNo = "XB" + System.currentTimeMillis() + record.id;
        record.type = type;
        record.payType = payType;
        record.payMoney = yuan;
        record.applyTime = Store.now();
        record.createTime = record.applyTime;
        records.add(record);
        return record;
    }

    /** What pay/payMoney and pay/depositMoney are sent (PayParams). */
    static final class Order {
        String payType;
        String type;
        String memberType;
        String payMoney;
        String number;
    }

    /** A bound withdrawal account (BindPayParams). */
    static final class Account {
        String realName;
        String alipay;
        String weiXin;
        String openId;
    }

    /** One line of the wallet details (WalletDetail): payType 1 VIP, 2 gift pack, 3 withdrawal. */
    static final class Record {
        String id;
        String userId;
        String tradeNo;
        String type;
        int payType;
        int status;
        int vipType;
        BigDecimal payMoney;
        String applyTime;
        String createTime;
    }

    /** A system red packet (RedPacketDetails), in hearts. */
    public static final class RedPack {
        public String id;
        public String userId;
        public int money;
        public String createTime;
        transient boolean received;
    }
}
