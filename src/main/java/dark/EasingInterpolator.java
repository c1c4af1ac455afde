/*
 * Maps a float input t to a float output through apply.
 */
package dark;

public interface EasingInterpolator {
  float apply(float t);
}
