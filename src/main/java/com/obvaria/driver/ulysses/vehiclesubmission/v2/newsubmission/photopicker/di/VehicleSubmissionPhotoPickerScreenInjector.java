/*
 * Wires the vehicle photo-picker screen. `inject` casts the Fragment to
 * VehiclePhotoPickerFragment, builds a PhotoPickerComponent from it and the base injector's
 * Dependencies, and injects the fragment. Module derives a chain of objects from the fragment. A
 * SpotlightTargetMapper over its Activity maps OnBoardingItem to Spotlight.Target2. provideStore
 * combines that mapper with a SpotlightManager and a Spotlight.Builder into an ItemListPresenter,
 * and provideNavigator wraps that store in a PhotoPickerFeatureImpl. providePhotoPickerPresenter
 * takes the navigator plus four dependency services. Every provider except the presenter calls
 * requireActivity or requireContext, so injection must happen while the fragment is attached.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.v2.newsubmission.photopicker.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.BookingSummaryMap;
import dark.DriverAnalyticsTracker;
import dark.FormConfigService;
import dark.ItemListPresenter;
import dark.ItemListView;
import dark.ItemsCallback;
import dark.OnBoardingItem;
import dark.PhotoPickerComponent;
import dark.PhotoPickerFeatureImpl;
import dark.PhotoPickerPresenter;
import dark.AppResourceProvider;
import dark.Spotlight;
import dark.SpotlightManager;
import dark.PhotoPickerView;
import dark.VehiclePhotoPickerFragment;
import dark.VehicleResources;
import dark.SpotlightTargetMapper;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSubmissionPhotoPickerScreenInjector extends BaseScreenInjector {

    public interface Component {
        void inject(VehiclePhotoPickerFragment fragment);

        interface Builder {
            Builder setFragment(VehiclePhotoPickerFragment fragment);

            Builder setDependencies(Dependencies dependencies);

            Component build();
        }
    }

    public static final class Module {
        public final PhotoPickerPresenter providePhotoPickerPresenter(VehiclePhotoPickerFragment view,
                                                                      FormConfigService formRepository,
                                                                      AppResourceProvider tracker,
                                                                      DriverAnalyticsTracker permissions,
                                                                      VehicleResources analytics,
                                                                      ItemListView navigator) {
            // The fragment becomes the presenter's view through a cast, so
            // VehiclePhotoPickerFragment must implement PhotoPickerView.
            return new PhotoPickerPresenter((PhotoPickerView) view, formRepository, tracker, permissions, analytics, navigator);
        }

        /**
         * The mapping is built on the host Activity. `requireActivity` throws
         * IllegalStateException if the fragment is not attached.
         */
        public final BookingSummaryMap<OnBoardingItem, Spotlight.Target2> provideViewModelProvider(VehiclePhotoPickerFragment view) {
            Activity requireActivity = view.requireActivity();
            // If the Activity is null, this Kotlin intrinsic throws with the quoted expression
            // text as its message.
            Intrinsics.checkNotNullExpressionValue(requireActivity, "view.requireActivity()");
            return new SpotlightTargetMapper(requireActivity);
        }

        /**
         * Receives the mapper from provideViewModelProvider, so that provider must produce its
         * value before this one.
         */
        public final ItemsCallback provideStore(VehiclePhotoPickerFragment fragment, BookingSummaryMap<OnBoardingItem, Spotlight.Target2> viewModelProvider) {
            SpotlightManager.SingletonHolder holder = SpotlightManager.Companion;
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
            // The manager is fetched through the companion's `getInstance` with the fragment's
            // Context, not constructed here.
            SpotlightManager manger = holder.getInstance(requireContext);
            // The Spotlight builder is bound to the Activity and tagged with the fragment's
            // runtime simple class name, e.g. "VehiclePhotoPickerFragment" for this class. It is
            // then handed to ItemListPresenter together with the manager and the mapper.
            Spotlight.Builder builder = new Spotlight.Builder();
            Activity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "fragment.requireActivity()");
            Spotlight.Builder tag = builder.setActivity(requireActivity);
            String simpleName = fragment.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "fragment::class.java.simpleName");
            return new ItemListPresenter(manger, viewModelProvider, tag.setTag(simpleName));
        }

        /**
         * Depends on the store from provideStore and pairs it with the manager from the same
         * `getInstance` call. The presenter in turn needs this navigator.
         */
        public final ItemListView provideNavigator(VehiclePhotoPickerFragment fragment, ItemsCallback store) {
            SpotlightManager.SingletonHolder holder = SpotlightManager.Companion;
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
            return new PhotoPickerFeatureImpl(holder.getInstance(requireContext), store);
        }
    }

    /**
     * Getter names do not match their types (getGson returns AppResourceProvider). They line up by
     * type with the presenter's formRepository, tracker, permissions and analytics parameters.
     */
    public interface Dependencies {
        FormConfigService getMediaRepository();

        AppResourceProvider getGson();

        DriverAnalyticsTracker getPermissions();

        VehicleResources getAnalytics();
    }

    public VehicleSubmissionPhotoPickerScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // Passing a fragment of any other type makes this cast throw ClassCastException.
        inject((VehiclePhotoPickerFragment) fragment);
    }

    public void inject(VehiclePhotoPickerFragment fragment) {
        // A new component is built per call. The cast assumes the constructor received this
        // screen's Dependencies.
        PhotoPickerComponent.builder()
                .setFragment(fragment)
                .setDependencies((Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

}
