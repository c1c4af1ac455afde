/*
 * Turns one incentive scheme into calls on its view. render shows the scheme, toggles the
 * incentive-type widgets from the first tier's bonus type, picks the event or time layout by bonus
 * trigger, shows or hides the income group, and finally sets the progress label from the first
 * tier's acceptance criterion. For event-based schemes the bonus total shown is the sum of the
 * bonus amounts of the tiers whose status is ACHIEVED, paired with the first tier's currency.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class IncentivePresenter extends BasePresenter5<IncentiveSchemeView> {
    public IncentivePresenter(IncentiveSchemeView view) {
        super(view);
    }

    /**
     * Requires a non-empty tier list, because get(0) throws on an empty one even though
     * bindIncentiveType accepts it. The schedule call comes after bindIncentiveType, so the type
     * texts it writes go into widgets whose visibility is already decided.
     */
    public final void render(Scheme scheme) {
        getView().showScheme(scheme);
        bindIncentiveType(scheme);
        // Event-based schemes also require the first tier to carry a bonus, because its currency
        // is read without a null check. Any other trigger, including null, takes the time branch
        // and hides the bonus total.
        if (scheme.getBonusTrigger() == BonusTrigger.EVENT_BASED) {
            getView().showEventSchedule();
            Tier firstTier = scheme.getTiers().get(0);
            Bonus bonus = firstTier.getBonus();
            String currency = bonus.getCurrency();
            // Example: tiers ACHIEVED 100, IN_PROGRESS 200 and ACHIEVED 50 give 150. That total is
            // shown with the first tier's currency even when the first tier is not achieved.
            int sumPoints = sumAchievedPoints(scheme.getTiers());
            getView().showTotalBonusAchieved(currency, sumPoints);
            getView().showTotalBonusAchievedGroup();
        } else {
            getView().showTimeSchedule();
            getView().hideTotalBonusAchievedGroup();
        }
        bindTotalIncome(scheme);

        //Set progress label based on AcceptanceCriterion
        AcceptanceCriterion firstTierCriterion = scheme.getTiers().get(0).getAcceptanceCriterion();
        showProgressLabel(firstTierCriterion);
    }

    /**
     * Metrics other than POINTS and BOOKINGS leave the label as it was, and a null label throws
     * from the switch.
     */
    public final void showProgressLabel(AcceptanceCriterion criterion){
        IncentiveMetric metric = criterion.getLabel();
        switch (metric){
            case POINTS:
                getView().showPointsProgressLabel();
                break;
            case BOOKINGS:
                getView().showBookingsProgressLabel();
                break;
        }
    }

    /**
     * A null income hides the group. Otherwise the currency and amount are written before the
     * group is made visible.
     */
    private final void bindTotalIncome(Scheme scheme) {
        if (scheme.getIncome() != null) {
            getView().showTotalIncomeEarned(scheme.getIncome().getCurrency(), scheme.getIncome().getAmount());
            getView().showTotalIncomeEarnedGroup();
        } else {
            getView().hideTotalIncomeEarnedGroup();
        }
    }

    /**
     * Shows the type widgets only when a first tier exists and its bonus has a non-null type. An
     * empty tier list, a missing bonus or a null type hides them.
     */
    private final void bindIncentiveType(Scheme scheme){
        BonusType bonusType = null;
        Tier firstTier = CollectionsKt.firstOrNull(scheme.getTiers());
        if(firstTier!=null){
            Bonus bonus = firstTier.getBonus();
            if(bonus!=null){
                bonusType = bonus.getType();
            }
        }
        if(bonusType == null){
            getView().hideIncentiveType();
        }else{
            getView().showIncentiveType();
        }
    }

    /**
     * Returns 0 when no tier is achieved, before the reduce step, which needs at least one
     * element. Each amount is read as a Number and converted with intValue, so any fraction is
     * dropped, and the int sum wraps on overflow.
     */
    public final int sumAchievedPoints(List<Tier> tiers) {
        List<Tier> achievedTiers = filterAchieved(tiers);
        int sum;
        if (achievedTiers.isEmpty()) {
            sum = 0;
        } else {
            Iterable<Tier> achievedIterable = (Iterable<Tier>) achievedTiers;
            Collection amounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(achievedIterable, 10));
            for (Tier tier : achievedIterable) {
                Bonus bonus = tier.getBonus();
                amounts.add(bonus.getAmount());
            }

            // The accumulator starts at the first amount, and each following amount is added to
            // it.
            Iterator iterator = ((Iterable) amounts).iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }

            Object accumulator = iterator.next();
            while(iterator.hasNext()) {
                int element = ((Number) iterator.next()).intValue();
                accumulator = ((Number) accumulator).intValue() + element;
            }
            sum = ((Number) accumulator).intValue();
        }
        return sum;
    }

    /**
     * Returns a new list of the tiers whose status is ACHIEVED, in input order, and leaves the
     * input unchanged. An empty input gives an empty list, and a null element throws.
     */
    public final List<Tier> filterAchieved(List<Tier> tierData) {
        Iterable tiers = (Iterable)tierData;
        Collection achieved = (Collection)(new ArrayList());
        Iterator iterator = tiers.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            Tier tier = (Tier)element;
            if(tier.getStatus() == TierStatus.ACHIEVED) {
                achieved.add(element);
            }
        }

        return (List)achieved;
    }
}
