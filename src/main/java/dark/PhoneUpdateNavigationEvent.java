/*
 * Three navigation triggers: a FAB click, timer completion and a tap.
 */
package dark;

public enum PhoneUpdateNavigationEvent {
    NAVIGATE_FAB_CLICK,
    TIMER_COMPLETE,
    NAVIGATE_TAPPED
}
