/*
 * Base fragment that ties an injected presenter to the fragment lifecycle and caches view lookups
 * by id. Subclasses supply injectDependencies, which runs in onAttach before the superclass call,
 * so presenter is set before onCreate, onViewCreated and onDestroy pass calls on to it. Every read
 * of presenter goes through a null check that throws an uninitialized-property exception naming
 * presenter. findCachedView fills the view cache lazily and onDestroyView empties it, while the
 * scope methods hand out AutoDispose providers bound to this fragment's lifecycle.
 */
package com.obvaria.driver.incomecommon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import dark.BaseIncomePresenter;
import dark.ScreenView2;

import java.util.HashMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<P extends BaseIncomePresenter<? extends ScreenView2>> extends Fragment implements ScreenView2 {
    /**
     * Maps a view id, boxed as Integer, to the View found under the fragment's root; created on
     * first lookup and emptied when the view is destroyed.
     */
    private HashMap _$_findViewCache;
    @Inject
    public P presenter;

    public abstract void injectDependencies();

    /**
     * Returns the cached view for id i, or looks it up under getView() and stores it. Returns null
     * without caching when there is no root view yet; a null lookup result is stored too, but get
     * then yields null again, so a missing id is searched on every call.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final P getPresenter() {
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return p;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so that presenter is set before any later
        // lifecycle callback reads it.
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // At fragment creation the presenter's onResume is the call that runs.
        p.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Once the view exists, progress is shown through the presenter's view and then the
        // presenter's onPause runs.
        p.getView().showProgress();
        P p2 = this.presenter;
        if (p2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        p2.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Runs after super.onDestroy: progress is hidden through the presenter's view, then the
        // presenter's onCreate is called.
        p.getView().hideProgress();
        P p2 = this.presenter;
        if (p2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        p2.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
    }

    /**
     * AutoDispose provider for this fragment using the library's default event mapping; the null
     * check turns a null result into a NullPointerException.
     */
    public AndroidLifecycleScopeProvider getFragmentScope() {
        AndroidLifecycleScopeProvider from = AndroidLifecycleScopeProvider.from((LifecycleOwner) this);
        if (from == null) {
            Intrinsics.throwNpe();
        }
        return from;
    }

    public AndroidLifecycleScopeProvider getScopeForKey(Lifecycle.Event lifecycleEvent) {
        AndroidLifecycleScopeProvider from = AndroidLifecycleScopeProvider.from((LifecycleOwner) this, lifecycleEvent);
        if (from == null) {
            Intrinsics.throwNpe();
        }
        return from;
    }

    @Override
    public LifecycleScopeProvider observeLifecycle(Lifecycle.Event lifecycleEvent) {
        return (LifecycleScopeProvider) getScopeForKey(lifecycleEvent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed drops references to the old view tree, so a
        // recreated view is looked up afresh.
        clearViewCache();
    }

    /**
     * No-op defaults for ScreenView2's progress calls; subclasses override them to show or hide
     * progress UI.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
