// Stand-in for the Alipay SDK (com.alipay.sdk), which no registry serves. Payment is a billing service that
// can't be had here: payV2 takes no payment and answers at once as the cashier does when the user leaves it
// without paying (resultStatus 6001), so every purchase ends unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * @param orderInfo the order string signed by the server
     * @return resultStatus, result and memo of the payment
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
