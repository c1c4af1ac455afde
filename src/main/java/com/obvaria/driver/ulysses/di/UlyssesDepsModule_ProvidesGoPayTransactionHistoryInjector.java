/*
 * Declares an AndroidInjector interface typed on TransactionHistoryActivity2, with a nested
 * factory interface, and an abstract bind method that accepts that factory and returns it as a
 * wildcard AndroidInjector.Factory.
 */
package com.obvaria.driver.ulysses.di;

import dark.TransactionHistoryActivity2;
import dagger.android.AndroidInjector;

public abstract class UlyssesDepsModule_ProvidesGoPayTransactionHistoryInjector {

    public interface GoPayTransactionHistoryInjector extends AndroidInjector<TransactionHistoryActivity2> {

        interface GoPayTransactionHistoryInjectorBuilder extends AndroidInjector.Factory<TransactionHistoryActivity2> {}
    }

    abstract AndroidInjector.Factory<?> bindGoPayTransactionHistoryInjector(GoPayTransactionHistoryInjector.GoPayTransactionHistoryInjectorBuilder builder);
}
