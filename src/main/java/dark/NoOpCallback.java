package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared callback that does nothing, with no argument or with one (the default configurator that
 * leaves an LocationSettingsCallbacks unchanged).
 */
final class NoOpCallback extends Lambda implements Function0, Function1 {
  public static final NoOpCallback INSTANCE = new NoOpCallback();

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object o) {
    return Unit.INSTANCE;
  }

  NoOpCallback() {
    super(0);
  }
}
