/*
 * Data binding base class for a layout resource fixed in code. It keeps references to the layout's
 * text views, linear layouts and image view. Its static inflate methods build a concrete binding
 * from that layout.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class KilatBidsBinding extends ViewDataBinding {
    protected BookingSummaryViewModel viewModel;
    public final TextView textView;
    public final LinearLayout linearLayout;
    public final TextView textView2;
    public final TextView textView3;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final ImageView imageView;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;

    protected KilatBidsBinding(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ImageView imageView, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // The int passes through as the binding's count of observable local fields.
        super(obj, view, i);
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.imageView = imageView;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    /**
     * Deprecated overload; z decides whether the inflated root is attached to viewGroup, and obj
     * is the binding component handed to the new binding.
     */
    @Deprecated
    public static KilatBidsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (KilatBidsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558690, viewGroup, z, obj);
    }

    public static KilatBidsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the app-wide default binding component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
