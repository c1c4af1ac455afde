package com.obvaria.driver.views.map;

import dark.FlagTracker;
import dark.LifecycleListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Forwards each lifecycle event to the matching delegate method. With a tracker, a method runs
 * only when tracker.updateFlags returns true for that method's name.
 */
public class AsphaltMap_LifecycleDelegate_LifecycleAdapter implements LifecycleListener {
  final AsphaltMap.LifecycleDelegate delegate;

  AsphaltMap_LifecycleDelegate_LifecycleAdapter(AsphaltMap.LifecycleDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      FlagTracker tracker) {
    // Without a tracker every callback is forwarded
    boolean hasFlag0 = tracker != null;
    // Calls flagged onAny are dropped, so each event reaches the delegate only through its own
    // dedicated call.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasFlag0 || tracker.updateFlags("onCreate", 1)) {
        delegate.onCreate();
      }
    } else if (event == Lifecycle.Event.ON_START) {
      if (!hasFlag0 || tracker.updateFlags("onStart", 1)) {
        delegate.onStart();
      }
    } else if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasFlag0 || tracker.updateFlags("onResume", 1)) {
        delegate.onResume();
      }
    } else if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasFlag0 || tracker.updateFlags("onPause", 1)) {
        delegate.onPause();
      }
    } else if (event == Lifecycle.Event.ON_STOP) {
      if (!hasFlag0 || tracker.updateFlags("onStop", 1)) {
        delegate.onStop();
      }
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasFlag0 || tracker.updateFlags("onDestroy", 1)) {
        delegate.onDestroy();
      }
    }
  }
}
