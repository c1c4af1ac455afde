package dark;

import java.util.concurrent.TimeUnit;

public class ClockSyncScheduler {
  private AnalyticsEvents context;

  private final ClockOffsetStore clockOffsetStore;

  private NtpClient ntpClient;

  public ClockSyncScheduler(AnalyticsEvents analyticsEvents, ClockOffsetStore clockOffsetStore) {
    this.context = analyticsEvents;
    this.clockOffsetStore = clockOffsetStore;
  }

  public void syncClock() {
    this.ntpClient = new NtpClient(this.context, 10);
    Observable.ǃ(10L, TimeUnit.SECONDS).ı(20).ɩ(new ActionCallback() {
          @Override
          public void call(Object value) {
            onTick((Long) value);
          }

          public void onTick(Long tick) {
            if (ClockSyncScheduler.this.ntpClient.queryServer("0.id.pool.ntp.org", 10000))
              ClockSyncScheduler.this.clockOffsetStore.saveClockOffset(ClockSyncScheduler.this.ntpClient.getAverageOffset());
          }
        }).ı(SchedulerFactory2.ι()).ɩ(MainThreadScheduler.ɩ()).ǃ(new ConfigSubscriber2() {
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
