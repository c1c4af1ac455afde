/*
 * Abstract data-binding base for a layout with a root RelativeLayout, a swipe button, a toolbar
 * and two included child bindings, exposing a view model and a presenter as bindable variables
 * that concrete subclasses must accept.
 */
package dark;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompletePendingShipmentBinding extends ViewDataBinding {
    
    public final ItemCardViewBinding headerBinding;
    public final DataBindingBase footerBinding;
    public final AppToolbar contentBinding;
    public final RelativeLayout rootLayout;
    public final SwipeButton titleView;
    protected SenderDetailViewModel viewModel;
    protected ShipmentPresenter viewState;
    
    protected ActivityCompletePendingShipmentBinding(final Object o, final View view, final int n, final ItemCardViewBinding headerBinding, final DataBindingBase footerBinding, final RelativeLayout rootLayout, final SwipeButton titleView, final AppToolbar contentBinding) {
        super(o, view, n);
        this.headerBinding = headerBinding;
        // Registers each included binding as contained in this one, so the library treats it as
        // part of this binding rather than as a standalone one.
        this.setContainedBinding(this.headerBinding);
        this.footerBinding = footerBinding;
        this.setContainedBinding(this.footerBinding);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentBinding = contentBinding;
    }
    
    public abstract void setViewState(final ShipmentPresenter p0);
    
    public abstract void setViewModel(final SenderDetailViewModel p0);
}
