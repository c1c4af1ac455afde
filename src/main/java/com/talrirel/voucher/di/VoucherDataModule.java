/*
 * Dagger module that builds the voucher data layer. Both formatters take the injected Locale, and
 * the repository combines the remote voucher service with the DateUtils formatter. The service is
 * created by NetworkClient for the GOPAY server type and wrapped by VoucherRemote's factory before
 * the repository receives it.
 */
package com.talrirel.voucher.di;

import dagger.Module;
import dagger.Provides;
import dark.CurrencyFormatter2;
import dark.DateUtils;
import dark.NetworkClient;
import dark.VoucherRepo;
import dark.VoucherRepository;
import dark.VoucherApi;
import dark.VoucherRemote;
import dark.VoucherService;
import java.util.Locale;

/** The voucher data: the voucher API, the one voucher repository, and the formatters in the host's locale. */
@Module
public final class VoucherDataModule {

    @Provides
    public final DateUtils provideLocalizedValue(Locale locale) {
        return new DateUtils(locale);
    }

    @Provides
    public final CurrencyFormatter2 provideLocalizedLabel(Locale locale) {
        return new CurrencyFormatter2(locale);
    }

    @Provides
    public final VoucherService provideVoucherApi(NetworkClient networkClient) {
        return VoucherRemote.FACTORY.create(networkClient.createService(VoucherApi.class, NetworkClient.ServerType.GOPAY));
    }

    @Provides
    public final VoucherRepo provideUseCase(VoucherService voucherApi, DateUtils dateUtils) {
        return VoucherRepository.FACTORY.getInstance(voucherApi, dateUtils);
    }
}
