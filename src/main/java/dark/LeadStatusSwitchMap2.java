package dark;

public final class LeadStatusSwitchMap2 {
    /**
     * Gives each LeadStatusType a 1-based case number, from PENDING = 1 to VISIT_FOR_ACTIVATION =
     * 10. The array is indexed by ordinal, so any constant not listed below stays 0.
     */
    public static final int[] $SwitchMap$dark$LeadStatusType = new int[LeadStatusType.values().length];

    static {
        $SwitchMap$dark$LeadStatusType[LeadStatusType.PENDING.ordinal()] = 1;
        $SwitchMap$dark$LeadStatusType[LeadStatusType.IN_PROCESS.ordinal()] = 2;
        $SwitchMap$dark$LeadStatusType[LeadStatusType.VERIFIED.ordinal()] = 3;
        $SwitchMap$dark$LeadStatusType[LeadStatusType.ACCEPT.ordinal()] = 4;
        $SwitchMap$dark$LeadStatusType[LeadStatusType.REJECT.ordinal()] = 5;
        $SwitchMap$dark$LeadStatusType[LeadStatusType.FAILED.ordinal()] = 6;
        $SwitchMap$dark$LeadStatusType[LeadStatusType.RESUBMIT.ordinal()] = 7;
        $SwitchMap$dark$LeadStatusType[LeadStatusType.VISIT_OFFICE.ordinal()] = 8;
        $SwitchMap$dark$LeadStatusType[LeadStatusType.WAITLISTED.ordinal()] = 9;
        $SwitchMap$dark$LeadStatusType[LeadStatusType.VISIT_FOR_ACTIVATION.ordinal()] = 10;
    }
}
