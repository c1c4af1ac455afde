package dark;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of one pickup order card (the sender's side) in the shipments list: the drop-off card's
 * binding on the same views, with the pickup card's background.
 */
public class RowPickupOrderBinding extends CardItemBinding {

    public RowPickupOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        if (stateModel != null) {
            BindingAdapters.setBackground(footerContainer, stateModel.getPickupBackground());
        }
    }
}
