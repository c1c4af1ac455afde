package com.talrirel.voucher.di;

import dagger.android.AndroidInjector;

/** The subcomponent that injects one VoucherCodeFragment of the voucher screen. */
public abstract class FragmentModule_ContributesVoucherCodeFragment$com_talrirel_android_voucher {
    private FragmentModule_ContributesVoucherCodeFragment$com_talrirel_android_voucher() {
    }

    public interface Subcomponent extends AndroidInjector<Object> {
        interface Builder extends AndroidInjector.Factory<Object> {
        }
    }
}
