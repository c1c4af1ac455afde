/*
 * Ties GopayWithdrawalActivity to an AndroidInjector interface and nested factory interface; the
 * abstract method takes the specific factory and returns it as AndroidInjector.Factory<?>,
 * exposing only the generic type.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.withdrawal.gopay.GopayWithdrawalActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesGoPayWithdrawalInjector {

    public interface GoPayWithdrawalInjector extends AndroidInjector<GopayWithdrawalActivity> {

        interface GoPayWithdrawalInjectorBuilder extends AndroidInjector.Factory<GopayWithdrawalActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindGoPayWithdrawalInjector(GoPayWithdrawalInjector.GoPayWithdrawalInjectorBuilder builder);
}
