/*
 * Shared TopUpListener instance whose class declares no methods; callers use the static instance
 * field.
 */
package dark;

public final class NoOpSingleton
  implements TopUpListener
{
  public static final NoOpSingleton instance = new NoOpSingleton();
  
  private NoOpSingleton() {}
}
