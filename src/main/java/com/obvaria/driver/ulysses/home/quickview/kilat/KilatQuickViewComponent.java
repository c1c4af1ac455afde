package com.obvaria.driver.ulysses.home.quickview.kilat;

import com.obvaria.driver.ulysses.home.quickview.item.QuickViewItem;
import com.obvaria.driver.ulysses.home.quickview.simple.SimpleQuickViewComponent;

import dark.FeatureScreen;
import dark.QuickViewOnBoardingPresenter;
import dark.QuickViewType;

import java.util.Map;

/**
 * The quick view of Kilat bikes: the plain quick view, with the plain presenter and items; the
 * v2 performance item shows the driver's shipments.
 */
public final class KilatQuickViewComponent extends SimpleQuickViewComponent<QuickViewOnBoardingPresenter> {
    public KilatQuickViewComponent(QuickViewOnBoardingPresenter presenter, FeatureScreen featureScreen, Map<QuickViewType, QuickViewItem> items) {
        super(presenter, featureScreen, items);
    }
}
