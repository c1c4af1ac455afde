package com.obvaria.driver.views.map;

import dark.FlagTracker;
import dark.LifecycleListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Only start, stop and destroy reach the locator; every other event falls through.
 */
public class AsphaltMap_Locator_LifecycleAdapter implements LifecycleListener {
  final AsphaltMap.Locator locator;

  AsphaltMap_Locator_LifecycleAdapter(AsphaltMap.Locator locator) {
    this.locator = locator;
  }

  @Override
  public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      FlagTracker tracker) {
    // Without a tracker every callback is forwarded
    boolean hasFlag0 = tracker != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // The tracker key is "start", matching the locator method's name, not "onStart".
      if (!hasFlag0 || tracker.updateFlags("start", 1)) {
        locator.start();
      }
    } else if (event == Lifecycle.Event.ON_STOP) {
      if (!hasFlag0 || tracker.updateFlags("onStop", 1)) {
        locator.onStop();
      }
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasFlag0 || tracker.updateFlags("onDestroy", 1)) {
        locator.onDestroy();
      }
    }
  }
}
