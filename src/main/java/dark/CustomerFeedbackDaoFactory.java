/*
 * Supplies a CustomerFeedbackDao by handing a provider-supplied Context to
 * DatabaseModule.provideCustomerFeedbackDao. create constructs the factory, and get() routes
 * through createCustomerFeedbackDao. The static provideCustomerFeedbackDao throws a
 * NullPointerException when the module yields null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.DatabaseModule;
import com.obvaria.driver.model.greendao.CustomerFeedbackDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomerFeedbackDaoFactory implements Factory {
    private final DatabaseModule module;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createCustomerFeedbackDao();
    }

    public CustomerFeedbackDaoFactory(DatabaseModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public CustomerFeedbackDao createCustomerFeedbackDao() {
        return provideCustomerFeedbackDao(this.module, this.contextProvider.get());
    }

    public static CustomerFeedbackDaoFactory create(DatabaseModule module, Provider<Context> provider) {
        return new CustomerFeedbackDaoFactory(module, provider);
    }

    public static CustomerFeedbackDao provideCustomerFeedbackDao(DatabaseModule module, Context context) {
        return Preconditions.checkNotNull(module.provideCustomerFeedbackDao(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
