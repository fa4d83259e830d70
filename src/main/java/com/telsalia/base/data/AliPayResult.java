package com.telsalia.base.data;

import java.util.Map;

/** Reads the Map<String, String> that PayTask.payV2 returns (keys resultStatus, result, memo). */
public class AliPayResult {

    private final String resultStatus;
    private final String memo;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
