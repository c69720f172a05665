// Stand-in for the StartApp ad SDK, which can't be had here: every request ends in
// onFailedToReceiveAd, with no ads.
package com.startapp.android.publish.nativead;

import android.content.Context;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        listener.onFailedToReceiveAd(this);
        return false;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<NativeAdDetails>();
    }
}
