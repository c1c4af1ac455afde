/*
 * Contract for asking whether the income summary tips were shown and for showing them by view id.
 */
package dark;

public interface IncomeSummaryOnboardingView {
    boolean isIncomeSummaryOnboardingShown();

    boolean isWeeklyOnboardingShown();

    void showIncomeSummary(int i, int i2);

    void showWeeklyIncomeSummary(int i);
}
