/*
 * Data-binding base for a top-up amount screen. The constructor captures typed references to the
 * root's button, option panel, content layout, four labels and an included binding. Concrete
 * subclasses implement the two setters that store the form field and the presenter variables.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBindingLayout extends ViewDataBinding {

    protected TopUpAmountFormField viewModel;

    protected TopUpAmountPresenter presenter;

    public final Button actionButton;

    public final OptionPanel toolbar;

    public final RelativeLayout contentLayout;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final FormObservable toolbarHolder;

    public abstract void setViewModel(TopUpAmountFormField formField2);

    protected AbstractBindingLayout(Object obj, View view, int i, Button button, OptionPanel toolbar, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, FormObservable formObservable) {
        // The first three arguments go to ViewDataBinding unchanged. The view fields are final, so
        // each reference stays fixed for the life of this binding.
        super(obj, view, i);
        this.actionButton = button;
        this.toolbar = toolbar;
        this.contentLayout = relativeLayout;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
        this.toolbarHolder = formObservable;
        // Registers the included layout's binding with this one.
        setContainedBinding(this.toolbarHolder);
    }

    public abstract void setPresenter(TopUpAmountPresenter presenter);
}
