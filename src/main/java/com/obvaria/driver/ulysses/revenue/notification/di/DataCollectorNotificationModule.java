/*
 * Creates the notification chain: one DataCollectorNotifier, a DataCollectorNotificationHandler
 * that takes that notifier with context, crash reporter and Gson, and a DataCollectorListener that
 * wraps the handler.
 */
package com.obvaria.driver.ulysses.revenue.notification.di;

import android.content.Context;

import com.google.gson.Gson;

import dark.CrashReporter;
import dark.DataCollectorListener;
import dark.DataCollectorNotificationHandler;
import dark.DataCollectorNotifier;

public final class DataCollectorNotificationModule {

  public final DataCollectorNotificationHandler createDataCollectorNotifier(
      CrashReporter reporter,
      Context context,
      DataCollectorNotifier cache,
      Gson gson
  ) {
    // The constructor order differs from the parameter order: cache comes first and reporter
    // third.
    return new DataCollectorNotificationHandler(cache, context, reporter, gson);
  }

  public final DataCollectorNotifier createNotificationCache() {
    return new DataCollectorNotifier();
  }

  public final DataCollectorListener createNotificationPublisher(DataCollectorNotificationHandler notifier) {
    return new DataCollectorListener(notifier);
  }
}
