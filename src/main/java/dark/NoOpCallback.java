package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared callback that does nothing. hide uses it when no callback is given.
 */
final class NoOpCallback extends Lambda implements Function0 {
  public static final NoOpCallback INSTANCE = new NoOpCallback();

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  NoOpCallback() {
    super(0);
  }
}
