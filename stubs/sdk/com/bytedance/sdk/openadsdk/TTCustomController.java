// Stand-in for the Pangle ads SDK, which no registry serves: the app's answers about what the SDK may read.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public abstract boolean isCanUsePhoneState();
}
