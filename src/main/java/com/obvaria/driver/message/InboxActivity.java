/*
 * Hosts the inbox fragment and routes back presses to it. onCreate injects the activity through
 * the app component, sets the layout and adds the fragment, and the injected
 * DispatchingScreenInjector is then handed out through ScreenInjectorProvider. A back press first
 * goes to each top-level or first-level child fragment that implements BaseView2, and it falls
 * back to the default only when none of them consumes it.
 */
package com.obvaria.driver.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.ulysses.comms.inbox.InboxFragment;

import dark.Backable;
import dark.BaseDriverActivity;
import dark.BaseView2;
import dark.DispatchingScreenInjector;
import dark.ScreenInjectorProvider;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;

public class InboxActivity extends BaseDriverActivity implements Backable, ScreenInjectorProvider {
    @Inject
    public DispatchingScreenInjector dispatchingScreenInjector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs before injection, so the injector field is null until the next line.
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        setContentView(2131558466);
        setupInboxFragment();
    }

    @SuppressLint("RestrictedApi")
    private void setupInboxFragment() {
        FragmentTransaction util = getSupportFragmentManager().beginTransaction();
        // The fragment is added to the window's content view, not to a container inside the
        // inflated layout.
        util.add(android.R.id.content, InboxFragment.Companion.newInstance());
        util.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Even after finishing, the item still goes to the superclass handler, whose result is
        // returned.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!handleFragmentBackPress()) {
            super.onBackPressed();
        }
    }

    public DispatchingScreenInjector getDispatchingScreenInjector() {
        return this.dispatchingScreenInjector;
    }

    /**
     * Copies the manager's list and appends each top-level fragment's direct children;
     * grandchildren are not included. An empty list is returned when the manager reports null.
     */
    private List<Fragment> getAllFragments() {
        List fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return Collections.emptyList();
        }
        List<Fragment> arrayList = new ArrayList<>(fragments);
        Iterator<Fragment> it = fragments.iterator();
        while (it.hasNext()) {
            List childFragments = it.next().getChildFragmentManager().getFragments();
            if (childFragments != null) {
                arrayList.addAll(childFragments);
            }
        }
        return arrayList;
    }

    private boolean handleFragmentBackPress() {
        for (Fragment next : getAllFragments()) {
            // Stops at the first fragment that consumes the press, checking top-level fragments
            // before children.
            if ((next instanceof BaseView2) && ((BaseView2) next).handleBackPress()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public DispatchingScreenInjector getScreenInjector() {
        return dispatchingScreenInjector;
    }
}
