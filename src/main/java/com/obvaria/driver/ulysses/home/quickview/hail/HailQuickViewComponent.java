/*
 * Hail variant of the cash-preference quick view for bike drivers: it shows or hides a hail
 * container inside the expanded view and forwards enable clicks to a listener. The presenter
 * drives it through hideHailContainer and showHailInformation, and each show rebinds the enable
 * button so a click reports the latest payload.
 */
package com.obvaria.driver.ulysses.home.quickview.hail;

import android.view.View;
import android.view.ViewGroup;

import com.obvaria.driver.ulysses.R;
import com.obvaria.driver.ulysses.home.quickview.cashpref.CashPreferencesQuickViewComponent;
import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;

import dark.HailEnabledNotifier;
import dark.HailEnabledListener;
import dark.FeatureScreen;
import dark.QuickViewListProvider;
import dark.QuickViewType;
import dark.CashTierView;
import dark.ViewUtilsKt3;
import dark.ViewUtils3;
import dark.HailInformation;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HailQuickViewComponent extends CashPreferencesQuickViewComponent<QuickViewListProvider> implements CashTierView, HailEnabledNotifier {

    /**
     * Set through setListener; it may stay null, in which case clicks still reach the presenter
     * but notify no one.
     */
    private HailEnabledListener listener;

    public HailQuickViewComponent(QuickViewListProvider presenter, FeatureScreen screen, Map<QuickViewType, QuickViewItem> quickViewItems) {
        super(presenter, screen, quickViewItems);
    }

    @Override
    public void attach() {
        // The hail tip is enabled before the component starts observing the lifecycle owner.
        getPresenter().enableHailTip();
        getLifecycleOwner().getLifecycle().addObserver(this);
    }

    @Override
    public void createView(ViewGroup container) {
        super.createView(container);
        // Binds the button right after the base view exists, with a null payload, so a click
        // before any hail information arrives tracks null.
        bindEnableButton(null);
    }

    @Override
    public void setListener(HailEnabledListener listener) {
        this.listener = listener;
    }

    @Override
    public void hideHailContainer() {
        // Hiding turns the tip off before hiding the container.
        getPresenter().disableHailTip();
        View hailContainer = getExpandedComponent().getView().findViewById(R.id.hailContainer);
        Intrinsics.checkExpressionValueIsNotNull(hailContainer, "expandedComponent()\n    \u2026yout>(R.id.hailContainer)");
        ViewUtilsKt3.hide(hailContainer);
    }

    @Override
    public void showHailInformation(HailInformation payload) {
        // Showing first asks the presenter to stop auto-bid and hide, then reveals the container
        // and rebinds the button with this payload.
        getPresenter().disableAutoBidAndHide();
        View hailContainer = getExpandedComponent().getView().findViewById(R.id.hailContainer);
        Intrinsics.checkExpressionValueIsNotNull(hailContainer, "expandedComponent()\n    \u2026yout>(R.id.hailContainer)");
        ViewUtilsKt3.show(hailContainer);
        bindEnableButton(payload);
        // When the panel is already expanded the tip is turned off.
        if (isExpanded()) {
            getPresenter().disableHailTip();
        }
    }

    @Override
    public int getExpandedLayoutRes() {
        return 2131558612;
    }

    /**
     * Replaces the click handler on each call; the payload is captured by the closure, while the
     * listener field is read at click time, so a later setListener still takes effect.
     */
    private final void bindEnableButton(final HailInformation payload) {
        View findViewById = getExpandedComponent().getView().findViewById(R.id.hailEnableButton);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "expandedComponent()\n    \u2026n>(R.id.hailEnableButton)");
        ViewUtils3.setOnClick(findViewById, new Function1() {
            public final void onEnableClick(View view) {
                getPresenter().disableAutoBidAndHide();
                getPresenter().trackResult(payload);
                HailEnabledListener enableListener = listener;
                if (enableListener != null) {
                    enableListener.onEnabled();
                }
            }

            @Override
            public Object invoke(Object o) {
                onEnableClick((View) o);
                return Unit.INSTANCE;
            }
        });
    }
}
