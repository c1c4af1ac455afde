/*
 * Abstract data-binding base that keeps a layout's views as public final fields and declares two
 * setters for concrete bindings to implement. The constructor only stores the view references; no
 * binding logic lives in this class.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the drop-off code scan layout. The presenter (listener) and scan state (viewModel) fields are filled only through the
 * abstract setters.
 */
public abstract class LayoutRatingBinding extends ViewDataBinding {
    public final EditText commentInput;
    public final RelativeLayout contentLayout;
    protected CodeVerificationPresenter listener;
    public final RelativeLayout pendingLayout;
    public final Button submitButton;
    public final TextView statusText;
    public final CameraPreview toolbarLayout;
    public final TextView titleText;
    public final ToggleButton toggleButton;
    public final AppToolbar includedLayout;
    protected ScanViewModel viewModel;

    /**
     * Receives a CodeVerificationPresenter, the type of the listener field.
     */
    public abstract void setViewModel(CodeVerificationPresenter presenter);

    /**
     * Receives a ScanViewModel, the type of the viewModel field.
     */
    public abstract void setPresenter(ScanViewModel scanViewModel);

    protected LayoutRatingBinding(Object obj, View view, int i, Button button, CameraPreview cameraPreview, ToggleButton toggleButton, EditText editText, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, AppToolbar appToolbar) {
        // The int is the number of observable local fields, passed through to ViewDataBinding.
        super(obj, view, i);
        this.submitButton = button;
        this.toolbarLayout = cameraPreview;
        this.toggleButton = toggleButton;
        this.commentInput = editText;
        this.contentLayout = relativeLayout;
        this.pendingLayout = relativeLayout2;
        this.titleText = textView;
        this.statusText = textView2;
        this.includedLayout = appToolbar;
    }
}
