/*
 * Turns one payment record into the title, time, text and amount that BillAndWallet asks for.
 * payType picks the kind: 1 a VIP purchase, 2 a gift top-up, any other value a withdrawal;
 * getTitle and getStatus branch the same way.
 */
package com.elsavel.dorviren.model.bean;

import java.math.BigDecimal;

public class WalletDetail implements BillAndWallet {

    public String tradeNo;
    public String type;
    public int payType;
    public int status;
    public String applyTime;
    public BigDecimal payMoney;
    public int vipType;
    public String createTime;
    public String userId;
    public String id;

    /**
     * Unknown codes return an empty string. Status 2 calls multiply on payMoney, so it must be
     * non-null there: 12.5 shows as 125.0 hearts for a top-up (times 10) and 250.0 for a
     * withdrawal (times 20).
     */
    public String getStatus() {
        String statusStr = "";
        if (payType == 2) {
            switch (status) {
                case 0:
                    statusStr = "待充值";
                    break;
                case 1:
                    statusStr = "充值失败";
                    break;
                case 2:
                    statusStr = "已成功充值" + payMoney.multiply(new BigDecimal(10)) + "小红心";
                    break;
            }
        } else if (payType == 1) {
            // VIP records read vipType, 1 to 4 for 1, 3, 6 or 12 months, and ignore status.
            switch (vipType) {
                case 1:
                    statusStr = "已充值一个月体验VIP";
                    break;
                case 2:
                    statusStr = "已充值三个月钻石VIP";
                    break;
                case 3:
                    statusStr = "已充值六个月银钻VIP";
                    break;
                case 4:
                    statusStr = "已充值十二个月金钻VIP";
                    break;
            }
        } else {
            switch (status) {
                case 0:
                    statusStr = "申请中";
                    break;
                case 1:
                    statusStr = "提现失败";
                    break;
                case 2:
                    statusStr = "成功提现" + payMoney.multiply(new BigDecimal(20)) + "小红心";
                    break;
            }
        }
        return statusStr;
    }

    @Override
    public String getTitle() {
        switch (payType) {
            case 1:
                return "充值VIP";
            case 2:
                return "充值礼物";
            default:
                return "提现";
        }
    }

    @Override
    public String getTime() {
        return createTime;
    }

    @Override
    public String getContent() {
        return getStatus();
    }

    /**
     * intValue truncates toward zero, so 12.9 gives 12.
     */
    @Override
    public int getNum() {
        return payMoney.intValue();
    }

    @Override
    public String getLastGiftMoney() {
        return "";
    }
}
