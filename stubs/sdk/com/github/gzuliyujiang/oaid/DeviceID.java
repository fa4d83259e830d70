// Stand-in for the Android OAID library, which no registry serves: there is no OAID provider, so every lookup reports an error.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID provider is available on this device"));
    }
}
