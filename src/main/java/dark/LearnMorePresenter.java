/*
 * Presenter for the learn-more screen. It supplies the locale from the data collector
 * dependencies, records an analytics event when the learn-more area is tapped, and asks the view
 * to open the article. Click listeners are installed from onPause; onCreate and onResume do
 * nothing.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LearnMorePresenter extends BaseIncomePresenter<LearnMoreView> {
    private final AnalyticsReporter analyticsNotifier;
    private final DataCollectorDependencies dependency;

    public LearnMorePresenter(LearnMoreView learnMoreView, DataCollectorDependencies dataCollectorDependencies, AnalyticsReporter analyticsReporter) {
        super(learnMoreView);
        this.dependency = dataCollectorDependencies;
        this.analyticsNotifier = analyticsReporter;
    }

    @Override
    public Locale getLocale() {
        return this.dependency.getLocale();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onPause() {
        getView().setupClickListeners();
    }

    public final void onLearnMoreClicked() {
        // The analytics event is sent before the article opens, so it is recorded even if starting
        // the article activity then throws.
        trackLearnMoreSelected();
        getView().openLearnMoreArticle();
    }

    private final void trackLearnMoreSelected() {
        // Sends a single Source property in the first map and an empty LinkedHashMap as the second
        // map.
        this.analyticsNotifier.trackEvent("DCLearnGoCekSelected", MapsKt.mutableMapOf(TuplesKt.to("Source", "Landing Screen")), new LinkedHashMap());
    }
}
