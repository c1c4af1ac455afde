/*
 * Three lookup tables indexed by SubmissionStatus2 ordinal. Each gives 1 for PENDING, 2 for
 * REJECTED and 0 for any other constant, so a switch can branch on a small case number.
 */
package dark;

public final class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0 = new int[SubmissionStatus2.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[SubmissionStatus2.PENDING.ordinal()] = 1;
        $EnumSwitchMapping$0[SubmissionStatus2.REJECTED.ordinal()] = 2;
        // Each table is a separate array with the same size and content, filled once when the
        // class loads.
        $EnumSwitchMapping$1 = new int[SubmissionStatus2.values().length];
        $EnumSwitchMapping$1[SubmissionStatus2.PENDING.ordinal()] = 1;
        $EnumSwitchMapping$1[SubmissionStatus2.REJECTED.ordinal()] = 2;
        $EnumSwitchMapping$2 = new int[SubmissionStatus2.values().length];
        $EnumSwitchMapping$2[SubmissionStatus2.PENDING.ordinal()] = 1;
        $EnumSwitchMapping$2[SubmissionStatus2.REJECTED.ordinal()] = 2;
    }
}
