package app.settings;

/**
 * Flags shared by the activities for the life of the process.
 */
public final class AppSettings {

    // The first MainActivity of a process clears the cache once, then resets it.
    public static boolean clearCache = true;

    // Extras shows its page only while this is set; MainActivity.onRestart sets it again.
    public static boolean restarted = true;

    // Last menu or recipe id received, used when an Intent carries no "id".
    public static int lastId;

    private AppSettings() {
    }
}
