package dark;

/**
 * States relevant to phone number update are defined in this class.
 */
public enum PhoneUpdateType {
    /**
     * The only state defined, so a non-null value of this type is always this one.
     */
    PHONE_UPDATE
}
