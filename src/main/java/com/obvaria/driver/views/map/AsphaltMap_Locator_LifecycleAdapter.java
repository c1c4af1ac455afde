/*
 * Drives an AsphaltMap.Locator from lifecycle events: ON_START calls start, ON_STOP calls onStop
 * and ON_DESTROY calls onDestroy. ON_CREATE, ON_RESUME and ON_PAUSE reach no locator method.
 */
package com.obvaria.driver.views.map;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AsphaltMap_Locator_LifecycleAdapter implements GeneratedAdapter {
  final AsphaltMap.Locator locator;

  AsphaltMap_Locator_LifecycleAdapter(AsphaltMap.Locator locator) {
    this.locator = locator;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger tracker) {
    // Without a tracker every callback is forwarded
    boolean hasFlag0 = tracker != null;
    // The locator has no any-event handler, so this pass does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // The tracker key is "start", the locator's method name, not "onStart" as in the delegate
      // adapter.
      if (!hasFlag0 || tracker.approveCall("start", 1)) {
        locator.start();
      }
    } else if (event == Lifecycle.Event.ON_STOP) {
      if (!hasFlag0 || tracker.approveCall("onStop", 1)) {
        locator.onStop();
      }
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasFlag0 || tracker.approveCall("onDestroy", 1)) {
        locator.onDestroy();
      }
    }
  }
}
