/*
 * Wraps a CustomerFeedbackDao into a FeedbackRepository using
 * DatabaseModule.provideCustomerFeedbackRepository. The DAO is taken from its provider on each
 * createCustomerFeedbackEntity call, so the repository sees whatever DAO that provider hands out.
 * A null repository from the module raises a NullPointerException with the fixed message.
 */
package dark;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.CustomerFeedbackDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomerFeedbackEntityFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<CustomerFeedbackDao> customerFeedbackDaoProvider;

    @Override
    public Object get() {
        return createCustomerFeedbackEntity();
    }

    public CustomerFeedbackEntityFactory(DatabaseModule module, Provider<CustomerFeedbackDao> customerFeedbackDaoProvider) {
        this.module = module;
        this.customerFeedbackDaoProvider = customerFeedbackDaoProvider;
    }

    public FeedbackRepository createCustomerFeedbackEntity() {
        // Each call invokes the module again, so two get() calls can return distinct repositories.
        return provideCustomerFeedbackEntity(this.module, this.customerFeedbackDaoProvider.get());
    }

    public static CustomerFeedbackEntityFactory create(DatabaseModule module, Provider<CustomerFeedbackDao> customerFeedbackDaoProvider) {
        return new CustomerFeedbackEntityFactory(module, customerFeedbackDaoProvider);
    }

    /**
     * Static path for callers already holding a DAO; it performs the same non-null check.
     */
    public static FeedbackRepository provideCustomerFeedbackEntity(DatabaseModule module, CustomerFeedbackDao customerFeedbackDao) {
        return Preconditions.checkNotNull(module.provideCustomerFeedbackRepository(customerFeedbackDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
