/*
 * Base for fragments stacked in the drawer layer. While its view exists the status bar is
 * colorPrimaryDark, and after destroy it is transparent. addChildFragment pushes child fragments
 * onto the back stack with slide-up animations. runWhenReady wraps the base so the callback also
 * runs when the fragment is detached. A separate view cache overrides the base lookup and clear;
 * since BaseFragment.onDestroyView calls the overridden clearViewCache, viewCache2 is cleared
 * twice per onDestroyView, which is harmless.
 */
package com.obvaria.driver.ulysses.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.IdRes;
import android.view.View;

import com.obvaria.driver.R;

import dark.BasePresenter;
import dark.FragmentNames;
import dark.PresenterView;
import dark.StatusBarUtils;

import java.util.HashMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import dagger.internal.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Scaffolding Fragment that is added to the stack of the DrawerView layer
 */
public abstract class BaseMenuFragment<P extends BasePresenter<? extends PresenterView>> extends BaseFragment<P> {

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNull(view, "view");


        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity;
        FragmentActivity currentActivity = activity = this.requireActivity();

        // This is set after super.onViewCreated, so the presenter's onViewCreated has already run
        // when the color changes.
        StatusBarUtils.setStatusBarColor((Activity) activity, ContextCompat.getColor((Context) currentActivity, R.color.colorPrimaryDark));
    }

    @Override
    public void runWhenReady(Function0<Unit> callback) {
        Preconditions.checkNotNull(callback, "callback");
        super.runWhenReady(callback);
        // The base runs the callback when attached; otherwise it runs here, so it always runs once.
        if (this.getActivity() == null || !this.isAdded()) {
            callback.invoke();
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, where the presenter and the application object were
        // notified; if the activity is gone the color stays as it is.
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            FragmentActivity it = activity;
            Preconditions.checkNotNull(it, "it");
            StatusBarUtils.setStatusBarColor((Activity) it, ContextCompat.getColor((Context) it, R.color.transparent));
        }

    }

    public final void addChildFragment(@IdRes int containerId, Fragment fragment) {
        Preconditions.checkNotNull(fragment, "fragment");
        // The arguments are enter, exit, popEnter and popExit; the same pair is used for push and
        // pop, so popping plays the slide again.
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up_100_to_0_in, R.anim.slide_up_0_to_100_out, R.anim.slide_up_100_to_0_in, R.anim.slide_up_0_to_100_out);
        transaction.add(containerId, fragment);
        // The entry is named after the fragment, so the back stack can be popped by that name.
        transaction.addToBackStack(FragmentNames.nameOf(fragment));
        // commit runs the transaction later on the main thread, and it throws if called after the
        // host's state was saved.
        transaction.commit();
    }


    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private HashMap viewCache2;

    @Override
    public View getCachedView(int id) {
        // Perform lazy initialization of view cache, if it hasn't yet been initialized.
        if (viewCache2 == null) {
            viewCache2 = new HashMap();
        }

        // This works like BaseFragment.getCachedView: a stored null counts as a miss, and with no
        // root view null is returned and nothing is cached.
        View view = (View) viewCache2.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) return null;
            view = rootView.findViewById(id);
            viewCache2.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache2 != null) {
            viewCache2.clear();
        }
    }
}
