/*
 * Lists association kinds, with TAXI_ASSOCIATION as the only constant.
 */
package dark;

public enum AssociationType {
    TAXI_ASSOCIATION
}
