/*
 * Collects typed handles to every view of a booking request screen: accept and reject buttons with
 * their shimmer counterparts, a logo, a badge, a scroll container, two FrameLayout slots, and four
 * nested bindings for included sub-layouts. inflate builds the view tree from a layout resource
 * and passes it to bind. bind resolves each id beneath the root in a fixed order, wraps each
 * included layout in its own binding class, and either returns a fully populated instance or
 * throws on the first view it cannot find. Callers reach the views through the public final fields
 * and the tree through getRoot.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class BookingRequestBinding implements ViewBinding {

    @NonNull
    public final CountdownButtonView acceptButton;

    @NonNull
    public final ImageView badgeImageView;

    /**
     * Wrapper produced by BookingShimmer.bind over the view with id bookingInfo, not the raw view.
     */
    @NonNull
    public final BookingShimmer bookingInfo;

    /**
     * Nested binding for the view with id booking_shimmer_view; its own bind runs inside this
     * class's bind.
     */
    @NonNull
    public final BookingShimmerBinding bookingShimmerView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final FrameLayout orderIdInfo;

    @NonNull
    public final FrameLayout paymentInfo;

    @NonNull
    public final PerformanceBinding performanceView;

    @NonNull
    public final ImageButton rejectButton;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shares the CountdownButtonView type with acceptButton, so swapping the two constructor
     * arguments would compile without error.
     */
    @NonNull
    public final CountdownButtonView shimmerAccept;

    @NonNull
    public final ImageView shimmerReject;

    @NonNull
    public final ConstraintLayout shimmerView;

    @NonNull
    public final SurgeBinding surgeView;

    /**
     * paymentInfo comes before orderIdInfo here, the reverse of the field order; both are
     * FrameLayouts, so a call that swaps them still compiles and silently crosses the two slots.
     */
    private BookingRequestBinding(@NonNull ConstraintLayout rootView, @NonNull CountdownButtonView acceptButton, @NonNull ImageView badgeImageView, @NonNull BookingShimmer bookingInfo, @NonNull BookingShimmerBinding bookingShimmerView, @NonNull ImageView logo, @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout paymentInfo, @NonNull FrameLayout orderIdInfo, @NonNull PerformanceBinding performanceView, @NonNull ImageButton rejectButton, @NonNull CountdownButtonView shimmerAccept, @NonNull ImageView shimmerReject, @NonNull ConstraintLayout shimmerView, @NonNull SurgeBinding surgeView) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.badgeImageView = badgeImageView;
        this.bookingInfo = bookingInfo;
        this.bookingShimmerView = bookingShimmerView;
        this.logo = logo;
        this.nestedScrollView = nestedScrollView;
        this.paymentInfo = paymentInfo;
        this.orderIdInfo = orderIdInfo;
        this.performanceView = performanceView;
        this.rejectButton = rejectButton;
        this.shimmerAccept = shimmerAccept;
        this.shimmerReject = shimmerReject;
        this.shimmerView = shimmerView;
        this.surgeView = surgeView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static BookingRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build the root's layout
        // params from the parent without adding it. Attaching is done by hand below and needs a
        // non-null parent whenever attachToParent is true, otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(2131559394, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BookingRequestBinding bind(@NonNull View rootView) {
        // Names the first view that could not be found; because of the nesting, no later lookup
        // runs once one fails.
        String missingId;
        CountdownButtonView acceptButton = (CountdownButtonView) rootView.findViewById(R.id.request_accept_button);
        if (acceptButton == null) {
            // The reported name here is accept, not the field name acceptButton; messages and
            // fields don't always match, as with reject below.
            missingId = "accept";
        } else {
            ImageView badgeImageView = (ImageView) rootView.findViewById(R.id.badge_view);
            if (badgeImageView == null) {
                missingId = "badgeImageView";
            } else {
                View bookingInfo = rootView.findViewById(R.id.bookingInfo);
                if (bookingInfo == null) {
                    missingId = "bookingInfo";
                } else {
                    // Included layouts are bound as soon as they are found, so an exception from a
                    // nested bind surfaces before any later id is checked.
                    BookingShimmer bookingInfo2 = BookingShimmer.bind(bookingInfo);
                    View bookingShimmerView = rootView.findViewById(R.id.booking_shimmer_view);
                    if (bookingShimmerView == null) {
                        missingId = "bookingShimmerView";
                    } else {
                        BookingShimmerBinding bookingShimmerView2 = BookingShimmerBinding.bind(bookingShimmerView);
                        ImageView logo = (ImageView) rootView.findViewById(R.id.logo_view);
                        if (logo == null) {
                            missingId = "logo";
                        } else {
                            NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.request_container);
                            if (nestedScrollView == null) {
                                missingId = "nestedScrollView";
                            } else {
                                FrameLayout orderIdInfo = (FrameLayout) rootView.findViewById(R.id.orderIdInfo);
                                if (orderIdInfo == null) {
                                    missingId = "orderIdInfo";
                                } else {
                                    FrameLayout paymentInfo = (FrameLayout) rootView.findViewById(R.id.paymentInfo);
                                    if (paymentInfo == null) {
                                        missingId = "paymentInfo";
                                    } else {
                                        View performanceView = rootView.findViewById(R.id.performanceView);
                                        if (performanceView == null) {
                                            missingId = "performanceView";
                                        } else {
                                            PerformanceBinding performanceView2 = PerformanceBinding.bind(performanceView);
                                            ImageButton rejectButton = (ImageButton) rootView.findViewById(R.id.reject);
                                            if (rejectButton == null) {
                                                missingId = "reject";
                                            } else {
                                                CountdownButtonView shimmerAccept = (CountdownButtonView) rootView.findViewById(R.id.shimmer_accept_button);
                                                if (shimmerAccept == null) {
                                                    missingId = "shimmerAccept";
                                                } else {
                                                    ImageView shimmerReject = (ImageView) rootView.findViewById(R.id.shimmer_reject);
                                                    if (shimmerReject == null) {
                                                        missingId = "shimmerReject";
                                                    } else {
                                                        // Unlike bookingShimmerView, this is a plain
                                                        // ConstraintLayout lookup and not a nested binding.
                                                        ConstraintLayout shimmerView = (ConstraintLayout) rootView.findViewById(R.id.shimmer_view_container);
                                                        if (shimmerView == null) {
                                                            missingId = "shimmerView";
                                                        } else {
                                                            View surgeView = rootView.findViewById(R.id.surgeView);
                                                            if (surgeView == null) {
                                                                missingId = "surgeView";
                                                            } else {
                                                                SurgeBinding surgeView2 = SurgeBinding.bind(surgeView);
                                                                // Reached only when all fourteen child lookups
                                                                // succeed; the cast requires the passed root itself
                                                                // to be a ConstraintLayout.
                                                                return new BookingRequestBinding((ConstraintLayout) rootView, acceptButton, badgeImageView, bookingInfo2, bookingShimmerView2, logo, nestedScrollView, paymentInfo, orderIdInfo, performanceView2, rejectButton, shimmerAccept, shimmerReject, shimmerView, surgeView2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to orderIdInfo exists but paymentInfo is absent, the message
        // ends with paymentInfo and performanceView is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
