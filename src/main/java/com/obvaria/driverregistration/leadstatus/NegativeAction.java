package com.obvaria.driverregistration.leadstatus;

import dark.Function0;
import dark.Lambda;
import dark.Unit;

/**
 * A stateless no-op used as the confirm dialog's negative action. One shared instance serves every
 * dialog.
 */
final class NegativeAction extends Lambda implements Function0<Unit> {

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
