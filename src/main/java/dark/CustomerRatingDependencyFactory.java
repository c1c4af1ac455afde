/*
 * Combines a CustomerRatingSource and a MultiBookingRepository into a DataSource3 through
 * CustomerRatingModule.provideCustomerRatingPresenter. createCustomerRatingDependency resolves
 * both providers on each call and passes them, in that order, to the static method. That method
 * throws a NullPointerException if the module returns null. The static create is a plain
 * constructor wrapper.
 */
package dark;

import com.obvaria.driver.deps.CustomerRatingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomerRatingDependencyFactory implements Factory {
    private final CustomerRatingModule module;
    private final Provider<CustomerRatingSource> customerRatingSourceProvider;
    private final Provider<MultiBookingRepository> multiBookingRepositoryProvider;

    @Override
    public Object get() {
        return createCustomerRatingDependency();
    }

    /**
     * Providers map to fields by position, not by parameter name. The first feeds
     * customerRatingSourceProvider and the second feeds multiBookingRepositoryProvider.
     */
    public CustomerRatingDependencyFactory(CustomerRatingModule module, Provider<CustomerRatingSource> customerRatingPresenterProvider, Provider<MultiBookingRepository> bidSessionSnapshotProvider) {
        this.module = module;
        this.customerRatingSourceProvider = customerRatingPresenterProvider;
        this.multiBookingRepositoryProvider = bidSessionSnapshotProvider;
    }

    public DataSource3 createCustomerRatingDependency() {
        // Both providers are resolved before the module is called. An exception from either one
        // means the module is never consulted.
        return provideCustomerRatingDependency(this.module, this.customerRatingSourceProvider.get(), this.multiBookingRepositoryProvider.get());
    }

    public static CustomerRatingDependencyFactory create(CustomerRatingModule module, Provider<CustomerRatingSource> customerRatingPresenterProvider, Provider<MultiBookingRepository> bidSessionSnapshotProvider) {
        return new CustomerRatingDependencyFactory(module, customerRatingPresenterProvider, bidSessionSnapshotProvider);
    }

    /**
     * Returns the module's DataSource3 unchanged once it passes the null check.
     */
    public static DataSource3 provideCustomerRatingDependency(CustomerRatingModule module, CustomerRatingSource presenter, MultiBookingRepository repository) {
        return Preconditions.checkNotNull(module.provideCustomerRatingPresenter(presenter, repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
