package com.obvaria.driver.ulysses.revenue.notification.di;

import android.content.Context;

import com.google.gson.Gson;

import dark.CrashReporter;
import dark.DataCollectorListener;
import dark.DataCollectorNotifier;
import dark.NotificationCache;

public final class DataCollectorNotificationModule {

  public final DataCollectorNotifier createDataCollectorNotifier(
      CrashReporter reporter,
      Context context,
      NotificationCache cache,
      Gson gson
  ) {
    // The constructor order is cache, context, reporter, gson. This is not the order of this
    // method's parameters.
    return new DataCollectorNotifier(cache, context, reporter, gson);
  }

  /**
   * Each call returns a new cache.
   */
  public final NotificationCache createNotificationCache() {
    return new NotificationCache();
  }

  public final DataCollectorListener createNotificationPublisher(DataCollectorNotifier notifier) {
    return new DataCollectorListener(notifier);
  }
}
