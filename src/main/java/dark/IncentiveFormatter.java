/*
 * Turns a list of incentive schemes into text and icon choices and pushes them into a
 * SchemeItemView, one position at a time. bindItem is the entry point: it clears old tier rows,
 * then binds the scheme with start and end labels from formatDateLabel. bindDetails then picks the
 * tier in progress, or the first tier, to drive the income, progress state, icon and eligibility,
 * and bindTiers builds one row per tier. Amounts pass through formatCompact and formatScaled. The
 * label maps and the currency template are fixed at construction and shared by every bind.
 */
package dark;

import com.obvaria.driver.car.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Transforms raw [Scheme] rows into display ready strings
 * and hands them to the per view contract [SchemeItemView] during binding.
 */
public final class IncentiveFormatter {
    /**
     * Backing rows. getCount and bindItem index into this list, so a position must be below its
     * size or get throws IndexOutOfBoundsException.
     */
    private final List<Scheme> incentives;
    /**
     * Labels placed before today's and tomorrow's times; a missing entry means no prefix is added.
     */
    private final Map<RelativeDay, String> dayLabels;
    /**
     * Suffixes for thousands and millions in compact amounts; a missing entry leaves the number
     * without a suffix.
     */
    private final Map<AmountScale, String> unitLabels;
    /**
     * Pattern with a "{currency}" placeholder. After substitution it is passed to String.format
     * with the compact amount string as its only argument.
     */
    private final String currencyTemplate;

    public IncentiveFormatter(
            List<Scheme> incentives,
            Map<RelativeDay, String> dayLabels,
            Map<AmountScale, String> unitLabels,
            String currencyTemplate) {
        this.incentives = incentives;
        this.dayLabels = dayLabels;
        this.unitLabels = unitLabels;
        this.currencyTemplate = currencyTemplate;
    }

    public final int getCount() {
        return incentives.size();
    }

    public final void bindItem(SchemeItemView view, int position) {
        Scheme scheme = incentives.get(position);
        // Clearing first keeps rows from an earlier bind from mixing with this scheme's tiers,
        // which showTiers adds later in bindDetails.
        view.clearTiers();
        view.bindScheme(
                scheme,
                position,
                formatDateLabel(view, scheme.getStartTimestamp(), scheme.getTimezone()),
                formatDateLabel(view, scheme.getEndTimestamp(), scheme.getTimezone()));
        bindDetails(view, scheme);
    }

    public final void bindDetails(SchemeItemView view, Scheme item) {
        bindIncome(view, item.getIncome());
        // Falls back to the first tier when none is in progress. CollectionsKt.first throws
        // NoSuchElementException on an empty list, so a scheme needs at least one tier.
        Tier progressTier = findInProgress(item.getTiers());
        if (progressTier == null) progressTier = CollectionsKt.first(item.getTiers());
        bindProgressState(view, progressTier.getAcceptanceCriterion());
        bindIncentiveIcon(view, progressTier.getAcceptanceCriterion());
        // Only the first eligibility criterion of the chosen tier is shown, and an empty list
        // makes get(0) throw.
        bindEligibility(view, progressTier.getEligibilityCriteria().get(0));
        bindTiers(view, item);
    }

    public final void bindIncome(SchemeItemView view, Income income) {
        if (income != null) {
            view.showIncome(income);
        } else {
            view.hideIncome();
        }
    }

    public final void bindTiers(SchemeItemView view, Scheme item) {
        // Presizes the list to the tier count; the default of 10 applies only when the tiers are
        // not a Collection.
        List<TierStep> tierItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(item.getTiers(), 10));
        for (Tier tier : item.getTiers()) {
            // Example: an event-based scheme with one ACHIEVED tier and one IN_PROGRESS tier shows
            // a bare bonus in the first row and a "+ " bonus in the second.
            boolean isTimeBased = item.getBonusTrigger() == BonusTrigger.TIME_BASED;
            boolean isEventBased = item.getBonusTrigger() == BonusTrigger.EVENT_BASED;
            boolean isEventAchieved = tier.getStatus() == TierStatus.ACHIEVED;
            // Achieved tiers of event-based schemes and all tiers of time-based schemes show the
            // bare amount; every other tier gets a "+ " prefix. The threshold is cast to int, so
            // 12.7 shows as "12". "{currency}" in the template is replaced by the bonus currency,
            // and the result is the format pattern for the compact amount.
            TierStep tierItem = new TierStep(
                    tier.getStatus(),
                    String.valueOf((int) tier.getAcceptanceCriterion().getThreshold()),
                    /* bonusLabel = */
                    (isEventBased && isEventAchieved) || isTimeBased
                            ? String.format(currencyTemplate.replace("{currency}", tier.getBonus().getCurrency()), formatCompact(tier.getBonus().getAmount()))
                            : "+ " + String.format(currencyTemplate.replace("{currency}", tier.getBonus().getCurrency()), formatCompact(tier.getBonus().getAmount())));
            tierItems.add(tierItem);
        }
        // Passes the whole list at once, in the same order as the scheme's tiers.
        view.showTiers(tierItems);
    }

    public final String formatCompact(long value) {
        // Picks the largest scale the value reaches. 2,500,000 becomes "2.5" plus the million
        // label, 1,500 becomes "1.5" plus the thousand label, and 999 stays "999".
        if (value >= 1000000) {
            return formatScaled(value, 1000000) + (unitLabels.get(AmountScale.MILLION) == null ? "" : unitLabels.get(AmountScale.MILLION));
        } else if (value >= 1000) {
            return formatScaled(value, 1000) + (unitLabels.get(AmountScale.THOUSAND) == null ? "" : unitLabels.get(AmountScale.THOUSAND));
        } else {
            return String.valueOf(value);
        }
    }

    public final String formatScaled(long value, Number divisor) {
        double scaled = ((double) value) / (divisor.doubleValue());
        // Any fraction keeps one decimal in the English locale, so the separator is always a dot.
        // For example, 1,240 over 1000 gives "1.2", and 1,001 gives "1.0". Whole results drop the
        // decimal, so 2,000 gives "2".
        if (scaled > ((int) scaled)) {
            return String.format(Locale.ENGLISH, "%.1f", scaled);
        }
        return String.valueOf(Math.round(scaled));
    }

    public final void bindProgressState(SchemeItemView view, AcceptanceCriterion criterion) {
        // Only BOOKINGS and POINTS call the view, so other labels leave the progress state
        // untouched. A null label makes the enum switch throw NullPointerException.
        switch (criterion.getLabel()) {
            case BOOKINGS:
                view.showProgressNotStarted();
                break;
            case POINTS:
                view.showProgressCompleted();
        }
    }

    public final void bindIncentiveIcon(SchemeItemView view, AcceptanceCriterion criterion) {
        IncentiveMetric label = criterion.getLabel();
        // Each metric has a colored drawable for an ACHIEVED criterion and a grey one for any
        // other status. Labels other than BOOKINGS and POINTS show no icon.
        switch (label) {
            case BOOKINGS:
                if (criterion.getStatus() == CriterionStatus.ACHIEVED) {
                    view.showTripsIncentive(R.drawable.ic_incentive_trips_color, criterion);
                } else {
                    view.showTripsIncentive(R.drawable.ic_incentive_trips_grey, criterion);
                }
                break;
            case POINTS:
                if (criterion.getStatus() == CriterionStatus.ACHIEVED) {
                    view.showPointsIncentive(R.drawable.ic_incentive_points_color, criterion);
                } else {
                    view.showPointsIncentive(R.drawable.ic_incentive_points_grey, criterion);
                }
        }
    }

    public final void bindEligibility(SchemeItemView view, EligibilityCriterion criteria) {
        // The colored icon appears only for ACHIEVED; every other status, null included, gets the
        // grey one.
        if (criteria.getStatus() == CriterionStatus.ACHIEVED) {
            view.showEligibility(R.drawable.ic_performance_color, criteria);
        } else {
            view.showEligibility(R.drawable.ic_performance_grey, criteria);
        }
    }

    /**
     * Returns the first IN_PROGRESS tier in list order, or null so that bindDetails can fall back
     * to the first tier.
     */
    public final Tier findInProgress(List<Tier> tiers) {
        for (Tier tier : tiers) {
            if (tier.getStatus() == TierStatus.IN_PROGRESS) {
                return tier;
            }
        }
        return null;
    }

    /**
     * Converts the timestamp twice. The first pass uses equal input and output patterns, and its
     * result is what isToday and isTomorrow test against the timezone. The second pass renders the
     * display pattern: "HH:mm" after a day label for today or tomorrow, otherwise "d MMM, HH.mm"
     * with no label.
     */
    public final String formatDateLabel(SchemeItemView view, String timestamp, String timezone) {
        DateFormatter dateFormatter = new DateFormatter();
        String inputFormat = "yyyy-MM-dd'T'HH:mm:ss";
        String outputFormat = "yyyy-MM-dd'T'HH:mm:ss";
        String[] day = {""};
        String convertedDate = dateFormatter.convertDateFormat(timestamp, inputFormat, outputFormat, timezone);
        String outputDateFormat = "HH:mm";
        if (dateFormatter.isToday(convertedDate, timezone)) {
            day[0] = dayLabels.get(RelativeDay.TODAY) == null ? "" : dayLabels.get(RelativeDay.TODAY);
        } else if (dateFormatter.isTomorrow(convertedDate, timezone)) {
            day[0] = dayLabels.get(RelativeDay.TOMORROW) == null ? "" : dayLabels.get(RelativeDay.TOMORROW);
        } else {
            outputDateFormat = "d MMM, HH.mm";
        }
        outputFormat = outputDateFormat;
        String dateText = dateFormatter.convertDateFormat(timestamp, inputFormat, outputFormat, timezone);
        // An empty label, for example from a missing map entry, drops the prefix and comma so only
        // the time remains.
        if (day[0].length() > 0) {
            return day[0] + ", " + dateText;
        } else
            return dateText;
    }
}
