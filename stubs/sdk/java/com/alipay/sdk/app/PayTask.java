// Stand-in for the Alipay payment SDK: answers unpaid unless a test sets the next result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay payment SDK: no billing service is reachable, so payV2 answers unpaid
 * (resultStatus "6001", user cancelled). Only a test's own call to setNextResult changes the
 * status, and only for the next payV2.
 */
public class PayTask {

    /** Status for the next payV2 only; null means the unpaid answer. */
    private static String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Makes the next payV2 (from any thread) answer with this resultStatus, e.g. "9000". */
    public static synchronized void setNextResult(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeNextResult() {
        String status = nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    /**
     * Ignores orderInfo and showLoading and shows no payment screen, while the real payV2 runs the
     * Alipay payment flow and blocks until it ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = takeNextResult();
        Map<String, String> result = new HashMap<>();
        if (status == null || "6001".equals(status)) {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户取消");
        } else {
            result.put("resultStatus", status);
            result.put("result", "");
            result.put("memo", "");
        }
        return result;
    }
}
