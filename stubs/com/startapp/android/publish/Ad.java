// Stand-in for the StartApp ad SDK, which can't be had here: an ad that never arrives.
package com.startapp.android.publish;

public class Ad {
}
