/*
 * Lookup tables from enum ordinal to case number for switches over LeadStatus and AppType. The
 * listed constants map to 1 or 2, and every other constant stays 0.
 */
package dark;

public final class StatusAndUserTypeSwitchMap {
    public static final int[] $SwitchMap$dark$ActivationStatus = new int[LeadStatus.values().length];

    public static final int[] $SwitchMap$dark$AppType;

   static {
        $SwitchMap$dark$ActivationStatus[LeadStatus.VISIT_FOR_ACTIVATION.ordinal()] = 1;
        $SwitchMap$dark$ActivationStatus[LeadStatus.WAITLISTED.ordinal()] = 2;
        $SwitchMap$dark$AppType = new int[AppType.values().length];
        $SwitchMap$dark$AppType[AppType.DRIVER_APP.ordinal()] = 1;
        $SwitchMap$dark$AppType[AppType.AGENT_APP.ordinal()] = 2;
    }
}
