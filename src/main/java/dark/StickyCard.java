/*
 * Wraps a caller-supplied view in a card that slides up from the bottom of a parent ViewGroup,
 * using Material's BottomSheetBehavior, and exposes it through the Card interface. StickyCard is a
 * thin facade: each Card call forwards to the nested StickyCardView, which inflates the sheet
 * layout, owns the behavior and converts between its integer states and Card.SheetState. The
 * behavior is created during construction by setupBottomSheet, and every state or peek-height call
 * relies on that, otherwise an IllegalStateException is thrown. The sheet is added to the parent
 * only by observePeekHeight and removed whenever it reaches the hidden state, while one
 * global-layout listener binds the behavior callbacks that drive the dim overlay and the one-shot
 * listeners.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StickyCard implements Card {
    private final StickyCardView sheet;
    private final View root;
    /**
     * Card container found by the viewBullet id in the inflated layout; the bottom-sheet behavior
     * is attached to this view, so it is the part that slides.
     */
    private final CardView cardView;

    public StickyCard(
            @NonNull final Fragment fragment,
            @NonNull final ViewGroup parentGroup,
            @NonNull final View root,
            @Nullable final Integer targetViewId
    ) {
        this.root = root;
        // The sheet must exist before the card can be looked up in it, and attachCard must run
        // here, before any layout pass, because the layout listener registered by the
        // StickyCardView constructor throws if the behavior is still null.
        sheet = new StickyCardView(fragment, parentGroup, root, targetViewId);
        cardView = (CardView) sheet.findViewById(R.id.viewBullet);
        attachCard(this.root);
    }

    @Override
    public void setOnOffsetListener(@NonNull final Function1<? super Integer, Unit> listener) {
        // Only takes effect when the sheet is not already collapsed; the listener is then called
        // once, with the peek height in pixels, when the sheet next reports COLLAPSED.
        sheet.observePeekHeight(listener);
    }

    @Override
    public void setOnDismissListener(@NonNull final Function0<Unit> listener) {
        // Does nothing if the card is already hidden, and the listener is then never invoked;
        // otherwise it runs once the hidden state is reported.
        sheet.hideWithCallback(listener);
    }

    @Override
    public boolean isVisible() {
        // Dragging, settling, collapsed and expanded all count as visible.
        return getState() != SheetState.HIDDEN;
    }

    @Override
    public void collapse() {
        sheet.collapse();
    }

    /** Hides the card, with nothing to run once it is hidden. */
    @Override
    public void dismiss() {
        sheet.hideWithCallback(DefaultActionCallback.INSTANCE);
    }

    @Override
    public void expand() {
        sheet.expand();
    }

    @Override
    public void setSlideListener(@Nullable final SlideListener listener) {
        // There is one listener slot, so a new listener replaces the old one, and passing null
        // stops forwarding.
        sheet.setCallback(listener);
    }

    @Override
    public void removeSlideListener() {
        sheet.setCallback(null);
    }

    @Override
    public int getPeekHeight() {
        // Returns 0 until a peek height has been applied.
        return sheet.getPeekHeight();
    }

    @Override
    public void setPeekHeight(int height) {
        StickyCardView cardSheet = sheet;
        // The state is switched to collapsed first and the peek height applied afterwards; both
        // calls throw if the behavior has not been created.
        cardSheet.setState(SheetState.COLLAPSED);
        cardSheet.setHeightInCollapsedState(height);
    }

    @Override
    public void setPeekHeightToAnchor(final int peekHeightTarget) {
        final View sheetView = sheet;
        // Waits for the first layout in which the sheet has a nonzero size, because
        // measureTargetHeight reads measured heights that are still zero before then; the listener
        // removes itself so it runs only once.
        sheetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (sheetView.getMeasuredWidth() > 0 && sheetView.getMeasuredHeight() > 0) {
                    // removeOnGlobalLayoutListener exists only from API 16, and older versions
                    // have only the deprecated removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        sheetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        sheetView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    StickyCardView cardSheet = (StickyCardView) sheetView;
                    cardSheet.setState(SheetState.COLLAPSED);
                    // Uses the id passed here rather than the one given to the constructor; if no
                    // such view is found, the peek falls back to half the content height, so 900
                    // px of content gives 450.
                    Integer height = cardSheet.measureTargetHeight(peekHeightTarget);
                    cardSheet.setHeightInCollapsedState(height != null ? height : cardSheet.getHalfHeight());
                }
            }
        });
    }

    private final void attachCard(View view) {
        // The caller's root view goes into the viewDrawer frame of the inflated layout, and only
        // then is the behavior set up on the card view.
        FrameLayout viewById = sheet.findViewById(R.id.viewDrawer);
        viewById.addView(view);
        StickyCardView cardSheet = sheet;
        CardView card = cardView;
        cardSheet.setupBottomSheet((View) card);
    }

    private final Card.SheetState getState() {
        return sheet.getState();
    }


    @SuppressLint("ViewConstructor")
    static final class StickyCardView extends CoordinatorLayout {
        /**
         * Id of a view inside the content whose measurement gives the default peek height when
         * none has been stored yet.
         */
        @Nullable
        private final Integer targetViewId;
        /**
         * Dim overlay looked up in setupBottomSheet; its alpha follows the slide offset between
         * collapsed and expanded.
         */
        private View backgroundDimView;
        private Card.SlideListener callback;
        /**
         * One-shot action, run and then cleared when the hidden state is reported.
         */
        private Function0<Unit> hiddenListener;
        /**
         * Last peek height applied through applyPeekHeight; null until then.
         */
        @Nullable
        private Integer collapsedHeight;
        /**
         * One-shot listener stored by observePeekHeight and cleared after the next collapsed
         * state.
         */
        @Nullable
        private Function1<? super Integer, Unit> peekListener;
        /**
         * Null until setupBottomSheet runs; setState, getState and setHeightInCollapsedState throw
         * while it is null.
         */
        @Nullable
        private BottomSheetBehavior<View> behavior;
        /**
         * Group the sheet is added to by attachToParent and removed from when hidden.
         */
        private final ViewGroup parentGroup;
        private final View contentView;

        @Nullable
        public final Integer getTargetViewId() {
            return this.targetViewId;
        }

        public StickyCardView(
                @NonNull Fragment fragment,
                @NonNull ViewGroup parentGroup,
                @NonNull View contentView,
                @Nullable Integer targetViewId
        ) {
            super(fragment.requireContext());
            this.parentGroup = parentGroup;
            this.contentView = contentView;
            this.targetViewId = targetViewId;
            // Inflates with this view as the parent, so the layout's views become children of this
            // CoordinatorLayout and can be found with findViewById.
            LayoutInflater.from(this.getContext()).inflate(R.layout.confirm, (ViewGroup) this);
            // The listener is registered now but fires only after the view has been attached and
            // laid out with a nonzero size.
            this.observeLayout();
        }

        public final void setupBottomSheet(@NonNull View cardView) {
            Context context = this.getContext();
            cardView.setBackgroundColor(ContextResourceUtils.getColor(context, R.color.colorBorder));
            this.behavior = this.createBehavior(cardView);
            BottomSheetBehavior<View> sheetBehavior = this.behavior;
            if (sheetBehavior != null) {
                // Hideable is set before requesting HIDDEN because the behavior moves to hidden
                // only while hideable; the sheet therefore starts hidden, with the dim overlay
                // fully transparent.
                sheetBehavior.setHideable(true);
            }

            this.setState(SheetState.HIDDEN);
            View dimView = this.findViewById(R.id.background_dim_view);
            this.backgroundDimView = dimView;
            this.backgroundDimView.setAlpha(0.0F);
        }

        public final void setCallback(@Nullable Card.SlideListener listener) {
            this.callback = listener;
        }

        public final void hideWithCallback(@NonNull Function0<Unit> listener) {
            if (this.getState() != SheetState.HIDDEN) {
                this.hiddenListener = listener;
                BottomSheetBehavior<View> sheetBehavior = this.behavior;
                if (sheetBehavior != null) {
                    // observePeekHeight turns hideable off once the sheet has collapsed, so it has
                    // to be turned back on before hiding.
                    sheetBehavior.setHideable(true);
                }

                this.setState(SheetState.HIDDEN);
            }
        }

        public final void setState(@NonNull SheetState state) {
            BottomSheetBehavior<View> sheetBehavior = this.behavior;
            if (sheetBehavior != null) {
                this.applyState(sheetBehavior, state);
            } else {
                throw new IllegalStateException("Can't set state of sticky snap card before layout is initialized");
            }
        }

        @NonNull
        public final SheetState getState() {
            BottomSheetBehavior<View> sheetBehavior = this.behavior;
            if (sheetBehavior != null) {
                return this.getStateOf(sheetBehavior);
            } else {
                throw new IllegalStateException("Can't get current state of sticky snap card before layout is initialized");
            }
        }

        public final void observePeekHeight(@NonNull Function1<? super Integer, Unit> listener) {
            // When the sheet is already collapsed, nothing happens and the listener is not stored.
            if (this.getState() != SheetState.COLLAPSED) {
                this.peekListener = listener;
                // Adds the sheet to parentGroup if it has no parent, which triggers the layout the
                // listener below waits for.
                this.attachToParent();
                final StickyCardView itSheet = this;
                this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (itSheet.getMeasuredWidth() > 0 && itSheet.getMeasuredHeight() > 0) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                itSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                itSheet.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }

                            // Peek height priority: the stored height first, then the target view
                            // measurement, then half the content height; with nothing stored and a
                            // 120 px target 40 px below the card, the result is 160.
                            Integer heightInCollapsedState = itSheet.collapsedHeight;
                            if (heightInCollapsedState == null) {
                                heightInCollapsedState = itSheet.measureTargetHeight(itSheet.getTargetViewId());
                            }

                            itSheet.setHeightInCollapsedState(heightInCollapsedState != null ? heightInCollapsedState : itSheet.getHalfHeight());
                            // The sheet is collapsed and then made non-hideable, so it cannot be
                            // swiped away until hideWithCallback turns hideable back on.
                            itSheet.setState(SheetState.COLLAPSED);
                            BottomSheetBehavior<View> sheetBehavior = itSheet.behavior;
                            if (sheetBehavior != null) {
                                sheetBehavior.setHideable(false);
                            }

                        }
                    }
                });
            }
        }

        public final void collapse() {
            this.setState(SheetState.COLLAPSED);
        }

        public final void expand() {
            this.setState(SheetState.EXPANDED);
        }

        public final int getPeekHeight() {
            Integer height = this.collapsedHeight;
            return height != null ? height : 0;
        }

        public final int getHalfHeight() {
            // Integer division rounds down, so 901 px gives 450; the result is 0 while the content
            // has not been laid out.
            return this.contentView.getHeight() / 2;
        }


        @Nullable
        public final Integer measureTargetHeight(@Nullable Integer targetViewId) {
            Integer result;
            if (targetViewId != null) {
                View targetView = contentView.findViewById(targetViewId);
                if (targetView != null) {
                    // The target's measured height plus the offset that
                    // ViewUtils3.getTopOffsetToAncestor returns for the viewBullet ancestor, e.g.
                    // 120 + 40 = 160; the result is null when no id is given or the view is not
                    // found.
                    result = targetView.getMeasuredHeight() + ViewUtils3.getTopOffsetToAncestor(targetView, R.id.viewBullet);
                } else {
                    result = null;
                }
            } else {
                result = null;
            }

            return result;
        }

        private final ViewGroup getParentGroup() {
            return this.parentGroup;
        }


        private final BottomSheetBehavior<View> createBehavior(View view) {
            BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from(view);
            return sheetBehavior;
        }

        private final void applyPeekHeight(BottomSheetBehavior<View> sheetBehavior, int peekHeight) {
            // Stored before being applied, so getPeekHeight and the peek listener report the same
            // value.
            this.collapsedHeight = peekHeight;
            sheetBehavior.setPeekHeight(peekHeight);
        }

        private final void bindCallbacks(
                final View sheetView,
                final View dimView,
                BottomSheetBehavior<View> behavior,
                final SlideListener slideListener
        ) {
            // Replaces any callback the behavior already had; each state change is converted to a
            // SheetState and each slide offset passed on unchanged.
            behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int state) {
                    slideListener.onStateChanged(toSheetState(state));
                    // Value 4 is collapsed, where the dim overlay is made visible.
                    if (state == 4) {
                        dimView.setVisibility(View.VISIBLE);
                    }

                    // Value 5 is hidden, where the sheet leaves its parent; attachToParent adds it
                    // back on the next observePeekHeight.
                    if (state == 5) {
                        getParentGroup().removeView(sheetView);
                    }

                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    slideListener.onSlide(slideOffset);
                }
            });
        }

        private final SheetState getStateOf(BottomSheetBehavior<View> sheetBehavior) {
            return toSheetState(sheetBehavior.getState());
        }

        // Numeric values follow BottomSheetBehavior's STATE_* constants.
        private final void applyState(BottomSheetBehavior<View> sheetBehavior, SheetState state) {
            switch (state) {
                case DRAGGING:
                    sheetBehavior.setState(1);
                    break;
                case EXPANDED:
                    sheetBehavior.setState(3);
                    break;
                case COLLAPSED:
                    sheetBehavior.setState(4);
                    break;
                case HIDDEN:
                    sheetBehavior.setState(5);
                    break;
                case ANIMATING:
                    sheetBehavior.setState(2);
                    break;
                default:
                    break;
            }

        }

        private final void attachToParent() {
            if (this.getParent() == null) {
                this.getParentGroup().addView((View) this);
            }

        }

        /**
         * Inverse of applyState; any integer other than 1 through 5 throws
         * IllegalArgumentException, and getState therefore throws too.
         */
        private final SheetState toSheetState(int state) {
            SheetState result;
            switch (state) {
                case 1:
                    result = SheetState.DRAGGING;
                    break;
                case 2:
                    result = SheetState.ANIMATING;
                    break;
                case 3:
                    result = SheetState.EXPANDED;
                    break;
                case 4:
                    result = SheetState.COLLAPSED;
                    break;
                case 5:
                    result = SheetState.HIDDEN;
                    break;
                default:
                    throw new IllegalArgumentException("Bottom sheet does not have state = " + state);
            }

            return result;
        }

        public final void setHeightInCollapsedState(final int peekHeight) {
            BottomSheetBehavior<View> sheetBehavior = this.behavior;
            if (sheetBehavior != null) {
                this.applyPeekHeight(sheetBehavior, peekHeight);
            } else {
                throw new IllegalStateException("Can't set peek collapsedHeight before layout is initialized");
            }
        }

        /**
         * Binds the behavior callbacks once, at the first layout with a nonzero size.
         */
        private final void observeLayout() {
            final StickyCardView itSheet = this;
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (itSheet.getMeasuredWidth() > 0 && itSheet.getMeasuredHeight() > 0) {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            itSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            itSheet.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        BottomSheetBehavior<View> sheetBehavior = itSheet.behavior;
                        // The behavior is set by setupBottomSheet during StickyCard construction,
                        // before the sheet can be attached and laid out, so this is reached only
                        // if that setup never ran.
                        if (sheetBehavior == null) {
                            throw new IllegalStateException("Can't set callback before layout is fully initialized");
                        }
                        bindCallbacks(itSheet, itSheet.backgroundDimView, sheetBehavior, new SlideListener() {
                            @Override
                            public void onStateChanged(@NonNull SheetState state) {
                                // The external listener is notified first, and the internal
                                // bookkeeping runs after it.
                                SlideListener listenerCallback = itSheet.callback;
                                if (listenerCallback != null) {
                                    listenerCallback.onStateChanged(state);
                                }


                                // On hidden, the one-shot action runs and is cleared so that later
                                // hides do not repeat it, and the sheet is removed from its
                                // parent.
                                if (state == SheetState.HIDDEN) {
                                    Function0 hiddenListenerCallback = itSheet.hiddenListener;
                                    if (hiddenListenerCallback != null) {
                                        hiddenListenerCallback.invoke();
                                    }

                                    itSheet.hiddenListener = null;
                                    itSheet.getParentGroup().removeView((View) itSheet);
                                }

                                if (state == SheetState.COLLAPSED) {
                                    // On collapsed, the one-shot peek listener receives the stored
                                    // height, or 0 if none is stored, and is then cleared.
                                    Function1 peekHeightCallback = itSheet.peekListener;
                                    if (peekHeightCallback != null) {
                                        Integer height = itSheet.collapsedHeight;
                                        peekHeightCallback.invoke(height != null ? height : 0);
                                    }

                                    itSheet.peekListener = null;
                                }

                            }

                            @Override
                            public void onSlide(float slideOffset) {
                                SlideListener listenerCallback = itSheet.callback;
                                if (listenerCallback != null) {
                                    listenerCallback.onSlide(slideOffset);
                                }

                                // The behavior reports offsets from -1 when hidden through 0 when
                                // collapsed to 1 when expanded; only non-negative values are used,
                                // so halfway to expanded (0.5) gives alpha 0.5, while below
                                // collapsed the alpha keeps its last value.
                                if (slideOffset >= (float) 0) {
                                    itSheet.backgroundDimView.setAlpha(slideOffset);
                                }

                            }
                        });
                    }

                }
            });
        }
    }
}
