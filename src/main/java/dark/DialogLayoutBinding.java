/*
 * Abstract data binding for a dialog with four text fields, a button, an image, a layout, two text
 * views and an included FormObservable binding. The constructor stores the views it is given, and
 * concrete subclasses implement setPresenter and setViewModel, with the protected form and
 * presenter fields left for them.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutBinding extends ViewDataBinding {
    public final Button button;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final ImageView imageView;
    public final LinearLayout layout;
    protected OtpForm form;
    protected GoPayOtpPresenter presenter;
    public final TextView textView1;
    public final TextView textView2;
    public final FormObservable appToolbar;

    protected DialogLayoutBinding(
            Object bindingComponent, View root, int localFieldCount,
            Button button,
            EditText editText1, EditText editText2, EditText editText3, EditText editText4,
            LinearLayout layout,
            ImageView imageView,
            TextView textView1, TextView textView2, FormObservable appToolbar
    ) {
        // Java requires super first; bindingComponent, root and localFieldCount go straight to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.layout = layout;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.appToolbar = appToolbar;

        // Runs only after every view field and the appToolbar are assigned, so anything it reads
        // from this binding is already set.
        setContainedBinding(this.appToolbar);
    }

    public abstract void setPresenter(GoPayOtpPresenter presenter);

    public abstract void setViewModel(OtpForm form);
}
