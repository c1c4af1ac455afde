/*
 * Exposes PerformanceStats to Android data binding as text, visibility and list properties. Until
 * setStats is called, placeholder "empty" objects back every getter, so bindings can read values
 * before any data arrives. setStats rebuilds the progress calculator and the text model together,
 * then raises one notifyChange. The acceptance rate is stored separately and announced through
 * single-property notifications.
 */
package dark;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.databinding.BaseObservable;

public class PerformanceStatsViewModel
        extends BaseObservable {

    public static final List<Long> defaultBonusDays = new ArrayList<>(Arrays.asList(999999L));
    public static final List<Long> defaultWeeklyBonusDays = new ArrayList<>(Arrays.asList(999999L));

    public static final BonusInfo emptyBonusConfig =
            new BonusInfo("", "", defaultBonusDays, defaultWeeklyBonusDays);
    public static final WeeklyBonusConfiguration emptyWeeklyBonusConfig = new WeeklyBonusConfiguration("", "", defaultBonusDays);

    /**
     * bonusType "" makes isDaily false, so before setStats every daily/weekly getter takes the
     * weekly branch.
     */
    public static final PerformanceStats emptyStats =
            new PerformanceStats("", 0d, 0L, 0d, 0d,
                    0, 0, emptyBonusConfig, 0d,
                    "", "", 0, 0, 0d, 0,
                    emptyWeeklyBonusConfig);

    public static final PerformanceMessageViewModel emptyTexts =
            new PerformanceMessageViewModel(Html.fromHtml(""), 0, 0d, "", "", 0, 0,
                    Html.fromHtml(""));

    public static final MedalCalculator emptyProgress =
            new MedalCalculator(0d, defaultBonusDays);

    private Resources resources;
    private PerformanceStats stats;
    private float acceptanceRate;
    private PerformanceMessageViewModel texts;
    private MedalCalculator progress;

    public PerformanceStatsViewModel(Resources resources) {
        this.resources = resources;
        stats = emptyStats;
        texts = emptyTexts;
        progress = emptyProgress;
    }

    /**
     * stats must not be null, since isDaily is called on it right away. progress uses todaysPoint
     * with the daily list, or weeklyPoint with the weekly list. texts is built from resources and
     * the same stats before notifyChange refreshes all bindings.
     */
    public void setStats(PerformanceStats stats) {
        this.stats = stats;

        if (stats.isDaily()) {
            progress = new MedalCalculator(stats.todaysPoint, stats.getDriverBonusDays());
        } else {
            progress = new MedalCalculator(stats.weeklyPoint, stats.getWeeklyBonusDays());
        }
        texts = new PerformanceMessageViewModel(resources, stats);
        notifyChange();
    }

    public String getTitleText() {
        return stats.titleText;
    }

    /**
     * Reads stats.acceptanceRate, the value delivered with the stats. getAcceptanceRateValueText
     * reads the separately set float field instead.
     */
    public String getAcceptanceRateText() {
        return stats.acceptanceRate + "%";
    }

    public Spanned getWarningHtml() {
        return texts.getTitle();
    }

    public Spanned getBonusInfoHtml() {
        return texts.getBonusText();
    }

    /**
     * Both count getters return values from texts (getBonusVisibility and getVisibility), not the
     * counters in stats.
     */
    public int getTodayCompletedCount() {
        return texts.getBonusVisibility();
    }

    public int getTodayCancelledCount() {
        return texts.getVisibility();
    }

    public String getBidsText() {
        return texts.getAmountText();
    }

    public String getAcceptanceRateValueText() {
        return String.valueOf(acceptanceRate);
    }

    /**
     * Unboxing throws on a null argument. Only binding id 129 is notified, while
     * updateAcceptanceRate writes the same field but notifies 130, so pick the method whose id
     * matches the bound property.
     */
    public void setAcceptanceRate(Float acceptanceRate) {
        this.acceptanceRate = acceptanceRate;
        notifyPropertyChanged(129);
    }

    public String getTodaysPointText() {
        return texts.getFooterLabel();
    }

    public String getBonusText() {
        return texts.getActionLabel();
    }

    public Float getAcceptanceRate() {
        return this.acceptanceRate;
    }

    public void updateAcceptanceRate(Float acceptanceRate) {
        this.acceptanceRate = acceptanceRate;
        notifyPropertyChanged(130);
    }

    public int getProgressPercent() {
        return progress.getMedalIcon();
    }

    public int getProgressVisibility() {
        // The progress view is hidden (GONE) whenever the calculator has no thresholds.
        return progress.hasNoThresholds() ? View.GONE : View.VISIBLE;
    }

    public List<Integer> getProgressMarkers() {
        return progress.getMedalList();
    }

    public List<Long> getBonusDays() {
        // Returns the config list itself, which may be null.
        return stats.isDaily() ? stats.driverBonusConfig.bonus : stats.weeklyBonusConfig.bonus;
    }

    public List<String> getBonusDayLabels() {
        String rupee = resources.getString(2131888609);
        // Labels exist only in daily mode. Weekly mode, or a null bonusAmounts list, returns null
        // rather than an empty list.
        List<Long> thresholds = stats.isDaily() ? stats.driverBonusConfig.bonusAmounts : null;
        return thresholds != null ? ThresholdLabelFormatter.formatLabels(thresholds, rupee) : null;
    }

    public int getBonusCount() {
        // Follows the same daily/weekly choice as getBonusDays, but counts a null list as 0.
        return stats.isDaily() ? stats.getDriverBonusDayCount() : stats.getWeeklyBonusDayCount();
    }
}
