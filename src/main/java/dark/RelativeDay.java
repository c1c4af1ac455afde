/*
 * Two relative days: today and tomorrow.
 */
package dark;

public enum RelativeDay {
    TODAY,
    TOMORROW
}
