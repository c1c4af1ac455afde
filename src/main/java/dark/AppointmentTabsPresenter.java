/*
 * Backs the appointment tab screen: start asks the view to lay itself out, indexOfTab picks the
 * tab to open, trackTabSelected reports tab changes to analytics and showMessage forwards only
 * non-null text to the view.
 */
package dark;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentTabsPresenter extends BasePresenter5<AppointmentView> {

    public static final Companion Companion = new Companion(null);

    private final CompositeAnalyticsTracker analytics;

    public AppointmentTabsPresenter(AppointmentView appointmentView, CompositeAnalyticsTracker analyticsTracker) {
        super(appointmentView);
        this.analytics = analyticsTracker;
    }

    @Override
    public void start() {
        getView().setupView();
    }

    /**
     * Linear search by tag where the first match wins, and no match gives 0 rather than -1.
     * Example: tags [Office, My appointment] with "My appointment" gives 1; null, "Other" or an
     * empty list gives 0.
     */
    public final int indexOfTab(String tabName, List<TabItem> list) {
        int index = 0;
        Iterator<TabItem> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual(iterator.next().getTag(), tabName)) {
                break;
            } else {
                index++;
            }
        }
        Integer num = index;
        if ((num.intValue() >= 0 ? 1 : null) == null) {
            num = (Integer) null;
        }
        return num != null ? num.intValue() : 0;
    }

    public final void trackTabSelected(String str) {
        // The event name is built from the tag, so "Office" becomes "Office Tab Selected".
        String eventName = str + " Tab Selected";
        CompositeAnalyticsTracker.pushEvent$default(analytics, new DSUEvent(eventName, null, null, 6, null), null, 2, null);
    }

    public final void showMessage(String str) {
        if (str != null) {
            getView().showMessage(str);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
