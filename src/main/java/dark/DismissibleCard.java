/*
 * Shows a content view in a bottom sheet that slides up over a container, with a dim background
 * whose alpha follows the slide. DismissibleCard builds an AnchoredDismissible, places the content
 * in its drawer and sets up the sheet behavior. show adds the sheet to the container and expands
 * it, and hide moves it to the hidden state. When the behavior reports hidden or collapsed, the
 * sheet removes itself from the container. The onShown and onHidden callbacks fire once and are
 * then cleared, and the user dismiss listener fires only when the sheet closed after a drag. The
 * shown flag makes repeated show or hide calls no-ops and is the value isShowing reports.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin front for AnchoredDismissible: every public method delegates to the card built in the
 * constructor.
 */
public final class DismissibleCard {
    private final AnchoredDismissible card;
    /**
     * Holds the last listener given to setDismissListener; the card nulls its own copy after
     * firing it.
     */
    private Function0<Unit> dismissListener;

    /**
     * CoordinatorLayout created with the container's context that inflates its own layout into
     * itself. It is not attached to the container until show adds it.
     */
    @SuppressLint("ViewConstructor")
    static final class AnchoredDismissible extends CoordinatorLayout {
        /**
         * The full display height from system resources, not the container's height; it is the
         * divisor for the dim alpha.
         */
        private final int screenHeight;
        private final ViewGroup container;
        /**
         * Defaults to the screen height, which makes the dim alpha equal the slide offset unless
         * initialize gets an explicit height.
         */
        private int cardHeight;
        private boolean shown;
        /**
         * Set when the behavior enters state 1 and cleared on state 3. It decides whether a hide
         * counts as a dismissal by the user.
         */
        private boolean dragging;
        /**
         * One-shot callbacks: each is invoked at most once and then nulled by the sheet callback.
         */
        private Function0<Unit> onShown;
        private Function0<Unit> onHidden;
        private Function0<Unit> userDismissListener;
        private BottomSheetBehavior<View> behavior;
        private View dimView;

        public final ViewGroup getContainer() {
            return this.container;
        }

        public final void setUserDismissListener$views_release(Function0<Unit> dismissListener) {
            this.userDismissListener = dismissListener;
        }

        public final Function0<Unit> getUserDismissListener() {
            return this.userDismissListener;
        }

        public AnchoredDismissible(ViewGroup container) {
            super(container.getContext());
            this.container = container;
            Resources system = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
            this.screenHeight = system.getDisplayMetrics().heightPixels;
            this.cardHeight = this.screenHeight;
            LayoutInflater.from(getContext()).inflate(AppResourceIds.LayoutIds.layoutAnchoredDismissible, (ViewGroup) this);
        }

        /**
         * Static accessors that give the anonymous listeners access to private state.
         */
        public static final Function0 access$getOnShown$p(AnchoredDismissible $this) {
            return $this.onShown;
        }

        public static final BottomSheetBehavior access$getBehavior$p(AnchoredDismissible $this) {
            return $this.behavior;
        }

        public static final void access$setDragging$p(AnchoredDismissible $this, boolean $i) {
            $this.dragging = $i;
        }

        public static final boolean access$isDragging$p(AnchoredDismissible $this) {
            return $this.dragging;
        }

        public static final void access$setShown$p(AnchoredDismissible $this, boolean $i) {
            $this.shown = $i;
        }

        public static final void access$setOnShown$p(AnchoredDismissible $this, Function0 function0) {
            $this.onShown = function0;
        }

        public static final Function0 access$getOnHidden$p(AnchoredDismissible $this) {
            return $this.onHidden;
        }

        public static final void access$setOnHidden$p(AnchoredDismissible $this, Function0 function0) {
            $this.onHidden = function0;
        }

        /**
         * Throws if called before initialize has found the dim view.
         */
        public static final View access$getDimView$p(AnchoredDismissible $this) {
            View view = $this.dimView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundDimView");
            }
            return view;
        }

        public static final float access$computeDimAlpha(AnchoredDismissible $this, float offset) {
            return $this.toDimAlpha(offset);
        }

        /**
         * Must run before setState or show, because both need the behavior it creates. The sheet
         * is made hideable with a 1-pixel peek, so the collapsed state is nearly invisible and is
         * handled like hidden. The dim view starts transparent, matching the hidden start state. A
         * null cardHeight keeps the screen height and leaves the card's layout params untouched.
         */
        public final void initialize(View cardView, Integer cardHeight) {
            this.behavior = BottomSheetBehavior.from(cardView);
            BottomSheetBehavior<View> bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setHideable(true);
            }

            bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setPeekHeight(1);
            }

            View findViewById = findViewById(AppResourceIds.ViewIds.viewDialog);
            Intrinsics.checkNotNullExpressionValue(findViewById, "this@AnchoredDismissible\u2026R.id.background_dim_view)");
            this.dimView = findViewById;
            View view = this.dimView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundDimView");
            }
            view.setOnClickListener(DimClickListener.INSTANCE);

            view = this.dimView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundDimView");
            }
            view.setAlpha(0.0f);
            if (cardHeight != null) {
                this.cardHeight = cardHeight.intValue();
                // Writes into the card view's existing layout params in place, so the card must
                // already have params from the layout it was inflated from.
                cardView.getLayoutParams().height = cardHeight.intValue();
            }

            // The state callback is registered only on the next global layout, so this initial
            // hidden state reaches no onStateChanged handling and does not remove the view.
            setState(CardState.HIDDEN);
            setCallbacks();
        }

        /**
         * Registration waits for the first global layout. The listener removes itself right after
         * adding the sheet callback, so each call adds exactly one callback. If the behavior is
         * still null at that point, it throws.
         */
        public final void setCallbacks() {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    BottomSheetBehavior sheetBehavior = AnchoredDismissible.access$getBehavior$p(AnchoredDismissible.this);
                    if (sheetBehavior != null) {
                        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                            @Override
                            public void onSlide(View sheet, float slideOffset) {
                                // Dim alpha follows the slide offset scaled by toDimAlpha.
                                AnchoredDismissible.access$getDimView$p(AnchoredDismissible.this).setAlpha(AnchoredDismissible.access$computeDimAlpha(AnchoredDismissible.this, slideOffset));
                            }

                            @Override
                            public void onStateChanged(View sheet, int newState) {
                                // The numbers are BottomSheetBehavior states: 1 dragging, 3
                                // expanded, 4 collapsed and 5 hidden.
                                if (newState == 1) {
                                    AnchoredDismissible.access$setDragging$p(AnchoredDismissible.this, true);
                                }

                                // Collapsed ends the session just like hidden, because a 1-pixel
                                // peek leaves nothing usable on screen.
                                if (newState == 5 || newState == 4) {
                                    Function0 onHidden = AnchoredDismissible.access$getOnHidden$p(AnchoredDismissible.this);
                                    if (onHidden != null) {
                                        onHidden.invoke();
                                    }

                                    // onHidden is nulled so it fires once, and the same null local
                                    // is reused below to clear the user listener.
                                    onHidden = null;
                                    AnchoredDismissible.access$setOnHidden$p(AnchoredDismissible.this, onHidden);
                                    // Only a hide that began with a drag reaches the user
                                    // listener, which is then cleared, so it fires once per
                                    // setDismissListener. shown is reset here because a drag
                                    // dismissal bypasses hide(). dragging stays true until the
                                    // next expanded state.
                                    if (AnchoredDismissible.access$isDragging$p(AnchoredDismissible.this)) {
                                        Function0 userDismissListener = AnchoredDismissible.this.getUserDismissListener();
                                        if (userDismissListener != null) {
                                            userDismissListener.invoke();
                                        }

                                        AnchoredDismissible.this.setUserDismissListener$views_release(onHidden);
                                        AnchoredDismissible.access$setShown$p(AnchoredDismissible.this, false);
                                    }

                                    // Detaches from the container after every hide, so the next
                                    // show takes the add-then-layout path.
                                    AnchoredDismissible.this.getContainer().removeView(AnchoredDismissible.this);
                                }

                                // The expanded state runs and clears onShown and clears the drag
                                // flag, so a later programmatic hide is not mistaken for a user
                                // dismissal.
                                if (newState == 3) {
                                    Function0 onShown = AnchoredDismissible.access$getOnShown$p(AnchoredDismissible.this);
                                    if (onShown != null) {
                                        onShown.invoke();
                                    }

                                    AnchoredDismissible.access$setOnShown$p(AnchoredDismissible.this, null);
                                    AnchoredDismissible.access$setDragging$p(AnchoredDismissible.this, false);
                                }
                            }
                        });
                        AnchoredDismissible.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        return;
                    }

                    throw new IllegalStateException("Can't set callback before layout is fully initialized");
                }
            });
        }

        /**
         * Throws if initialize has not created the behavior yet.
         */
        public final void setState(CardState state) {
            BottomSheetBehavior<View> bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior != null) {
                setDismissibleCardState(bottomSheetBehavior, state);
                return;
            }

            throw new IllegalStateException("Can't set state of dismissible card before layout is initialized");
        }

        public final boolean isShowing() {
            return this.shown;
        }

        public static void show$default(AnchoredDismissible anchoredDismissible, Function0 function0, int i, Object obj) {
            if ((i & 1) != 0) {
                function0 = null;
            }
            anchoredDismissible.show(function0);
        }

        /**
         * No-op while already shown. A detached card is added first and expanded only after the
         * next layout pass, so the behavior has laid out the card before it expands. A card still
         * attached from a pending hide is expanded directly.
         */
        public final void show(Function0<Unit> callback) {
            if (!this.shown) {
                this.shown = true;
                this.onShown = callback;
                if (getParent() != null) {
                    setState(CardState.EXPANDED);
                    return;
                }
                getParentGroup().addView(this);
                // The listener removes itself after its first run, so the expand is requested once
                // per show.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        AnchoredDismissible.this.setState(CardState.EXPANDED);
                        AnchoredDismissible.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }

        public static void hide$default(AnchoredDismissible anchoredDismissible, Function0 function0, int i, Object obj) {
            if ((i & 1) != 0) {
                function0 = null;
            }
            anchoredDismissible.hide(function0);
        }

        /**
         * No-op unless shown. The callback is stored as onHidden and runs once the behavior
         * reports hidden or collapsed, not when this method returns.
         */
        public final void hide(Function0<Unit> callback) {
            if (this.shown) {
                this.shown = false;
                this.onHidden = callback;
                setState(CardState.HIDDEN);
            }
        }

        // Scales the slide offset by the card's share of the screen height.
        private final float toDimAlpha(float $this$toDimAlpha) {
            // With a card height of 960 on a 1920-pixel screen, an offset of 1.0 gives an alpha of
            // 0.5; with the default card height, the alpha equals the offset.
            return (((float) this.cardHeight) * $this$toDimAlpha) / ((float) this.screenHeight);
        }

        public final ViewGroup getParentGroup() {
            return this.container;
        }

        /**
         * ANIMATING falls to the default branch and leaves the behavior's state unchanged.
         */
        public final void setDismissibleCardState(BottomSheetBehavior<View> $this$setDismissibleCardState, CardState cardState) {
            switch (cardState) {
                case HIDDEN:
                    $this$setDismissibleCardState.setState(BottomSheetBehavior.STATE_HIDDEN);
                    return;
                case EXPANDED:
                    $this$setDismissibleCardState.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Only HIDDEN and EXPANDED are acted on by setDismissibleCardState.
     */
    public enum CardState {
        HIDDEN,
        EXPANDED,
        ANIMATING
    }

    public DismissibleCard(ViewGroup container, View contentView, Integer height) {
        this.card = new AnchoredDismissible(container);
        bindCardView(contentView, height);
    }

    /**
     * Default-argument constructor: bit 2 (value 4) of the mask replaces the height with null.
     */
    public DismissibleCard(ViewGroup viewGroup, View view, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(viewGroup, view, (i & 4) != 0 ? null : num);
    }

    /**
     * The content goes into the drawer before initialize runs, so it is in place when the behavior
     * and layout pass begin.
     */
    private final void bindCardView(View contentView, Integer cardHeight) {
        ((FrameLayout) this.card.findViewById(AppResourceIds.ViewIds.viewDrawer)).addView(contentView);
        AnchoredDismissible anchoredDismissible = this.card;
        View findViewById = anchoredDismissible.findViewById(AppResourceIds.ViewIds.viewCard);
        Intrinsics.checkNotNullExpressionValue(findViewById, "cardView.findViewById<CardView>(R.id.v_card)");
        anchoredDismissible.initialize(findViewById, cardHeight);
    }

    /**
     * Because the card clears its copy after a drag dismissal, this must be called again to catch
     * the next one.
     */
    public final void setDismissListener(Function0<Unit> listener) {
        this.dismissListener = listener;
        this.card.setUserDismissListener$views_release(this.dismissListener);
    }

    public final void show() {
        AnchoredDismissible.show$default(this.card, null, 1, null);
    }

    /**
     * The callback is wrapped in a DismissCallback, which becomes the card's one-shot onShown.
     */
    public final void show(Function0<Unit> callback) {
        this.card.show(new DismissCallback(callback));
    }

    /**
     * The callback becomes onHidden and runs once the sheet reaches hidden or collapsed; nothing
     * happens if the card is not showing.
     */
    public final void hide(Function0<Unit> callback) {
        this.card.hide(callback);
    }

    public final void hide() {
        AnchoredDismissible.hide$default(this.card, null, 1, null);
    }

    public final boolean isShowing() {
        return this.card.isShowing();
    }
}
