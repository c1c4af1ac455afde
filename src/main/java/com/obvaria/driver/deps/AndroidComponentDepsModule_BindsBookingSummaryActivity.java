/*
 * Declares the Dagger Android binding for BookingSummaryActivity: an abstract method takes the
 * activity's subcomponent builder as its AndroidInjector.Factory, and the nested interface is that
 * builder's subcomponent.
 */
package com.obvaria.driver.deps;

import com.obvaria.driver.summary.BookingSummaryActivity;
import dagger.android.AndroidInjector;


public abstract class AndroidComponentDepsModule_BindsBookingSummaryActivity {

    abstract AndroidInjector.Factory<?> bindBookingSummaryActivityFactory(
            BookingSummaryActivitySubcomponent.BookingSummaryActivitySubcomponentBuilder builder);

    public interface BookingSummaryActivitySubcomponent extends AndroidInjector<BookingSummaryActivity> {
        interface BookingSummaryActivitySubcomponentBuilder
                extends AndroidInjector.Factory<BookingSummaryActivity> {
        }
    }

}
