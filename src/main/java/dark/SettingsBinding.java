/*
 * Abstract data-binding class holding final references to a settings layout's views, plus two
 * protected bound variables. Subclasses supply the setters that bind a ScanViewModel and a
 * CodeVerificationPresenter.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    protected CodeVerificationPresenter viewModel;

    protected ScanViewModel presenter;

    public final Button submitButton;

    public final CameraPreview toolbar;

    public final EditText inputField;

    public final RelativeLayout container;

    public final RelativeLayout headerLayout;

    public final TextView titleText;

    public final TextView descriptionText;

    public final ToggleButton toggle;

    public final AppToolbar contentLayout;

    /**
     * obj, view and i go straight to ViewDataBinding as the binding component, root view and local
     * field count; the other arguments are assigned to fields by position, so the caller must pass
     * views in this order.
     */
    protected SettingsBinding(Object obj, View view, int i, Button button, CameraPreview cameraPreview, EditText editText, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, ToggleButton toggleButton, AppToolbar appToolbar) {
        super(obj, view, i);
        this.submitButton = button;
        this.toolbar = cameraPreview;
        this.inputField = editText;
        this.container = relativeLayout;
        this.headerLayout = relativeLayout2;
        this.titleText = textView;
        this.descriptionText = textView2;
        this.toggle = toggleButton;
        this.contentLayout = appToolbar;
    }

    /**
     * Implemented by subclasses to bind the ScanViewModel into the presenter variable.
     */
    public abstract void setPresenter(ScanViewModel scanViewModel);

    /**
     * Implemented by subclasses to bind the CodeVerificationPresenter into the viewModel variable.
     */
    public abstract void setViewModel(CodeVerificationPresenter settingsViewModel);
}
