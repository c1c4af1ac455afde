/*
 * Base for fragments backed by an injected presenter. It injects in onAttach, attaches the
 * presenter's view reference once the view exists, and forwards create, start, resume, stop,
 * destroy-view and destroy to the presenter. Disposables passed to addSubscription are held until
 * the view is destroyed, and a cache of looked-up child views is emptied at the same point.
 * Arguments survive recreation because they are copied into the saved state and read back in
 * onCreate. It also hands out AutoDispose scope providers tied to the fragment's Lifecycle.
 */
package com.obvaria.driver.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dark.BasePresenter5;
import dark.RefWatcherHolder;
import dark.FragmentInjector;
import dark.HandlerHolder;
import dark.Identifiable;
import dark.MvpView2;
import dark.SpotlightManager;

import java.util.HashMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<P extends BasePresenter5<?>> extends Fragment implements MvpView2 {

    /**
     * Holds what addSubscription dispatches; clearSubscriptions flushes it from onDestroyView, so
     * these subscriptions are tied to the view, not to the whole fragment.
     */
    private final HandlerHolder subscriptions = new HandlerHolder();
    /**
     * Set by FragmentInjector in onAttach; every lifecycle method below throws
     * UninitializedPropertyAccessException if it is still null when reached.
     */
    @Inject
    public P presenter;
    /**
     * Created on first use by setVibration and keyed by view id. isHighlight empties it after the
     * view is destroyed, so a recreated view never gets old View objects.
     */
    private HashMap viewCache;

    @Override
    public Flowable<? extends Identifiable> getLifecycleProvider() {
        return MvpView2.Defaults.lifecycleProvider(this);
    }

    @Override
    public LifecycleScopeProvider<Lifecycle.Event> observeEvent(Lifecycle.Event event) {
        return (LifecycleScopeProvider<Lifecycle.Event>) scopeForEvent(event);
    }

    @Override
    public LifecycleScopeProvider getScopeProvider() {
        return (LifecycleScopeProvider) getScope();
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
        super.onAttach(context);
        // Injection happens here because onAttach runs before onCreate, where the presenter is
        // first used.
        FragmentInjector.INSTANCE.inject((Fragment) this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the whole saved bundle becomes the arguments, including keys written by
        // super.onSaveInstanceState next to the copied arguments.
        if (savedInstanceState != null) {
            setArguments(savedInstanceState);
        }
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        p.onCreate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Attached before onViewReady, so the presenter already has its view when that callback
        // runs.
        p.getViewRef().attach();
        P p2 = this.presenter;
        if (p2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        p2.onViewReady();
    }

    @Override
    public void onStart() {
        super.onStart();
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        p.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        p.onResume();
    }

    @Override
    public void onPause() {
        if (this.presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // The presenter stops before the framework's onStop runs.
        p.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Order of teardown: the presenter handles destroy-view, subscriptions are flushed, the
        // framework destroys the view, and then the view cache is emptied.
        p.onDestroyView();
        clearSubscriptions();
        super.onDestroyView();
        isHighlight();
    }

    @Override
    public void onDestroy() {
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        p.onDestroy();
        super.onDestroy();
        // Hands the fragment to the application's leak watcher. The cast requires the application
        // to implement RefWatcherHolder, or it throws ClassCastException.
        FragmentActivity it = getActivity();
        // With no activity, the leak watcher is not called.
        if (it != null) {
            Context applicationContext = it.getApplicationContext();
            if (applicationContext != null) {
                RefWatcherHolder holder = (RefWatcherHolder) applicationContext;
                holder.getAppLifecycleHelper(applicationContext).watch(this);
            }
        }
    }

    @Override
    public void onDetachFromActivity() {
        if (((getActivity() != null) && !isAdded())) {
        }
    }

    @Override
    public void showDialog(Function0<Unit> block) {

        // Does nothing while detached; otherwise it resets the SpotlightManager instance for the
        // host activity.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            SpotlightManager.SingletonHolder companion = SpotlightManager.Companion;

            Intrinsics.checkNotNullExpressionValue(activity, "it");
            companion.getInstance(activity).reset();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle args = getArguments();
        if (args != null) {
            // Copies the arguments into the saved state so onCreate can restore them; with no
            // arguments, only the framework's own state is saved.
            outState.putAll(args);
        }
    }

    public AndroidLifecycleScopeProvider getScope() {
        // AutoDispose picks the end event from the lifecycle state at subscribe time, so a
        // subscription made in ON_RESUME, for example, ends at ON_PAUSE.
        AndroidLifecycleScopeProvider androidLifecycleScopeProvider = AndroidLifecycleScopeProvider.from((LifecycleOwner) this);
        if (androidLifecycleScopeProvider == null) {
            Intrinsics.throwNpe();
        }
        return androidLifecycleScopeProvider;
    }

    public AndroidLifecycleScopeProvider scopeForEvent(Lifecycle.Event event) {
        // Same, but every scope from this provider ends at the given event.
        AndroidLifecycleScopeProvider androidLifecycleScopeProvider = AndroidLifecycleScopeProvider.from((LifecycleOwner) this, event);
        if (androidLifecycleScopeProvider == null) {
            Intrinsics.throwNpe();
        }
        return androidLifecycleScopeProvider;
    }

    public void clearSubscriptions() {
        this.subscriptions.flush();
    }

    /**
     * Looks a view up by id through the cache. Before the view exists or after it is gone, it
     * returns null and caches nothing. A missing id stores null, but a null entry counts as a
     * miss, so later calls search again; a found view comes from the map from then on.
     */
    public View setVibration(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public void addSubscription(Disposable disposable) {
        this.subscriptions.dispatch(disposable);
    }

    public void isHighlight() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
