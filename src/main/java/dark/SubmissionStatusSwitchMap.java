/*
 * Two identical lookup tables indexed by SubmissionStatus ordinal: PENDING maps to 1 and REJECTED
 * to 2. APPROVED is never set, so it keeps the int default 0. Both tables are filled once at class
 * load.
 */
package dark;

public final class SubmissionStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[SubmissionStatus.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[SubmissionStatus.PENDING.ordinal()] = 1;
        $EnumSwitchMapping$0[SubmissionStatus.REJECTED.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[SubmissionStatus.values().length];
        $EnumSwitchMapping$1[SubmissionStatus.PENDING.ordinal()] = 1;
        $EnumSwitchMapping$1[SubmissionStatus.REJECTED.ordinal()] = 2;
    }
}
