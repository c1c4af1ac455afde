/*
 * Hosts the driver profile screen under a toolbar whose only handled action is Up, and signs the
 * driver out when asked to refresh. A ToolbarPresenter is attached in onCreate and detached in
 * onDestroy. Menu selections go to that presenter, which calls back navigateBack, and navigateBack
 * maps to the system back behaviour.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.profile.ProfileFragment;
import androidx.databinding.DataBindingUtil;

public class ProfileActivity extends BaseDriverActivity implements Refreshable, ProfileFragment.ProfileRefreshListener {
    private RelativeToolbarBinding binding;
    private ToolbarPresenter toolbarPresenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent();
        // Inflates through data binding so setupToolbar can read the toolbar view from the
        // binding.
        this.binding = (RelativeToolbarBinding) DataBindingUtil.setContentView(this, 2131558484);
        this.toolbarPresenter = new ToolbarPresenter();
        this.toolbarPresenter.attachView(this);
        setupToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, even ids the presenter ignores.
        this.toolbarPresenter.onMenuItemSelected(item.getItemId());
        return true;
    }

    private void setupToolbar() {
        // The binding's toolbar must be installed first, or getSupportActionBar would return null
        // on the following lines.
        setSupportActionBar(this.binding.toolbar);
        getSupportActionBar().setTitle(2131888208);
        getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBookingUpdated() {
        // The profile shows nothing of a booking.
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Detaching before super means the presenter stops holding this activity once it is
        // destroyed.
        this.toolbarPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void refreshContent() {
        ((GoDriverApp) getApplicationContext()).signOutAndRedirect("ProfileV2");
    }
}
