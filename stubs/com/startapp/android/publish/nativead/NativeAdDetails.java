// Stand-in for the StartApp ad SDK, which can't be had here: no ad ever has these details.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public interface NativeAdDetails {

    void sendImpression(Context context);

    Bitmap getImageBitmap();

    String getTitle();
}
