/*
 * Converts cold start reports to and from JSON with Gson. Reading and map conversion share one
 * static default Gson, while writing builds a new Gson per call so pretty printing can be switched
 * on. Malformed input is logged and turned into null rather than thrown.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class DailyReportJson
{
    private static final Gson GSON;

    static {
        GSON = new Gson();
    }

    public static final Gson getGson() {
        return DailyReportJson.GSON;
    }

    /**
     * Defaults-style entry point: bit 0x2 of n forces b to false, so
     * SharedPreferencesColdStartStore's call with n = 2 always writes compact JSON, while n = 0
     * keeps the given b. o is ignored.
     */
    public static String toJsonWithDefaults(final ColdStartStore.DailyReport dailyReport, boolean b, final int n, final Object o) {
        if ((n & 0x2) != 0x0) {
            b = false;
        }
        return toJson5(dailyReport, b);
    }

    public static final String toJson5(final ColdStartStore.DailyReport dailyReport, final boolean b) {
        final String json = createGson(b).toJson(dailyReport);
        Intrinsics.checkExpressionValueIsNotNull(json, "newGson(prettyPrinting).toJson(dailyReport)");
        return json;
    }

    public static final ColdStartStore.DailyReport fromJson3(final String json) {
        try {
            return DailyReportJson.GSON.fromJson(json, ColdStartStore.DailyReport.class);
        }
        catch (JsonSyntaxException ex) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Unable to deserialize JSON: ");
            sb.append(json);
            Timber.e(ex, sb.toString());
            return null;
        }
    }

    private static final Gson createGson(final boolean b) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        if (b) {
            gsonBuilder.setPrettyPrinting();
        }
        final Gson create = gsonBuilder.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "GsonBuilder()\n          \u2026} }\n            .create()");
        return create;
    }

    /**
     * Round-trips through JSON to get a generic map; Gson reads untyped JSON numbers back as
     * Double, so an int field holding 3 comes out as 3.0.
     */
    public static final Map<String, Object> toMap(final ColdStartTracker.Report report) {
        final String json = getGson().toJson(report);
        return (Map<String, Object>) getGson().fromJson(json, new TypeToken<Map<String, ? extends Object>>() {}.getType());
    }
}
