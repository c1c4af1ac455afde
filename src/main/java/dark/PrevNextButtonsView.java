/*
 * LinearLayout that holds a previous and a next LoadingButton, which are looked up once inflation
 * finishes. bindState applies a FooterState to both buttons: the previous label is a fixed string,
 * and the next label comes from the state's QuizAction. setClickListeners forwards taps to the two
 * callbacks. Both methods need onFinishInflate to have run first; otherwise they throw for the
 * unset button.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrevNextButtonsView extends LinearLayout {
    private LoadingButton prevButton;
    private LoadingButton nextButton;

    public PrevNextButtonsView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attributeSet with null, and bit 4 replaces the style
        // attribute with 0. For example, the one-argument constructor passes mask 6, which yields
        // (context, null, 0).
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public PrevNextButtonsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PrevNextButtonsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PrevNextButtonsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Both children must exist with these ids and must be LoadingButtons. A missing view fails the
     * not-null check, and a view of another type fails the cast.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // R.id.prevButton
        View findViewById = findViewById(2131364297);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.prevButton)");
        this.prevButton = (LoadingButton) findViewById;
        // R.id.nextButton
        View findViewById2 = findViewById(2131363948);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.nextButton)");
        this.nextButton = (LoadingButton) findViewById2;
    }

    /**
     * The previous button is bound before the next button's field is checked. If only nextButton
     * is unset, the previous button is already updated when the exception is thrown.
     */
    public void bindState(FooterState footerState) {
        FeatureState prevButtonState = footerState.getPrevButtonState();
        LoadingButton loadingButton = this.prevButton;
        if (loadingButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prevButton");
        }
        // R.string.lms_quiz_previous
        String string = getContext().getString(2131887618);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.lms_quiz_previous)");
        bindButton(prevButtonState, loadingButton, string);
        FeatureState nextButtonState = footerState.getNextButtonState();
        LoadingButton loadingButton2 = this.nextButton;
        if (loadingButton2 != null) {
            QuizAction nextButtonText = footerState.getNextButtonText();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The next label is resolved by the QuizAction against this view's context, so it
            // changes with the action in the state.
            bindButton(nextButtonState, loadingButton2, nextButtonText.getLabel(context));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nextButton");
    }

    /**
     * The previous listener is installed first. If nextButton is unset, that listener stays in
     * place when the exception is thrown.
     */
    public void setClickListeners(final Function0<Unit> onPrevClick, final Function0<Unit> onNextClick) {
        LoadingButton loadingButton = this.prevButton;
        if (loadingButton != null) {
            loadingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onPrevClick.invoke();
                }
            });
            LoadingButton loadingButton2 = this.nextButton;
            if (loadingButton2 != null) {
                loadingButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onNextClick.invoke();
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("nextButton");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prevButton");
    }

    /**
     * ENABLED shows the button, stops its spinner and sets the label; DISABLED does the same but
     * hides the button. LOADING only starts the spinner and leaves visibility and text unchanged.
     * Any other value, including null, changes nothing.
     */
    private final void bindButton(FeatureState featureState, LoadingButton loadingButton, String str) {
        if (featureState == FeatureState.ENABLED) {
            ViewUtils3.setVisible(loadingButton, true);
            loadingButton.stopLoading();
            loadingButton.setText(str);
        } else if (featureState == FeatureState.DISABLED) {
            ViewUtils3.setVisible(loadingButton, false);
            loadingButton.stopLoading();
            loadingButton.setText(str);
        } else if (featureState == FeatureState.LOADING) {
            loadingButton.startLoading();
        }
    }
}
