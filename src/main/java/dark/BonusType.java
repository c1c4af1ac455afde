package dark;

/**
 * Only INCOME_GUARANTEE has a case number in IncentiveEnumSwitchMaps; GROSS falls to default.
 */
public enum BonusType {
    GROSS,
    INCOME_GUARANTEE
}
