/*
 * Builds the dependency graph for the withdrawal screen by hand. Builder collects the fragment and
 * the external Dependencies, build adds a fresh WithdrawModule, and inject fills the fragment's
 * presenter and screen injector factory. Nothing is cached: each create method makes new objects
 * on every call, so the gateway, data source and presenter chain is rebuilt per injection. Values
 * from Dependencies are null-checked where they are used, so a missing dependency surfaces during
 * inject rather than build.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.withdrawal.WithdrawalFragment;
import com.obvaria.driver.ulysses.withdrawal.di.WithdrawModule;

import java.util.Map;
import dagger.Component;
import dagger.internal.Preconditions;
import kotlin.collections.MapsKt;
import java.util.Collections;

public final class WithdrawalComponent implements WithdrawalInjector.Component {
    private final WithdrawModule module;

    private final WithdrawalFragment fragment;

    private final WithdrawalInjector.Dependencies dependencies;

    private WithdrawalComponent(WithdrawModule module, WithdrawalInjector.Dependencies dependencies, WithdrawalFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    /**
     * This is the bottom of the chain, built from the storage and error mapper dependencies.
     */
    private WithdrawalGateway createGateway() {
        return WithdrawalGatewayFactory.provideGateway(module,
                Preconditions.checkNotNull(dependencies.getStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getErrorMapper(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called from createPresenter, so each presenter gets its own data source and gateway.
     */
    private WithdrawalDataSource createDataSource() {
        return WithdrawalDataSourceFactory.provideDataSource(module,
                Preconditions.checkNotNull(dependencies.getSession(), "Cannot return null from a non-@Nullable component method"),
                createGateway());
    }

    /**
     * In Dependencies, getNetwork returns the CompositeAnalyticsTracker and getAppInfo returns the
     * TopUpGateway, so they fill providePresenter's tracker and gateway parameters.
     */
    private WithdrawPresenter createPresenter() {
        return WithdrawalPresenterFactory.providePresenter(module,
                fragment,
                Preconditions.checkNotNull(dependencies.getSettings(), "Cannot return null from a non-@Nullable component method"),
                createDataSource(),
                Preconditions.checkNotNull(dependencies.getNetwork(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAppInfo(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the injector for the top-up OTP child screen from the shared dependencies, passing
     * gateway, tracker and session in provideModel's order.
     */
    private TopUpOtpInjector createModel() {
        return WithdrawalModelFactory.provideModel(module,
                Preconditions.checkNotNull(dependencies.getAppInfo(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getNetwork(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getSession(), "Cannot return null from a non-@Nullable component method"));
    }

    private Map<Class<?>, BaseScreenInjector<? extends Fragment, ?>> createProviderMap() {
        // Only TopUpOtpFragment is mapped, and its injector is built as soon as the map is
        // created.
        return Collections.<Class<?>, BaseScreenInjector<? extends Fragment, ?>>singletonMap(TopUpOtpFragment.class, createModel());
    }

    private DispatchingScreenInjector createScreenInjectorFactory() {
        // The raw Map cast drops the wildcard value type so the map can be passed to the
        // constructor.
        return new DispatchingScreenInjector((Map) createProviderMap());
    }

    @Override
    public void inject(WithdrawalFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Returns the instance it was given; inject ignores that return value.
     */
    private WithdrawalFragment injectFragment(WithdrawalFragment instance) {
        ReflectiveMembersInjector.injectMembers(instance, createPresenter());
        WithdrawalFragmentInjector.injectScreenInjectorFactory(instance, createScreenInjectorFactory());
        return instance;
    }

    public static WithdrawalInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Both inputs are required. The setters reject null at once, and build rejects an input that
     * was never set.
     */
    static final class Builder implements WithdrawalInjector.Component.Builder {
        private WithdrawalFragment fragment;

        private WithdrawalInjector.Dependencies dependencies;

        private Builder() {
        }

        @Override
        public WithdrawalInjector.Component.Builder withFragment(WithdrawalFragment fragment) {
            return setFragment(fragment);
        }

        @Override
        public WithdrawalInjector.Component.Builder withDependencies(WithdrawalInjector.Dependencies dependencies) {
            return setDependencies(dependencies);
        }

        public WithdrawalComponent.Builder setFragment(WithdrawalFragment fragment) {
            // checkNotNull throws a NullPointerException at set time, not at build.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public WithdrawalComponent.Builder setDependencies(WithdrawalInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public WithdrawalInjector.Component build() {
            // Throws an IllegalStateException naming the class if its setter was never called.
            Preconditions.checkBuilderRequirement(fragment, WithdrawalFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, WithdrawalInjector.Dependencies.class);
            // Each build creates a new WithdrawModule, so no module state is shared between
            // components.
            return new WithdrawalComponent(new WithdrawModule(), dependencies, fragment);
        }
    }
}
