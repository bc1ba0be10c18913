// Stand-in for the app's backend (the /xboot API, which cannot be had): one move of a user's hearts or gift value.
package xboot;

/** kind "love" moves the hearts balance (User.loveValue), "gift" the gift value (User.giftValue). */
public final class Bill {
    public String id;
    public String userId;
    public String title;
    public int amount;
    public String kind;
    /** The statement's type code as the app titles it (BillDetail.type); 0 leaves it to the kind. */
    public int type;
    public String createTime;

    Bill(String id, String userId, String title, int amount, String kind) {
        this.id = id;
        this.userId = userId;
        this.title = title;
        this.amount = amount;
        this.kind = kind;
        this.createTime = Store.now();
    }
}
