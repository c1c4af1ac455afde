/*
 * Drives the incentives demo screen. onCreate picks one scheme list from the repository according
 * to which feature flag is visible, render pushes that list to the view, and showIncentiveSteps
 * hands a five-step walkthrough to the flags object. Each step carries a click action, an inner
 * Lambda class, that selects a scheme from the loaded list by index and logs an analytics event,
 * or shows tier progress for the last step. The list must be loaded before a selecting step is
 * clicked, and it needs at least five entries because the actions read indices up to 4.
 */
package dark;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A Presenter definition for Incentives Demo.
 */
public final class IncentivesDemoPresenter extends BasePresenter5<IncentivesDemoView> {

    /**
     * Stays null until onCreate finds a visible flag. getSchemes and render throw an
     * uninitialized-property exception if it is read before then.
     */
    private List<Scheme> schemes;
    /**
     * Read by both onCreate and showIncentiveSteps, so the same flag state decides both which list
     * is loaded and which steps are shown.
     */
    private final IncentiveFlags flags;
    /**
     * Only the two synchronous list methods are used here; the asynchronous update fetch is never
     * called by this presenter.
     */
    private final IncentiveSchemesRepository repository;
    /**
     * Receives every step event name through trackEvent.
     */
    private final DriverAnalyticsTracker tracker;

    /**
     * Static so the step actions can read the list through an explicit presenter reference. It
     * repeats render's check, so a click before a list was loaded fails with the property name
     * instead of a plain NullPointerException.
     */
    public static final List<Scheme> getSchemes(IncentivesDemoPresenter presenter) {
        List<Scheme> schemes = presenter.schemes;
        if (schemes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schemes");
        }
        return schemes;
    }

    /**
     * Gives the step actions one static entry point that forwards the event name unchanged to
     * trackEvent.
     */
    public static final void logEvent(IncentivesDemoPresenter presenter, String eventName) {
        presenter.trackEvent(eventName);
    }

    /**
     * Only stores collaborators; nothing is loaded until onCreate runs.
     */
    public IncentivesDemoPresenter(IncentivesDemoView view, IncentiveFlags flags, IncentiveSchemesRepository repository,
                                   DriverAnalyticsTracker tracker) {
        super(view);

        this.flags = flags;
        this.repository = repository;
        this.tracker = tracker;
    }

    @Override
    public void onCreate() {
        // The dxgy flag is checked first, so when both flags are visible the inactive list wins.
        // When neither is visible the field is left untouched, which on a first call keeps it
        // null.
        if (flags.isDxgyVisible()) {
            schemes = repository.getInactiveSchemes();
        } else if (flags.isMrgVisible()) {
            schemes = repository.getActiveSchemes();
        }
    }

    /**
     * Must only run after onCreate has set schemes, otherwise it throws.
     */
    public final void render() {
        IncentivesDemoView view = getView();
        List<Scheme> schemes = this.schemes;
        if (schemes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schemes");
        }
        view.showSchemes(schemes);
    }

    /**
     * Uses the same priority as onCreate, so the steps match the list that was loaded. The tags
     * must match the keys IncentiveFlagsImpl checks with SpotlightManager.isShown, because
     * visibility depends on them.
     */
    public final void showIncentiveSteps() {
        if (flags.isDxgyVisible()) {
            // The dxgy branch pairs with the points steps, matching onCreate loading the inactive
            // list in the same case; the mrg branch pairs with the trip steps and the active list.
            flags.showSteps(getPointsSteps(), "onboarding_dxgy_incentives_demo");
        } else if (flags.isMrgVisible()) {
            flags.showSteps(getTripSteps(), "onboarding_mrg_incentives_demo");
        }
    }

    /**
     * Called only through logEvent by the step actions, each of which logs exactly one event per
     * click.
     */
    private void trackEvent(String eventName) {
        tracker.trackIncentiveStep(eventName);
    }

    /**
     * Builds a new five-step list on every call, in this order: unachieved, achieved, performa
     * unachieved, performa achieved, tier progress. The four selecting actions pick scheme indices
     * 1, 2, 3 and 4 in that order, so index 0 of the loaded list is never selected by any step.
     */
    public final List<IncentivesDemoStep> getPointsSteps() {
        return CollectionsKt.listOf(
                new IncentivesDemoStep(
                        2131364607,
                        2131887936,
                        2131887935,
                        com.obvaria.driver.car.R.drawable.ic_info,
                        (Function0<Unit>) new PointsUnachievedAction()),
                new IncentivesDemoStep(
                        2131364607,
                        2131887938,
                        2131887937,
                        com.obvaria.driver.car.R.drawable.ic_incentive_points_color,
                        (Function0<Unit>) new PointsAchievedAction()),
                new IncentivesDemoStep(
                        2131364614,
                        2131887940,
                        2131887939,
                        com.obvaria.driver.car.R.drawable.ic_info,
                        (Function0<Unit>) new PointsPerformaUnachievedAction()),
                new IncentivesDemoStep(
                        2131364614,
                        2131887942,
                        2131887941,
                        com.obvaria.driver.car.R.drawable.ic_performance_color,
                        (Function0<Unit>) new PointsPerformaAchievedAction()),
                new IncentivesDemoStep(
                        2131364623,
                        2131887944,
                        2131887943,
                        com.obvaria.driver.car.R.drawable.ic_info,
                        (Function0<Unit>) new PointsTierProgressAction()));
    }

    /**
     * Mirrors getPointsSteps step for step, with trip icons and trip action classes. The performa
     * and tier steps log the same event names as their points counterparts, so those events carry
     * no points or trips distinction.
     */
    public final List<IncentivesDemoStep> getTripSteps() {
        return CollectionsKt.listOf(
                new IncentivesDemoStep(
                        2131364607,
                        2131887959,
                        2131887958,
                        com.obvaria.driver.car.R.drawable.ic_info,
                        (Function0<Unit>) new TripsUnachievedAction()),
                new IncentivesDemoStep(
                        2131364607,
                        2131887961,
                        2131887960,
                        com.obvaria.driver.car.R.drawable.ic_incentive_trips_color,
                        (Function0<Unit>) new TripsAchievedAction()),
                new IncentivesDemoStep(
                        2131364614,
                        2131887963,
                        2131887962,
                        com.obvaria.driver.car.R.drawable.ic_info,
                        (Function0<Unit>) new TripsPerformaUnachievedAction()),
                new IncentivesDemoStep(
                        2131364614,
                        2131887965,
                        2131887964,
                        com.obvaria.driver.car.R.drawable.ic_performance_color,
                        (Function0<Unit>) new TripsPerformaAchievedAction()),
                new IncentivesDemoStep(
                        2131364623,
                        2131887967,
                        2131887966,
                        com.obvaria.driver.car.R.drawable.ic_info,
                        (Function0<Unit>) new TripsTierProgressAction()));
    }

    /**
     * Kotlin-style zero-argument function object: invoke runs onClick and returns Unit.INSTANCE,
     * which is how the step invokes it. Every action class below follows the same shape.
     */
    final class PointsUnachievedAction extends Lambda<Unit> implements Function0<Unit> {

        PointsUnachievedAction() {
            // Arity 0 matches the Function0 interface the step expects.
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Index 1 is the second scheme, so the loaded list needs at least two entries; the
            // selection happens before the event is logged.
            getView().setSelectedScheme(getSchemes(IncentivesDemoPresenter.this).get(1));
            logEvent(IncentivesDemoPresenter.this, "Points Unachieved");
        }
    }

    final class PointsAchievedAction extends Lambda<Unit> implements Function0<Unit> {

        PointsAchievedAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Selects the third scheme, index 2, and then logs the event.
            getView().setSelectedScheme(getSchemes(IncentivesDemoPresenter.this).get(2));
            logEvent(IncentivesDemoPresenter.this, "Points Achieved");
        }
    }

    final class TripsUnachievedAction extends Lambda<Unit> implements Function0<Unit> {

        TripsUnachievedAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Uses index 1 like the points unachieved step, but it reads whichever list onCreate
            // loaded, normally the active one on the trips path.
            getView().setSelectedScheme(getSchemes(IncentivesDemoPresenter.this).get(1));
            logEvent(IncentivesDemoPresenter.this, "Trips Unachieved");
        }
    }

    final class TripsAchievedAction extends Lambda<Unit> implements Function0<Unit> {

        TripsAchievedAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Index 2 requires at least three schemes in the loaded list.
            getView().setSelectedScheme(getSchemes(IncentivesDemoPresenter.this).get(2));
            logEvent(IncentivesDemoPresenter.this, "Trips Achieved");
        }
    }

    final class TripsPerformaUnachievedAction extends Lambda<Unit> implements Function0<Unit> {

        TripsPerformaUnachievedAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Index 3 requires at least four schemes; the event name carries no trips prefix.
            getView().setSelectedScheme(getSchemes(IncentivesDemoPresenter.this).get(3));
            logEvent(IncentivesDemoPresenter.this, "Performa Unachieved");
        }
    }

    final class TripsPerformaAchievedAction extends Lambda<Unit> implements Function0<Unit> {

        TripsPerformaAchievedAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Index 4 is the highest index any action reads, which sets the five-entry minimum for
            // the loaded list.
            getView().setSelectedScheme(getSchemes(IncentivesDemoPresenter.this).get(4));
            logEvent(IncentivesDemoPresenter.this, "Performa Achieved");
        }
    }

    final class PointsPerformaUnachievedAction extends Lambda<Unit> implements Function0<Unit> {

        PointsPerformaUnachievedAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Same index and event name as the trips performa unachieved action.
            getView().setSelectedScheme(getSchemes(IncentivesDemoPresenter.this).get(3));
            logEvent(IncentivesDemoPresenter.this, "Performa Unachieved");
        }
    }

    final class PointsPerformaAchievedAction extends Lambda<Unit> implements Function0<Unit> {

        PointsPerformaAchievedAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Same index 4 and event name as the trips performa achieved action.
            getView().setSelectedScheme(getSchemes(IncentivesDemoPresenter.this).get(4));
            logEvent(IncentivesDemoPresenter.this, "Performa Achieved");
        }
    }

    final class TripsTierProgressAction extends Lambda<Unit> implements Function0<Unit> {

        TripsTierProgressAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Logs first and never reads the scheme list, so this step works even when onCreate
            // loaded nothing.
            logEvent(IncentivesDemoPresenter.this, "Tier Progress");
            getView().showTierProgress();
        }
    }

    final class PointsTierProgressAction extends Lambda<Unit> implements Function0<Unit> {

        PointsTierProgressAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Identical to the trips tier progress action, with the same event and view call.
            logEvent(IncentivesDemoPresenter.this, "Tier Progress");
            getView().showTierProgress();
        }
    }
}
