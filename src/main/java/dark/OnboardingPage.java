/*
 * Builds one onboarding step view from a PageContent bundle of string and image resource ids, then
 * positions it around a highlighted screen rectangle. createView inflates the layout and stores it
 * in contentView. It fills the image and texts and wires the two buttons to the step listener's
 * onNext and onSkip. positionNotch reads that stored view, so it must run after createView and
 * after the view has been measured. It decides whether the content sits below or above the
 * highlight, shows the matching notch image and clamps the notch's horizontal offset.
 */
package dark;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class OnboardingPage extends OnboardingStep {

    /**
     * Shared factory instance; the marker argument is only forwarded to the private constructor.
     */
    public static final Factory Companion = new Factory(null);

    private final PageContent content;

    /**
     * Assigned by createView; while it is still null, every read throws an uninitialized-property
     * exception.
     */
    private View contentView;

    public OnboardingPage(PageContent content) {
        this.content = content;
    }

    @Override
    public View createView(ViewGroup container) {
        contentView = ViewUtils3.inflate(container, OnboardingResourceIds.LayoutIds.nudgeLayout, container, false);

        View view = contentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        // Each of the five child lookups repeats the null guard on contentView before calling
        // findViewById.
        ImageView imageView = (ImageView) view.findViewById(OnboardingResourceIds.ViewIds.actionButton);
        View view2 = contentView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        TextView title = (TextView) view2.findViewById(OnboardingResourceIds.ViewIds.linkTextView);
        View view3 = contentView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        TextView description = (TextView) view3.findViewById(OnboardingResourceIds.ViewIds.closeButton);
        View view4 = contentView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        Button nextButton = (Button) view4.findViewById(OnboardingResourceIds.ViewIds.descriptionView);
        View view5 = contentView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        Button skipButton = (Button) view5.findViewById(OnboardingResourceIds.ViewIds.titleView);
        View view6 = contentView;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        Resources resources = view6.getResources();
        // getListener() is called inside onClick, so the listener in place at click time receives
        // the event, not the one present when the view was built.
        nextButton.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnboardingPage.this.getListener().onNext();
            }
        });
        skipButton.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OnboardingPage.this.getListener().onSkip();
            }
        });
        imageView.setImageResource(this.content.getImageRes());
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // Each text is resolved from its resource id through the inflated view's Resources; the
        // preceding checks throw if a lookup found no view.
        title.setText(resources.getString(this.content.getTitleRes()));
        Intrinsics.checkNotNullExpressionValue(description, "description");
        description.setText(resources.getString(this.content.getDescriptionRes()));
        Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
        nextButton.setText(resources.getString(this.content.getNextButtonRes()));
        Intrinsics.checkNotNullExpressionValue(skipButton, "skipButton");
        skipButton.setText(resources.getString(this.content.getSkipButtonRes()));
        View view7 = contentView;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        return view7;
    }

    @Override
    public void positionNotch(Rect highlightRect) {
        boolean placeAtTop;
        ImageView notchView;

        View contentView = this.contentView;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        Resources resources = contentView.getResources();
        // Both spacings read the same dimension, so the gap to the highlight equals the notch's
        // leftward shift.
        float dpSpacing = resources.getDimension(OnboardingResourceIds.DimenIds.marginLarge);
        float regularSpacing = resources.getDimension(OnboardingResourceIds.DimenIds.marginLarge);
        float nudgeY = highlightRect.top;
        View contentView2 = this.contentView;
        if (contentView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        // Content goes below the highlight when the space above it is smaller than the content's
        // measured height plus spacing. For example, top 100, height 300 and spacing 24 give 100 <
        // 324, so placeAtTop is true.
        if (nudgeY < ((float) contentView2.getMeasuredHeight()) + dpSpacing) {
            placeAtTop = true;
        } else {
            placeAtTop = false;
        }
        if (placeAtTop) {
            View contentView3 = this.contentView;
            if (contentView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentView");
            }
            View topNotch = contentView3.findViewById(OnboardingResourceIds.ViewIds.linkView);
            Intrinsics.checkNotNullExpressionValue(topNotch,
                    "contentView.findViewById(R.id.topNotch)");
            notchView = (ImageView) topNotch;
        } else {
            View contentView3 = this.contentView;
            if (contentView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentView");
            }
            View bottomNotch = contentView3.findViewById(OnboardingResourceIds.ViewIds.cancelButton);
            Intrinsics.checkNotNullExpressionValue(bottomNotch,
                    "contentView.findViewById(R.id.bottomNotch)");
            notchView = (ImageView) bottomNotch;
        }
        float minPadding = resources.getDimension(OnboardingResourceIds.DimenIds.marginLarge);
        Drawable drawable = notchView.getDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "it.drawable");

        // targetX puts the notch's centre on the highlight's centre, shifted left by
        // regularSpacing; centre 200, drawable width 40 and spacing 24 give 200 - 20 - 24 = 156.
        float drawableMaxWidth = ((float) drawable.getIntrinsicWidth()) / 2;
        float targetX = (highlightRect.exactCenterX() - drawableMaxWidth) - regularSpacing;

        View view2 = this.contentView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        float maxXAllowed = ((float) view2.getWidth()) - minPadding;

        // Clamps into [minPadding, width - minPadding]. With width 400 and minPadding 24, 156
        // stays 156, while a highlight centre of 10 gives -34, which becomes 24. A zero width
        // before layout makes the upper bound negative, so the result falls to minPadding.
        notchView.setTranslationX(Math.max(minPadding, Math.min(maxXAllowed, targetX)));

        // 0 is View.VISIBLE; only the chosen notch is shown here, and the other keeps whatever
        // visibility the layout gave it.
        notchView.setVisibility(0);

        View view3 = this.contentView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }

        float notchPosY;
        // Below the highlight, the content starts spacing past its bottom edge; above it, the
        // content's bottom ends spacing before the highlight's top, hence subtracting the measured
        // height.
        if (placeAtTop) {
            notchPosY = highlightRect.bottom + dpSpacing;
        } else {
            float calculatedY = highlightRect.top - dpSpacing;
            View view4 = this.contentView;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentView");
            }
            notchPosY = calculatedY - view4.getMeasuredHeight();
        }
        // This vertical offset moves the whole content view, not just the notch.
        view3.setTranslationY(notchPosY);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Default-argument variant: bit 8 of mask replaces nextButtonRes and bit 16 replaces
         * skipButtonRes with fixed string ids. Mask 24 replaces both, while mask 0 keeps the
         * passed values.
         */
        public static OnboardingStep createDefault(Factory factory, int titleRes, int descriptionRes, int imageRes,
                int nextButtonRes, int skipButtonRes, int mask, Object marker) {
            return factory.create(titleRes, descriptionRes, imageRes,
                    (mask & 8) != 0 ? OnboardingResourceIds.StringIds.otpDialogNegative : nextButtonRes,
                    (mask & 16) != 0 ? OnboardingResourceIds.StringIds.otpDialogPositive : skipButtonRes);
        }

        /**
         * Wraps the five ids in a new PageContent, passing them in the same order they were
         * received.
         */
        public final OnboardingStep create(int titleRes, int descriptionRes, int imageRes,
                int nextButtonRes, int skipButtonRes) {
            return new OnboardingPage(
                    new PageContent(titleRes, descriptionRes, imageRes, nextButtonRes,
                            skipButtonRes));
        }

        public final OnboardingStep create(PageContent pageContent) {
            return new OnboardingPage(pageContent);
        }
    }
}
