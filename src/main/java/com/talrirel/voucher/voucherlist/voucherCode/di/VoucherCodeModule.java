/*
 * Dagger module that builds the code screen's presenter from the fragment itself, the injected
 * Locale and the activity dependencies. The fragment serves as both the presenter's view and the
 * object being injected.
 */
package com.talrirel.voucher.voucherlist.voucherCode.di;

import com.talrirel.voucher.voucherlist.voucherCode.VoucherCodeFragment;
import dagger.Module;
import dagger.Provides;
import dark.VoucherActivityDependencies;
import dark.VoucherPresenter;
import java.util.Locale;

/** A voucher code's presenter. */
@Module
public final class VoucherCodeModule {

    @Provides
    public final VoucherPresenter providePresenter(VoucherCodeFragment fragment, Locale locale, VoucherActivityDependencies dependencies) {
        return new VoucherPresenter(fragment, locale, dependencies);
    }
}
