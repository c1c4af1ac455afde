/*
 * Lists three step kinds: pickup, navigation and dropoff, in that order.
 */
package dark;

public enum NavigationStepType {
    PICKUP,
    NAVIGATION,
    DROPOFF
}
