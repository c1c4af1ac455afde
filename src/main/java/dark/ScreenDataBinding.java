/*
 * Holds the views of a data-bound input screen: back and action buttons, a circular header image,
 * an input field, a container, a progress bar, two dividers, five text views and a nested
 * FormObservable binding. Subclasses implement setState for the ToolbarModel field and
 * setViewModel for the MessageInputViewModel field.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ScreenDataBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ImageButton backButton;
    public final RelativeLayout container;
    public final ProgressBar progressBar;
    public final View topDivider;
    public final View bottomDivider;
    public final EditText inputField;
    public final CircleImageView header;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public final FormObservable rootBinding;
    protected MessageInputViewModel viewModel;
    protected ToolbarModel toolbarModel;

    public abstract void setState(ToolbarModel toolbarModel);

    public abstract void setViewModel(MessageInputViewModel viewModel);

    /**
     * Parameter order differs from field order. imageButton becomes backButton, button becomes
     * actionButton, and the five TextViews fill title, subtitle, label, value and hint in that
     * order. Any caller must pass views in this order, since a swap compiles and only shows as
     * wrong views.
     */
    protected ScreenDataBinding(Object obj, View view, int i, ImageButton imageButton, Button button, CircleImageView header, EditText editText, RelativeLayout relativeLayout, ProgressBar progressBar2, View view2, View view3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, FormObservable rootBinding) {
        super(obj, view, i);
        this.backButton = imageButton;
        this.actionButton = button;
        this.header = header;
        this.inputField = editText;
        this.container = relativeLayout;
        this.progressBar = progressBar2;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.labelText = textView3;
        this.valueText = textView4;
        this.hintText = textView5;
        this.rootBinding = rootBinding;
        // Registered as contained so the nested form binding is tied to this screen's binding.
        setContainedBinding(this.rootBinding);
    }
}
