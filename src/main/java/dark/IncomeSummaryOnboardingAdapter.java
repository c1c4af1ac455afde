/*
 * Implements the onboarding view contract. Show calls are forwarded to the income summary
 * onboarding, and shown checks are answered by the spotlight manager by tag. Callers can check a
 * shown flag before requesting a show. The tags queried here must stay identical to the ones set
 * when the spotlights are built, or the checks will report false.
 */
package dark;

public final class IncomeSummaryOnboardingAdapter implements IncomeSummaryOnboardingView {
    private final SpotlightManager onboardingHelper;
    private final IncomeSummaryOnboarding onboardingView;

    public IncomeSummaryOnboardingAdapter(IncomeSummaryOnboarding onboardingView2, SpotlightManager onboardingHelper2) {
        this.onboardingView = onboardingView2;
        this.onboardingHelper = onboardingHelper2;
    }

    @Override
    public boolean isWeeklyOnboardingShown() {
        return this.onboardingHelper.isShown("onBoarding_income_summary_weekly");
    }

    @Override
    public void showWeeklyIncomeSummary(int incomeSummaryWeekly) {
        this.onboardingView.showWeeklyIncomeSummaryTip(incomeSummaryWeekly);
    }

    @Override
    public boolean isIncomeSummaryOnboardingShown() {
        return this.onboardingHelper.isShown("onBoarding_income_summary");
    }

    @Override
    public void showIncomeSummary(int incomeSummaryInfoId, int incomeSummaryDetail) {
        this.onboardingView.showIncomeSummaryTips(incomeSummaryInfoId, incomeSummaryDetail);
    }
}
