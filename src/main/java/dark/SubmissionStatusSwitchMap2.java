/*
 * Lookup tables that turn enum ordinals of FetchAction and SubmissionStatus2 into case numbers
 * starting at 1, so a switch can use fixed case numbers whatever the declaration order. Arrays are
 * sized by values().length; constants not listed keep 0.
 */
package dark;

public final class SubmissionStatusSwitchMap2 {
    public static final int[] $SwitchMap$dark$FetchAction = new int[FetchAction.values().length];
    public static final int[] $SwitchMap$dark$SubmissionStatus;

    static {
        $SwitchMap$dark$FetchAction[FetchAction.IN_FLIGHT.ordinal()] = 1;
        $SwitchMap$dark$FetchAction[FetchAction.FETCH_SUCCESSFUL.ordinal()] = 2;
        $SwitchMap$dark$FetchAction[FetchAction.FETCH_FAILED.ordinal()] = 3;
        $SwitchMap$dark$SubmissionStatus = new int[SubmissionStatus2.values().length];
        $SwitchMap$dark$SubmissionStatus[SubmissionStatus2.PENDING.ordinal()] = 1;
        $SwitchMap$dark$SubmissionStatus[SubmissionStatus2.REJECTED.ordinal()] = 2;
        $SwitchMap$dark$SubmissionStatus[SubmissionStatus2.INCOMPLETE.ordinal()] = 3;
        $SwitchMap$dark$SubmissionStatus[SubmissionStatus2.APPROVED.ordinal()] = 4;
        $SwitchMap$dark$SubmissionStatus[SubmissionStatus2.DELETED.ordinal()] = 5;
    }
}
