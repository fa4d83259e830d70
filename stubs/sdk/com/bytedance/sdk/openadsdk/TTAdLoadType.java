// Stand-in for the Pangle ads SDK, which no registry serves: how an ad is loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
