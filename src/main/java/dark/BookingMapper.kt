package dark

import java.util.Locale

/**
 * Converts the incentives networking layer to the business domain.
 */
object BookingMapper {
    /**
     * Converts @see [IncentivesResponse] -> [Incentives].
     * All the business logic associated with the incentives conversion goes here.
     */
    @JvmStatic
    fun mapBooking(response: IncentivesResponse): Incentives {
        return Incentives(response.schemes.map {
            mapLeg(it)
        })
    }

    /**
     * Converts @see [SchemeResponse] -> [Scheme].
     * All the business logic associated with the scheme conversion goes here.
     */
    @JvmStatic
    fun mapLeg(scheme: SchemeResponse): Scheme {
        val bonusTrigger = BonusTrigger.valueOf(scheme.bonusTrigger.uppercase(Locale.ROOT))
        val income = if (bonusTrigger == BonusTrigger.TIME_BASED && scheme.income != null) {
            Income(scheme.income.amount, scheme.income.currency)
        } else {
            null
        }
        return Scheme(
            scheme.name,
            scheme.description,
            bonusTrigger,
            scheme.tiers.map { mapSegment(it) },
            scheme.timezone,
            scheme.startTimestamp,
            scheme.endTimestamp,
            income
        )
    }

    /**
     * Converts @see [TierResponse] -> [Tier].
     * Places status, warning, bonus and criteria into a Tier object.
     */
    @JvmStatic
    fun mapSegment(tier: TierResponse): Tier {
        val bonusResponse = tier.bonus
        val bonusType = bonusResponse.type?.let { BonusType.valueOf(it) }
        val criterionResponse = tier.acceptanceCriterion

        val status: TierStatus = TierStatus.valueOf(tier.status.uppercase(Locale.ROOT))
        val warning = tier.warning
        val bonus = Bonus(
            bonusResponse.amount,
            bonusResponse.currency,
            bonusType
        )
        val acceptanceCriterion = AcceptanceCriterion(
            IncentiveMetric.valueOf(criterionResponse.label.uppercase(Locale.ROOT)),
            CriterionStatus.valueOf(criterionResponse.status.uppercase(Locale.ROOT)),
            criterionResponse.threshold,
            criterionResponse.value
        )

        return Tier(
            status,
            warning,
            bonus,
            acceptanceCriterion,
            tier.eligibilityCriteria.map { mapPoint(it) }
        )
    }

    /**
     * Converts @see [EligibilityCriterionResponse] -> [EligibilityCriterion].
     */
    @JvmStatic
    fun mapPoint(criterion: EligibilityCriterionResponse): EligibilityCriterion {
        return EligibilityCriterion(
            criterion.label,
            CriterionStatus.valueOf(criterion.status.uppercase(Locale.ROOT)),
            criterion.threshold,
            criterion.value,
            criterion.details,
            criterion.tips
        )
    }
}
