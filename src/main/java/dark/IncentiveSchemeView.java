/*
 * Callbacks the incentive presenter uses to draw a scheme: the scheme details, the event or time
 * schedule texts, and show/hide pairs for the incentive type, bonus total, income total and
 * progress label.
 */
package dark;

public interface IncentiveSchemeView extends BaseView2 {

    void showScheme(Scheme scheme);

    void showEventSchedule();

    void showTimeSchedule();

    void hideIncentiveType();

    void showIncentiveType();

    void showTotalIncomeEarned(String currency, float income);

    void showTotalBonusAchieved(String currency,int achieved);

    void showTotalBonusAchievedGroup();

    void hideTotalBonusAchievedGroup();

    void hideTotalIncomeEarnedGroup();

    void showTotalIncomeEarnedGroup();

    void showPointsProgressLabel();

    void showBookingsProgressLabel();

}
