/*
 * Wires the price-edit reason screen: inject passes a PriceEditReasonFragment and the Dependencies
 * given at construction to the PriceEditReasonComponent builder, which builds a component and
 * injects the fragment. PriceEditReasonModule first creates a network endpoint through the
 * NetworkFactory. It pairs that endpoint with the fragment's Resources in a repository and wraps
 * the repository in a use case returned as PriceEditReasonSource. provideReasonPresenter then
 * hands that source to a PriceEditPresenter that uses the fragment as its view.
 */
package com.obvaria.driver.ulysses.price.priceedit;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.PriceEditReasonComponent;
import dark.NetworkFactory;
import dark.PriceEditPresenter;
import dark.PriceEditReasonEndpoint;
import dark.PriceEditReasonFragment;
import dark.PriceEditReasonRepository;
import dark.PriceEditReasonRepositoryImpl;
import dark.PriceEditReasonSource;
import dark.PriceEditReasonUseCaseImpl;
import dark.PriceEditView;
import kotlin.jvm.internal.Intrinsics;

public final class FoodPriceEditScreenInjector extends BaseScreenInjector {

    @Override
    public void injectFragment(Fragment fragment) {
        // Casts to the raw fragment type; a fragment of any other class throws ClassCastException
        // here.
        inject((PriceEditReasonFragment) fragment);
    }

    public FoodPriceEditScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    public void inject(PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> fragment) {
        PriceEditReasonComponent
                .builder()
                .setFragment(fragment)
                .setDependencies((Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    /**
     * NetworkFactory is the only outside object this screen needs; the endpoint, repository, use
     * case and presenter are all made in the module.
     */
    public interface Dependencies {
        NetworkFactory getServiceFactory();
    }


    public static final class PriceEditReasonModule {

        public final PriceEditReasonSource provideReasonRepository(PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> fragment,
                                                      NetworkFactory serviceFactory) {
            PriceEditReasonEndpoint editReasonEndpoint = NetworkFactory.createService$default(serviceFactory,
                    null,
                    null,
                    PriceEditReasonEndpoint.class,
                    3,
                    null);
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this provider must run while the fragment has a host. The two null checks throw
            // NullPointerException rather than pass null into the repository.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
            Resources resources = requireContext.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "fragment.requireContext().resources");
            PriceEditReasonRepository repository = new PriceEditReasonRepositoryImpl(editReasonEndpoint, resources);
            return new PriceEditReasonUseCaseImpl(repository);
        }

        public final PriceEditPresenter<PriceEditView> provideReasonPresenter(PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> fragment,
                                                                 PriceEditReasonSource repository) {
            // The fragment must also implement PriceEditView, or this cast throws when the
            // presenter is provided.
            return new PriceEditPresenter<PriceEditView>((PriceEditView) fragment, repository);
        }
    }

    public interface Component {

        void inject(PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> fragment);

        interface Builder {

            Builder setFragment(PriceEditReasonFragment<PriceEditPresenter<PriceEditView>> fragment);

            Builder setDependencies(Dependencies dependencies);

            Component build();
        }
    }
}
