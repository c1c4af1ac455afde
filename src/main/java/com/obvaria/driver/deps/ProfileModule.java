/*
 * Builds the referral-sharing text from a string resource, filling in the driver's referral code
 * and a sign-up path segment that depends on the build environment.
 */
package com.obvaria.driver.deps;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import com.obvaria.driver.R;

import dark.EnvironmentConfig;
import dark.ReferralCodeStore;
import javax.inject.Named;

public final class ProfileModule {
    /**
     * The resource gets three format arguments: the referral code, then the path segment, then the
     * code again. Lint's StringFormatInvalid check is silenced for this method.
     */
    @SuppressLint({"StringFormatInvalid"})
    @Named(value = "ReferralShareMsg")
    public final String provideReferralShareMessage(EnvironmentConfig environmentConfig, ReferralCodeStore referralRepository, Resources resources) {
        // Production builds use the live sign-up path, other builds the integration one
        String string = resources.getString(R.string.profile_referral_share_text, new Object[]{referralRepository.getReferralCode(), environmentConfig.isProduction() ? "daftar" : "integration-daftar", referralRepository.getReferralCode()});
        return string;
    }
}
