package dark;

import android.view.View;
import android.view.ViewGroup;

/**
 * The closing card of an onboarding run: the page's picture, title and text with a single button,
 * which moves on like the page's next button; the skip button is hidden.
 */
public final class OnBoardingContent extends OnboardingPage {

    public OnBoardingContent(PageContent content) {
        super(content);
    }

    @Override
    public View createView(ViewGroup container) {
        View view = super.createView(container);
        view.findViewById(OnboardingResourceIds.ViewIds.titleView).setVisibility(View.GONE);
        return view;
    }
}
