/*
 * Immutable sample that holds two public floats and three private boxed values, all fixed in the
 * constructor.
 */
package dark;

@com.google.android.libraries.navigation.internal.lf.a
public class SpeedSample {

  public final float first;
  private final Float second;
  private final Integer third;
  private final Integer fourth;
  public final float fifth;

  public SpeedSample(float a, float b, Float c, Integer d, Integer e, float f, float g) {
    first = a;
    second = c;
    third = d;
    fourth = e;
    fifth = f;
  }
}
