/*
 * A single shared callback that takes no arguments, does nothing and returns Unit; the logout
 * confirmation dialog runs it for its No button, so that choice starts no action.
 */
package com.obvaria.driverregistration.leadstatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class NegativeAction extends Lambda<Unit> implements Function0<Unit> {

  public static final NegativeAction INSTANCE = new NegativeAction();

  @Override
  public Unit invoke() {
    // do nothing by default
    return Unit.INSTANCE;
  }

  NegativeAction() {
    super(0);
  }
}
