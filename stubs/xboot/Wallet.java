// Stand-in for the app's backend (the /xboot API, which cannot be had): wallets and gifts.
package xboot;

import java.util.LinkedHashMap;
import java.util.Map;

/** A user's hearts balance and gift value; the gifts administrators entered. */
final class Wallet {
    void register(Server server) {
        Store store = server.store;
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
    }
}
