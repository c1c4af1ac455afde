package com.talrirel.voucher.di;

import dagger.android.AndroidInjector;

/** The subcomponent that injects one VoucherDetailFragment of the voucher screen. */
public abstract class FragmentModule_ContributesVoucherDetailsFragment$com_talrirel_android_voucher {
    private FragmentModule_ContributesVoucherDetailsFragment$com_talrirel_android_voucher() {
    }

    public interface Subcomponent extends AndroidInjector<Object> {
        interface Builder extends AndroidInjector.Factory<Object> {
        }
    }
}
