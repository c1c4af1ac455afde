/*
 * Turns a timer tick into an Observable that runs the stored action when subscribed and then
 * completes without emitting; the tick value itself is ignored.
 */
package dark;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class TimerActionMapper<T, R> implements Function {
    final Function0 action;

    TimerActionMapper(Function0 function0) {
        this.action = function0;
    }

    @Override
    public Object apply(Object receiver) {
        return createDelayedAction((Long) receiver);
    }

    // Runs the action once, then completes.
    public final Observable<Unit> createDelayedAction(Long receiver) {
        Observable<Unit> observableCreate = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final void subscribe(ObservableEmitter it) {
                // An exception from the action is caught by Observable.create and delivered as
                // onError, so onComplete is not reached.
                TimerActionMapper.this.action.invoke();
                it.onComplete();
            }
        });
        return observableCreate;
    }
}
