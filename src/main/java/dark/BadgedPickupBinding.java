/*
 * Builds a typed holder over an inflated layout whose root is a FrameLayout. inflate turns a
 * layout resource into a view, optionally adds it to a parent, and hands the view to bind. bind
 * finds each required view by id under that root and wraps sub-layouts in their own binding
 * classes. It then passes everything to the private constructor. Once built, the instance holds
 * fixed references, and getRoot exposes the root.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Covers the same views as ShoppingPickupCardBinding, plus the badge views and parentNestedScrollView,
 * with divider4 in place of divider3 and no orderId. The constructor is private and bind throws on
 * any missing view, so every public field is non-null.
 */
public final class BadgedPickupBinding implements ViewBinding {
    /**
     * Held privately and read only by getRoot; it is the same view object bind received, cast to
     * FrameLayout.
     */
    private final FrameLayout rootLayout;
    /**
     * Not a view but a nested binding: bind finds the container view by id and passes it to
     * ActionContainerBinding.bind, so the container's children are reached through this object.
     * customerKarma, dropOffAddressGroup, pickupAddressGroup, pickupLoader and rating are built
     * the same way.
     */
    public final ActionContainerBinding actionContainer;
    /**
     * Only a view tree that contains all four badge views (this one, badgeRelativeLayout,
     * firstBadgeImageView and secondBadgeImageView) can be bound here, because bind requires them
     * like every other view.
     */
    public final TextView badgeInfoText;
    public final RelativeLayout badgeRelativeLayout;
    public final TextView bookedByText;
    public final TextView bookingId;
    public final FrameLayout chatButtonContainer;
    public final CustomerKarmaBinding customerKarma;
    public final ConstraintLayout customerMetrics;
    public final TextView customerName;
    public final TextView destinationNote;
    public final ConstraintLayout destinationNotesContainer;
    public final AppCompatImageView destinationNotesIcon;
    /**
     * A ColorStripView like pickupAddressDivider. Code that works with both this binding and
     * ShoppingPickupCardBinding must use divider4 here and divider3 there, since neither class has
     * the other field.
     */
    public final ColorStripView divider4;
    public final DropOffViewBinding dropOffAddressGroup;
    public final ImageView firstBadgeImageView;
    public final FrameLayout navigationTimerContainer;
    public final TextView openTime;
    public final TextView originNote;
    public final ConstraintLayout originNotesContainer;
    public final AppCompatImageView originNotesIcon;
    public final NestedScrollView parentNestedScrollView;
    public final FrameLayout paymentDetailsContainer;
    public final ColorStripView pickupAddressDivider;
    public final PickupAddressBinding pickupAddressGroup;
    public final RelativeLayout pickupDetails;
    public final TimelineBinding pickupLoader;
    public final ReviewRatingsBinding rating;
    public final ImageView secondBadgeImageView;
    public final FrameLayout secondaryActionsContainer;
    public final AppCompatImageView serviceIcon;
    public final FrameLayout ulyssesPickupLayout;
    
    /**
     * Parameters are positional and several share a type, so swapping two of them, say
     * bookedByText and bookingId, still compiles and silently binds the wrong view. Keep this
     * order in step with the argument list in bind's return statement.
     */
    private BadgedPickupBinding(final FrameLayout rootLayout, final ActionContainerBinding actionContainer, final TextView badgeInfoText, final RelativeLayout badgeRelativeLayout, final TextView bookedByText, final TextView bookingId, final FrameLayout chatButtonContainer, final CustomerKarmaBinding customerKarma, final ConstraintLayout customerMetrics, final TextView customerName, final TextView destinationNote, final ConstraintLayout destinationNotesContainer, final AppCompatImageView destinationNotesIcon, final ColorStripView divider4, final DropOffViewBinding dropOffAddressGroup, final ImageView firstBadgeImageView, final FrameLayout navigationTimerContainer, final TextView openTime, final TextView originNote, final ConstraintLayout originNotesContainer, final AppCompatImageView originNotesIcon, final NestedScrollView parentNestedScrollView, final FrameLayout paymentDetailsContainer, final ColorStripView pickupAddressDivider, final PickupAddressBinding pickupAddressGroup, final RelativeLayout pickupDetails, final TimelineBinding pickupLoader, final ReviewRatingsBinding rating, final ImageView secondBadgeImageView, final FrameLayout secondaryActionsContainer, final AppCompatImageView serviceIcon, final FrameLayout ulyssesPickupLayout) {
        this.rootLayout = rootLayout;
        this.actionContainer = actionContainer;
        this.badgeInfoText = badgeInfoText;
        this.badgeRelativeLayout = badgeRelativeLayout;
        this.bookedByText = bookedByText;
        this.bookingId = bookingId;
        this.chatButtonContainer = chatButtonContainer;
        this.customerKarma = customerKarma;
        this.customerMetrics = customerMetrics;
        this.customerName = customerName;
        this.destinationNote = destinationNote;
        this.destinationNotesContainer = destinationNotesContainer;
        this.destinationNotesIcon = destinationNotesIcon;
        this.divider4 = divider4;
        this.dropOffAddressGroup = dropOffAddressGroup;
        this.firstBadgeImageView = firstBadgeImageView;
        this.navigationTimerContainer = navigationTimerContainer;
        this.openTime = openTime;
        this.originNote = originNote;
        this.originNotesContainer = originNotesContainer;
        this.originNotesIcon = originNotesIcon;
        this.parentNestedScrollView = parentNestedScrollView;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.pickupAddressDivider = pickupAddressDivider;
        this.pickupAddressGroup = pickupAddressGroup;
        this.pickupDetails = pickupDetails;
        this.pickupLoader = pickupLoader;
        this.rating = rating;
        this.secondBadgeImageView = secondBadgeImageView;
        this.secondaryActionsContainer = secondaryActionsContainer;
        this.serviceIcon = serviceIcon;
        this.ulyssesPickupLayout = ulyssesPickupLayout;
    }
    
    /**
     * Returns the view passed to bind. After inflate, that is the inflated layout root, whether or
     * not it was added to a parent, and never the parent itself.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
    
    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
     * against, and the result is never attached. The caller adds it to a hierarchy if needed.
     */
    public static BadgedPickupBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it.
     * With false, viewGroup may be null and is used only for the root's layout parameters.
     * Example: inflate(inflater, list, false) gives a detached binding whose root carries layout
     * params made by list.
     */
    public static BadgedPickupBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false here: LayoutInflater returns the parent instead of the new
        // view when it attaches, and bind needs the inflated view itself. Attaching is done
        // separately below.
        final View root = layoutInflater.inflate(2131559355, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Lookups run against the freshly inflated root, so a missing or wrongly typed view
        // surfaces here as an exception before the caller receives a binding.
        return bind(root);
    }
    
    /**
     * Checks views in alphabetical order of field name and stops at the first absent one, throwing
     * NullPointerException with that field's name; views after it are not looked up. Nested
     * bindings are created as soon as their container is found. The root is cast to FrameLayout
     * only after every lookup succeeds, so a tree with all the ids but a different root class
     * fails with ClassCastException at the end.
     */
    public static BadgedPickupBinding bind(final View view) {
        // Most id values here match the ones ShoppingPickupCardBinding.bind looks up for views of the
        // same name. The badge views, divider4 and parentNestedScrollView use ids found only here.
        final int id = 2131361859;
        final View actionContainerView = view.findViewById(id);
        if (actionContainerView == null) {
            // The message carries the field name, not the resource name: a tree without this view
            // gives "Missing required view with ID: actionContainer".
            throw new NullPointerException("Missing required view with ID: ".concat("actionContainer"));
        }
        final ActionContainerBinding actionContainer = ActionContainerBinding.bind(actionContainerView);
        final int id2 = 2131362024;
        // findViewById is generic, so the cast to TextView happens at this assignment. A view of
        // another class under this id throws ClassCastException, not the NullPointerException
        // below. The same holds for every typed lookup in this method.
        final TextView badgeInfoText = view.findViewById(id2);
        if (badgeInfoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("badgeInfoText"));
        }
        final int id3 = 2131362033;
        final RelativeLayout badgeRelativeLayout = view.findViewById(id3);
        if (badgeRelativeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("badgeRelativeLayout"));
        }
        final int id4 = 2131362089;
        final TextView bookedByText = view.findViewById(id4);
        if (bookedByText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("bookedByText"));
        }
        final int id5 = 2131362099;
        final TextView bookingId = view.findViewById(id5);
        if (bookingId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("bookingId"));
        }
        final int id6 = 2131362349;
        final FrameLayout chatButtonContainer = view.findViewById(id6);
        if (chatButtonContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("chatButtonContainer"));
        }
        final int id7 = 2131362592;
        final View customerKarmaView = view.findViewById(id7);
        if (customerKarmaView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("customerKarma"));
        }
        final CustomerKarmaBinding customerKarma = CustomerKarmaBinding.bind(customerKarmaView);
        final int id8 = 2131362594;
        final ConstraintLayout customerMetrics = view.findViewById(id8);
        if (customerMetrics == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("customerMetrics"));
        }
        final int id9 = 2131362595;
        final TextView customerName = view.findViewById(id9);
        if (customerName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("customerName"));
        }
        final int id10 = 2131362682;
        final TextView destinationNote = view.findViewById(id10);
        if (destinationNote == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("destinationNote"));
        }
        final int id11 = 2131362683;
        final ConstraintLayout destinationNotesContainer = view.findViewById(id11);
        if (destinationNotesContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("destinationNotesContainer"));
        }
        final int id12 = 2131362684;
        final AppCompatImageView destinationNotesIcon = view.findViewById(id12);
        if (destinationNotesIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("destinationNotesIcon"));
        }
        // divider4 has its own id, not the one ShoppingPickupCardBinding uses for divider3.
        final int id13 = 2131362728;
        final ColorStripView divider4 = view.findViewById(id13);
        if (divider4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("divider4"));
        }
        final int id14 = 2131362789;
        final View dropOffAddressGroupView = view.findViewById(id14);
        if (dropOffAddressGroupView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("dropOffAddressGroup"));
        }
        final DropOffViewBinding dropOffAddressGroup = DropOffViewBinding.bind(dropOffAddressGroupView);
        final int id15 = 2131362957;
        final ImageView firstBadgeImageView = view.findViewById(id15);
        if (firstBadgeImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("firstBadgeImageView"));
        }
        final int id16 = 2131363929;
        final FrameLayout navigationTimerContainer = view.findViewById(id16);
        if (navigationTimerContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("navigationTimerContainer"));
        }
        final int id17 = 2131364036;
        final TextView openTime = view.findViewById(id17);
        if (openTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("openTime"));
        }
        final int id18 = 2131364086;
        final TextView originNote = view.findViewById(id18);
        if (originNote == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("originNote"));
        }
        final int id19 = 2131364087;
        final ConstraintLayout originNotesContainer = view.findViewById(id19);
        if (originNotesContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("originNotesContainer"));
        }
        final int id20 = 2131364088;
        final AppCompatImageView originNotesIcon = view.findViewById(id20);
        if (originNotesIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("originNotesIcon"));
        }
        final int id21 = 2131364121;
        final NestedScrollView parentNestedScrollView = view.findViewById(id21);
        if (parentNestedScrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("parentNestedScrollView"));
        }
        // This id is read from the named R constant rather than a literal.
        // ShoppingPickupCardBinding.bind uses the same constant, so both bindings find the payment
        // container under one id.
        final int id22 = com.obvaria.driver.car.R.id.paymentDetailsContainer;
        final FrameLayout paymentDetailsContainer = view.findViewById(id22);
        if (paymentDetailsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("paymentDetailsContainer"));
        }
        final int id23 = 2131364245;
        final ColorStripView pickupAddressDivider = view.findViewById(id23);
        if (pickupAddressDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("pickupAddressDivider"));
        }
        final int id24 = 2131364246;
        final View pickupAddressGroupView = view.findViewById(id24);
        if (pickupAddressGroupView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("pickupAddressGroup"));
        }
        final PickupAddressBinding pickupAddressGroup = PickupAddressBinding.bind(pickupAddressGroupView);
        final int id25 = 2131364251;
        final RelativeLayout pickupDetails = view.findViewById(id25);
        if (pickupDetails == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("pickupDetails"));
        }
        final int id26 = 2131364255;
        final View pickupLoaderView = view.findViewById(id26);
        if (pickupLoaderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("pickupLoader"));
        }
        final TimelineBinding pickupLoader = TimelineBinding.bind(pickupLoaderView);
        final int id27 = 2131364409;
        final View ratingView = view.findViewById(id27);
        if (ratingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rating"));
        }
        final ReviewRatingsBinding rating = ReviewRatingsBinding.bind(ratingView);
        final int id28 = 2131364665;
        final ImageView secondBadgeImageView = view.findViewById(id28);
        if (secondBadgeImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("secondBadgeImageView"));
        }
        final int id29 = 2131364667;
        final FrameLayout secondaryActionsContainer = view.findViewById(id29);
        if (secondaryActionsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("secondaryActionsContainer"));
        }
        final int id30 = 2131364725;
        final AppCompatImageView serviceIcon = view.findViewById(id30);
        if (serviceIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("serviceIcon"));
        }
        final int id31 = 2131365600;
        final FrameLayout ulyssesPickupLayout = view.findViewById(id31);
        // The last lookup inverts the test: a found view leads straight to construction, and only
        // a missing one falls through to the throw after the block.
        if (ulyssesPickupLayout != null) {
            // Arguments follow the constructor's parameter order exactly. The root is the view
            // passed in, cast to FrameLayout.
            return new BadgedPickupBinding((FrameLayout)view, actionContainer, badgeInfoText, badgeRelativeLayout, bookedByText, bookingId, chatButtonContainer, customerKarma, customerMetrics, customerName, destinationNote, destinationNotesContainer, destinationNotesIcon, divider4, dropOffAddressGroup, firstBadgeImageView, navigationTimerContainer, openTime, originNote, originNotesContainer, originNotesIcon, parentNestedScrollView, paymentDetailsContainer, pickupAddressDivider, pickupAddressGroup, pickupDetails, pickupLoader, rating, secondBadgeImageView, secondaryActionsContainer, serviceIcon, ulyssesPickupLayout);
        }
        // Example: a tree holding every view except this one reaches here after all thirty earlier
        // lookups succeed, and throws with the message "Missing required view with ID:
        // ulyssesPickupLayout".
        throw new NullPointerException("Missing required view with ID: ".concat("ulyssesPickupLayout"));
    }
}
