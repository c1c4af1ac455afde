/*
 * Routes each lifecycle event from ON_CREATE through ON_DESTROY to the matching handler of
 * VIDAFaceLivenessDetector and returns after the first match. When a MethodCallsLogger is passed,
 * a handler runs only if the logger approves its name for call type 1; with no logger every
 * handler runs.
 */
package com.alberia.android.extlib;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;


/**
 * A generated {@link GeneratedAdapter} for lifecycle hooks.
 * */
public class VIDAFaceLivenessDetector_LifecycleAdapter implements GeneratedAdapter {

  final VIDAFaceLivenessDetector mReceiver;

  VIDAFaceLivenessDetector_LifecycleAdapter(VIDAFaceLivenessDetector receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
          boolean onAny, MethodCallsLogger logger) {
    boolean hasLogs = logger != null;
    // The any-event pass does nothing, since the receiver has no handler for it.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogs || logger.approveCall("onCreate", 1)) {
        mReceiver.onCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogs || logger.approveCall("onStart", 1)) {
        mReceiver.onStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogs || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogs || logger.approveCall("onPause", 1)) {
        mReceiver.onPause();
      }
      return;
    }
    // ON_STOP only stops the engine, while ON_DESTROY releases it through onStopped.
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogs || logger.approveCall("onStop", 1)) {
        mReceiver.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogs || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
  }
}
