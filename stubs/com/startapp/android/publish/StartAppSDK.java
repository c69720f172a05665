// Stand-in for the StartApp ad SDK, which can't be had here: it shows no ads.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void init(Context context, String accountId, String appId, boolean returnAds) {
    }
}
