/*
 * Quick-view panel for hail offers that shows or hides a hail container and reports through a
 * listener when the driver enables hail. attach makes this component the OnboardingStepBuilder
 * presenter's view and a lifecycle observer; the presenter then drives the UI through
 * hideHailContainer and showHailInformation. createView binds the enable button with no hail
 * information, and showHailInformation rebinds it with the received value, so a click saves
 * whichever HailInformation was rendered last. Hiding disables the vehicle onboarding step, while
 * showing disables auto-bid and re-enables the step only when the panel is expanded.
 */
package com.obvaria.driver.ulysses.home.quickview.car.hail;

import android.view.View;
import android.view.ViewGroup;

import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent;

import dark.FeatureScreen;
import dark.HailEnabledListener;
import dark.HailEnabledNotifier;
import dark.HailInformation;
import dark.OfferView;
import dark.OnboardingStepBuilder;
import dark.QuickViewOnBoardingListener;
import dark.QuickViewType;
import dark.ViewUtils3;
import dark.ViewUtilsKt3;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class HailCarQuickViewComponent<P extends OnboardingStepBuilder> extends SimpleQuickViewComponent<P> implements QuickViewOnBoardingListener, HailEnabledNotifier {
    /**
     * Optional and possibly null; set through setListener. While it is null, clicks only save the
     * selection.
     */
    private HailEnabledListener listener;

    public HailCarQuickViewComponent(P p, FeatureScreen featureScreen, Map<QuickViewType, QuickViewItem> map) {
        super(p, featureScreen, map);
    }

    @Override
    public void attach() {
        ((OnboardingStepBuilder) getPresenter()).setView(this);
        // Adds this component as an observer of the owner's lifecycle after the presenter has its
        // view.
        getLifecycleOwner().getLifecycle().addObserver(this);
    }

    @Override
    public void createView(ViewGroup viewGroup) {
        super.createView(viewGroup);
        // Binds the button before any hail data arrives, so a click at this point saves a null
        // selection.
        renderHailContainer((HailInformation) null);
    }

    @Override
    public void setListener(HailEnabledListener listener) {
        this.listener = listener;
    }

    @Override
    public void hideHailContainer() {
        ((OnboardingStepBuilder) getPresenter()).disableVehicleStep();
        // Looked up in the expanded component's view, so that view must already exist; the check
        // throws if the layout lacks this id.
        View findViewById = getExpandedComponent().getView().findViewById(2131363132);
        Intrinsics.checkNotNullExpressionValue(findViewById, "expandedComponent()\n    \u2026yout>(R.id.hailContainer)");
        ViewUtilsKt3.hide(findViewById);
    }

    @Override
    public void showHailInformation(HailInformation hailInformation) {
        ((OnboardingStepBuilder) getPresenter()).disableAutoBidAndHide();
        View findViewById = getExpandedComponent().getView().findViewById(2131363132);
        Intrinsics.checkNotNullExpressionValue(findViewById, "expandedComponent()\n    \u2026yout>(R.id.hailContainer)");
        ViewUtilsKt3.show(findViewById);
        // Replaces the click handler so that it captures the newly received hailInformation.
        renderHailContainer(hailInformation);
        // The vehicle step is enabled only while expanded; when collapsed, the step stays as the
        // presenter left it.
        if (isExpanded()) {
            ((OnboardingStepBuilder) getPresenter()).enableVehicleStep();
        }
    }

    /**
     * The click handler captures hailInformation, and each call replaces the previous handler on
     * the same button.
     */
    private final void renderHailContainer(final HailInformation hailInformation) {
        View findViewById = getExpandedComponent().getView().findViewById(2131363133);
        Intrinsics.checkNotNullExpressionValue(findViewById, "expandedComponent()\n    \u2026n>(R.id.hailEnableButton)");
        // Saves the selection and notifies the listener when the enable button is clicked
        ViewUtils3.setOnClick(findViewById, (Function1) clickedView -> {
            ((OnboardingStepBuilder) getPresenter()).saveVehicleSelection(hailInformation);
            HailEnabledListener enabledListener = this.listener;
            if (enabledListener != null) {
                enabledListener.onEnabled();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getExpandedLayoutRes() {
        // Layout for the expanded state; the subclass overrides it with a layout that also holds a
        // switch.
        return 2131558613;
    }
}
