package dark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

/**
 * utility collection for creating custom rx observables from broadcasts
 */
public final class BroadcastObservables {
    public static final BroadcastObservables INSTANCE = new BroadcastObservables();

    private BroadcastObservables() {
    }

    /**
     * Similar to {@link #observeBroadcast(Context, IntentFilter)}
     * but for intents that are not visible for third party apps
     */
    public final Observable3<Intent> observeBroadcastReceiver(final Context context, final IntentFilter filter) {
        Observable3<Intent> intentObservable = Observable3.ǃ(new cqX<Intent>() {
            @Override
            public final void ı(final cqV<Intent> emitter) {
                final BroadcastReceiver receiver;
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        emitter.ι(intent);
                    }
                };


                LocalBroadcast.ɩ(context).ι(receiver,
                        filter);

                emitter.ι((crv) new crv() {
                    @Override
                    public final void ɩ() {
                        if (czF.ǃ(Looper.myLooper(), Looper.getMainLooper())) {
                            LocalBroadcast.ɩ(context).Ι(receiver);
                        } else {
                            // off the main thread a main thread worker is held while unregistering
                            cra.u131 disposable = crm.Ι().ɩ();
                            LocalBroadcast.ɩ(context).Ι(receiver);
                            disposable.dispose();
                        }
                    }
                });


            }
        });

        czF.ı(intentObservable, "Observable.create { emit…}\n            }\n        }");

        return intentObservable;
    }

    /**
     * Wraps an Android BroadcastReceiver registered on the context
     * into an observable of the received intents.
     */
    public final Observable3<Intent> observeBroadcast(final Context context, final IntentFilter filter) {
        Observable3<Intent> intentObservable = Observable3.ǃ(new cqX<Intent>() {
            @Override
            public final void ı(final cqV<Intent> emitter) {

                final BroadcastReceiver receiver;
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        emitter.ι(intent);
                    }
                };

                context.registerReceiver(receiver,
                        filter);

                emitter.ι((crv) new crv() {
                    @Override
                    public final void ɩ() {
                        if (czF.ǃ(Looper.myLooper(), Looper.getMainLooper())) {
                            context.unregisterReceiver(receiver);
                        } else {
                            // off the main thread a main thread worker is held while unregistering
                            cra.u131 disposable = crm.Ι().ɩ();
                            context.unregisterReceiver(receiver);
                            disposable.dispose();
                        }
                    }
                });


            }
        });

        czF.ı(intentObservable, "Observable.create { emit…}\n            }\n        }");

        return intentObservable;
    }

}
