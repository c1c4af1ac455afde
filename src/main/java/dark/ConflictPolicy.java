/*
 * Declares two constants, REPLACE and KEEP, with no values or behavior attached.
 */
package dark;

public enum ConflictPolicy {
    REPLACE,
    KEEP
}
