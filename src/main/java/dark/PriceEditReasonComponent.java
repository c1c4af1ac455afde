/*
 * Dagger component that fills a PriceEditReasonFragment with its presenter. The nested Builder
 * collects the fragment and the Dependencies, both required, and build creates the component with
 * a fresh PriceEditReasonModule. inject builds a reason source from the module, the fragment and
 * the service factory that Dependencies supplies. It wraps that source in a PriceEditPresenter and
 * sets the presenter on the fragment through ReflectiveMembersInjector. Nothing is cached, so each
 * inject call builds a new pair.
 */
package dark;

import com.obvaria.driver.ulysses.price.priceedit.FoodPriceEditScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class PriceEditReasonComponent implements FoodPriceEditScreenInjector.Component {
    private final PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> priceEditReasonFragment;

    private final FoodPriceEditScreenInjector.Dependencies dependencies;

    private final FoodPriceEditScreenInjector.PriceEditReasonModule priceEditReasonModule;

    private PriceEditReasonComponent(
            FoodPriceEditScreenInjector.PriceEditReasonModule priceEditReasonModule,
            FoodPriceEditScreenInjector.Dependencies dependencies,
            PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> priceEditReasonFragment) {
        this.priceEditReasonFragment = priceEditReasonFragment;
        this.dependencies = dependencies;
        this.priceEditReasonModule = priceEditReasonModule;
    }

    public static FoodPriceEditScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Throws a NullPointerException with this message when Dependencies returns no service
     * factory, before any presenter is built.
     */
    private PriceEditReasonSource provideReasonPresenter() {
        return PriceEditReasonPresenterProvider.providePresenter(
                priceEditReasonModule,
                priceEditReasonFragment,
                Preconditions.checkNotNull(
                        dependencies.getServiceFactory(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The reason source is built first because the presenter factory takes it as an argument.
     */
    private PriceEditPresenter<PriceEditView> providePresenterSource() {
        return PriceEditPresenterFactory.provideChecked(
                priceEditReasonModule,
                priceEditReasonFragment,
                provideReasonPresenter());
    }

    @Override
    public void inject(PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> priceEditReasonFragment) {
        injectFragment(priceEditReasonFragment);
    }

    private PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> injectFragment(PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> instance) {
        // Returns the same instance it was given; inject ignores the return value.
        ReflectiveMembersInjector.injectMembers(instance, providePresenterSource());
        return instance;
    }

    static final class Builder implements FoodPriceEditScreenInjector.Component.Builder {
        private PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> priceEditReasonFragment;

        private FoodPriceEditScreenInjector.Dependencies dependencies;

        private Builder() {
        }

        @Override
        public FoodPriceEditScreenInjector.Component.Builder setDependencies(FoodPriceEditScreenInjector.Dependencies reasonComponent) {
            return setReasonComponent(reasonComponent);
        }

        @Override
        public FoodPriceEditScreenInjector.Component.Builder setFragment(PriceEditReasonFragment fragment) {
            return setPresenterSource(fragment);
        }

        public Builder setPresenterSource(PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> fragment) {
            // A null fragment is rejected here at once with a NullPointerException, not later at
            // build.
            this.priceEditReasonFragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setReasonComponent(FoodPriceEditScreenInjector.Dependencies reasonComponent) {
            // A null Dependencies is likewise rejected when set, so build only has to check that
            // each setter was called.
            this.dependencies = Preconditions.checkNotNull(reasonComponent);
            return this;
        }

        @Override
        public FoodPriceEditScreenInjector.Component build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class if either
            // setter was never called.
            Preconditions.checkBuilderRequirement(priceEditReasonFragment, PriceEditReasonFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, FoodPriceEditScreenInjector.Dependencies.class);
            return new PriceEditReasonComponent(
                    new FoodPriceEditScreenInjector.PriceEditReasonModule(),
                    dependencies,
                    priceEditReasonFragment);
        }
    }
}
