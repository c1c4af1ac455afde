/*
 * Shared constants: two US-locale date formats (month/day/year and ISO year-month-day), the two
 * notification event names, and the case-sensitive set of profile keys treated as identity.
 */
package dark;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class EventConstants {
  static final SimpleDateFormat usDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
  static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
  static final String[] notificationEvents = {"Notification Clicked", "Notification Viewed"};
  static final Set<String> identityKeys =
      new HashSet<>(Arrays.asList("Identity", "Email", "FBID", "GPID"));
}
