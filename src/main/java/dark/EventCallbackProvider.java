/*
 * Supplies the help style configuration: getEvents returns the callback passed in, and the page
 * size comes from the interface default.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventCallbackProvider implements HelpStyleConfig {
    private final Function2<String, HelpAnalyticsEvent, Unit> callback;

    @Override
    public int getPageSize() {
        return HelpStyleConfig.Defaults.getDefaultPageSize(this);
    }

    @Override
    public Function2<String, HelpAnalyticsEvent, Unit> getEvents() {
        return this.callback;
    }

    public EventCallbackProvider(Function2<? super String, ? super HelpAnalyticsEvent, Unit> eventRegistry) {
        // The cast only narrows the wildcards; the function still accepts any String and event
        // passed to it.
        this.callback = (Function2<String, HelpAnalyticsEvent, Unit>) eventRegistry;
    }
}
