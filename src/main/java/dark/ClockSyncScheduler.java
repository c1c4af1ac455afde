/*
 * Runs a bounded series of NTP queries off the main thread and stores the averaged clock offset
 * through ClockOffsetStore. syncClock creates a fresh NtpClient that keeps up to 10 offsets. An
 * RxJava interval then ticks every 10 seconds, 20 times, and each tick queries the pool server
 * with a 10000 ms timeout, saving the current average after a successful reply. When the sequence
 * completes, the average is saved once more on the main thread.
 */
package dark;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.functions.Action1;

public class ClockSyncScheduler {
  private AnalyticsEvents context;

  private final ClockOffsetStore clockOffsetStore;

  private NtpClient ntpClient;

  public ClockSyncScheduler(AnalyticsEvents analyticsEvents, ClockOffsetStore clockOffsetStore) {
    this.context = analyticsEvents;
    this.clockOffsetStore = clockOffsetStore;
  }

  public void syncClock() {
    // Each call replaces the client, so averaging starts from an empty queue; with capacity 10,
    // the stored value reflects at most the last 10 of up to 20 samples.
    this.ntpClient = new NtpClient(this.context, 10);
    Observable.interval(10L, TimeUnit.SECONDS).take(20).doOnNext(new Action1() {
          @Override
          public void call(Object value) {
            onTick((Long) value);
          }

          public void onTick(Long tick) {
            // A failed or timed-out query returns false, so that tick records nothing and leaves
            // the stored offset unchanged.
            if (ClockSyncScheduler.this.ntpClient.queryServer("0.id.pool.ntp.org", 10000))
              ClockSyncScheduler.this.clockOffsetStore.saveClockOffset(ClockSyncScheduler.this.ntpClient.getAverageOffset());
          }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
          @Override
          public void onCompleted() {
            ClockSyncScheduler.this.clockOffsetStore.saveClockOffset(ClockSyncScheduler.this.ntpClient.getAverageOffset());
          }

          @Override
          public void onError(Throwable throwable) {}

          @Override
          public void onNext(Object value) {}
        });
  }
}
