package fundoo;

import android.util.Log;

/** The older message code's error log. */
public final class Logger {

  private Logger() {
  }

  public static void error(Throwable throwable, String message) {
    Log.e("Driver", String.valueOf(message), throwable);
  }
}
