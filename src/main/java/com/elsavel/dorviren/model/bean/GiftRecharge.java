package com.elsavel.dorviren.model.bean;

/**
 * A recharge offer: num hearts for price yuan; type is its place in the list.
 */
public class GiftRecharge {

    private final int num;
    private final int price;
    private final int type;

    public GiftRecharge(int num, int price, int type) {
        this.num = num;
        this.price = price;
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public int getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }
}
