/*
 * Maps ComprehensionState to and from the strings kept in the database state column;
 * ComprehensionDaoImpl uses it when binding and reading rows.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class ComprehensionStateConverter {

    public static final ComprehensionStateConverter INSTANCE = new ComprehensionStateConverter();

    private ComprehensionStateConverter() {
    }

    /**
     * Returns the enum's storage string; for example, DISMISS gives dismiss.
     */
    public static final String toStateString(ComprehensionState state) {
        String value = state.getState();
        return value;
    }

    /**
     * Matching is exact and case-sensitive: completed gives COMPLETED, while Completed or null
     * throw IllegalArgumentException.
     */
    public static final ComprehensionState fromStateString(String value) {
        ComprehensionState result;
        if (Intrinsics.areEqual(value, ComprehensionState.PENDING.getState())) {
            result = ComprehensionState.PENDING;
        } else if (Intrinsics.areEqual(value, ComprehensionState.DISMISS.getState())) {
            result = ComprehensionState.DISMISS;
        } else {
            if (!Intrinsics.areEqual(value, ComprehensionState.COMPLETED.getState()))
                throw new IllegalArgumentException("can not convert " + value + " to ComprehensionConverter");
            result = ComprehensionState.COMPLETED;
        }

        return result;
    }
}
