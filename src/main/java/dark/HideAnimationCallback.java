/*
 * Wraps the caller's callback so that hideFaresLayout can run it as the end action of the
 * slide-out animation, returning Unit as Function0 requires.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HideAnimationCallback extends Lambda implements Function0 {
  /**
   * Set once in the constructor and run each time invoke is called.
   */
  final Function0 callback;

  @Override
  public Object invoke() {
    invokeCallback();
    return Unit.INSTANCE;
  }

  public final void invokeCallback() {
    callback.invoke();
  }

  HideAnimationCallback(Function0 callback) {
    super(0);
    this.callback = callback;
  }
}
