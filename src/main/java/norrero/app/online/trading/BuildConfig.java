package norrero.app.online.trading;

/** What the Android build would generate for this app. */
public final class BuildConfig {
    public static final boolean DEBUG = true;
}
