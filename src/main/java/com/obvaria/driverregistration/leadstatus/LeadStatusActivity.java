/*
 * Shows a driver lead's registration status screen and carries out what its presenter asks.
 * onCreate injects the dependencies, reads the driver type from the intent, builds a
 * LeadStatusPresenter with this activity as its view, and starts it. Later, onResume and the retry
 * button on the server-error dialog both call retry. The view methods are called back by the
 * presenter: they swap status fragments into the container, show or hide the progress overlay,
 * open error dialogs, or start the details and documents screens. The toolbar's profile item asks
 * the user to confirm before the presenter logs out.
 */
package com.obvaria.driverregistration.leadstatus;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.obvaria.driverregistration.driverdetails.DriverDetailsActivity;
import com.obvaria.driverregistration.driverdocuments.DriverDocumentsActivity;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import dark.BaseActivity;
import dark.ConfirmDialog;
import dark.DocumentUseCase;
import dark.DriverRegistrationClient;
import dark.DriverType;
import dark.FragmentInteractionListener;
import dark.SpotIllustration;
import dark.IllustrationDialog;
import dark.Lead;
import dark.LeadSession;
import dark.LeadStatusComponentHolder;
import dark.LeadStatusFragment;
import dark.LeadStatusFragment2;
import dark.LeadStatusInfo;
import dark.LeadStatusPresenter;
import dark.LeadStatusView;
import dark.LoginUseCase;
import dark.R;

import java.util.HashMap;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeadStatusActivity extends BaseActivity implements LeadStatusView,
    FragmentInteractionListener {

  /**
   * Companion object for the factory methods.
   */
  public static final Companion Companion = new Companion(null);
  /**
   * Injection in onCreate fills these four fields, and that must happen before the presenter is
   * built, because the presenter takes them as constructor arguments.
   */
  @Inject
  public LeadSession leadAuthenticator;
  @Inject
  public LoginUseCase leadLoginUseCase;
  @Inject
  public DriverRegistrationClient.FlowCallback callback;
  @Inject
  public DocumentUseCase driverUseCase;
  /**
   * Assigned once in onCreate; each read checks it and throws an uninitialized-property exception
   * if it is still null.
   */
  private LeadStatusPresenter presenter;
  /**
   * Map from view id to the view found for it; it is created lazily and filled only by
   * getCachedView.
   */
  private HashMap _$_findViewCache;

  /**
   * Static accessor that the local retry and logout callbacks use to reach the presenter; it
   * throws if onCreate has not yet assigned it.
   */
  public static final LeadStatusPresenter getPresenter(LeadStatusActivity activity) {
    LeadStatusPresenter leadStatusPresenter = activity.presenter;
    if (leadStatusPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return leadStatusPresenter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LeadStatusComponentHolder.Companion.injectLeadStatus(this);

    setContentView(R.layout.activity_lead_status);

    // The driver type arrives as its enum ordinal under lead_type. A missing extra yields -1,
    // which becomes null, so the check below throws. An ordinal outside the enum's range makes the
    // array index throw instead.
    Integer valueOf = Integer.valueOf(getIntent().getIntExtra("lead_type", -1));
    if (valueOf.intValue() == -1) {
      valueOf = null;
    }
    DriverType driverType = valueOf != null ? DriverType.values()[valueOf.intValue()] : null;
    if (driverType == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    // The presenter is built only after injection, so it receives the filled fields rather than
    // nulls.
    presenter = new LeadStatusPresenter(this, driverUseCase,
        driverType, leadLoginUseCase, leadAuthenticator, callback);
    LeadStatusPresenter leadStatusPresenter = presenter;
    if (leadStatusPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    leadStatusPresenter.start();
  }

  @Override
  public void showStatusDetails(DriverType driverType) {
    // Installs the layout's toolbar as the action bar each time status details are shown and
    // clears its title.
    setSupportActionBar(((Toolbar) getCachedView(R.id.toolbar)));
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setTitle("");
    }

    // Only CAR and BIKE recolor the action bar; any other type keeps the current background.
    switch (driverType) {
      case CAR:
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
          supportActionBar2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.actionbar_driver_email)));
        }
        break;
      case BIKE:
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
          supportActionBar3.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_bike)));
        }
        break;
      default:
        break;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_lead_status, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // item may be null, so its id is boxed and compared only when one is present.
    Integer valueOf = item != null ? item.getItemId() : null;

    // The profile item does not log out directly; it first opens a confirmation dialog, and the
    // default handling below still runs afterwards.
    if (valueOf != null && valueOf == R.id.profile_info) {
      confirmLogout();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume() {
    super.onResume();
    LeadStatusPresenter leadStatusPresenter = presenter;
    if (leadStatusPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    // Retry runs on every resume, including the first one, which comes right after onCreate has
    // called start.
    leadStatusPresenter.retry();
  }

  @Override
  public void showError(String str) {

    String string = getString(R.string.title_server_error);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_server_error)");
    String str2 = str;
    // A null message falls back to the generic server-error text; the title and the single OK
    // button are fixed.
    if (str2 == null) {
      str2 = getString(R.string.generic_server_error_message);
      Intrinsics.checkNotNullExpressionValue(str2,
          "getString(R.string.generic_server_error_message)");
    }
    String string2 = getString(R.string.asphalt_ok);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.asphalt_ok)");
    IllustrationDialog.show$default(new IllustrationDialog(
        (Context) this, string, str2, SpotIllustration.COMMON_SPOT_HERO_SERVER_ERROR, string2, null, 32,
        null), null, 1, null);
  }

  @Override
  public LifecycleScopeProvider<Lifecycle.Event> fetchData(Lifecycle.Event event) {
    // Returns a scope provider that ends at the given lifecycle event, so any subscriptions bound
    // to it are disposed when that event occurs.
    LifecycleScopeProvider<Lifecycle.Event> bindUntilEvent = AndroidLifecycleScopeProvider.from(
        this, event);
    Intrinsics.checkNotNullExpressionValue(bindUntilEvent, "AndroidLifecycleScopeProvider.from(this, event)");
    return (LifecycleScopeProvider) bindUntilEvent;
  }

  @Override
  public void hideProgress3() {
    LeadStatusFragment2 create = LeadStatusFragment2.FACTORY.create();
    // Replace removes whatever fragment the container holds, so the two status fragments never
    // stack; each is tagged with its class name.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, create, create.getClass().getName()).commit();
  }

  @Override
  public void showStatusMessage(LeadStatusInfo leadStatusInfo) {
    LeadStatusFragment newInstance =
        LeadStatusFragment.Companion.newInstance(leadStatusInfo);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, newInstance, newInstance.getClass().getName())
        .commit();
  }

  @Override
  public void showVisitOffice() {
    // Makes the progress overlay visible; onRetry hides the same layout again.
    RelativeLayout relativeLayout = (RelativeLayout) getCachedView(R.id.progressbar_layout);
    Intrinsics.checkNotNullExpressionValue(relativeLayout, "progressbar_layout");
    relativeLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    // Delegates to onRetry, which hides the progress overlay.
    onRetry();
  }

  @Override
  public void onRetry() {
    RelativeLayout relativeLayout = (RelativeLayout) getCachedView(R.id.progressbar_layout);
    Intrinsics.checkNotNullExpressionValue(relativeLayout, "progressbar_layout");
    relativeLayout.setVisibility(View.GONE);
  }

  @Override
  public void onBack() {
    // Uses the same server-error title and message as showError, but its button is a retry button
    // whose callback calls the presenter's retry.
    String string = getString(R.string.title_server_error);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_server_error)");
    String string2 = getString(R.string.generic_server_error_message);
    Intrinsics.checkNotNullExpressionValue(string2,
        "getString(R.string.generic_server_error_message)");
    String string3 = getString(R.string.asphalt_dialog_button_text_retry);
    Intrinsics.checkNotNullExpressionValue(string3,
        "getString(R.string.aspha\u2026dialog_button_text_retry)");
    // A local class lets the button callback reach this activity's presenter through getPresenter.
    final class RetryAction extends Lambda<Unit> implements Function0<Unit> {

      RetryAction() {
        super(0);
      }

      @Override
      public Unit invoke() {
        getPresenter(LeadStatusActivity.this).retry();
        return Unit.INSTANCE;
      }
    }


    IllustrationDialog.show$default(new IllustrationDialog(
        (Context) this, string, string2, SpotIllustration.COMMON_SPOT_HERO_SERVER_ERROR, string3,
        (Function0<Unit>) new RetryAction()), null, 1, null);

  }

  @Override
  public void onFragmentAttached(Fragment fragment) {
    // Each time a fragment reports that it has attached, the presenter's routeByStatus is called.
    LeadStatusPresenter leadStatusPresenter = presenter;
    if (leadStatusPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    leadStatusPresenter.routeByStatus();
  }

  public void onDismissed() {
    // do nothing by default
  }

  @Override
  public void showMessage(String str) {
    // Opens the driver details screen, passing str on to that screen's intent factory.
    startActivity(DriverDetailsActivity.Companion.newIntent(this, str));
  }

  @Override
  public void showLeadStatus(Lead lead) {
    // Opens the documents screen for the given lead.
    startActivity(DriverDocumentsActivity.Companion.createIntent(this, lead));
  }

  @Override
  public void onResubmit() {
    // Hands this activity to the injected flow callback as the ready context; throws if injection
    // never set the callback.
    DriverRegistrationClient.FlowCallback flowCallback = callback;
    if (flowCallback == null) {
      Intrinsics.throwUninitializedPropertyAccessException("callback");
    }
    flowCallback.onContextReady(this);
  }

  /**
   * Builds a yes/no dialog with an empty message. No runs NegativeAction and dismissing runs
   * DismissAction, and both do nothing. Yes runs LogoutAction, which calls the presenter's logout.
   */
  private final void confirmLogout() {
    String string = getString(R.string.logout_confirmation_title);
    Intrinsics.checkNotNullExpressionValue(string,
        "getString(R.string.logout_confirmation_title)");
    String string2 = getString(R.string.no);
    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.no)");
    String string3 = getString(R.string.yes);
    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.yes)");
    final class LogoutAction extends Lambda<Unit> implements Function0<Unit> {

      LogoutAction() {
        super(0);
      }

      @Override
      public Unit invoke() {
        getPresenter(LeadStatusActivity.this).logout();
        return Unit.INSTANCE;
      }
    }

    ConfirmDialog confirmDialog = new ConfirmDialog(this,
        string, "", null, string2, NegativeAction.INSTANCE, string3,
        (Function0<Unit>) new LogoutAction());
    confirmDialog.setDismissAction(DismissAction.INSTANCE);
    confirmDialog.show(null);
  }

  /**
   * Companion object for factory methods.
   */
  public static final class Companion {

    private Companion() {
    }

    /**
     * Creates an intent that starts this activity.
     *
     * @param context    the context
     * @param driverType the driver type
     * @return the intent
     */
    public final Intent newIntent(Context context, DriverType driverType) {
      Intent intent = new Intent(context, LeadStatusActivity.class);
      intent.setFlags(268468224);
      // A null driverType leaves lead_type unset, and onCreate then rejects the intent with
      // IllegalArgumentException.
      if (driverType != null) {
        intent.putExtra("lead_type", driverType.ordinal());
      }
      return intent;
    }

    /**
     * Used only to build the static Companion instance.
     */
    public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * Calls findViewById once per id and reuses the result. A missing view is stored as null, which
   * counts as a miss, so that id is looked up again on the next call.
   */
  public View getCachedView(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }
}
