/*
 * Maps a float input to a float output through apply.
 */
package dark;

public interface Interpolator2 {
  float apply(float t);
}
