/*
 * Entry point of the benefits feature. It builds the activity intent for a driver and shows the
 * PIN-setup banner inside a caller's container. The banner arrives through field injection, which
 * runs in the constructor.
 */
package com.obvaria.driver.benefits;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.obvaria.driver.benefits.view.BenefitsActivity;

import dagger.Lazy;

import dark.BenefitsApi;
import dark.BenefitsInitializer;
import dark.DriverData;
import dark.SetPinBanner;
import androidx.appcompat.app.AppCompatActivity;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class BenefitsImpl implements BenefitsApi {
    /**
     * Filled by the initializer during construction. Lazy defers building the banner until
     * bindView first needs it.
     */
    @Inject
    public Lazy<SetPinBanner> setPinPromptComponent;

    @Override
    public Intent createIntent(Context context, DriverData driverData) {
        return BenefitsActivity.Companion.createIntent(context, driverData);
    }

    @Override
    public void bindView(ViewGroup viewGroup, AppCompatActivity appCompatActivity, String str) {
        Lazy<SetPinBanner> lazy = this.setPinPromptComponent;
        // Throws an uninitialized-property error if injection left the field unset, instead of
        // failing later with a null pointer.
        if (lazy == null) {
            Intrinsics.throwUninitializedPropertyAccessException("setPinPromptComponent");
        }
        // In Kotlin's default-argument helper, mask 4 is bit 2, the third parameter. The banner
        // therefore uses its own default for the boolean, and the false passed here has no effect.
        SetPinBanner.show$default(lazy.get(), viewGroup, appCompatActivity, false, str, 4, null);
    }

    public BenefitsImpl() {
        BenefitsInitializer.INSTANCE.inject(this);
    }
}
