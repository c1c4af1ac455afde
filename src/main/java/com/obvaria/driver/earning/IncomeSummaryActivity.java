/*
 * Hosts the income summary fragment under a toolbar that has an up button. Injection runs before
 * super.onCreate, so dispatchingScreenInjector is already set while super.onCreate may re-create
 * saved fragments that ask for getScreenInjector.
 */
package com.obvaria.driver.earning;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.ulysses.wallet.incomeSummary.IncomeSummaryFragment;

import dark.AppToolbar;
import dark.Backable;
import dark.BaseDriverActivity;
import dark.DispatchingScreenInjector;
import dark.ScreenInjectorProvider;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;
import butterknife.ButterKnife;

public class IncomeSummaryActivity extends BaseDriverActivity implements Backable, ScreenInjectorProvider {

  @BindView(id.idi.faceliveness.R.id.toolbar) AppToolbar toolbar;
  @BindView(id.idi.faceliveness.R.id.toolbar_title) TextView toolbarTitle;

  @Inject public DispatchingScreenInjector dispatchingScreenInjector;

  @Override public void onCreate(Bundle savedInstanceState) {
    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    super.onCreate(savedInstanceState);
    setContentView(2131558467);
    // Binding must follow setContentView so the toolbar views exist. The unbinder is handed to the
    // base class.
    setUnbinder(ButterKnife.bind(this));
    setupScreen();
  }

  @SuppressLint("RestrictedApi") private void setupScreen() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbarTitle.setText(getString(2131887327));

    // The fragment is added only when the container is empty. After recreation the fragment
    // manager has already restored the old one, and replacing it would discard that instance.
    if (getSupportFragmentManager().findFragmentById(2131363368) == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(2131363368, IncomeSummaryFragment.newInstance());
      transaction.commit();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
    // The home arrow finishes the screen, but super still runs and its result is returned.
    if (menuItem.getItemId() == android.R.id.home) {
      finish();
    }

    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public DispatchingScreenInjector getScreenInjector(){
    return dispatchingScreenInjector;
  }
}
