/*
 * Persists a single daily cold start report as a JSON string under one key in a private
 * preferences file; each save overwrites the previous report.
 */
package dark;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedPreferencesColdStartStore implements ColdStartStore
{
    public static final Companion Companion;
    private final SharedPreferences preferences;

    static {
        Companion = new Companion(null);
    }

    public SharedPreferencesColdStartStore(final Context context) {
        this.preferences = context.getSharedPreferences("cold_start", 0);
    }

    @Override
    public ColdStartStore.DailyReport getDailyReport() {
        // A missing key and unparsable JSON both yield null, so callers cannot tell them apart.
        final String string = this.preferences.getString("daily_report", (String)null);
        if (string != null) {
            return DailyReportJson.fromJson3(string);
        }
        return null;
    }

    @Override
    public void saveDailyReport(final ColdStartStore.DailyReport dailyReport) {
        // apply updates memory at once and writes to disk asynchronously, so a crash right after
        // may lose the report.
        this.preferences.edit().putString("daily_report", DailyReportJson.toJsonWithDefaults(dailyReport, false, 2, null)).apply();
    }

    public static final class Companion
    {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
