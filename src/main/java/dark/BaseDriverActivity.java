/*
 * Base screen for driver activities that supplies shared UI helpers: snackbars, toasts, a progress
 * dialog, one alert dialog at a time, keyboard hiding, camera permission and slide transitions. It
 * wraps the context with LocaleManager before anything else and adjusts every override
 * configuration. Work posted through postRunnable runs on the main thread and is recorded, so
 * onDestroy can remove whatever has not yet run. onDestroy also dismisses the progress dialog and
 * releases the stored Unbinder. pendingRunnables is created in onCreate, so postRunnable must not
 * be called before it.
 */
package dark;

import com.obvaria.driver.R;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.Unbinder;

import com.obvaria.driver.agreement.AgreementActivity;
import com.obvaria.driver.agreement.AgreementReviewActivity;
import com.obvaria.driver.documents.DocumentsSubmissionActivity;
import com.obvaria.driver.insurance.InsuranceActivity;
import com.obvaria.driver.survey.SurveyActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class BaseDriverActivity extends AppCompatActivity implements DriverStatusListener2 {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread
     * constructed the activity.
     */
    private Handler mainHandler;
    /**
     * Shared by showLoading14, showError2 and hideLoading11; it holds only the dialog created
     * last.
     */
    private ProgressDialog progressDialog;

    SnackbarHelper snackBarHelper = new SnackbarHelper();
    private AlertDialog alertDialog;

    /**
     * Screens listed here on Lollipop or newer skip the superclass in applyOverrideConfiguration.
     */
    private static ArrayList<Class<?>> excludedActivityClasses;

    private List<Runnable> pendingRunnables;

    private Unbinder unbinder;

    static {
        excludedActivityClasses = new ArrayList<>();
        excludedActivityClasses.add(AgreementActivity.class);
        excludedActivityClasses.add(AgreementReviewActivity.class);
        excludedActivityClasses.add(WebActivity.class);
        excludedActivityClasses.add(WebViewActivity3.class);
        excludedActivityClasses.add(SurveyActivity.class);
        excludedActivityClasses.add(DocumentsSubmissionActivity.class);
        excludedActivityClasses.add(InsuranceActivity.class);
    }

    public BaseDriverActivity() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /** Back goes first to the screens shown that take it themselves, as on BaseActivity's screens. */
    @Override
    public void onBackPressed() {
        if (!com.obvaria.driver.base.BaseActivity.handleBackPress(getSupportFragmentManager())) super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.INSTANCE.wrapContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Created here rather than at construction, so postRunnable and onDestroy depend on
        // onCreate having run.
        pendingRunnables = new LinkedList<>();
    }

    @Override
    public void onGoOnline() {

    }

    @Override
    public void onPickupRequested() {

    }

    public void showSnackbar(String errorMessage) {
        try {
            // A null or empty message shows nothing, and a NullPointerException from the lookup or
            // the helper is swallowed.
            if (!StringUtils3.isNullOrEmpty(errorMessage)) {
                View view = findViewById(android.R.id.content);
                if (view != null) {
                    snackBarHelper.showSnackbar(view, errorMessage);
                }
            }
        } catch (NullPointerException e) {

        }
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view getCurrentFocus() is null; the resulting NullPointerException
            // is caught and the keyboard is left as it is.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }catch (NullPointerException e){

        }
    }

    @Override
    public void showLoading14() {
        // Each call makes a new non-cancelable dialog and overwrites the field, so hideLoading11
        // dismisses only the dialog created last.
        progressDialog = new ProgressDialog(this, 2131952154);
        progressDialog.setMessage(getString(2131887747));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Shows the message in the same blocking progress dialog as showLoading14, so hideLoading11
     * also closes it.
     */
    public void showError2(String message) {
        progressDialog = new ProgressDialog(this, 2131952154);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideLoading11() {
        // Clearing the field after dismiss makes any further call do nothing until a dialog is
        // shown again.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The configuration passes through fixConfiguration for every screen, even those that then
        // return without calling super.
        ConfigurationUtils2.fixConfiguration(overrideConfiguration, this);
        if (excludedActivityClasses.contains(this.getClass()) && AndroidVersion.isAtLeastLollipop()) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onDestroy() {
        // Dismisses the progress dialog before the window is destroyed, then releases view
        // bindings.
        hideLoading11();

        if (unbinder != null) {
            unbinder.unbind();
        }
        // Removes runnables that have not run yet; those already run are still in the list, and
        // removing them has no effect.
        for (Runnable runnable : pendingRunnables) {
            mainHandler.removeCallbacks(runnable);
        }
        pendingRunnables.clear();
        super.onDestroy();
    }

    @Override
    public void onDriverStatus(String errorMessage) {
        // Unlike showSnackbar, the message is not checked for null or empty here.
        View view = findViewById(android.R.id.content);
        if (view != null) {
            snackBarHelper.showSnackbar(view, errorMessage);
        }
    }

    public void showAlertDialog(String title, String text, String positiveText, String negativeText, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener, int themeResId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, themeResId)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(text);

        // A button is added only when its text is non-empty; with both texts empty the dialog has
        // no buttons and, being non-cancelable, stays until dismissAlertDialog is called.
        if (!StringUtils3.isNullOrEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, okListener);
        }

        if (!StringUtils3.isNullOrEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, cancelListener);
        }
        // Closes the previous dialog first, so only one alert is on screen and held at a time.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = builder.create();
        alertDialog.show();
    }

    public void dismissAlertDialog() {
        // The reference is kept after dismissing, so a later call dismisses the same dialog again.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        try {
            CompatToast.Companion.makeText(this, msg, 1).show();
        } catch (NullPointerException e) {

        }
    }

    protected void requestCameraPermission() {
        // The request code 120 is what onRequestPermissionsResult receives for this camera
        // request.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA}, 120);
    }

    protected boolean hasCameraPermission() {
        return (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Applies the animations to the given activity, not necessarily this one.
     */
    public void applyForwardTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.ulysses_slide_in_from_right, R.anim.ulysses_slide_out_to_left);
    }

    public void applyBackTransition(Activity activity) {
        activity.overridePendingTransition(R.anim.ufront_fragment_slide_out_left_pop, R.anim.slide_out_right);
    }

    protected void postRunnable(Runnable runnable) {
        // Entries stay in the list after they run, until onDestroy clears it.
        pendingRunnables.add(runnable);
        mainHandler.post(runnable);
    }
}
