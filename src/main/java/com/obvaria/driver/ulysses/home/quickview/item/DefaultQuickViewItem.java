/*
 * Quick-view item with only an expanded layout: collapsed inflation does nothing, and a fixed
 * layout is inflated and attached into the container when expanded.
 */
package com.obvaria.driver.ulysses.home.quickview.item;

import com.obvaria.driver.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dark.PerformanceRequester;
import dark.QuickViewOnBoardingModel;
import dark.PageContent;
import dark.ViewUtils3;
import dark.LifecycleEventSource;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultQuickViewItem extends QuickViewItem {

    public DefaultQuickViewItem(LifecycleEventSource lifecycleOwner, PerformanceRequester analyticsTracker) {
        super(lifecycleOwner, analyticsTracker);
    }

    @Override
    protected void inflateCollapsed(ViewGroup container) {
    }

    @Override
    protected void inflateExpanded(ViewGroup container) {
        setExpandedView(ViewUtils3.inflate(container, 2131558643, container, true));
    }

    @Override
    protected View requireCollapsedView() {
        View view = getCollapsedView();
        if (view == null) {
            Intrinsics.throwNpe();
        }
        ConstraintLayout container = (ConstraintLayout) view.findViewById(R.id.contentView);
        Intrinsics.checkExpressionValueIsNotNull(container, "collapsedView!!.contentView");
        return container;
    }

    @Override
    protected View getStatusIndicator() {
        View view = getExpandedView();
        if (view == null) {
            Intrinsics.throwNpe();
        }
        TextView statusIndicator = (TextView) view.findViewById(R.id.statusIndicator);
        Intrinsics.checkExpressionValueIsNotNull(statusIndicator, "expandedView!!.statusIndicator");
        return statusIndicator;
    }

    @Override
    public QuickViewOnBoardingModel createLayoutParams() {
        // Every value in the model is -1.
        return new QuickViewOnBoardingModel(-1, new PageContent(-1, -1, -1, -1, -1));
    }
}
