/*
 * Data-binding base for a fragment layout with a title, a content frame and header and footer
 * rows. Subclasses implement the two abstract bind methods, and the static inflate methods build
 * an instance through ViewDataBinding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentWelrolixBinding extends ViewDataBinding {
    protected ValidatedTextField viewModel;
    protected WelrolixPresenter listener;
    public final TextView titleView;
    public final FrameLayout contentFrame;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;

    public abstract void bindViewModel(ValidatedTextField validatedTextField);

    public abstract void bindListener(WelrolixPresenter welrolixPresenter);

    /**
     * The four view references are final and fixed here; obj, view and i go unchanged to the
     * ViewDataBinding constructor.
     */
    protected FragmentWelrolixBinding(Object obj, View view, int i, TextView textView, FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, i);
        this.titleView = textView;
        this.contentFrame = frameLayout;
        this.headerLayout = linearLayout;
        this.footerLayout = linearLayout2;
    }

    public static FragmentWelrolixBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWelrolixBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The result of inflateInternal is cast to this type, so the fixed layout id must yield a
        // FragmentWelrolixBinding or the cast throws ClassCastException.
        return (FragmentWelrolixBinding) ViewDataBinding.inflateInternal(inflater, 2131558725, root, attachToRoot, dataBindingComponent);
    }
}
