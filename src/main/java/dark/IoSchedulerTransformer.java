/*
 * Rx transformer that subscribes upstream on the IO scheduler and delivers on the Android main
 * thread.
 */
package dark;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class IoSchedulerTransformer<T> implements Observable.Transformer<T, T> {
    public Observable<T> call(Observable<T> tObservable) {
        if (tObservable != null) {
            Observable<T> observableSubscribeOn = tObservable.subscribeOn(Schedulers.io());
            if (observableSubscribeOn != null) {
                return observableSubscribeOn.observeOn(AndroidSchedulers.mainThread());
            }
        }
        // A null source gives null instead of an Observable.
        return null;
    }
}
