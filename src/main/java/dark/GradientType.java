/*
 * Lists the two gradient kinds, linear and radial.
 */
package dark;

public enum GradientType {
    Linear,
    Radial
}
