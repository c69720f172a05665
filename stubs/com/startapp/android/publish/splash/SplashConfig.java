// Stand-in for the StartApp ad SDK, which can't be had here: the settings of a splash that is
// never shown.
package com.startapp.android.publish.splash;

public class SplashConfig {

    public enum Theme { ASHEN_SKY }

    public SplashConfig setTheme(Theme theme) {
        return this;
    }

    public SplashConfig setLogo(int drawable) {
        return this;
    }

    public SplashConfig setAppName(String name) {
        return this;
    }
}
