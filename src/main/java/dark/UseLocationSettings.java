package dark;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

/** Provides access to the "Use My Location" setting. */
public final class UseLocationSettings {
  private static final Uri USE_LOCATION_URI =
      Uri.parse("content://com.google.settings/partner");

  /**
   * When no activity resolves for this intent, isUseLocationEnabled is false without querying the
   * setting.
   */
  private static boolean hasLocationSettingsActivity(Context context) {
    return context.getPackageManager().resolveActivity(
      new Intent("com.google.android.gsf.GOOGLE_APPS_LOCATION_SETTINGS"),
      /* flags= */ PackageManager.MATCH_DEFAULT_ONLY) != null;
  }

  /** Returns the current value of the GSF "Use My Location" setting, or 2 if it can't be read. */
  private static int readUseLocationSetting(Context context) {
    try {
      com.google.android.libraries.navigation.internal.la.a resolver = new com.google.android.libraries.navigation.internal.la.a(context.getContentResolver());
      // Try-with-resources closes the cursor on every return path, and a null cursor is skipped.
      try (Cursor cursor = resolver.a(
          USE_LOCATION_URI,
          new String[] {"value"},
          "name=?",
          new String[] {"use_location_for_services"},
          /* sortOrder= */ null)) {
        // Only the first matching row is read. A missing row, a NULL value, a query failure or a
        // non-numeric value all yield 2.
        if (cursor != null && cursor.moveToNext()) {
          if (cursor.isNull(0)) {
            return 2;
          } else {
            // A non-numeric value throws NumberFormatException, which the RuntimeException catch
            // turns into 2.
            return Integer.parseInt(cursor.getString(0));
          }
        }
      }
    } catch (RuntimeException | com.google.android.libraries.navigation.internal.la.d e) {
      com.google.android.libraries.navigation.internal.mv.t.a("Failed to get 'Use My Location' setting", e);
    }
    return 2;
  }

  /** Returns whether the settings activity exists and the "Use My Location" setting value is 0. */
  public static boolean isUseLocationEnabled(Context context) {
    // Only the exact value 0 counts as enabled. The settings query runs only after the activity
    // check passes.
    return hasLocationSettingsActivity(context) && readUseLocationSetting(context) == 0;
  }

  /** Registers an observer for changes to the "Use My Location" setting. */
  public static void registerSettingObserver(Context context, ContentObserver observer) {
    try {
      // Passing true also reports changes under descendant URIs. A registration failure is only
      // logged, and the observer then never fires.
      context.getContentResolver().registerContentObserver(USE_LOCATION_URI, true, observer);
    } catch (RuntimeException e) {
      com.google.android.libraries.navigation.internal.mv.t.a("Failed to register a content observer for 'Use My Location' setting", e);
    }
  }
}
