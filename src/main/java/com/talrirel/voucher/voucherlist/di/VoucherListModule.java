package com.talrirel.voucher.voucherlist.di;

import com.talrirel.voucher.voucherlist.view.VoucherListFragment;
import dagger.Module;
import dagger.Provides;
import dark.EmptyHolder;
import dark.VoucherActivityDependencies;
import dark.VoucherConfig;
import dark.VoucherListFragmentPresenter;
import dark.VoucherRepo;

/** The voucher list's presenter. */
@Module
public final class VoucherListModule {

    @Provides
    public final VoucherListFragmentPresenter providePresenter(VoucherListFragment fragment, EmptyHolder config, VoucherRepo repository, VoucherConfig voucherConfig, VoucherActivityDependencies dependencies) {
        return new VoucherListFragmentPresenter(fragment, voucherConfig.getLocale(), config, repository, dependencies);
    }
}
