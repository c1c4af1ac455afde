/*
 * Base model whose string form is its runtime class's simple name, so a subclass prints as its own
 * class name unless it overrides toString.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public class NamedModel
{
  @Override
  public String toString()
  {
    String str = getClass().getSimpleName();
    Intrinsics.checkExpressionValueIsNotNull(str, "javaClass.simpleName");
    return str;
  }
}
