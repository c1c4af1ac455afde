/*
 * Five network conditions as plain constants, with no values or behavior attached.
 */
package dark;

public enum NetworkType {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED
}
