/*
 * Two-value marker saying whether a change adds or removes something.
 */
package dark;

public enum ChangeType {
    ADD,
    REMOVE
}
