/*
 * Dagger module that builds the details presenter for a VoucherDetailFragment from the config's
 * locale and the entry provider. The presenter gets only the entry provider from the activity
 * dependencies, not the whole object.
 */
package com.talrirel.voucher.voucherlist.di;

import dagger.Module;
import dagger.Provides;
import dark.VoucherActivityDependencies;
import dark.VoucherConfig;
import dark.VoucherDetailFragment;
import dark.VoucherDetailsPresenter;

/** A voucher's details presenter, tracking through the host's analytics. */
@Module
public final class VoucherDetailsModule {

    @Provides
    public final VoucherDetailsPresenter providePresenter(VoucherDetailFragment fragment, VoucherConfig config, VoucherActivityDependencies dependencies) {
        return new VoucherDetailsPresenter(fragment, config.getLocale(), dependencies.getEntryProvider());
    }
}
