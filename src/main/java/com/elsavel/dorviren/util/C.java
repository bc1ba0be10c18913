package com.elsavel.dorviren.util;

/**
 * Dictionary codes the app asks the server for (dictData/getAppById).
 */
public class C {

    public static class ParentCode {
        // Seconds of video a member of each level may upload.
        public static final String GeneralUser = "GeneralUser";
        public static final String OneMonthExperienceVip = "OneMonthExperienceVip";
        public static final String ThreeMonthsDiamondVIP = "ThreeMonthsDiamondVIP";
        public static final String SixMonthsSilverDiamondVIP = "SixMonthsSilverDiamondVIP";
        public static final String TwelveMonthsGoldenDiamondVIP = "TwelveMonthsGoldenDiamondVIP";

        // Price of each VIP plan.
        public static final String BuyVipPrice_ExperienceVipInOneMonth = "BuyVipPrice_ExperienceVipInOneMonth";
        public static final String BuyVipPrice_threeMonthDiamondVip = "BuyVipPrice_threeMonthDiamondVip";
        public static final String BuyVipPrice_sixMonthsSilverDiamondVip = "BuyVipPrice_sixMonthsSilverDiamondVip";
        public static final String BuyVipPrice_twelveMonthsGoldenDiamondVip = "BuyVipPrice_twelveMonthsGoldenDiamondVip";
    }
}
