/*
 * Builds the web-page addresses that the app's web views open, each one passed through
 * ApiManger.onServer. The settled-institution template has a single %s slot, and the static block
 * fills it twice to produce the lawyer and psychology variants.
 */
package com.elsavel.dorviren.util;

import com.elsavel.dorviren.data.ApiManger;

public final class WebViewUrlUtil {

    public static final WebViewUrlUtil INSTANCE;

    // 训练测试试题
    public static final String TRAINING_TEST_QUESTIONS = ApiManger.onServer("http://203.0.113.10:9093/#/pages/index/examinationRecords?token=%s");
    //律师详情
    public static final String LAWYER_DETAIL = ApiManger.onServer("http://203.0.113.10:9002/#/pages/client/loveDictionary/lawyerDetail/lawyerDetail");
    //入驻机构
    public static final String RZ_LOVE_DICTIONARY = ApiManger.onServer("http://203.0.113.10:9002/#/pages/client/loveDictionary/settled/settled?index=%s&lawStatus=0&psyStatus=1");

    public static final String RZ_PSYCHOLOGY;

    public static final String RZ_LAWYER;


    public final String getRZ_LAWYER() {
        return RZ_LAWYER;
    }


    public final String getRZ_PSYCHOLOGY() {
        return RZ_PSYCHOLOGY;
    }


    static {
        INSTANCE = new WebViewUrlUtil();
        // RZ_LOVE_DICTIONARY's initializer comes earlier in the text than this block, so it is
        // already set here; "0" fills the index slot for RZ_LAWYER and "1" fills it for
        // RZ_PSYCHOLOGY.
        RZ_LAWYER = String.format(RZ_LOVE_DICTIONARY, "0");
        RZ_PSYCHOLOGY = String.format(RZ_LOVE_DICTIONARY, "1");
    }
}
