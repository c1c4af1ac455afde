/*
 * Sends each location ping through the PingRepository and starts it at once. Success is ignored
 * and errors go to a local handler. The repository's last ping time is exposed as is.
 */
package dark;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class LocationPinger implements LocationPingListener {
    private final PingRepository pingRepository;

    public LocationPinger(PingRepository pingRepository) {
        this.pingRepository = pingRepository;
    }

    @Override
    public void submitPing(LastLocationFix location) {
        // Subscribing with an error callback keeps a failed ping from reaching RxJava's global
        // error handler; the returned Disposable is not stored, so the ping can't be cancelled
        // here.
        this.pingRepository.ping(location).subscribe((Action) EmptyAction.INSTANCE, (Consumer) new Consumer() {
            @Override
            public void accept(Object obj) {
                logError((Throwable) obj);
            }

            public final void logError(Throwable e) {
                DebugUtilsKt.getClassName(LocationPinger.this);
            }
        });
    }

    @Override
    public long getLastPingTime() {
        return this.pingRepository.getLastPingTimeStamp();
    }
}
