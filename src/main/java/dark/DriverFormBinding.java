/*
 * Abstract data-binding base for a driver availability screen. It holds final references to
 * seventeen views of the inflated layout, plus two bound variables: a DriverAvailabilityPresenter
 * view state and a DriverOnlineViewModel listener. A generated subclass finds the views, hands
 * them to this constructor and implements the two setters, which store the variables and schedule
 * a rebind.
 */
package dark;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class DriverFormBinding extends ViewDataBinding {

    /**
     * Receives user actions from the bound views; while it is null, the subclass drops those
     * actions.
     */
    protected DriverAvailabilityPresenter mViewState;

    protected DriverFormBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout container,
            BottomNavigationView checkStatus,
            ImageButton buttonBack,
            ConstraintLayout avatarBinding,
            TextView driverStatus,
            SwitchCompat goOnline,
            CircleImageView refresh,
            ConstraintLayout container4,
            RadioGroup groupMode,
            FrameLayout fragmentContainer,
            SwitchCompat simulateRequest,
            SwitchCompat simulateAccept,
            TextView driverLocation,
            TextView driverId,
            TextView driverName,
            AppToolbar id,
            TouchDisableView touchView)
    {
        // The local field count tells the binding framework how many observable objects the
        // subclass may register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored by position, not by matching name: the first view goes to
        // toolbar, the second to statusSwitch and so on. A subclass must therefore pass the views
        // in exactly this order.
        this.toolbar = container;
        this.statusSwitch = checkStatus;
        this.backButton = buttonBack;
        this.avatarBinding = avatarBinding;
        this.titleText = driverStatus;
        this.primaryButton = goOnline;
        this.actionButton = refresh;
        this.container = container4;
        this.radioGroup = groupMode;
        this.frameContainer = fragmentContainer;
        this.secondaryButton = simulateRequest;
        this.tertiaryButton = simulateAccept;
        this.subtitleText = driverLocation;
        this.labelText = driverId;
        this.hintText = driverName;
        this.navigationBar = id;
        this.footer = touchView;
    }

    public abstract void setListener(DriverOnlineViewModel listener);
    public abstract void setViewState(DriverAvailabilityPresenter viewState);

    /**
     * Set by the subclass's setListener; read during binding to fill the views, and written back
     * to when the primary switch is toggled.
     */
    protected DriverOnlineViewModel listener;
    public final ConstraintLayout toolbar;
    public final BottomNavigationView statusSwitch;
    public final ImageButton backButton;
    public final ConstraintLayout avatarBinding;
    public final TextView titleText;
    public final SwitchCompat primaryButton;
    public final CircleImageView actionButton;
    public final ConstraintLayout container;
    public final RadioGroup radioGroup;
    public final FrameLayout frameContainer;
    public final SwitchCompat secondaryButton;
    public final SwitchCompat tertiaryButton;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView hintText;
    public final AppToolbar navigationBar;
    public final TouchDisableView footer;
}
