/*
 * Shows one web page: onCreate binds the layout, takes the web controller and progress bar from
 * the binding, sets up the toolbar, then loads the "web_url" extra. Progress callbacks drive the
 * bar, and activity results are forwarded to the controller. Toolbar up and back both leave with
 * the back transition.
 */
package dark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;

public final class WebActivity extends BaseDriverActivity implements WebViewCallback {
    private ImageChooserWebView webController;
    private BaseWebViewBinding binding;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before setupToolbar and openUrl, which use it and the views
        // taken from it.
        binding = (BaseWebViewBinding) DataBindingUtil.setContentView((Activity) this, R.layout.activity_webview_client);
        webController = binding.contentBinding;
        progressBar = binding.progressBar;
        setupToolbar();
        openUrl(getIntent().getStringExtra("web_url"));
    }

    public void onPageStarted() {
    }

    @Override
    public void onPageFinished(boolean shown) {
    }


    @Override
    public void onProgressChanged(int progress) {
        // The bar hides at 100; any lower value shows it again and sets the progress, so a later
        // load brings it back.
        if(progress == 100){
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }
    }

    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result after super so the controller can handle results it started.
        webController.onActivityResult(requestCode, resultCode, data);
    }

    private void setupToolbar() {
        // The action bar is dereferenced right away and its title comes from the "web_title"
        // extra.
        setSupportActionBar((binding!=null)?binding.toolbarBinding:null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("web_title"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, consuming it even when it is not home.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void openUrl(String url) {
        webController.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is applied after super.onBackPressed has begun finishing the activity.
        applyBackTransition((Activity) this);
    }
}
