/*
 * Abstract data-binding class for a booking-detail layout: it keeps references to the layout's
 * views and two included bindings, and leaves bindPresenter and bindViewState to subclasses, for
 * the protected presenter and viewState variables.
 */
package dark;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BookingDetailBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final AppToolbar footerView;
    public final ChatItemBinding toolbarBinding;
    public final SwipeButton detailsView;
    public final ItemCardBinding loadingView;
    protected BadgeCallback viewState;
    protected RideItemViewModel presenter;

    public abstract void bindPresenter(RideItemViewModel rideItemViewModel);

    public abstract void bindViewState(BadgeCallback badgeCallback);

    protected BookingDetailBinding(Object obj, View view, int i, ChatItemBinding chatItemBinding, RelativeLayout relativeLayout, ItemCardBinding itemCardBinding, SwipeButton swipeButton, AppToolbar appToolbar) {
        super(obj, view, i);
        this.toolbarBinding = chatItemBinding;
        // setContainedBinding links an included binding to this one so its pending bindings run
        // with the parent's; only the two included bindings need it, the other views are plain
        // widgets.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = relativeLayout;
        this.loadingView = itemCardBinding;
        setContainedBinding(this.loadingView);
        this.detailsView = swipeButton;
        this.footerView = appToolbar;
    }
}
