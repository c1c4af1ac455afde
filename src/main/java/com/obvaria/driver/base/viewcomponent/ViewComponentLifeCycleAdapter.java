/*
 * Binds a view component to an Android lifecycle owner. Once register adds this object as an
 * observer, the owner's create, start and stop events reach the wrapped view: create inflates it
 * into the stored container, start calls its load hook, and stop calls its unload hook. The same
 * owner also backs the per-event scope providers and the lazily built whole-lifecycle provider,
 * both of which bound subscriptions. Nothing is forwarded before register runs. When register runs
 * late, the lifecycle registry brings a new observer up to the owner's current state, so the view
 * is still inflated and loaded.
 */
package com.obvaria.driver.base.viewcomponent;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import dark.ViewLifecycleHandler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewComponentLifeCycleAdapter<V extends ViewLifecycleHandler> implements ViewLifecycleHandler, LifecycleObserver {

    /**
     * Holds the whole-lifecycle scope provider. Kotlin's default lazy is synchronized, so the
     * provider is created only once even if several threads reach it at the same time.
     */
    private final Lazy lifecycleScope$delegate;

    private final V view;
    private final ViewGroup viewGroup;
    private final LifecycleOwner lifecycleOwner;

    public ViewComponentLifeCycleAdapter(LifecycleOwner lifecycleOwner,
            V view, ViewGroup viewGroup) {
        this.lifecycleOwner = lifecycleOwner;
        this.view = view;
        this.viewGroup = viewGroup;
        // Builds the scope provider from the owner's lifecycle on first access
        final class LifecycleScopeInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final AndroidLifecycleScopeProvider create() {
                return AndroidLifecycleScopeProvider.from(ViewComponentLifeCycleAdapter.access$getLifecycleOwner$p(ViewComponentLifeCycleAdapter.this).getLifecycle());
            }

            LifecycleScopeInitializer() {
                super(0);
            }
        }
        this.lifecycleScope$delegate = LazyKt.lazy((Function0) new LifecycleScopeInitializer());
    }

    /**
     * Static reader that the inner initializer uses to reach the private owner field.
     */
    public static final LifecycleOwner access$getLifecycleOwner$p(ViewComponentLifeCycleAdapter adapter) {
        return adapter.lifecycleOwner;
    }

    /**
     * Without this call none of the annotated event methods run. It uses the owner's current
     * lifecycle object.
     */
    public final void register() {
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void render$base_release() {
        inflateView(this.viewGroup);
    }

    @Override
    public void inflateView(ViewGroup viewGroup) {
        this.view.inflateView(viewGroup);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onViewLoaded() {
        this.view.onViewLoaded();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onViewUnloaded() {
        this.view.onViewUnloaded();
    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> getLifecycleObservable(Lifecycle.Event event) {
        // The returned provider ends subscriptions when the owner's lifecycle reaches the given
        // event. The null check throws instead of handing back null.
        AndroidLifecycleScopeProvider fromEvent = AndroidLifecycleScopeProvider.from(this.lifecycleOwner.getLifecycle(), event);
        Intrinsics.checkExpressionValueIsNotNull(fromEvent, "AndroidLifecycleScopePro…leOwner.lifecycle, event)");
        return (LifecycleScopeProvider) fromEvent;
    }

}
