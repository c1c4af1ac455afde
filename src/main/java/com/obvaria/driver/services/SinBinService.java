/*
 * Runs a background job that subscribes a SinBinObserver to the injected Driver each time it
 * starts, and collects those subscriptions so onDestroy cancels them together.
 */
package com.obvaria.driver.services;

import com.obvaria.driver.GoDriverApp;

import javax.inject.Inject;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import fundoo.Driver;
import fundoo.SinBinObserver;
import fundoo.BackgroundJobService;

public class SinBinService extends BackgroundJobService {

  @Inject public Driver driver;

  CompositeSubscription subscription;

  @Override public final boolean stopJob() {
    return false;
  }

  @Override public final boolean startJob() {
    Subscription driverSubscription = driver.observe(new SinBinObserver(this));
    subscription.add(driverSubscription);
    return false;
  }

  @Override public void onCreate() {
    super.onCreate();
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    // startJob adds to this composite, so it depends on onCreate having run first.
    subscription = new CompositeSubscription();
  }

  @Override public void onDestroy() {
    // This cancels every subscription added by startJob; in RxJava 1, any later add to an
    // unsubscribed composite is cancelled immediately.
    subscription.unsubscribe();
    super.onDestroy();
  }
}
