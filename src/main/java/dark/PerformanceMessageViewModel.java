/*
 * Prepares text and visibility values for a performance message card from PerformanceStats and
 * string resources. The stats constructor branches on isDaily: the daily branch shows the section
 * and builds a bonus sentence, while the other hides it and leaves the bonus empty. The getters
 * then format the amount and derive the bonus visibility and text from bonusCount.
 */
package dark;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

public class PerformanceMessageViewModel {
    /**
     * Shared empty Spanned, returned whenever no bonus text applies.
     */
    public static final Spanned emptyText = Html.fromHtml("");
    private double amount;
    private String actionLabel;
    private int bonusCount;
    private int textColor;
    private String footerLabel;
    private Spanned bonusText;
    private Spanned title;
    private int visibility;

    public PerformanceMessageViewModel(Spanned title, int visibility, double amount, String footerLabel, String actionLabel, int textColor, int bonusCount, Spanned bonusText) {
        this.title = title;
        this.visibility = visibility;
        this.amount = amount;
        this.footerLabel = footerLabel;
        this.actionLabel = actionLabel;
        this.textColor = textColor;
        this.bonusCount = bonusCount;
        this.bonusText = bonusText;
    }

    public PerformanceMessageViewModel(Resources resources, PerformanceStats stats) {
        this.title = Html.fromHtml(resources.getString(2131888154, new Object[]{stats.todayCompleted.toString(), stats.bidsSent.toString()}));
        if (stats.isDaily()) {
            // 0 and 8 are the values of Android's View.VISIBLE and View.GONE; getBonusVisibility
            // uses the same pair.
            this.visibility = 0;
            this.amount = stats.todaysPoint.doubleValue();
            this.footerLabel = stats.driverBonusConfig.text;
            this.actionLabel = resources.getString(2131886762);
            this.textColor = stats.getDriverBonusDayCount();
            this.bonusCount = stats.bookingsNeeded;
            // The bookings count and its unit are wrapped in bold tags before Html.fromHtml parses
            // the whole string. The threshold is cut to an integer before the percent sign.
            this.bonusText = Html.fromHtml(resources.getString(2131888456) + " <b>" + stats.bookingsNeeded + " " + resources.getString(2131888064) + "</b> " + resources.getString(2131888645) + " " + stats.acceptanceRateBonusThreshold.intValue() + "%");
            return;
        }
        this.visibility = 8;
        this.amount = stats.weeklyPoint;
        this.footerLabel = stats.weeklyBonusConfig.description;
        this.actionLabel = resources.getString(2131888842);
        this.textColor = stats.getWeeklyBonusDayCount();
        // A zero count makes getBonusVisibility return 8 and getBonusText return the empty text.
        this.bonusCount = 0;
        this.bonusText = emptyText;
    }

    public Spanned getTitle() {
        return this.title;
    }

    private String formatAmount(Double amount) {
        // Formats to one decimal place in the default locale, so 12.34 becomes "12.3", or "12,3"
        // where that locale uses a comma.
        return String.format("%.1f", new Object[]{amount});
    }

    public String getAmountText() {
        return formatAmount(Double.valueOf(this.amount));
    }

    public String getFooterLabel() {
        return this.footerLabel;
    }

    public String getActionLabel() {
        return this.actionLabel;
    }

    public int getVisibility() {
        return this.visibility;
    }

    public int getBonusVisibility() {
        return this.bonusCount > 0 ? 0 : 8;
    }

    public Spanned getBonusText() {
        // bonusCount is checked again here, so an object built with the full-argument constructor
        // and a zero count also gives empty text.
        return this.bonusCount > 0 ? this.bonusText : emptyText;
    }
}
