/*
 * Read-only view of a ledger entry: title, content, time, amount and gift-money text.
 */
package com.elsavel.dorviren.model.bean;

public interface BillAndWallet {
    String getContent();

    String getLastGiftMoney();

    int getNum();

    String getTime();

    String getTitle();
}
