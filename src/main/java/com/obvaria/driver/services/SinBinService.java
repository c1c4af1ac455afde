package com.obvaria.driver.services;

import com.obvaria.driver.GoDriverApp;

import fundoo.Inject;
import fundoo.SubscriptionToken;
import fundoo.SubscriptionGroup;
import fundoo.Driver;
import fundoo.SinBinObserver;
import fundoo.BackgroundJobService;

/**
 * Observes the driver while the service is alive and drops every observer on destroy.
 */
public class SinBinService extends BackgroundJobService {

  @Inject public Driver driver;

  SubscriptionGroup subscription;

  @Override public final boolean stopJob() {
    return false;
  }

  @Override public final boolean startJob() {
    SubscriptionToken driverSubscription = driver.observe(new SinBinObserver(this));
    // Each startJob adds another observer to the same group. onCreate must run first, because it
    // creates the group.
    subscription.add(driverSubscription);
    return false;
  }

  @Override public void onCreate() {
    super.onCreate();
    ((GoDriverApp) getApplication()).component.inject(this);
    subscription = new SubscriptionGroup();
  }

  @Override public void onDestroy() {
    // This releases every observer added by startJob calls.
    subscription.unsubscribe();
    super.onDestroy();
  }
}
