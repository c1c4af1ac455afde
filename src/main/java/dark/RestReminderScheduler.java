/*
 * Runs a one-shot RxJava timer of the configured interval and, when it fires, reports the elapsed
 * minutes to RestReminderStore. The store may then post a ReferralScreenEvent through
 * ReminderDueAction. schedule does nothing while reminders are disabled or a timer is still live,
 * and cancel disposes the live timer. timerDisposable is the only mutable state.
 */
package dark;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestReminderScheduler {
  private Disposable timerDisposable;

  private final RestReminderStore store;

  public final void schedule() {
    Disposable disposable;
    if (!this.store.isEnabled())
      return;
    Disposable disposable1 = this.timerDisposable;
    if (disposable1 != null) {
      disposable = disposable1;
      if (disposable1 == null)
        Intrinsics.throwNpe();
      // A live timer is kept, so repeated schedule calls don't stack timers; a disposed or
      // finished one is replaced.
      if (!disposable.isDisposed())
        return;
    }
    // The interval is read once and captured, so the same value is both the timer length and the
    // minutes reported to onTimeElapsed.
    final long l = this.store.getIntervalMinutes();
    // Observable.timer emits once, so each schedule yields at most one onTimeElapsed call; errors
    // go to SchedulerErrorHandler.
    this.timerDisposable = Observable.timer(l, TimeUnit.MINUTES)
      .subscribe(new Consumer<Long>() {
          @Override
          public final void accept(Long param1Long) {
            onTick(param1Long);
          }

          public final void onTick(Long param1Long) {
            store.onTimeElapsed(l, ReminderDueAction.INSTANCE);
          }
        }
        , SchedulerErrorHandler.INSTANCE);
  }

  public final void cancel() {
    Disposable disposable = this.timerDisposable;
    // The field is not cleared, but a later schedule replaces it because isDisposed then returns
    // true.
    if (disposable != null && !disposable.isDisposed())
      disposable.dispose();
  }

  public RestReminderScheduler(RestReminderStore store) {
    this.store = store;
  }

  /**
   * Singleton callback passed to onTimeElapsed; it runs only when a stage becomes pending.
   */
  static final class ReminderDueAction extends Lambda implements Function0 {
    public static final ReminderDueAction INSTANCE = new ReminderDueAction();

    @Override
    public Object invoke() {
      postReminderEvent();
      return Unit.INSTANCE;
    }

    public final void postReminderEvent() {
      EventBus.Companion.getInstance().post(new ReferralScreenEvent());
    }

    ReminderDueAction() {
      super(0);
    }
  }
}
