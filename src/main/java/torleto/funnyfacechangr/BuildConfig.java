package torleto.funnyfacechangr;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
