/*
 * Two ways a bonus is triggered: by events or by time.
 */
package dark;

public enum BonusTrigger {
    EVENT_BASED,
    TIME_BASED
}
