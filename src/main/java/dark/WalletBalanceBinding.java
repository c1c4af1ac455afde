/*
 * Binds a wallet screen layout: a ConstraintLayout root holding FrameLayouts, a NestedScrollView,
 * a CurrencyInputView with a NumericKeyboardView, a LoadingButton, several BaseTextViews, a
 * ShimmerView2 and an image. inflate creates the hierarchy and passes the root to bind. bind looks
 * up thirteen children in field order and constructs the binding only when all were found. A
 * missing child raises a NullPointerException naming that field, so no partly bound instance is
 * returned.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class WalletBalanceBinding implements ViewBinding {
    public final FrameLayout actionbar;
    public final LoadingButton confirmButton;
    public final FrameLayout container;
    public final NestedScrollView contentView;
    public final CurrencyInputView etAmount;
    public final NumericKeyboardView keyboard;
    public final BaseTextView labelEnterAmount;
    private final ConstraintLayout root;
    /**
     * Typed as plain View, so any view class can sit under this ID without a cast failing.
     */
    public final View separator;
    public final BaseTextView walletBalance;
    public final ShimmerView2 walletBalanceShimmer;
    public final AppCompatImageView walletIcon;
    public final BaseTextView walletRetry;
    public final BaseTextView walletText;

    @Override
    public View getRoot() {
        return getRootView();
    }

    private WalletBalanceBinding(ConstraintLayout root, FrameLayout actionbar, LoadingButton confirmButton, FrameLayout container, NestedScrollView contentView, CurrencyInputView etAmount, NumericKeyboardView keyboard, BaseTextView labelEnterAmount, View separator, BaseTextView walletBalance, ShimmerView2 walletBalanceShimmer, AppCompatImageView walletIcon, BaseTextView walletRetry, BaseTextView walletText) {
        this.root = root;
        this.actionbar = actionbar;
        this.confirmButton = confirmButton;
        this.container = container;
        this.contentView = contentView;
        this.etAmount = etAmount;
        this.keyboard = keyboard;
        this.labelEnterAmount = labelEnterAmount;
        this.separator = separator;
        this.walletBalance = walletBalance;
        this.walletBalanceShimmer = walletBalanceShimmer;
        this.walletIcon = walletIcon;
        this.walletRetry = walletRetry;
        this.walletText = walletText;
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    /**
     * Detached inflation: with no parent, the root gets no parent-generated layout params and is
     * not attached.
     */
    public static WalletBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is required when attachToParent is true, because addView is called on it; inflation
     * itself never attaches.
     */
    public static WalletBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root instead of the parent, which bind
        // needs.
        View root = inflater.inflate(2131559452, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a ConstraintLayout for the final cast. A found view of the wrong
     * class throws ClassCastException at its own cast instead of the missing-view error.
     */
    public static WalletBalanceBinding bind(View rootView) {
        String missingId;
        // IDs here come from several R classes and from plain numeric constants; each lookup
        // succeeds only if the inflated layout uses that exact ID.
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(com.google.android.libraries.navigation.R.id.actionbar);
        if (frameLayout != null) {
            LoadingButton loadingButton = (LoadingButton) rootView.findViewById(2131362478);
            if (loadingButton != null) {
                FrameLayout frameLayout2 = (FrameLayout) rootView.findViewById(id.idi.ekyc.R.id.container);
                if (frameLayout2 != null) {
                    // The local name differs from the field: this view becomes contentView.
                    NestedScrollView bottomSheetContainer = (NestedScrollView) rootView.findViewById(2131362535);
                    if (bottomSheetContainer != null) {
                        CurrencyInputView currencyInputView = (CurrencyInputView) rootView.findViewById(2131362895);
                        if (currencyInputView != null) {
                            NumericKeyboardView numericKeyboardView = (NumericKeyboardView) rootView.findViewById(2131363525);
                            if (numericKeyboardView != null) {
                                BaseTextView baseTextView = (BaseTextView) rootView.findViewById(2131363556);
                                if (baseTextView != null) {
                                    // No cast: the view goes into the View-typed separator field
                                    // as found.
                                    View findViewById = rootView.findViewById(2131364692);
                                    if (findViewById != null) {
                                        BaseTextView baseTextView2 = (BaseTextView) rootView.findViewById(2131365721);
                                        if (baseTextView2 != null) {
                                            ShimmerView2 shimmerView2 = (ShimmerView2) rootView.findViewById(2131365722);
                                            if (shimmerView2 != null) {
                                                AppCompatImageView iconView = (AppCompatImageView) rootView.findViewById(com.obvaria.driver.car.R.id.wallet_icon);
                                                if (iconView != null) {
                                                    BaseTextView baseTextView3 = (BaseTextView) rootView.findViewById(2131365724);
                                                    if (baseTextView3 != null) {
                                                        BaseTextView baseTextView4 = (BaseTextView) rootView.findViewById(2131365726);
                                                        if (baseTextView4 != null) {
                                                            // Argument order maps each local to its field. Four
                                                            // BaseTextViews share a type, so a swap would
                                                            // compile but bind the wrong view.
                                                            return new WalletBalanceBinding((ConstraintLayout) rootView, frameLayout, loadingButton, frameLayout2, bottomSheetContainer, currencyInputView, numericKeyboardView, baseTextView, findViewById, baseTextView2, shimmerView2, iconView, baseTextView3, baseTextView4);
                                                        }
                                                        missingId = "walletText";
                                                    } else {
                                                        missingId = "walletRetry";
                                                    }
                                                } else {
                                                    missingId = "walletIcon";
                                                }
                                            } else {
                                                missingId = "walletBalanceShimmer";
                                            }
                                        } else {
                                            missingId = "walletBalance";
                                        }
                                    } else {
                                        missingId = "separator";
                                    }
                                } else {
                                    missingId = "labelEnterAmount";
                                }
                            } else {
                                missingId = "keyboard";
                            }
                        } else {
                            missingId = "etAmount";
                        }
                    } else {
                        missingId = "contentView";
                    }
                } else {
                    missingId = "container";
                }
            } else {
                missingId = "confirmButton";
            }
        } else {
            missingId = "actionbar";
        }
        // Example: if labelEnterAmount is absent, the six earlier lookups have succeeded, later
        // ones never run, and the message ends with labelEnterAmount.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
