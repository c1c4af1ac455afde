/*
 * Filled once in the static initializer: DENIED maps to 1, DISABLED to 2 and GRANTED to 3. Any
 * constant not listed keeps 0, which matches no case.
 */
package dark;

// Ordinal lookup table for switching over PermissionStatus values.
public final class PermissionStatusMap {
    public static final int[] $SwitchMap$dark$PermissionStatus = new int[PermissionStatus.values().length];

    static {
        $SwitchMap$dark$PermissionStatus[PermissionStatus.DENIED.ordinal()] = 1;
        $SwitchMap$dark$PermissionStatus[PermissionStatus.DISABLED.ordinal()] = 2;
        $SwitchMap$dark$PermissionStatus[PermissionStatus.GRANTED.ordinal()] = 3;
    }
}
