/*
 * Holds the dagger-android subcomponent that injects a PulsaPaymentFragment, the fragment the
 * pulsa screen opens after a successful payment. Its factory's create takes that fragment instance
 * and returns its injector.
 */
package com.talrirel.pulsa.history.di;

import dagger.android.AndroidInjector;
import dark.PulsaPaymentFragment;

/** The subcomponent that injects one PulsaPaymentFragment of the pulsa screen. */
public abstract class PulsaFragmentModule_ContributesTransactionProgressFragment$com_talrirel_android_pulsa {
    /**
     * The private constructor keeps this abstract holder from being built or subclassed from
     * outside.
     */
    private PulsaFragmentModule_ContributesTransactionProgressFragment$com_talrirel_android_pulsa() {
    }

    public interface TransactionProgressFragmentSubcomponent extends AndroidInjector<PulsaPaymentFragment> {
        interface Factory extends AndroidInjector.Factory<PulsaPaymentFragment> {
            @Override
            TransactionProgressFragmentSubcomponent create(PulsaPaymentFragment instance);
        }
    }
}
