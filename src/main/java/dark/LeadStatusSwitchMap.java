/*
 * Lookup tables that map each LeadStatus ordinal to a small case number, so a switch can branch on
 * integers. The first table numbers the ten listed statuses from 1 to 10. The second marks only
 * PENDING and leaves every other entry at 0.
 */
package dark;

public final class LeadStatusSwitchMap {
    public static final int[] $SwitchMap$dark$LeadStatus;
    public static final int[] $SwitchMap$dark$LeadStatus$;

    static {
        // Sized from values() when the class loads, so every ordinal has a slot even when it is
        // not numbered.
        int[] iArr = new int[LeadStatus.values().length];
        $SwitchMap$dark$LeadStatus = iArr;
        iArr[LeadStatus.PENDING.ordinal()] = 1;
        $SwitchMap$dark$LeadStatus[LeadStatus.RESUBMIT.ordinal()] = 2;
        $SwitchMap$dark$LeadStatus[LeadStatus.ACCEPT.ordinal()] = 3;
        $SwitchMap$dark$LeadStatus[LeadStatus.REJECT.ordinal()] = 4;
        $SwitchMap$dark$LeadStatus[LeadStatus.IN_PROCESS.ordinal()] = 5;
        $SwitchMap$dark$LeadStatus[LeadStatus.VERIFIED.ordinal()] = 6;
        $SwitchMap$dark$LeadStatus[LeadStatus.VISIT_OFFICE.ordinal()] = 7;
        $SwitchMap$dark$LeadStatus[LeadStatus.WAITLISTED.ordinal()] = 8;
        $SwitchMap$dark$LeadStatus[LeadStatus.VISIT_FOR_ACTIVATION.ordinal()] = 9;
        $SwitchMap$dark$LeadStatus[LeadStatus.FAILED.ordinal()] = 10;
        $SwitchMap$dark$LeadStatus$ = new int[LeadStatus.values().length];
        $SwitchMap$dark$LeadStatus$[LeadStatus.PENDING.ordinal()] = 1;
    }
}
