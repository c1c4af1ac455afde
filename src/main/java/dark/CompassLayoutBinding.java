/*
 * Declares the generated data-binding base for a compass layout: one image view and five text
 * views, fixed at construction, plus a FareSummary view model. A concrete subclass passes in the
 * inflated views and implements setViewModel to store and apply the model.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CompassLayoutBinding extends ViewDataBinding {
  
    // Variables
    protected FareSummary mViewModel;

    // Views
    public final ImageView compassImage;
    public final TextView headingText;
    public final TextView bearingText;
    public final TextView distanceText;
    public final TextView addressText;
    public final TextView labelText;

    protected CompassLayoutBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView compassImage, TextView headingText, TextView bearingText, TextView distanceText,
        TextView addressText, TextView labelText) {
        // ViewDataBinding takes the binding component, the root view and the number of observed
        // local fields.
        super(bindingComponent, root, localFieldCount);
        this.compassImage = compassImage;
        this.headingText = headingText;
        this.bearingText = bearingText;
        this.distanceText = distanceText;
        this.addressText = addressText;
        this.labelText = labelText;
    }

    // Sets the view model.
    public abstract void setViewModel(FareSummary viewModel);

}
