package fundoo;

import com.obvaria.driver.message.MessageActivity;

/** Loads the message list's first page once the screen shows. */
public class InitialRefreshRunnable implements Runnable {

  private final MessageActivity activity;

  public InitialRefreshRunnable(MessageActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.onRefresh();
  }
}
