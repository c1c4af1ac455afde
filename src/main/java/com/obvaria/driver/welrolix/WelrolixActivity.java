/*
 * Sets up its screen from a language callback rather than in onCreate: it either hosts a
 * WelrolixFragment or builds an email-contact dialog. onCreate injects dependencies and calls
 * selectLanguage, and no content view is set until onOtherLanguage or onThaiLanguage runs. The
 * bound toolbar fields therefore exist only after onOtherLanguage has called ButterKnife.bind. On
 * that path the launching intent's extras and data URI are copied into the fragment's argument
 * Bundle.
 */
package com.obvaria.driver.welrolix;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;

import dark.AppToolbar;
import dark.BaseDriverActivity;
import dark.IllustrationDialog;
import dark.LanguageListener;
import dark.LanguageSwitcher;
import dark.VehicleTypeHelper;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import butterknife.ButterKnife;

/**
 * Hosts a single instance of WelrolixFragment.
 */
public class WelrolixActivity extends BaseDriverActivity implements LanguageListener {
  @Inject public VehicleTypeHelper goDriverConfig;

  @BindView(R.id.toolbar_title) TextView toolbarTitle;
  @BindView(R.id.toolbar) AppToolbar toolbar;
  private LanguageSwitcher languageSwitcher;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    languageSwitcher = new LanguageSwitcher(this);

    // No layout is set before this call, and the rest of the setup happens in the LanguageListener
    // callbacks below.
    languageSwitcher.selectLanguage("id");
  }

  @Override
  public void onOtherLanguage() {
    setContentView(2131558461);
    // Binding must follow setContentView because it looks up the toolbar views in the inflated
    // layout, and setupToolbar and setupFragment both use those fields.
    setUnbinder(ButterKnife.bind(this));

    setupToolbar();
    setupFragment();
  }

  @Override
  public void onThaiLanguage() {
    // A plain white view replaces any layout, so the bound toolbar fields stay unset on this path.
    View view = new View(this);
    view.setBackgroundColor(Color.WHITE);
    setContentView(view);

    String emailCS = getString(2131888445);
    // The string read into emailCS fills the format slot of the body template.
    String emailBody = String.format(getString(2131887676), emailCS);

    IllustrationDialog dialog = new IllustrationDialog(
        this,
        getString(2131888632),
        emailBody,
        getString(2131887513),
        new Function0<Unit>() {
          @Override public Unit invoke() {
            // The address is wrapped as a mailto URI so that ACTION_SENDTO resolves only to apps
            // that handle email.
            String mailUri = String.format("mailto:%s", getString(2131888445));
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse(mailUri));
            // The activity finishes only if some app accepted the intent; with no handler,
            // ActivityNotFoundException leads to showExitDialog instead.
            try {
              startActivity(emailIntent);
              finish();
            } catch (ActivityNotFoundException e) {
              showExitDialog();
            }

            return null;
          }
        }
    );

    dialog.setPositiveCallback(new Function0<Unit>() {
      @Override public Unit invoke() {
        finish();
        return null;
      }
    });

    dialog.setOnCancelListener(null);
  }

  /**
   * Builds an untitled dialog in which both callbacks finish the activity; it is reached when no
   * app can take the email intent.
   */
  private void showExitDialog() {
    IllustrationDialog dialog = new IllustrationDialog(
        this,
        null,
        getString(2131887103),
        getString(2131887513),
        new Function0<Unit>() {
          @Override public Unit invoke() {
            finish();
            return null;
          }
        }
    );
    dialog.setPositiveCallback(new Function0<Unit>() {
      @Override public Unit invoke() {
        finish();
        return null;
      }
    });

    dialog.setOnCancelListener(null);
  }

  @SuppressLint("RestrictedApi") private void setupToolbar() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void setupFragment() {
    Intent intent = getIntent();
    Bundle arguments = new Bundle();

    // If the intent_page_title extra is missing, setText receives null and the title shows as
    // empty.
    toolbarTitle.setText(intent.getStringExtra("intent_page_title"));

    // The article id comes from the data URI query rather than from an extra.
    arguments.putString("article_id", getArticleId());
    arguments.putString("intent_np_context", resolveNpContext(intent));
    arguments.putString("intent_source", intent.getStringExtra("intent_source"));
    arguments.putBoolean("intent_label_mode",
        intent.getBooleanExtra("intent_label_mode", false));
    arguments.putParcelable("intent_order_details",
        intent.getParcelableExtra("intent_order_details"));

    WelrolixFragment webViewFragment = WelrolixFragment.newInstance(arguments);
    getSupportFragmentManager().beginTransaction()
        .add(2131362535, webViewFragment)
        .commit();
  }

  private String resolveNpContext(Intent intent) {
    // getPageName is empty only when the intent has no data URI, because otherwise it adds the
    // "page: " prefix. The extra is therefore a fallback for launches without a URI; for example,
    // a URI carrying pageName=help gives "page: help".
    return getPageName().isEmpty() ? intent.getStringExtra("intent_np_context") : getPageName();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    // The up arrow closes the screen, and the event still passes on to the superclass.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  private String getArticleId() {
    Uri uri = getIntent().getData();
    // The empty string comes back only when there is no data URI; a URI without an articleId
    // parameter gives null from getQueryParameter.
    return uri != null ? uri.getQueryParameter("articleId") : "";
  }

  private String getPageName() {
    Uri uri = getIntent().getData();
    return uri != null ? "page: " + uri.getQueryParameter("pageName") : "";
  }
}
