/*
 * Turns checked changes of a RadioGroup into a Flowable that emits a value from valueProvider each
 * time the checked button changes. The listener is installed when a subscriber arrives and cleared
 * on cancellation.
 */
package dark;

import android.widget.RadioGroup;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupFlows {
    public static final <T> Flowable<T> checkedChanges(final RadioGroup radioGroup, final Function0<? extends T> valueProvider) {
        // With the LATEST strategy, only the newest value is kept when the downstream is slower
        // than the changes.
        Flowable flowable = Flowable.create((FlowableOnSubscribe) (new FlowableOnSubscribe() {
            public final void subscribe(final FlowableEmitter emitter) {
                RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(RadioGroup group, int checkedId) {
                        FlowableEmitter target = emitter;
                        // checkedId is ignored; the emitted value is read from valueProvider at
                        // the moment of the change.
                        Object value = valueProvider.invoke();
                        target.onNext(value);
                    }
                };
                // setOnCheckedChangeListener replaces any listener already on the group, so only
                // the latest subscriber receives changes.
                radioGroup.setOnCheckedChangeListener(listener);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        radioGroup.setOnCheckedChangeListener(null);
                    }
                });
            }
        }), BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.create<T> ({emi…kpressureStrategy.LATEST)");
        return flowable;
    }
}
