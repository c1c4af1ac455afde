/*
 * Builds a bottom-sheet card on top of CardFlipper, with a back button and an optional action
 * LoadingButton. The constructor finds the button in the sheet, installs a do-nothing action
 * callback and wires the back button to the inherited dismiss callback. setFooter decides whether
 * the button shows, then pushes the footer together with a title view inflated into the sheet. The
 * click listener reads the callback field at click time, so setActionCallback may be called before
 * or after setFooter.
 */
package dark;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCard extends CardFlipper {
    private final LoadingButton actionButton;
    private Function0<Unit> actionCallback;

    @Override
    public CardFlipper.BottomSheetCardLayout newSheet(Fragment sheetView, ViewGroup view, View contentRoot, Integer dismissListener) {
        // Returns the holder made by createViewHolder; the cast holds because ActionCardHolder
        // extends BottomSheetCardLayout.
        return (CardFlipper.BottomSheetCardLayout) createViewHolder(sheetView, view, contentRoot, dismissListener);
    }

    public ActionCard(Fragment sheetView, ViewGroup view, View contentRoot, Integer dismissListener) {
        super(sheetView, view, contentRoot, dismissListener);
        View findViewById = getSheet().findViewById(AppResourceIds.ViewIds.viewImage);
        Intrinsics.checkNotNullExpressionValue(findViewById, "cardView.findViewById(R.id.btn_action)");
        this.actionButton = (LoadingButton) findViewById;
        // Starting with the shared no-op callback means a click before setActionCallback does
        // nothing.
        this.actionCallback = (Function0) EmptyActionCallback.INSTANCE;
        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActionCard.this.getDismissCallback().invoke();
            }
        });
    }

    public final Function0<Unit> getActionCallback() {
        return this.actionCallback;
    }

    protected ActionCardHolder createViewHolder(Fragment sheetView, ViewGroup view, View contentRoot, Integer dismissListener) {
        return new ActionCardHolder(sheetView, view, contentRoot, dismissListener);
    }

    public final void setFooter(View footer, String actionText, boolean showAction) {
        if (showAction) {
            this.actionButton.setVisibility(View.VISIBLE);
            // The listener calls getActionCallback on each click rather than capturing the
            // callback, so a later setActionCallback replaces the action without registering a new
            // listener.
            this.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ActionCard.this.getActionCallback().invoke();
                }
            });
        } else {
            // 8 is View.GONE, so the hidden button takes no space in the footer.
            this.actionButton.setVisibility(8);
        }
        // The title view is inflated from actionText into the sheet even when the action button is
        // hidden.
        pushView(footer, inflateTitle(actionText, (ViewGroup) getSheet()));
    }

    public final void setActionText(String actionText) {
        this.actionButton.setText(actionText);
    }

    public final void setActionCallback(Function0<Unit> callback) {
        this.actionCallback = callback;
    }

    /**
     * Passing true disables the button and false enables it.
     */
    public final void setActionEnabled(boolean isDisabled) {
        if (isDisabled) {
            ViewUtilsKt3.disable(this.actionButton);
        } else {
            ViewUtilsKt3.enable(this.actionButton);
        }
    }

    public final void setActionVisible(boolean valid) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.actionButton.setVisibility(valid ? 0 : 8);
    }

    /**
     * Holder that reports the sheet ViewGroup as its content root, the passed view as its anchor
     * view and the Integer as its anchor id, and inflates layoutActionCard.
     */
    @SuppressLint({"ViewConstructor"})
    public static final class ActionCardHolder extends BottomSheetCardLayout {
        private final ViewGroup group;
        private final View view;
        private final Integer height;

        @Override
        public ViewGroup getContentRoot() {
            return this.group;
        }

        @Override
        public View getAnchorView() {
            return this.view;
        }

        @Override
        public Integer getAnchorId() {
            return this.height;
        }

        public ActionCardHolder(Fragment fragmentHost, ViewGroup sheet, View view, Integer layoutId) {
            super(fragmentHost, sheet, view, layoutId);
            this.group = sheet;
            this.view = view;
            this.height = layoutId;
        }

        @Override
        protected int getLayoutId() {
            return AppResourceIds.LayoutIds.layoutActionCard;
        }
    }
}
