package example.example.example.Util;

/**
 * App-wide ad state: whether the server's ad settings arrived, and the tap counter that
 * AdManager counts towards the next interstitial.
 */
public class AppConfig {
    public static boolean isAdShown = false;
    /**
     * Starts at 1, the value AdManager resets it to.
     */
    public static int adCounter = 1;
}
