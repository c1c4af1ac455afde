/*
 * Declares an AndroidInjector subcomponent for WayToMerchantFragment, whose nested factory builds
 * it, and an abstract method that returns that factory typed as the wildcard
 * AndroidInjector.Factory.
 */
package com.obvaria.driver.datacollector.di;

import com.obvaria.driver.datacollector.wayToMerchant.view.WayToMerchantFragment;
import dagger.android.AndroidInjector;


public abstract class DataCollectorFragmentModule_ContributesWayToMerchantFragment$data_collector_release {

    public interface WayToMerchantFragmentSubcomponent extends AndroidInjector<WayToMerchantFragment> {
        interface Factory extends AndroidInjector.Factory<WayToMerchantFragment> {}
    }

    abstract AndroidInjector.Factory<?> bindWayToMerchantFragmentInjectorFactory(WayToMerchantFragmentSubcomponent.Factory factory);
}
