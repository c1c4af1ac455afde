/*
 * Base data-binding class for a screen layout: it exposes the layout's views as final fields and
 * lets subclasses bind a WithdrawalInputState and a WithdrawalPresenter. The constructor stores
 * every view reference it is given and registers the nested row binding, so that binding is
 * handled together with this one.
 */
package dark;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DriverActivityBinding extends ViewDataBinding {

    /**
     * This holds the value most recently bound through setStateData, for subclasses to use.
     */
    protected WithdrawalInputState stateData;

    protected WithdrawalPresenter viewState;

    public final Button actionButton;
    public final View headerView;
    public final ConstraintLayout mapView;
    public final OptionPanel infoPanel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final View footerView;
    public final TextView priceText;
    public final FormObservable rowBinding;

    protected DriverActivityBinding(Object dataBindingComponent, View root, int localFieldCount, Button actionButton, View headerView, ConstraintLayout mapView, OptionPanel infoPanel, TextView titleText, TextView subtitleText, TextView statusText, View footerView, TextView priceText, FormObservable rowBinding) {
        super(dataBindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.mapView = mapView;
        this.infoPanel = infoPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.footerView = footerView;
        this.priceText = priceText;
        this.rowBinding = rowBinding;
        // The included row binding must be registered as contained so the data-binding framework
        // treats it as a child of this binding instead of an independent one.
        setContainedBinding(this.rowBinding);
    }

    /**
     * Concrete subclasses implement both setters; the protected fields above hold the bound
     * objects.
     */
    public abstract void setStateData(WithdrawalInputState stateData);

    public abstract void setViewState(WithdrawalPresenter viewState);
}
