package dark;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.ranges.IntRange;

public final class ConfigurationUtils2 {
    // On API 21-25, resets the configuration to the base context's one while keeping its uiMode
    public static final void fixConfiguration(Configuration configuration, Context baseContext) {
        boolean isInRange = AndroidVersion.isInRange(new IntRange(21, 25));
        // A null configuration is left alone, and baseContext is used only when the range check
        // passes.
        if (isInRange && configuration != null) {
            // uiMode is saved first because setTo overwrites every field, uiMode included.
            int i = configuration.uiMode;
            Resources resources = baseContext.getResources();
            configuration.setTo(resources.getConfiguration());
            configuration.uiMode = i;
        }
    }
}
