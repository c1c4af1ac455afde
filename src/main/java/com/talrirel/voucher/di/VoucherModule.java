package com.talrirel.voucher.di;

import com.talrirel.voucher.view.VoucherActivity;
import dagger.Module;
import dagger.Provides;
import dark.VoucherActivityDependencies;
import dark.VoucherConfig;
import dark.VoucherListPresenter;

/** The voucher screen's router: it moves between the voucher list, a voucher's details and its code. */
@Module
public final class VoucherModule {

    @Provides
    public final VoucherListPresenter provideRouter(VoucherActivity activity, VoucherConfig config, VoucherActivityDependencies dependencies) {
        return new VoucherListPresenter(activity, config.getLocale(), dependencies);
    }
}
