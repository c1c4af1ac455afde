/*
 * Data-binding base for a row with an icon, a title, a subtitle and an AppToolbar container;
 * subclasses bind a BookingIdHolder through setViewModel.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CashTierItemBinding extends ViewDataBinding {
    public final AppToolbar container;
    public final ImageView icon;
    protected BookingIdHolder viewModel;

    public abstract void setViewModel(BookingIdHolder bookingIdHolder);

    public final TextView titleText;

    public final TextView subtitleText;

    protected CashTierItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, AppToolbar appToolbar, TextView textView2) {
        // The object, root view and int go to ViewDataBinding unchanged; the four views are stored
        // in the public fields.
        super(obj, view, i);
        this.icon = imageView;
        this.titleText = textView;
        this.container = appToolbar;
        this.subtitleText = textView2;
    }
}
