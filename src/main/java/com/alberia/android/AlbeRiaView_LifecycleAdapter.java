/*
 * Routes lifecycle events to AlbeRiaView: ON_START and ON_STOP call its two handlers, and every
 * other event does nothing. When a MethodCallsLogger is passed, each handler runs only if the
 * logger approves that method name for call type 1.
 */
package com.alberia.android;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;


/**
 * A generated {@link GeneratedAdapter} for lifecycle hooks.
 * */
public class AlbeRiaView_LifecycleAdapter implements GeneratedAdapter {

  final AlbeRiaView mReceiver;

  AlbeRiaView_LifecycleAdapter(AlbeRiaView receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
          boolean onAny, MethodCallsLogger logger) {
    boolean hasLogs = logger != null;
    // The receiver has no handler for the any-event pass, so it returns at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogs || logger.approveCall("onStart$com_alberia_android_alberia", 1)) {
        mReceiver.onStart$com_alberia_android_alberia();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogs || logger.approveCall("onStop$com_alberia_android_alberia", 1)) {
        mReceiver.onStop$com_alberia_android_alberia();
      }
      return;
    }
  }
}
