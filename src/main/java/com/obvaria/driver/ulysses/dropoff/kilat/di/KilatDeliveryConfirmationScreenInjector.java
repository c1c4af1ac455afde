/*
 * Attaches the Kilat delivery confirmation fragment to a dependency graph that hangs off the Kilat
 * drop-off parent component. The generic injectFragment entry point casts the fragment and calls
 * inject. inject builds a fresh component from the fragment and the parent, then injects into the
 * fragment. The module supplies the presenter, and the nested interfaces describe the component
 * and builder contract.
 */
package com.obvaria.driver.ulysses.dropoff.kilat.di;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation.KilatDeliveryConfirmationFragment;

import dark.BaseScreenInjector;
import dark.LocalBookingRepository;
import dark.KilatDeliveryConfirmationComponent;
import dark.DeliveryConfirmationView;
import dark.KilatDeliveryConfirmationPresenter;
import dark.DropOffUseCase;
import dark.KilatDropOffComponent;

public final class KilatDeliveryConfirmationScreenInjector extends BaseScreenInjector {
    public KilatDeliveryConfirmationScreenInjector(KilatDropOffComponent parent) {
        super(parent);
    }

    @Override
    public void injectFragment(Fragment fragment) {
        // The cast throws ClassCastException for any other fragment type, so this injector only
        // works with KilatDeliveryConfirmationFragment.
        inject((KilatDeliveryConfirmationFragment) fragment);
    }

    public void inject(KilatDeliveryConfirmationFragment view) {
        // Each call builds a new component, and build needs both the fragment and the parent set
        // first.
        KilatDeliveryConfirmationComponent.builder()
                .setFragment(view)
                .setParentComponent((KilatDropOffComponent) getDependencies())
                .build()
                .inject(view);
    }

    public static final class KilatDeliveryConfirmationModule {
        public final KilatDeliveryConfirmationPresenter providePresenter(KilatDeliveryConfirmationFragment view, LocalBookingRepository booking, DropOffUseCase useCase) {
            // Class.cast fails at provision time unless the fragment implements
            // DeliveryConfirmationView.
            return new KilatDeliveryConfirmationPresenter(DeliveryConfirmationView.class.cast(view), booking, useCase);
        }
    }

    public interface Component {
        void inject(KilatDeliveryConfirmationFragment view);

        interface Builder {
            Builder setFragment(KilatDeliveryConfirmationFragment view);

            Component build();

            Builder setParentComponent(KilatDropOffComponent component);
        }
    }
}
