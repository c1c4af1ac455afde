/*
 * Base for the eKYC screens. It provides a non-cancelable loading dialog, connection checks
 * through the NetworkService singleton, and forwarding of network changes to the subclass while
 * the screen is resumed. It also reports a back press to EkycCache. initLoading must run before
 * showLoading, and onResume and onPause attach and detach the network listener.
 */
package id.idi.ekyc.views;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import id.idi.ekyc.cache.EkycCache;
import id.idi.ekyc.listeners.OnNetworkStatusChangedListener;
import id.idi.ekyc.services.NetworkService;

/**
 * A screen of the eKYC flow: a loading dialog with its text, the network state, and back, which
 * the flow hears under the screen's name.
 */
public abstract class BaseActivity extends Activity {
    protected TextView loadingText;
    private Dialog loadingDialog;

    protected void initLoading() {
        loadingText = new TextView(this);
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(loadingText);
        // Not cancelable, so back presses and outside taps leave it up; only hideLoading dismisses
        // it.
        loadingDialog.setCancelable(false);
    }

    protected void showLoading(String message) {
        loadingText.setText(message);
        loadingDialog.show();
    }

    protected void hideLoading() {
        // Does nothing before initLoading or when the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected boolean checkConnection() {
        return NetworkService.Instance(this).checkConnection();
    }

    /** The name of this screen in the flow's screen list. */
    protected String getPageIdentifier() {
        // VerifyOTPActivity is "OTP"; every other subclass, NikInfoActivity included, is "NIK"
        // unless it overrides this.
        return this instanceof VerifyOTPActivity ? "OTP" : "NIK";
    }

    protected abstract void onNetworkStatusChanged(boolean isConnected);

    @Override
    protected void onResume() {
        super.onResume();
        NetworkService.Instance(this).SetListener(new OnNetworkStatusChangedListener() {
            @Override
            public void OnNetworkChanged(boolean isConnected) {
                onNetworkStatusChanged(isConnected);
            }
        });
    }

    @Override
    protected void onPause() {
        // Hands the service null before super.onPause, undoing the listener set in onResume.
        NetworkService.Instance(this).SetListener(null);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The cache hears of the back press before super finishes the screen.
        EkycCache.getInstance(this).onBack(getPageIdentifier());
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps a showing dialog from outliving its window.
        hideLoading();
        super.onDestroy();
    }
}
