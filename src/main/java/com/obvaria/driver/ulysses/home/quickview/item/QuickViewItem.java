/*
 * Base for a quick-view panel entry that inflates a collapsed or an expanded view into a
 * container, sending an analytics event before each inflation. render registers the item on the
 * owner's lifecycle. On stop both cached views are dropped, so the next render inflates again, and
 * on destroy the item removes itself as an observer. Subclasses inflate the views, store them
 * through the protected setters, and supply a status indicator and a layout model.
 */
package com.obvaria.driver.ulysses.home.quickview.item;

import android.view.View;
import android.view.ViewGroup;

import dark.PerformanceRequester;
import dark.LifecycleFlowProvider;
import dark.QuickViewPanelState;
import dark.QuickViewOnBoardingModel;
import dark.LifecycleEventSource;

import java.util.LinkedHashMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuickViewItem implements LifecycleFlowProvider, LifecycleObserver {

    private View collapsedView;
    private View expandedView;
    private final PerformanceRequester analytics;
    private final LifecycleEventSource lifecycleOwner;

    /**
     * Throws NullPointerException when no collapsed view is cached, for example after onStop, so
     * call it only once getCollapsedView is non-null, as render does.
     */
    protected View requireCollapsedView() {
        if (collapsedView == null) {
            Intrinsics.throwNpe();
        }
        return collapsedView;
    }

    /**
     * Runs on every render call, not only the first one.
     */
    private final void observeLifecycle() {
        lifecycleOwner.getLifecycle().addObserver((LifecycleObserver) this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public final void onStop() {
        // With both views null, the next render of either state fails its skip check and inflates
        // afresh.
        this.collapsedView = (View) null;
        this.expandedView = (View) null;
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        lifecycleOwner.getLifecycle().removeObserver((LifecycleObserver) this);
    }

    public QuickViewItem(LifecycleEventSource lifecycleOwner, PerformanceRequester analytics) {
        this.lifecycleOwner = lifecycleOwner;
        this.analytics = analytics;
    }

    public final View getCollapsedView() {
        return this.collapsedView;
    }

    public final View getExpandedView() {
        return this.expandedView;
    }

    protected final void setExpandedView(View view) {
        this.expandedView = view;
    }

    /**
     * Does nothing by default, so a subclass that keeps this leaves the collapsed view null and
     * sends the collapsed event on every Collapsed render.
     */
    protected void inflateCollapsed(ViewGroup container) {

    }

    protected abstract void inflateExpanded(ViewGroup container);

    protected final void setCollapsedView(View view) {
        this.collapsedView = view;
    }

    protected abstract View getStatusIndicator();

    /**
     * Bit 2 of the mask replaces the given state with Expanded: mask 2 renders Expanded whatever
     * state is passed, while mask 0 keeps it. A non-null handler always throws.
     */
    public static void render$default(QuickViewItem item, ViewGroup container, QuickViewPanelState state, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: render");
        }
        item.render(container, (mask & 2) != 0 ? QuickViewPanelState.Expanded : state);
    }

    public final void render(ViewGroup container, QuickViewPanelState state) {
        observeLifecycle();
        switch (state) {
            case Expanded:
                // Skips only when an expanded view is cached and the status indicator is already a
                // child of the container; the check looks at the indicator, not at the expanded
                // view itself.
                if (!(getExpandedView() == null || container.indexOfChild(getStatusIndicator()) == -1)) {
                    break;
                }
                analytics.sendFetchEvent("QuickViewExpanded", new LinkedHashMap(), new LinkedHashMap());
                inflateExpanded(container);
                break;
            case Collapsed:
                // Skips only when a collapsed view is cached and already attached to this
                // container; otherwise the event is sent and the view inflated again.
                if (!(getCollapsedView() == null || container.indexOfChild(requireCollapsedView()) == -1)) {
                    break;
                }
                analytics.sendFetchEvent("QuickViewCollapsed", new LinkedHashMap(), new LinkedHashMap());
                inflateCollapsed(container);
                break;
        }
    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> provideFlow(Lifecycle.Event lifeCycleEvent) {
        return lifecycleOwner.observeEvent(lifeCycleEvent);
    }

    public abstract QuickViewOnBoardingModel createLayoutParams();
}
