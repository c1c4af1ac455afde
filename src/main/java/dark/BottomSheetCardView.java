/*
 * Wraps an inflated layout in a coordinator so that a card can slide up from the bottom of the
 * activity's content view and be dismissed by dragging or from code. setupViews must run after
 * construction: it binds the BottomSheetBehavior, starts the sheet hidden, and registers a
 * one-time layout listener that installs the state callback. show attaches the view to the content
 * container and expands it. hide moves the behavior to hidden, and the state callback then runs
 * the pending callbacks and detaches the view. isShowing, pendingUserDismiss and the two one-shot
 * callbacks are the state these paths share.
 */
package dark;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
final class BottomSheetCardView extends CoordinatorLayout {

    public final void setUserDismissListener(Function0<Unit> listener) {
        this.userDismissListener = listener;
    }

    public final Function0<Unit> getUserDismissListener() {
        return this.userDismissListener;
    }

    /**
     * Precondition: view must carry a BottomSheetBehavior in its layout params, or
     * BottomSheetBehavior.from throws. Hideable is needed so the sheet can reach the hidden state
     * that setState requests.
     */
    public final void setupViews(View view) {
        this.bottomSheetBehavior = BottomSheetBehavior.from(view);
        if (this.bottomSheetBehavior != null) {
            BottomSheetBehavior<View> behavior = this.bottomSheetBehavior;
            if (behavior != null) {
                behavior.setHideable(true);
            }
        }

        if (this.bottomSheetBehavior != null) {
            BottomSheetBehavior<View> behavior = this.bottomSheetBehavior;
            if (behavior != null) {
                // A one-pixel peek keeps the collapsed state nearly off screen, and the state
                // callback treats collapsed the same as hidden.
                behavior.setPeekHeight(1);
            }
        }

        // The dim view is found through the id cache and must exist in the inflated layout, or the
        // not-null check fails at once.
        View foundView = this.getViewById(DesignComponentResources.Id2.BACKGROUND_DIM_VIEW);
        Intrinsics.checkNotNullExpressionValue(foundView, "this@StackCardView.background_dim_view");
        this.backgroundDimView = foundView;
        View dimView = this.backgroundDimView;
        if (dimView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundDimView");
        }

        // Setting any click listener makes the dim view clickable, so taps on it are consumed
        // here.
        dimView.setOnClickListener((OnClickListener) NoOpClickListener.INSTANCE);
        dimView = this.backgroundDimView;
        if (dimView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundDimView");
        }

        // Starts fully transparent, and onSlide changes the alpha as the sheet moves.
        dimView.setAlpha(0.0F);
        // setState needs the behavior bound above, so this order matters; the card starts hidden
        // with isShowing still false.
        this.setState(CardStackController.CardState.HIDDEN);
        this.setCallbacks();
        this.applyStatusBarPadding();
    }

    /**
     * The behavior callback is installed on the next global layout, not immediately. The listener
     * then removes itself so it runs once, and it throws if no behavior is bound by then.
     */
    public final void setCallbacks() {
        this.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) (new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BottomSheetBehavior behavior = BottomSheetCardView.getBehavior(BottomSheetCardView.this);
                if (behavior != null) {
                    behavior.setBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) (new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(View view, int newState) {
                            // 1 = dragging
                            if (newState == 1) {
                                // A drag marks the coming hide as started by the user; reaching
                                // expanded clears the mark again.
                                BottomSheetCardView.setPendingUserDismiss(BottomSheetCardView.this, true);
                            }

                            // 5 = hidden, 4 = collapsed
                            if (newState == 5 || newState == 4) {
                                // The hide callback is one-shot: it runs, then is cleared, so a
                                // later collapse does not run it again.
                                Function0 hideCallback = BottomSheetCardView.getHideCallback(BottomSheetCardView.this);
                                if (hideCallback != null) {
                                    hideCallback.invoke();
                                }
                                BottomSheetCardView.setHideCallback(BottomSheetCardView.this, (Function0) null);
                                // Only a hide that began with a drag notifies the dismiss
                                // listener, which is also cleared after use. isShowing is reset
                                // here because hide() was not called on this path.
                                if (BottomSheetCardView.isPendingUserDismiss(BottomSheetCardView.this)) {
                                    Function0<Unit> dismissListener = BottomSheetCardView.this.getUserDismissListener();
                                    if (dismissListener != null) {
                                        dismissListener.invoke();
                                    }
                                    BottomSheetCardView.this.setUserDismissListener((Function0) null);
                                    BottomSheetCardView.setShowing(BottomSheetCardView.this, false);
                                }

                                // Detaches the card from the same content container that
                                // getContentContainer looks up, so the next show adds it again.
                                View content = BottomSheetCardView.getActivity(BottomSheetCardView.this).findViewById(16908290);
                                ((ViewGroup) content).removeView((View) BottomSheetCardView.this);
                            }

                            // 3 = expanded
                            if (newState == 3) {
                                // Reaching expanded runs and clears the show callback. It also
                                // clears the drag mark, so a drag that settles back at expanded
                                // does not later count as a user dismiss.
                                Function0 showCallback = BottomSheetCardView.getShowCallback(BottomSheetCardView.this);
                                if (showCallback != null) {
                                    showCallback.invoke();
                                }
                                BottomSheetCardView.setShowCallback(BottomSheetCardView.this, (Function0) null);
                                BottomSheetCardView.setPendingUserDismiss(BottomSheetCardView.this, false);
                            }

                        }

                        @Override
                        public void onSlide(View view, float slideOffset) {
                            // Dim alpha follows the slide offset, scaled by scaleToPeek.
                            BottomSheetCardView.getBackgroundDimView(BottomSheetCardView.this).setAlpha(BottomSheetCardView.scaleToPeekOf(BottomSheetCardView.this, slideOffset));
                        }
                    }));
                } else {
                    throw new RuntimeException("Can't set callback before layout is fully initialized");
                }

                BottomSheetCardView.this.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
            }
        }));
    }

    /**
     * The constructor sets peekHeight equal to screenHeight and no shown code changes it, so the
     * ratio is 1 and the result equals offset: an offset of 0.4 gives 0.4.
     */
    private final float scaleToPeek(float offset) {
        return (float) this.peekHeight * offset / (float) this.screenHeight;
    }

    /**
     * Throws if setupViews has not yet bound a behavior.
     */
    public final void setState(CardStackController.CardState cardState) {
        BottomSheetBehavior<View> behavior = this.bottomSheetBehavior;
        if (behavior != null) {
            this.setMultiLevelCardState(behavior, cardState);
        } else {
            throw new RuntimeException("Can't set state of dismissible card before layout is initialized");
        }
    }

    public final boolean isShowing() {
        return this.isShowing;
    }

    /**
     * When bit 0 of mask is set, the passed callback is replaced by null, and the last argument is
     * ignored. For example, mask 1 shows with no callback, while mask 0 keeps the given one.
     */
    public static void showWithDefaults(BottomSheetCardView cardView, Function0 showCallback, int mask, Object unused) {
        if ((mask & 1) != 0) {
            showCallback = (Function0) null;
        }

        cardView.show(showCallback);
    }

    /**
     * Does nothing while already showing, so a second show does not replace the first show
     * callback.
     */
    public final void show(Function0<Unit> showCallback) {
        if (!this.isShowing) {
            this.isShowing = true;
            this.showCallback = showCallback;
            // Still attached while a hide is settling, so the sheet is sent back to expanded.
            if (this.getParent() != null) {
                // Still attached while a hide is settling, so the sheet is sent back to expanded.
                this.setState(CardStackController.CardState.EXPANDED);
                return;
            }
            // When detached, the view is added to the content container and expanded on its next
            // layout pass. That listener removes itself, so later layouts do not expand the sheet
            // again.
            ViewGroup container = this.getContentContainer();
            container.addView((View) this);
            this.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) (new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    BottomSheetCardView.this.setState(CardStackController.CardState.EXPANDED);
                    BottomSheetCardView.this.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
                }
            }));
        }

    }

    public static void hideWithDefaults(BottomSheetCardView cardView, Function0 hideCallback, int mask, Object unused) {
        if ((mask & 1) != 0) {
            hideCallback = (Function0) null;
        }

        cardView.hide(hideCallback);
    }

    /**
     * Does nothing unless showing. isShowing turns false at once, but the hide callback waits
     * until the behavior reports hidden or collapsed; a show during that time finds the view still
     * attached and expands it again.
     */
    public final void hide(Function0<Unit> hideCallback) {
        if (this.isShowing) {
            this.isShowing = false;
            this.hideCallback = hideCallback;
            this.setState(CardStackController.CardState.HIDDEN);
        }

    }

    public final ViewGroup getContentContainer() {
        // The content view must be a ViewGroup, or the cast below throws.
        View content = this.activity.findViewById(16908290);
        Intrinsics.checkNotNullExpressionValue(content, "activity.findViewById(android.R.id.content)");
        return (ViewGroup) content;
    }

    /**
     * Any other CardState value leaves the behavior untouched.
     */
    public final void setMultiLevelCardState(BottomSheetBehavior<View> behavior, CardStackController.CardState cardState) {
        // 3 = expanded, 5 = hidden
        switch (cardState) {
            case EXPANDED:
                behavior.setState(3);
                break;
            case HIDDEN:
                behavior.setState(5);
                break;
            default:
                break;
        }

    }

    private final void applyStatusBarPadding() {
        // The card's top content padding is set to the status bar height, so its content starts
        // below the bar; the layout must contain the card view.
        if (this.fitsStatusBar) {
            CardView cardView = (CardView) this.getViewById(DesignComponentResources.Id2.cardView);
            Activity activity = this.activity;
            cardView.setContentPadding(0, StatusBarHeightKt.getStatusBarHeight(activity), 0, 0);
        }

    }

    /**
     * Results are cached per id in a map created on first use. A null result is stored but still
     * counts as a miss, so a missing view is searched for again on every call.
     */
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(id);
        if (cached == null) {
            View found = this.findViewById(id);
            viewCache.put(id, found);
            return found;
        } else {
            return cached;
        }
    }

    /**
     * The static accessors below let the anonymous callbacks read and write the card's private
     * state.
     */
    public static final Activity getActivity(BottomSheetCardView cardView) {
        return cardView.activity;
    }

    public static final void setShowing(BottomSheetCardView cardView, boolean value) {
        cardView.isShowing = value;
    }

    public static final boolean isPendingUserDismiss(BottomSheetCardView cardView) {
        return cardView.pendingUserDismiss;
    }

    public static final BottomSheetBehavior getBehavior(BottomSheetCardView cardView) {
        return cardView.bottomSheetBehavior;
    }

    public static final void setHideCallback(BottomSheetCardView cardView, Function0 value) {
        cardView.hideCallback = value;
    }

    public static final void setPendingUserDismiss(BottomSheetCardView cardView, boolean value) {
        cardView.pendingUserDismiss = value;
    }

    public static final Function0 getHideCallback(BottomSheetCardView cardView) {
        return cardView.hideCallback;
    }

    public static final void setShowCallback(BottomSheetCardView cardView, Function0 value) {
        cardView.showCallback = value;
    }

    public static final Function0 getShowCallback(BottomSheetCardView cardView) {
        return cardView.showCallback;
    }

    public static final float scaleToPeekOf(BottomSheetCardView cardView, float offset) {
        return cardView.scaleToPeek(offset);
    }

    public static final View getBackgroundDimView(BottomSheetCardView cardView) {
        // Throws if called before setupViews has assigned the dim view.
        View dimView = cardView.backgroundDimView;
        if (dimView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundDimView");
        }

        return dimView;
    }

    /**
     * screenHeight comes from the system display metrics. The layout is inflated directly into
     * this view, so setupViews can find its children afterwards.
     */
    public BottomSheetCardView(Activity activity, boolean fitsStatusBar) {
        super((Context) activity);
        this.activity = activity;
        this.fitsStatusBar = fitsStatusBar;
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        this.screenHeight = system.getDisplayMetrics().heightPixels;
        this.peekHeight = this.screenHeight;
        LayoutInflater.from(this.getContext()).inflate(DesignComponentResources.Layout.bottomSheetCardView, (ViewGroup) this);
    }

    private final Activity activity;
    private final boolean fitsStatusBar;
    private final int screenHeight;
    private int peekHeight;
    private boolean isShowing;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private View backgroundDimView;
    private Function0<Unit> userDismissListener;
    /**
     * Set by a drag and cleared only on reaching expanded; it decides whether the dismiss listener
     * fires when the sheet hides.
     */
    private boolean pendingUserDismiss;
    /**
     * The show and hide callbacks are one-shot: the state callback runs each one and then clears
     * it.
     */
    private Function0<Unit> showCallback;
    private Function0<Unit> hideCallback;
    /**
     * Id-to-view cache used by getViewById.
     */
    private HashMap viewCache;
}
