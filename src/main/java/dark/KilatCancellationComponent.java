/*
 * Dagger component for the Kilat cancellation screen that fills a CourierLegCancellationFragment's
 * members. The builder must get both the fragment and the Dependencies before build(), which adds
 * a new KilatCancellationReasonModule. inject() builds the interactor from Dependencies getters
 * and combines it with the screen state into a CancelBookingPresenter. It then sets that
 * presenter, the user session and the analytics on the fragment. Nothing is cached, so every
 * inject() call creates a new interactor and presenter.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.kilat.di.KilatCancellationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class KilatCancellationComponent implements KilatCancellationScreenInjector.Component {
    private final KilatCancellationScreenInjector.KilatCancellationReasonModule reasonModule;
    private final CourierLegCancellationFragment fragment;
    private final KilatCancellationScreenInjector.Dependencies module;

    public static KilatCancellationScreenInjector.Component.Builder builder() {
        return new KilatCancellationComponentBuilder();
    }

    private KilatCancellationComponent(KilatCancellationScreenInjector.KilatCancellationReasonModule reasonModule, KilatCancellationScreenInjector.Dependencies module, CourierLegCancellationFragment fragment) {
        this.fragment = fragment;
        this.module = module;
        this.reasonModule = reasonModule;
    }

    /**
     * Each Dependencies getter is checked as it is read. A null from any of them throws a
     * NullPointerException with the message below before the module method runs.
     */
    private KilatCancellationInteractor createViewModel() {
        return KilatCancellationInteractorFactory.provideInteractor(this.reasonModule, this.fragment, Preconditions.checkNotNull(this.module.getServiceFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.module.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.module.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.module.getCancelOptions(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.module.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.module.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.module.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.module.getSchedulerProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.module.getCancellationTracker(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The interactor is built first and passed in, so a failure in createViewModel stops presenter
     * creation.
     */
    private CancelBookingPresenter createPresenter() {
        return KilatCancellationViewModelFactory.provideKilatReason(this.reasonModule, this.fragment, createViewModel(), Preconditions.checkNotNull(this.module.getScreenState(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(CourierLegCancellationFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The presenter is set first, then the user session through injectBookingRouterFactory, then
     * analytics through injectBookingManager. getAnalytics is read again here, separately from the
     * call made while building the interactor.
     */
    private CourierLegCancellationFragment injectFragment(CourierLegCancellationFragment instance) {
        ReflectiveMembersInjector.injectPresenter(instance, createPresenter());
        CancellationReasonFragmentMembersInjector.injectBookingRouterFactory(instance, Preconditions.checkNotNull(this.module.getUserSession(), "Cannot return null from a non-@Nullable component method"));
        CancellationReasonFragmentMembersInjector.injectBookingManager(instance, Preconditions.checkNotNull(this.module.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class KilatCancellationComponentBuilder implements KilatCancellationScreenInjector.Component.Builder {
        private KilatCancellationScreenInjector.Dependencies dependencies;
        private CourierLegCancellationFragment fragment;

        private KilatCancellationComponentBuilder() {
        }

        @Override
        public KilatCancellationComponentBuilder setFragment(CourierLegCancellationFragment fragment) {
            // A null fragment throws here, at the setter, instead of at build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public KilatCancellationComponentBuilder setDependencies(KilatCancellationScreenInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public KilatCancellationScreenInjector.Component build() {
            // If either setter was never called, this throws IllegalStateException naming the
            // missing type.
            Preconditions.checkBuilderRequirement(this.fragment, CourierLegCancellationFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, KilatCancellationScreenInjector.Dependencies.class);
            return new KilatCancellationComponent(new KilatCancellationScreenInjector.KilatCancellationReasonModule(), this.dependencies, this.fragment);
        }
    }
}
