/*
 * Lists the calls that fill one scheme card: basic details and times, tier steps, income shown or
 * hidden, trip or point progress, progress state and eligibility.
 */
package dark;

import java.util.List;

public interface SchemeItemView {
    void bindScheme(
            Scheme scheme,
            int position,
            String startTime,
            String endTime);

    void clearTiers();

    void showTiers(List<TierStep> steps);

    void showIncome(Income gross);

    void hideIncome();

    void showTripsIncentive(int icon, AcceptanceCriterion progression);

    void showPointsIncentive(int icon, AcceptanceCriterion progression);

    void showProgressNotStarted();

    void showProgressCompleted();

    void showEligibility(int icon, EligibilityCriterion eligibility);
}
