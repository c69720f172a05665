// Stand-in for the StartApp ad SDK, which can't be had here.
package com.startapp.android.publish.nativead;

public class NativeAdPreferences {

    public enum NativeAdBitmapSize { SIZE150X150 }

    public NativeAdPreferences setAdsNumber(int number) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean download) {
        return this;
    }

    public NativeAdPreferences setImageSize(NativeAdBitmapSize size) {
        return this;
    }
}
