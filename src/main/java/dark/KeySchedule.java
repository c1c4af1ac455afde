package dark;

/**
 * The key-schedule step of DriverProfilePrefs' string decoder. The project's hidden strings are not
 * decoded: this step leaves the key and the state as they are.
 */
final class KeySchedule {

    static void advance(char[] key, char[] state, int index) {
    }
}
