// Stands in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served; the real one hands the
// order to the Alipay app or its servers). No Alipay is reachable here, so every payment ends as
// the SDK reports a payment the user left unpaid: resultStatus "6001".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Pays the signed order string; answers with the SDK's result map (resultStatus, result,
     * memo).
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
