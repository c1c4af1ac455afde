/*
 * Holds the views of a data-bound bar layout: two buttons, a divider, an icon, two text lines and
 * a nested FormObservable binding. A subclass implements setViewModel for the NamedValue field.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final View divider;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    protected NamedValue viewModel;
    public final FormObservable rootBinding;

    public abstract void setViewModel(NamedValue viewModel);

    /**
     * The int i goes to ViewDataBinding unchanged. The views are stored in the order given, so the
     * first Button becomes primaryButton.
     */
    protected ActionBarBinding(Object obj, View view, int i, Button button, Button button2, View view2, ImageView imageView, TextView textView, TextView textView2, FormObservable rootBinding) {
        super(obj, view, i);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.divider = view2;
        this.iconView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.rootBinding = rootBinding;
        // Marking rootBinding as contained ties the nested binding to this parent binding.
        setContainedBinding(this.rootBinding);
    }
}
