/*
 * Declares the dagger-android subcomponent and factory that build OtpValidationActivity's
 * injector, which AndroidInjection.inject uses in onCreate.
 */
package com.obvaria.driver.otprejection.di;

import com.obvaria.driver.otprejection.OtpValidationActivity;
import dagger.android.AndroidInjector;


public abstract class OtpValidationBuilder_ProvidesOtpValidationInjector {

    public interface Component extends AndroidInjector<OtpValidationActivity> {

        interface Builder extends AndroidInjector.Factory<OtpValidationActivity> {
        }
    }

    abstract AndroidInjector.Factory<?> injector(Component.Builder builder);
}
