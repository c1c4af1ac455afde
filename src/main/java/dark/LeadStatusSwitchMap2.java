/*
 * Maps each LeadStatus ordinal to a switch case number from 1 to 10, so switches keep working if
 * the enum's constant order changes. Any constant not listed keeps 0, which matches no case.
 */
package dark;

public final class LeadStatusSwitchMap2 {
    public static final int[] $SwitchMap$dark$LeadStatusType = new int[LeadStatus.values().length];

    static {
        $SwitchMap$dark$LeadStatusType[LeadStatus.PENDING.ordinal()] = 1;
        $SwitchMap$dark$LeadStatusType[LeadStatus.IN_PROCESS.ordinal()] = 2;
        $SwitchMap$dark$LeadStatusType[LeadStatus.VERIFIED.ordinal()] = 3;
        $SwitchMap$dark$LeadStatusType[LeadStatus.ACCEPT.ordinal()] = 4;
        $SwitchMap$dark$LeadStatusType[LeadStatus.REJECT.ordinal()] = 5;
        $SwitchMap$dark$LeadStatusType[LeadStatus.FAILED.ordinal()] = 6;
        $SwitchMap$dark$LeadStatusType[LeadStatus.RESUBMIT.ordinal()] = 7;
        $SwitchMap$dark$LeadStatusType[LeadStatus.VISIT_OFFICE.ordinal()] = 8;
        $SwitchMap$dark$LeadStatusType[LeadStatus.WAITLISTED.ordinal()] = 9;
        $SwitchMap$dark$LeadStatusType[LeadStatus.VISIT_FOR_ACTIVATION.ordinal()] = 10;
    }
}
