/*
 * Names three stop kinds in declaration order, ORIGIN, STOP and DESTINATION, so their ordinal()
 * values are 0, 1 and 2.
 */
package dark;

public enum StopType3 {
    ORIGIN,
    STOP,
    DESTINATION
}
