/*
 * Holds the dagger-android subcomponent that injects a PulsaHistoryFragment. Its factory's create
 * takes the fragment instance and returns the injector that fills that fragment's fields.
 */
package com.talrirel.pulsa.history.di;

import dagger.android.AndroidInjector;
import com.talrirel.pulsa.history.view.PulsaHistoryFragment;

/** The subcomponent that injects one PulsaHistoryFragment of the pulsa screen. */
public abstract class PulsaFragmentModule_ContributesPulsaHistoryFragment$com_talrirel_android_pulsa {
    /**
     * The private constructor keeps this abstract holder from being built or subclassed from
     * outside.
     */
    private PulsaFragmentModule_ContributesPulsaHistoryFragment$com_talrirel_android_pulsa() {
    }

    public interface PulsaHistoryFragmentSubcomponent extends AndroidInjector<PulsaHistoryFragment> {
        interface Factory extends AndroidInjector.Factory<PulsaHistoryFragment> {
            @Override
            PulsaHistoryFragmentSubcomponent create(PulsaHistoryFragment instance);
        }
    }
}
