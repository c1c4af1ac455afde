package com.obvaria.driver.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjection;
import dark.BackPressHandler;
import dark.BaseView2;
import dark.BasePresenter5;
import dark.MvpView2;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base activity of the presenter-driven screens: injected from the application's activity
 * injectors before it is created, it forwards its lifecycle to the injected presenter, as
 * BaseFragment does for fragments. Each callback throws if the presenter was never injected.
 */
public abstract class BaseActivity<P extends BasePresenter5<? extends MvpView2>> extends AppCompatActivity implements MvpView2 {

    @Inject
    public P presenter;

    public final P getPresenter() {
        P p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return p;
    }

    /** Closes this screen; presenters and fragments call it when their flow ends. */
    public void finishScreen() {
        finish();
    }

    /**
     * Back goes first to the screens shown that take it themselves (BackPressHandler, BaseView2), each
     * one's own screens ahead of it, as InboxActivity hands it to its fragments; else it goes on as usual.
     */
    @Override
    public void onBackPressed() {
        if (!handleBackPress(getSupportFragmentManager())) super.onBackPressed();
    }

    /** True when a screen shown by the given fragments took Back itself; BaseDriverActivity asks it too. */
    public static boolean handleBackPress(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment.isVisible() && (handleBackPress(fragment.getChildFragmentManager())
                    || fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()
                    || fragment instanceof BaseView2 && ((BaseView2) fragment).handleBackPress())) return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject((Activity) this);
        super.onCreate(savedInstanceState);
        getPresenter().onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    protected void onPause() {
        getPresenter().onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        getPresenter().onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getPresenter().onDestroy();
        super.onDestroy();
    }
}
