/*
 * Dagger component that wires one courier cancellation reason screen. The Builder collects the
 * screen and a Dependencies object, and build() refuses to continue without both, adding a fresh
 * CourierCancellationReasonModule. Each inject call builds a use case from the dependency getters,
 * wraps it in a presenter, then writes that presenter and two more dependency values into the
 * given screen. Nothing is cached, so every injection asks the Dependencies object again and
 * creates new objects.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.courier.di.CourierCancellationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class CourierCancellationComponent implements CourierCancellationScreenInjector.Component {
    private final CourierCancellationScreenInjector.CourierCancellationReasonModule reasonModule;
    /**
     * The screen bound in the builder, passed to the module's provider methods; inject writes into
     * whatever screen it receives, which need not be this one.
     */
    private final CancellationReasonScreen view;
    private final CourierCancellationScreenInjector.Dependencies injector;

    private CourierCancellationComponent(CourierCancellationScreenInjector.CourierCancellationReasonModule reasonModule, CourierCancellationScreenInjector.Dependencies injector, CancellationReasonScreen view) {
        this.view = view;
        this.injector = injector;
        this.reasonModule = reasonModule;
    }

    public static CourierCancellationScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private CancellationService createUseCase() {
        // Every dependency getter is null-checked before use, so a Dependencies implementation
        // that returns null fails here with NullPointerException and this message rather than
        // later inside the use case.
        return CourierCancellationUseCaseFactory.provideService(reasonModule, view, Preconditions.checkNotNull(injector.getServiceFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(injector.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private CancellationPresenter createPresenter() {
        // Calls createUseCase each time, so every presenter gets its own new use case.
        return CourierCancellationPresenterFactory.providePresenter(reasonModule, view, createUseCase(), Preconditions.checkNotNull(injector.getScreenState(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(CancellationReasonScreen view2) {
        injectView(view2);
    }

    private CancellationReasonScreen injectView(CancellationReasonScreen cancellationReasonScreen) {
        // The presenter goes in first, then the user session and analytics objects from
        // Dependencies, through the fragment members injector.
        ReflectiveMembersInjector.injectPresenter(cancellationReasonScreen, createPresenter());
        CancellationReasonFragmentMembersInjector.injectBookingRouterFactory(cancellationReasonScreen, Preconditions.checkNotNull(injector.getUserSession(), "Cannot return null from a non-@Nullable component method"));
        CancellationReasonFragmentMembersInjector.injectBookingManager(cancellationReasonScreen, Preconditions.checkNotNull(injector.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return cancellationReasonScreen;
    }

    static final class Builder implements CourierCancellationScreenInjector.Component.Builder {
        private CancellationReasonScreen view;
        private CourierCancellationScreenInjector.Dependencies dependencies;

        private Builder() {
        }

        @Override
        public CourierCancellationScreenInjector.Component.Builder setDependencies(CourierCancellationScreenInjector.Dependencies dependencies2) {
            return bindDependencies(dependencies2);
        }

        @Override
        public CourierCancellationScreenInjector.Component.Builder setFragment(CancellationReasonScreen view2) {
            return bindView(view2);
        }

        public Builder bindView(CancellationReasonScreen view2) {
            // Null is rejected at once with NullPointerException, so the error shows at the setter
            // call rather than at build().
            this.view = Preconditions.checkNotNull(view2);
            return this;
        }

        public Builder bindDependencies(CourierCancellationScreenInjector.Dependencies module) {
            this.dependencies = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public CourierCancellationScreenInjector.Component build() {
            // Throws IllegalStateException if setFragment or setDependencies was never called.
            Preconditions.checkBuilderRequirement(this.view, CancellationReasonScreen.class);
            Preconditions.checkBuilderRequirement(this.dependencies, CourierCancellationScreenInjector.Dependencies.class);
            // A new module instance per component; the constructor takes the dependencies before
            // the view, unlike the builder's field order.
            return new CourierCancellationComponent(new CourierCancellationScreenInjector.CourierCancellationReasonModule(), this.dependencies, this.view);
        }
    }
}
