package fundoo;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/** The scheduler that the older message code runs its server calls on. */
public final class BackgroundSchedulers {

  private BackgroundSchedulers() {
  }

  public static Scheduler background() {
    return Schedulers.io();
  }
}
