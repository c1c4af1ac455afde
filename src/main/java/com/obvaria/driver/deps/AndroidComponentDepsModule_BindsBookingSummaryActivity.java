package com.obvaria.driver.deps;

import com.obvaria.driver.summary.BookingSummaryActivity;
import dagger.MembersInjector;


/**
 * Binds the builder below as the injector factory for BookingSummaryActivity. The builder declares
 * no members of its own.
 */
public abstract class AndroidComponentDepsModule_BindsBookingSummaryActivity {

    abstract MembersInjector.Factory<?> bindBookingSummaryActivityFactory(
            BookingSummaryActivitySubcomponent.BookingSummaryActivitySubcomponentBuilder builder);

    public interface BookingSummaryActivitySubcomponent extends MembersInjector<BookingSummaryActivity> {
        interface BookingSummaryActivitySubcomponentBuilder
                extends MembersInjector.Factory<BookingSummaryActivity> {
        }
    }

}
