/*
 * Wires the taxi association screen. The builder collects a DriverActivationFragment and a
 * Dependencies object, and the component turns them into a chain of providers that ends in a
 * presenter injected into the fragment. Six small adapter providers each read one Dependencies
 * getter and reject null. They feed the repository provider, which feeds the use case provider,
 * which together with the fragment, resource and analytics providers feeds the presenter provider.
 * Only the presenter provider is wrapped in DoubleCheck, so one presenter is shared by every
 * inject call and the upstream chain is resolved only when that presenter is first built.
 */
package dark;

import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationModule;
import com.obvaria.driver.ulysses.vehiclesubmission.taxiassociation.di.TaxiAssociationScreenInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TaxiAssociationScreenComponent implements TaxiAssociationScreenInjector.ScreenInjectorComponent {
    private Provider<NetworkFactory> networkFactoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<AppResourceProvider> resourceProviderProvider;

    private Provider<TaxiAssociationRepository> repositoryProvider;

    private Provider<DriverStatusStore2> driverStateProvider;

    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    private Provider<TaxiAssociationUseCase> usecaseProvider;

    private Provider<DriverAnalyticsTracker> analyticsProvider;

    /**
     * Memoized through DoubleCheck in initialize, so repeated inject calls on this component hand
     * the same presenter to every fragment they inject.
     */
    private Provider<TaxiAssociationPresenter> presenterProvider;

    /**
     * Wraps the fragment given to the builder, so the presenter factory can receive it as a
     * provider like any other dependency.
     */
    private Provider<DriverActivationFragment> fragmentProvider;

    /**
     * Private so that instances only come from the builder, which has already checked both
     * required inputs for null.
     */
    private TaxiAssociationScreenComponent(
            TaxiAssociationScreenInjector.TaxiAssociationScreenModule taxiAssociationScreenModuleParam,
            TaxiAssociationModule taxiAssociationModuleParam,
            TaxiAssociationScreenInjector.Dependencies taxiAssociationScreenDependenciesParam,
            DriverActivationFragment fragmentParam) {

        initialize(
                taxiAssociationScreenModuleParam,
                taxiAssociationModuleParam,
                taxiAssociationScreenDependenciesParam,
                fragmentParam);

    }

    public static TaxiAssociationScreenInjector.ScreenInjectorComponent.Builder builder() {
        // Each call starts a fresh builder with neither the fragment nor the dependencies set;
        // build fails until both have been supplied.
        return new TaxiAssociationScreenComponentBuilder();
    }

    private void initialize(final TaxiAssociationScreenInjector.TaxiAssociationScreenModule taxiAssociationScreenModuleParam,
                            final TaxiAssociationModule taxiAssociationModuleParam,
                            final TaxiAssociationScreenInjector.Dependencies taxiAssociationScreenDependenciesParam,
                            final DriverActivationFragment fragmentParam) {

        // Assigned first because the presenter factory at the end of initialize takes this
        // provider.
        this.fragmentProvider = InstanceFactory.create(fragmentParam);


        this.networkFactoryProvider =
                new NetworkComponentProvider(taxiAssociationScreenDependenciesParam);

        this.profileRepositoryProvider =
                new ProfileComponentProvider(taxiAssociationScreenDependenciesParam);

        this.resourceProviderProvider =
                new ResourceComponentProvider(taxiAssociationScreenDependenciesParam);

        // create captures the current values of the three provider fields, so they must be
        // assigned above this point; moving it earlier would hand nulls to the repository
        // provider.
        this.repositoryProvider =
                TaxiAssociationRepositoryProvider
                        .create(taxiAssociationModuleParam,
                                networkFactoryProvider,
                                profileRepositoryProvider,
                                resourceProviderProvider);

        // This provider and the next feed the use case provider below and so must be set before
        // it.
        this.driverStateProvider = new DriverStatusComponentProvider(taxiAssociationScreenDependenciesParam);
        // AnalyticsComponentProvider supplies the VehicleTypeHelper, which it reads from
        // Dependencies.getTracker.
        this.vehicleTypeHelperProvider = new AnalyticsComponentProvider(taxiAssociationScreenDependenciesParam);
        this.usecaseProvider =
                TaxiAssociationUsecaseProvider.create(taxiAssociationModuleParam,
                                repositoryProvider,
                                driverStateProvider,
                                vehicleTypeHelperProvider);

        // VehicleComponentProvider supplies the DriverAnalyticsTracker from
        // Dependencies.getAnalytics; only the presenter needs it, so it is set just before that
        // provider.
        this.analyticsProvider = new VehicleComponentProvider(taxiAssociationScreenDependenciesParam);
        // DoubleCheck makes the presenter lazy and single per component: the first get builds it
        // through TaxiAssociationPresenterFactory, and later calls return the same object.
        this.presenterProvider =
                DoubleCheck.provider(TaxiAssociationPresenterFactory
                        .create(
                                taxiAssociationScreenModuleParam,
                                fragmentProvider,
                                usecaseProvider,
                                resourceProviderProvider,
                                analyticsProvider
                        ));

    }

    @Override
    public void inject(DriverActivationFragment fragment) {
        // Entry point of the injector contract; the fragment returned by injectFragment is not
        // used here.
        injectFragment(fragment);
    }

    private DriverActivationFragment injectFragment(DriverActivationFragment instance) {
        // Resolving presenterProvider triggers the whole chain on first use, so the repository,
        // the use case and the Dependencies getters are first read at this point and not in
        // initialize.
        ReflectiveMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; callers do not supply the modules, which build creates
     * fresh.
     */
    private static final class TaxiAssociationScreenComponentBuilder
            implements TaxiAssociationScreenInjector.ScreenInjectorComponent.Builder {
        private DriverActivationFragment fragment;

        private TaxiAssociationScreenInjector.Dependencies taxiAssociationScreenDependencies;

        private TaxiAssociationScreenComponentBuilder() {
        }

        @Override
        public TaxiAssociationScreenInjector.ScreenInjectorComponent.Builder fragment(DriverActivationFragment fragmentParam) {
            return setFragment(fragmentParam);
        }

        @Override
        public TaxiAssociationScreenInjector.ScreenInjectorComponent.Builder dependencies(
                TaxiAssociationScreenInjector.Dependencies dependenciesParam) {
            return setDependencies(dependenciesParam);
        }


        public TaxiAssociationScreenComponentBuilder setFragment(DriverActivationFragment fragmentParam) {
            // Rejects null at the setter, so a null fragment is reported here rather than later at
            // build.
            this.fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }

        public TaxiAssociationScreenComponentBuilder setDependencies(TaxiAssociationScreenInjector.Dependencies dependenciesParam) {
            this.taxiAssociationScreenDependencies = Preconditions.checkNotNull(dependenciesParam);
            return this;
        }

        @Override
        public TaxiAssociationScreenInjector.ScreenInjectorComponent build() {

            // checkBuilderRequirement throws an IllegalStateException naming the class when a
            // setter was never called; for example, calling build after only fragment fails on
            // Dependencies.
            Preconditions.checkBuilderRequirement(fragment, DriverActivationFragment.class);
            Preconditions.checkBuilderRequirement(taxiAssociationScreenDependencies,
                    TaxiAssociationScreenInjector.Dependencies.class);

            // Each build creates new module instances, so no module state is shared between
            // components.
            return new TaxiAssociationScreenComponent(
                    new TaxiAssociationScreenInjector.TaxiAssociationScreenModule(),
                    new TaxiAssociationModule(),
                    taxiAssociationScreenDependencies,
                    fragment
            );

        }

    }

    /**
     * Adapts Dependencies.getAnalytics to a raw Provider whose get returns Object and delegates to
     * the typed method.
     */
    static class VehicleComponentProvider implements Provider {
        private final TaxiAssociationScreenInjector.Dependencies dependencies;

        VehicleComponentProvider(TaxiAssociationScreenInjector.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            return provideAnalytics();
        }

        public DriverAnalyticsTracker provideAnalytics() {
            // A null from Dependencies becomes a NullPointerException with this message at the
            // moment the value is first needed, not when the component is built.
            return Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the VehicleTypeHelper by calling Dependencies.getTracker on every get, with the
     * same null check as the other adapters.
     */
    static class AnalyticsComponentProvider implements Provider {
        private final TaxiAssociationScreenInjector.Dependencies dependencies;

        AnalyticsComponentProvider(TaxiAssociationScreenInjector.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            return provideVehicleTypeHelper();
        }

        public VehicleTypeHelper provideVehicleTypeHelper() {
            return Preconditions.checkNotNull(dependencies.getTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies DriverStatusStore2 by calling Dependencies.getNavigator on every get; the use case
     * provider is its only consumer here.
     */
    static class DriverStatusComponentProvider implements Provider {
        private final TaxiAssociationScreenInjector.Dependencies dependencies;

        DriverStatusComponentProvider(TaxiAssociationScreenInjector.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            return provideDriverState();
        }

        public DriverStatusStore2 provideDriverState() {
            return Preconditions.checkNotNull(dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppResourceProvider from Dependencies.getUtils; both the repository and the
     * presenter providers read it.
     */
    static class ResourceComponentProvider implements Provider {
        private final TaxiAssociationScreenInjector.Dependencies dependencies;

        ResourceComponentProvider(TaxiAssociationScreenInjector.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            return provideResourceProvider();
        }

        public AppResourceProvider provideResourceProvider() {
            return Preconditions.checkNotNull(dependencies.getUtils(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ProfileRepository from Dependencies.getConfig for the repository provider,
     * rejecting null on each get.
     */
    static class ProfileComponentProvider implements Provider {
        private final TaxiAssociationScreenInjector.Dependencies dependencies;

        ProfileComponentProvider(TaxiAssociationScreenInjector.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            return provideProfileRepository();
        }

        public ProfileRepository provideProfileRepository() {
            return Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the NetworkFactory from Dependencies.getComponent, which the repository provider
     * consumes first in its chain.
     */
    static class NetworkComponentProvider implements Provider {
        private final TaxiAssociationScreenInjector.Dependencies dependencies;

        NetworkComponentProvider(TaxiAssociationScreenInjector.Dependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            return provideNetworkFactory();
        }

        public NetworkFactory provideNetworkFactory() {
            return Preconditions.checkNotNull(dependencies.getComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
