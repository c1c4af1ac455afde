package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant specific configuration like analytics events for the module
 */
public interface HelpStyleConfig {
    /**
     * Event registry for all analytics events the module offers.
     */
    Function2<String, HelpAnalyticsEvent, Unit> getEvents();

    /**
     * The default page size while loading multiple items
     */
    int getPageSize();
    final class Defaults {
        /**
         * Returns 15 for every config, since $this is never read.
         */
        public static int getDefaultPageSize(HelpStyleConfig $this) {
            return 15;
        }
    }
}
