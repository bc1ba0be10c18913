/*
 * Ledger entry that maps its public fields onto the BillAndWallet getters. getContent returns the
 * remark and getTime the creation time. getNum merges the pay and receive amounts into one signed
 * whole number, and getTitle turns the numeric type code into a fixed label.
 */
package com.elsavel.dorviren.model.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BillDetail implements BillAndWallet {
    public String createTime;
    public String id;
    public String lastGiftMoney;
    public BigDecimal payMoney;
    public BigDecimal receiveMoney;
    public String remark;
    public int type;
    public String userId;

    @Override
    public String getContent() {
        return this.remark;
    }

    @Override
    public String getLastGiftMoney() {
        return this.lastGiftMoney;
    }

    @Override
    public int getNum() {
        // A set payMoney takes priority over receiveMoney. It is negated and then rounded half-up,
        // which rounds ties away from zero, so 12.5 paid gives -13. Values outside int range wrap,
        // because BigDecimal.intValue keeps only the low 32 bits.
        BigDecimal bigDecimal = this.payMoney;
        if (bigDecimal != null) {
            return bigDecimal.multiply(BigDecimal.valueOf(-1)).setScale(0, RoundingMode.HALF_UP).intValue();
        }
        // Reached only when payMoney is null. A received amount stays positive, so 7.4 gives 7.
        BigDecimal bigDecimal2 = this.receiveMoney;
        if (bigDecimal2 != null) {
            return bigDecimal2.setScale(0, RoundingMode.HALF_UP).intValue();
        }
        // When neither amount is set, the result is 0.
        return 0;
    }

    @Override
    public String getTime() {
        return this.createTime;
    }

    @Override
    public String getTitle() {
        // This initial value is the title returned for types 16 and 24. Every other listed code
        // overwrites it.
        String title = "\u5f8b\u5e08\u54a8\u8be2";
        switch (this.type) {
            case 1:
                title = "\u6536\u5230\u793c\u7269";
                break;
            case 2:
                title = "\u9001\u51fa\u793c\u7269";
                break;
            case 3:
                title = "\u652f\u4ed8\u9605\u8bfb\u8d39\u7528";
                break;
            case 4:
                title = "\u6587\u7ae0\u4ed8\u8d39\u6b3e";
                break;
            case 5:
                title = "\u4ea4\u53cb\u57fa\u91d1\u51bb\u7ed3";
                break;
            case 6:
                title = "\u62a5\u540d\u4ea4\u53cb\u57fa\u91d1\u51bb\u7ed3";
                break;
            case 7:
                title = "\u9000\u56de\u62a5\u540d\u4ea4\u53cb\u57fa\u91d1";
                break;
            case 8:
                title = "\u9000\u56de\u4ea4\u53cb\u57fa\u91d1";
                break;
            case 9:
                title = "\u6536\u5230\u4ea4\u53cb\u57fa\u91d1\u4e0e\u62bc\u91d1";
                break;
            case 10:
                title = "\u4ea4\u53cb\u8fdd\u7ea6\u91d1";
                break;
            case 11:
                title = "\u63a8\u8350\u5956\u52b1";
                break;
            case 12:
                title = "\u7cfb\u7edf\u7ea2\u5305";
                break;
            case 13:
                title = "\u63d0\u73b0";
                break;
            case 14:
                title = "\u540e\u53f0\u8c03\u6574\u5c0f\u7ea2\u661f\u6570\u91cf";
                break;
            case 15:
                title = "\u52a0\u76df\u5e97\u63a8\u8350\u5956\u52b1";
                break;
            // These two codes reach break without assigning anything, so they return the initial
            // title set above.
            case 16:
            case 24:
                break;
            case 17:
                title = "\u804a\u5929\u5956\u52b1";
                break;
            case 18:
                title = "\u89c6\u9891\u804a\u5929\u6536\u8d39";
                break;
            case 19:
                title = "\u53d1\u5e03\u6652\u6652\u5956\u52b1";
                break;
            case 20:
                title = "\u53d1\u5e03\u5b9d\u5178\u5956\u52b1";
                break;
            case 21:
                title = "\u89c6\u9891\u804a\u5929\u652f\u4ed8";
                break;
            case 22:
                title = "\u8d2d\u4e70\u4f1a\u5458";
                break;
            case 23:
                title = "\u5fc3\u7406\u54a8\u8be2\u5e08\u54a8\u8be2";
                break;
            case 25:
                title = "\u5c0f\u7ea2\u5fc3\u5145\u503c";
                break;
            // Any code outside 1 to 25, including 0 and negative values, gives an empty title
            // rather than the initial one.
            default:
                title = "";
                break;
        }
        return title;
    }
}
