/*
 * Adapts lifecycle events from a LifecycleOwner into calls on an AsphaltMap.LifecycleDelegate. The
 * lifecycle machinery calls callMethods once per event. Each of the six concrete events maps to
 * exactly one delegate method of the same name, so the delegate sees create, start, resume, pause,
 * stop and destroy in the owner's order.
 */
package com.obvaria.driver.views.map;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards each lifecycle event to the matching delegate method. With a tracker, a method runs
 * only when tracker.approveCall returns true for that method's name.
 */
public class AsphaltMap_LifecycleDelegate_LifecycleAdapter implements GeneratedAdapter {
  /**
   * Receives every forwarded call; it is set once in the constructor and never replaced.
   */
  final AsphaltMap.LifecycleDelegate delegate;

  AsphaltMap_LifecycleDelegate_LifecycleAdapter(AsphaltMap.LifecycleDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger tracker) {
    // Without a tracker every callback is forwarded
    boolean hasFlag0 = tracker != null;
    // No method here listens for every event, so the onAny pass ends at once and only the
    // event-specific pass does work.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // The tracker records each name it approves and refuses a name it has already seen, so one
      // method is not run twice for the same dispatch.
      if (!hasFlag0 || tracker.approveCall("onCreate", 1)) {
        delegate.onCreate();
      }
    } else if (event == Lifecycle.Event.ON_START) {
      if (!hasFlag0 || tracker.approveCall("onStart", 1)) {
        delegate.onStart();
      }
    } else if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasFlag0 || tracker.approveCall("onResume", 1)) {
        delegate.onResume();
      }
    } else if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasFlag0 || tracker.approveCall("onPause", 1)) {
        delegate.onPause();
      }
    } else if (event == Lifecycle.Event.ON_STOP) {
      if (!hasFlag0 || tracker.approveCall("onStop", 1)) {
        delegate.onStop();
      }
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasFlag0 || tracker.approveCall("onDestroy", 1)) {
        delegate.onDestroy();
      }
    }
  }
}
