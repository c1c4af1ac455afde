/*
 * A CoordinatorLayout that shows a bottom-sheet card over an Activity's content frame, dimming the
 * background and padding its top as the sheet slides up. attach must run with the sheet view
 * before the first layout pass. It creates the BottomSheetBehavior that every state, height and
 * callback method reads, and these throw RuntimeException while it is null. On each layout pass a
 * sheet callback is installed. That callback maps integer states to BottomSheetState, forwards
 * them to the caller's SnapCardCallback, runs the pending one-shot callbacks and removes the card
 * from the content frame once it is hidden. collapse adds the card to that frame if needed and
 * collapses it after the next layout. hide makes the sheet hideable and hides it.
 */
package dark;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressLint("ViewConstructor")
final class SnapCardView extends CoordinatorLayout {
    private final Activity activity;
    /**
     * Peek height in pixels when non-null. Null makes applyDefaultHeight use half of the screen
     * height minus 56dp.
     */
    private final Integer fixedHeight;
    /**
     * Copied into the behavior's hideable flag after collapse settles, so false keeps the user
     * from swiping the collapsed card away. hide sets hideable back to true first.
     */
    private final boolean dismissOnOutsideTap;
    private final boolean applyTopPadding;
    /**
     * Null until attach runs, and every method that reads it throws RuntimeException until then.
     */
    private BottomSheetBehavior<View> behavior;
    private View backgroundDimView;
    private View topView;
    /**
     * In pixels, read once in attach. onSlide scales the top padding by it.
     */
    private int statusBarHeight;
    private SnapCardCallback callback;
    /**
     * Each one-shot callback runs at most once, when its state is reached, and is then cleared. A
     * second collapse or hide before that state is reached replaces the pending callback.
     */
    private Function0<Unit> onCollapsedCallback;
    private Function0<Unit> onHiddenCallback;
    private Function0<Unit> onExpandedCallback;
    /**
     * Raw map from autoboxed Integer view ids to Views, created on first lookup.
     */
    private HashMap viewCache;

    public SnapCardView(Activity activity, Integer fixedHeight, boolean dismissOnOutsideTap, boolean applyTopPadding) {
        super(activity);
        this.activity = activity;
        this.fixedHeight = fixedHeight;
        this.dismissOnOutsideTap = dismissOnOutsideTap;
        this.applyTopPadding = applyTopPadding;
        // Inflates the card layout into this view. setupCallbacks then registers a listener that
        // throws on any layout pass before attach.
        LayoutInflater.from(getContext()).inflate(DesignComponentResources.Layout.SNAP_CARD, this);
        setupCallbacks();
    }

    private void setupCallbacks() {
        // The listener is never removed, so it runs on every layout pass and installs the sheet
        // callback again each time. setBottomSheetCallback replaces the earlier callback rather
        // than adding another.
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                BottomSheetBehavior sheet = SnapCardView.this.behavior;
                if (sheet != null) {
                    SnapCardView snapCard = SnapCardView.this;
                    Activity activity = snapCard.activity;
                    SnapCardView snapCard1;
                    SnapCardView snapCard2 = snapCard1 = SnapCardView.this;
                    // The handler below runs inside setCardCallback's wrapper, which has already
                    // translated the integer state. The wrapper does its own dim reset and removal
                    // after calling it.
                    snapCard.setCardCallback(activity, (View) snapCard1, snapCard2.backgroundDimView, sheet, new SnapCardCallback() {
                        @Override
                        public void onStateChanged(BottomSheetState state) {
                            // The caller's callback runs before any one-shot callback.
                            SnapCardCallback callback = SnapCardView.this.callback;
                            if (callback != null) {
                                callback.onStateChanged(state);
                            }
                            if (state == BottomSheetState.HIDDEN) {
                                Function0 callback2 = SnapCardView.this.onHiddenCallback;
                                if (callback2 != null) {
                                    callback2.invoke();
                                }
                                // Cleared after it runs, so a later HIDDEN does not repeat it.
                                // Removing the card means collapse must add it back before it
                                // shows again.
                                SnapCardView.this.onHiddenCallback = null;
                                ((ViewGroup) SnapCardView.this.activity.findViewById(android.R.id.content)).removeView((View) SnapCardView.this);
                            }
                            if (state == BottomSheetState.COLLAPSED) {
                                Function0 callback3 = SnapCardView.this.onCollapsedCallback;
                                if (callback3 != null) {
                                    callback3.invoke();
                                }
                                SnapCardView.this.onCollapsedCallback = null;
                            }
                            if (state == BottomSheetState.EXPANDED) {
                                Function0 callback4 = SnapCardView.this.onExpandedCallback;
                                if (callback4 != null) {
                                    callback4.invoke();
                                }
                                SnapCardView.this.onExpandedCallback = null;
                            }
                        }

                        @Override
                        public void onSlide(float slideOffset) {
                            SnapCardCallback callback = SnapCardView.this.callback;
                            if (callback != null) {
                                callback.onSlide(slideOffset);
                            }
                            float progress = slideOffset;

                            // Offsets run below 0 between hidden and collapsed and from 0 to 1
                            // between collapsed and expanded. The dim therefore goes from alpha 0
                            // at collapsed to 1 at expanded, with offset 0.5 giving 0.5. Negative
                            // offsets leave the alpha unchanged.
                            if (progress >= 0) {
                                SnapCardView.this.backgroundDimView.setAlpha(progress);
                            }
                            // For example, offset 0.5 with a statusBarHeight of 48 gives a top
                            // padding of 24 px. Negative offsets clamp to 0.
                            if (SnapCardView.this.applyTopPadding) {
                                // The top padding grows to the status bar's height as the card
                                // expands (statusBarHeight is read once, in attach()). Bottom
                                // padding stays at dpToPx(8).
                                SnapCardView.this.topView.setPadding(0, (int) (Math.max(0.0f, progress) * SnapCardView.this.statusBarHeight), 0, MiscUtilsKt.dpToPx(8.0f, SnapCardView.this.getContext()));
                            }
                        }
                    });
                    return;
                }
                // Thrown when a layout pass happens before attach, for example if the card gets a
                // parent without attach having been called.
                throw new RuntimeException("Can't set callback before layout is fully initialized");
            }
        });
    }

    public final void attach(View view) {
        // The view must be a child of a CoordinatorLayout with a BottomSheetBehavior, or
        // BottomSheetBehavior.from throws IllegalArgumentException. The behavior has to exist
        // before applyDefaultHeight and setState, which throw without it.
        this.behavior = createBehavior(view);
        applyDefaultHeight();
        BottomSheetBehavior sheet = this.behavior;
        if (sheet != null) {
            // Set before HIDDEN is requested, because BottomSheetBehavior only accepts HIDDEN on a
            // hideable sheet.
            sheet.setHideable(true);
        }
        setState(BottomSheetState.HIDDEN);
        View background_dim_view = findCachedView(DesignComponentResources.Id2.BACKGROUND_DIM_VIEW);
        this.backgroundDimView = background_dim_view;
        View view2 = this.backgroundDimView;
        // Starts fully transparent to match the hidden start state, and onSlide raises it later.
        view2.setAlpha(0.0f);

        LinearLayout layout = (LinearLayout) findCachedView(DesignComponentResources.Id2.LL_TOP_LAYOUT);
        this.topView = layout;
        this.statusBarHeight = StatusBarHeightKt.getStatusBarHeight(this.activity);
    }

    private void applyDefaultHeight() {
        Integer num = this.fixedHeight;
        if (num != null) {
            applyHeight(num.intValue());
            return;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = this.activity.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        final int screenHeight = metrics.heightPixels;
        Context context = getContext();
        // Example: with heightPixels 1920 and dpToPx(56) returning 168, the peek height is (1920 -
        // 168) / 2 = 876 px. Integer division drops an odd pixel.
        applyHeight((screenHeight - MiscUtilsKt.dpToPx(56.0f, context)) / 2);
    }

    public final void setCallback(SnapCardCallback callback) {
        this.callback = callback;
    }

    /**
     * The behavior applies the change and reports it later through the sheet callback, which is
     * where the one-shot callbacks run.
     */
    public final void setState(BottomSheetState state) {
        BottomSheetBehavior sheet = this.behavior;
        if (sheet != null) {
            setSnapCardState(sheet, state);
            return;
        }
        throw new RuntimeException("Can't set state of snap card before layout is initialized");
    }

    public final BottomSheetState getState() {
        BottomSheetBehavior sheet = this.behavior;
        if (sheet != null) {
            return readState(sheet);
        }
        throw new RuntimeException("Can't get current state of snap card before layout is initialized");
    }

    private void applyHeight(int height) {
        BottomSheetBehavior sheet = this.behavior;
        if (sheet != null) {
            setSnapHeight(sheet, height);
            return;
        }
        throw new RuntimeException("Can't set snap height before layout is initialized");
    }

    /**
     * Does nothing when the card is already collapsed, so the given callback is then dropped
     * without running. Otherwise the card waits for the next layout pass, so the sheet is measured
     * before COLLAPSED is requested. The one-shot listener then removes itself.
     */
    public final void collapse(Function0<Unit> onCollapsedCallback) {
        if (getState() != BottomSheetState.COLLAPSED) {
            this.onCollapsedCallback = onCollapsedCallback;
            ensureAttached();

            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    SnapCardView.this.setState(BottomSheetState.COLLAPSED);
                    if (SnapCardView.this.behavior != null) {
                        BottomSheetBehavior sheet = SnapCardView.this.behavior;
                        if (sheet != null) {
                            // Applied only after COLLAPSED is requested. When it is false the user
                            // cannot swipe the collapsed card to HIDDEN.
                            sheet.setHideable(SnapCardView.this.dismissOnOutsideTap);
                        }
                    }
                    SnapCardView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    private void ensureAttached() {
        if (getParent() == null) {
            getContentContainer().addView(this);
        }
    }

    /**
     * Unlike collapse, this does not add the card to the content frame, wait for layout, store a
     * callback or change hideable.
     */
    public final void collapseImmediately() {
        setState(BottomSheetState.COLLAPSED);
    }

    public final void hide(Function0<Unit> onHiddenCallback) {
        if (getState() != BottomSheetState.HIDDEN) {
            this.onHiddenCallback = onHiddenCallback;
            BottomSheetBehavior sheet = this.behavior;
            if (sheet != null) {
                // collapse may have set hideable to false, and HIDDEN needs it true.
                sheet.setHideable(true);
            }
            setState(BottomSheetState.HIDDEN);
        }
    }

    public final ViewGroup getContentContainer() {
        View view = this.activity.findViewById(android.R.id.content);
        return (ViewGroup) view;
    }

    public final BottomSheetBehavior<View> createBehavior(View view) {
        BottomSheetBehavior<View> from = BottomSheetBehavior.from(view);
        return from;
    }

    public final void setSnapHeight(BottomSheetBehavior<View> bottomSheetBehavior, int height) {
        // The peek height is the sheet's visible height in the collapsed state, in pixels.
        bottomSheetBehavior.setPeekHeight(height);
    }

    /**
     * view is removed from the content frame once the sheet is hidden, and view2's alpha is reset
     * to 0 when it collapses.
     */
    public final void setCardCallback(final Activity activity, final View view, final View view2, BottomSheetBehavior<View> bottomSheetBehavior, final SnapCardCallback callback) {
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View sheet, int newState) {
                // stateFromCode throws IllegalArgumentException for any code outside 1 to 5,
                // before callback is reached.
                BottomSheetState state = SnapCardView.this.stateFromCode(newState);
                callback.onStateChanged(state);
                // 4 = collapsed, 5 = hidden
                if (newState == 4) {
                    view2.setAlpha(0.0f);
                }
                if (newState == 5) {
                    ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(view);
                }
            }

            @Override
            public void onSlide(View sheet, float slideOffset) {
                callback.onSlide(slideOffset);
            }
        });
    }

    public final BottomSheetState readState(BottomSheetBehavior<View> bottomSheetBehavior) {
        return stateFromCode(bottomSheetBehavior.getState());
    }

    /**
     * The codes are BottomSheetBehavior's STATE_DRAGGING 1, STATE_SETTLING 2, STATE_EXPANDED 3,
     * STATE_COLLAPSED 4 and STATE_HIDDEN 5. SETTLING is reported as ANIMATING.
     */
    private BottomSheetState stateFromCode(int i) {
        if (i == 1) {
            return BottomSheetState.DRAGGING;
        }
        if (i == 2) {
            return BottomSheetState.ANIMATING;
        }
        if (i == 3) {
            return BottomSheetState.EXPANDED;
        }
        if (i == 4) {
            return BottomSheetState.COLLAPSED;
        }
        if (i == 5) {
            return BottomSheetState.HIDDEN;
        }
        throw new IllegalArgumentException("Bottom sheet does not have state = " + i);
    }

    public final void setSnapCardState(BottomSheetBehavior<View> bottomSheetBehavior, BottomSheetState sheetState) {
        // Each listed state maps back to the same code that stateFromCode reads for it.
        switch (sheetState) {
            case EXPANDED:
                bottomSheetBehavior.setState(3);
                return;
            case COLLAPSED:
                bottomSheetBehavior.setState(4);
                return;
            case HIDDEN:
                bottomSheetBehavior.setState(5);
                return;
            case ANIMATING:
                bottomSheetBehavior.setState(2);
                return;
            case DRAGGING:
                bottomSheetBehavior.setState(1);
                return;
            default:
                return;
        }
    }

    /**
     * A null result from findViewById is stored as well. Since get then returns null, the next
     * call for that id searches the view tree again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View view2 = findViewById(id);
        this.viewCache.put(id, view2);
        return view2;
    }
}
