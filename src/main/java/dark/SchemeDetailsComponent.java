/*
 * Builds the dependency graph for one IncentiveSchemeFragment. The builder collects the fragment
 * and an injector, build creates a new SchemeDetailsModule, and initialize wraps the fragment in
 * an instance provider and the presenter factory in DoubleCheck. inject then hands the fragment
 * and the memoized presenter to ReflectiveMembersInjector.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.SchemeDetailsInjector;
import dagger.Component;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.android.AndroidInjection;

/**
 * Injects a IncentiveSchemeFragment with its presenter. It can only be built through builder(), and
 * build() requires both a view and an injector.
 */
public final class SchemeDetailsComponent implements SchemeDetailsInjector.Component {
    /**
     * Always yields the single fragment passed to build.
     */
    private Provider<IncentiveSchemeFragment> viewProvider;
    private Provider<IncentivePresenter> presenterProvider;

    private SchemeDetailsComponent(SchemeDetailsInjector.SchemeDetailsModule schemeDetailsModule, SchemeDetailsInjector.Injector injector, IncentiveSchemeFragment view) {
        initialize(schemeDetailsModule, injector, view);
    }

    public static SchemeDetailsInjector.Component.Builder builder() {
        return new Builder();
    }

    private void initialize(SchemeDetailsInjector.SchemeDetailsModule schemeDetailsModule, SchemeDetailsInjector.Injector injector, IncentiveSchemeFragment view) {
        this.viewProvider = InstanceFactory.create(view);
        // DoubleCheck creates the presenter lazily on first get and then returns that same
        // instance, so repeated inject calls on this component share one presenter.
        this.presenterProvider = DoubleCheck.provider(SchemeDetailsProviderFactory.create(schemeDetailsModule, this.viewProvider));
    }

    @Override
    public void inject(IncentiveSchemeFragment view) {
        injectView(view);
    }

    private IncentiveSchemeFragment injectView(IncentiveSchemeFragment view) {
        // Resolving the presenter here is what first triggers its creation.
        ReflectiveMembersInjector.injectMembers(view, this.presenterProvider.get());
        return view;
    }

    static final class Builder implements SchemeDetailsInjector.Component.Builder {
        private IncentiveSchemeFragment view;
        private SchemeDetailsInjector.Injector injector;

        private Builder() {
        }

        @Override
        public SchemeDetailsInjector.Component.Builder injector(SchemeDetailsInjector.Injector injector) {
            return this.withInjector(injector);
        }

        @Override
        public SchemeDetailsInjector.Component.Builder view(IncentiveSchemeFragment view) {
            return this.withView(view);
        }

        public Builder withView(IncentiveSchemeFragment view) {
            // checkNotNull rejects a null fragment when it is set, not later at build time.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder withInjector(SchemeDetailsInjector.Injector injector) {
            // A null injector is rejected as soon as it is set.
            this.injector = Preconditions.checkNotNull(injector);
            return this;
        }

        @Override
        public SchemeDetailsInjector.Component build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class when the
            // fragment was never set, and the next line does the same for the injector.
            Preconditions.checkBuilderRequirement(this.view, IncentiveSchemeFragment.class);
            Preconditions.checkBuilderRequirement(this.injector, SchemeDetailsInjector.Injector.class);
            // The module is created here rather than supplied by the caller, so each built
            // component gets its own module.
            return new SchemeDetailsComponent(new SchemeDetailsInjector.SchemeDetailsModule(), this.injector, this.view);
        }
    }
}
