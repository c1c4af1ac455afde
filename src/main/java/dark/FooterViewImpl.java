/*
 * Drives a footer made of left, right and done buttons and a status label, all held in a
 * LeadStatusBinding. Visibility, the status text, the done button's loading state and click
 * handlers are set directly on the binding's views. Page progress and combined footer state go to
 * a ButtonStateUpdater, which receives this object when it is constructed. Each click callback is
 * wrapped in its own listener class before it is attached.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FooterViewImpl implements ModuleDetailsView, FooterView {

    private final ButtonStateUpdater buttonStateUpdater;
    private final LeadStatusBinding footerBinding;

    public FooterViewImpl(LeadStatusBinding footerBinding) {
        this.footerBinding = footerBinding;
        // The updater gets this instance while construction is still running; footerBinding is
        // assigned first, so the binding is already set if the updater calls back.
        this.buttonStateUpdater = new ButtonStateUpdater(this);
    }

    @Override
    public void setButtonVisible(ButtonType buttonType, boolean visible) {
        switch (buttonType) {
            case LeftButton:
                ActionButton leftButton = this.footerBinding.leftButton;
                Intrinsics.checkNotNullExpressionValue(leftButton, "footerBinding.leftButton");
                // GONE rather than INVISIBLE means a hidden button takes no layout space, so the
                // remaining buttons can shift position.
                leftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                return;
            case RightButton:
                ActionButton rightButton = this.footerBinding.rightButton;
                Intrinsics.checkNotNullExpressionValue(rightButton, "footerBinding.rightButton");
                rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                return;
            case DoneButton:
                LoadingButton doneButton = this.footerBinding.doneButton;
                Intrinsics.checkNotNullExpressionValue(doneButton, "footerBinding.doneButton");
                doneButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                return;
            default:
                // Any ButtonType constant other than these three throws here instead of being
                // silently ignored.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void showMessage(String str) {
        TextView textView = this.footerBinding.pageStatusLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "footerBinding.pageStatusLabel");
        textView.setText((CharSequence) str);
    }

    @Override
    public void setLoading(boolean enabled) {
        LoadingButton loadingButton = this.footerBinding.doneButton;
        // Loading only affects the done button; the left and right buttons keep their state.
        if (enabled) {
            loadingButton.startLoading();
        } else {
            loadingButton.stopLoading();
        }
    }

    @Override
    public void setPageProgress(int currentPage, int totalPages) {
        this.buttonStateUpdater.updateForPageProgress(currentPage, totalPages);
    }

    @Override
    public void setFooterState(boolean loading, int currentPage, int totalPages) {
        this.buttonStateUpdater.updateFooterState(loading, currentPage, totalPages);
    }

    @Override
    public void setClickListeners(final Function0<Unit> previousPage, final Function0<Unit> nextPage, final Function0<Unit> done) {
        // Setting a listener replaces any earlier one on that button, so calling this method again
        // swaps all three handlers.
        this.footerBinding.leftButton.setOnClickListener(new PreviousPageClickListener(previousPage));
        this.footerBinding.rightButton.setOnClickListener(new NextPageClickListener(nextPage));
        this.footerBinding.doneButton.setOnClickListener(new DoneClickListener(done));
    }
}
