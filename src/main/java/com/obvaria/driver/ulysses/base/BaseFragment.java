/*
 * Base for presenter-driven fragments: injection happens in onAttach, and the lifecycle callbacks
 * are forwarded to the injected presenter. The order matters, because onAttach fills the presenter
 * field before onCreate calls presenter.onCreate. Arguments are copied into the saved-state bundle
 * and put back as arguments in onCreate, so they survive recreation. Subscription scopes come from
 * the fragment's own lifecycle through AutoDispose. Views found by id are cached while a view
 * exists, and the cache is cleared in onDestroyView.
 */
package com.obvaria.driver.ulysses.base;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import android.view.View;

import com.obvaria.driver.GoDriverApp;

import dark.BasePresenter;
import dark.ComponentLifecycle;
import dark.ContextAction;
import dark.FragmentInjector;
import dark.ItemSource;
import dark.PresenterEntry;
import dark.PresenterView;

import java.util.HashMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import dagger.internal.Preconditions;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Scaffolding BaseFragment implemented by top level Driver Fragment
 */
public abstract class BaseFragment<P extends BasePresenter<? extends PresenterView>> extends Fragment implements PresenterView {

    /**
     * Null until FragmentInjector fills it in onAttach; every lifecycle forward below dereferences
     * it.
     */
    @Inject
    public P presenter;

    @Override
    public LifecycleScopeProvider getPresenterComponent() {
        // The scope comes from the fragment's lifecycle, so it ends at the event that mirrors the
        // one active when it is used.
        return (LifecycleScopeProvider) this.getPresenterScope();
    }

    @Override
    public LifecycleScopeProvider getLifecycleDelegate(ComponentLifecycle.Event activityLifecycle) {
        return (LifecycleScopeProvider) this.getScopeProvider(activityLifecycle);
    }

    @Override
    public ItemSource<? extends PresenterEntry> getPresenterProvider() {
        // Delegates to the interface's default implementation.
        return PresenterView.DefaultImpls.getPresenterProvider(this);
    }


    public final P getPresenter() {
        P presenter = this.presenter;
        if (presenter == null) {
            Preconditions.throwUninitialized("presenter");
        }
        return presenter;
    }


    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection follows super.onAttach, so the fragment already has its context when the
        // injector runs.
        FragmentInjector.INSTANCE.inject((Fragment) this);
    }

    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a first creation the bundle is null and the caller's arguments are kept; after
        // recreation the saved bundle, which holds the copied arguments, becomes the arguments.
        if (savedInstanceState != null) {
            setArguments(savedInstanceState);
        }

        // This is called after the arguments are restored, so the presenter sees them in onCreate.
        presenter.onCreate();
    }

    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNull(view, "view");

        presenter.getView().checkAttached();
        // The presenter's view is checked before the presenter's onViewCreated is called.
        presenter.onViewCreated();
    }

    @CallSuper
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @CallSuper
    public void onPause() {
        // The presenter pauses before the fragment and resumes after it, so it only runs while the
        // fragment is resumed.
        presenter.onPause();
        super.onPause();
    }

    @CallSuper
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
        // The application object is told after the fragment is destroyed, and the activity is used
        // as the context to reach it.
        GoDriverApp.from((Context) this.getActivity()).onFragmentDestroyed(this);
    }


    @Override
    @CallSuper
    public void checkAttached() {
        if (this.getActivity() != null && !this.isAdded()) {
        }

    }

    @Override
    @CallSuper
    public void runWhenReady(Function0<Unit> callback) {
        Preconditions.checkNotNull(callback, "callback");
        // The ContextAction for the activity executes first, then the callback; when the fragment
        // is detached or not added, nothing runs here.
        if (this.getActivity() != null && this.isAdded()) {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                FragmentActivity it = activity;
                ContextAction.Companion companion = ContextAction.Companion;
                Preconditions.checkNotNull(it, "it");
                companion.of((Context) it).execute();
                callback.invoke();
            }

        }

    }

    public void onSaveInstanceState(Bundle outState) {
        Preconditions.checkNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            Bundle it = arguments;
            // The arguments' keys are copied into outState, and onCreate later turns that bundle
            // back into the arguments.
            outState.putAll((Bundle) it);
        }

    }

    public AndroidLifecycleScopeProvider getPresenterScope() {
        AndroidLifecycleScopeProvider scope = AndroidLifecycleScopeProvider.from((LifecycleOwner) this);
        if (scope == null) {
            Preconditions.throwNullPointer();
        }

        return scope;
    }

    public AndroidLifecycleScopeProvider getScopeProvider(ComponentLifecycle.Event event) {
        Preconditions.checkParameterNotNull(event, "event");
        // Unlike getPresenterScope, this scope ends at the given event instead of the matching
        // opposite one.
        AndroidLifecycleScopeProvider scope = AndroidLifecycleScopeProvider.fromUntil((LifecycleOwner) this, event);
        if (scope == null) {
            Preconditions.throwNullPointer();
        }

        return scope;
    }


    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private HashMap viewCache;

    /**
     * The cache is keyed by the boxed id. A missing id stores null, which counts as a miss, so
     * that id is searched again on each call. With no root view, null is returned and nothing is
     * cached.
     */
    public View getCachedView(int id) {
        // Perform lazy initialization of view cache, if it hasn't yet been initialized.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) return null;
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    /**
     * This runs from onDestroyView, so views from a destroyed layout are not handed out after a
     * new view is created.
     */
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

}
