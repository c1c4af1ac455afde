/*
 * Builds the cancellation-reasons view and presenter. The presenter is made from the repository
 * and analytics reporter. The view is made from the fragment's activity, the fragment and that
 * presenter, so the presenter must exist first. requireActivity throws IllegalStateException when
 * the fragment is not attached, so the view can only be provided after attachment.
 */
package com.obvaria.driver.datacollector.cancellation.di;

import com.obvaria.driver.datacollector.wayToMerchant.view.WayToMerchantFragment;

import dark.AnalyticsReporter;
import dark.CancellationReasonsPresenter;
import dark.CancellationReasonsView;
import dark.DataCollectorRepository;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CancellationComponentModule {
    public final CancellationReasonsView provideCancellationReasonsView(WayToMerchantFragment wayToMerchantFragment, CancellationReasonsPresenter cancellationPresenter2) {
        FragmentActivity activity = wayToMerchantFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "fragment.requireActivity()");
        // The fragment fills two of the view's four constructor slots.
        return new CancellationReasonsView(activity, wayToMerchantFragment, cancellationPresenter2, wayToMerchantFragment);
    }

    public final CancellationReasonsPresenter provideCancellationPresenter(DataCollectorRepository dataCollectorRepository, AnalyticsReporter analyticsReporter) {
        return new CancellationReasonsPresenter(dataCollectorRepository, analyticsReporter);
    }
}
