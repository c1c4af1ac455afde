/*
 * Lists five header placements; no behaviour is attached to the constants here.
 */
package dark;

public enum HeaderPosition {
    AS_IS,
    DOCUMENT_TOP,
    GROUP_WITH_FIRST,
    GROUP_WITH_LAST,
    DOCUMENT_BOTTOM
}
