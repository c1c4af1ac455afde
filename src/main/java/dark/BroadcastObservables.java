/*
 * Turns Android broadcasts into RxJava Observables of Intents. Each subscription creates its own
 * BroadcastReceiver, registers it with the given filter, forwards every received Intent to the
 * emitter and removes the receiver when the subscription ends. observeBroadcastReceiver registers
 * through LocalBroadcastManager and sees only broadcasts sent through that manager inside the app.
 * observeBroadcast registers on the Context itself. Neither stream completes or errors on its own;
 * it ends only when disposed.
 */
package dark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;

/**
 * utility collection for creating custom rx observables from broadcasts
 */
public final class BroadcastObservables {
    /**
     * Single shared instance; the private constructor keeps callers on INSTANCE.
     */
    public static final BroadcastObservables INSTANCE = new BroadcastObservables();

    private BroadcastObservables() {
    }

    /**
     * Similar to {@link #observeBroadcast(Context, IntentFilter)}
     * but for intents that are not visible for third party apps
     */
    public final Observable<Intent> observeBroadcastReceiver(final Context context, final IntentFilter filter) {
        // Nothing is registered until subscribe runs, so two subscribers mean two receivers, and
        // each matching Intent is emitted to both.
        Observable<Intent> intentObservable = Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public final void subscribe(final ObservableEmitter<Intent> emitter) {
                final BroadcastReceiver receiver;
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        emitter.onNext(intent);
                    }
                };


                // LocalBroadcastManager.getInstance returns one manager per application, so cancel
                // below reaches the same manager the receiver was registered with.
                LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                        filter);

                // setCancellable runs this when the subscription is disposed, and only once, which
                // matters because unregistering a receiver twice throws IllegalArgumentException.
                emitter.setCancellable((Cancellable) new Cancellable() {
                    @Override
                    public final void cancel() {
                        // Looper.myLooper is null on a thread without a looper; null compares
                        // unequal here and takes the else branch.
                        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
                        } else {
                            // off the main thread a main thread worker is held while unregistering
                            Scheduler.Worker disposable = AndroidSchedulers.mainThread().createWorker();
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
                            disposable.dispose();
                        }
                    }
                });


            }
        });

        Intrinsics.checkNotNullExpressionValue(intentObservable, "Observable.create { emit…}\n            }\n        }");

        return intentObservable;
    }

    /**
     * Wraps an Android BroadcastReceiver registered on the context
     * into an observable of the received intents.
     */
    public final Observable<Intent> observeBroadcast(final Context context, final IntentFilter filter) {
        Observable<Intent> intentObservable = Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public final void subscribe(final ObservableEmitter<Intent> emitter) {

                final BroadcastReceiver receiver;
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        emitter.onNext(intent);
                    }
                };

                // Without a Handler argument, onReceive runs on the main thread, so onNext fires
                // there and downstream work stays on the main thread unless observeOn moves it.
                context.registerReceiver(receiver,
                        filter);

                emitter.setCancellable((Cancellable) new Cancellable() {
                    @Override
                    public final void cancel() {
                        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            context.unregisterReceiver(receiver);
                        } else {
                            // off the main thread a main thread worker is held while unregistering
                            Scheduler.Worker disposable = AndroidSchedulers.mainThread().createWorker();
                            context.unregisterReceiver(receiver);
                            disposable.dispose();
                        }
                    }
                });


            }
        });

        Intrinsics.checkNotNullExpressionValue(intentObservable, "Observable.create { emit…}\n            }\n        }");

        return intentObservable;
    }

}
