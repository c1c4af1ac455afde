/*
 * Deprecated final class whose only member, toString, always throws NoSuchMethodError.
 */
package dark;

@com.google.android.libraries.navigation.internal.lf.a
@Deprecated
public final class ConstantsHolder{

  @Override
  public final String toString() {
    throw new NoSuchMethodError();
  }
}
