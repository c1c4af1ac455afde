/*
 * Permission states for chat: RESTRICTED, PERMITTED and DISCLAIMER.
 */
package dark;

public enum ChatPermission {
    RESTRICTED,
    PERMITTED,
    DISCLAIMER
}
