/*
 * Maps lifecycle state ordinals to switch case numbers: CONNECTED 1, DISCONNECTED 2, any other
 * state 0.
 */
package dark;

public final class ConnectionStateMapping {
	public static final int[] $EnumSwitchMapping$0 = new int[BabbleLifecycleState.values().length];

	static {
		$EnumSwitchMapping$0[BabbleLifecycleState.CONNECTED.ordinal()] = 1;
		$EnumSwitchMapping$0[BabbleLifecycleState.DISCONNECTED.ordinal()] = 2;
	}
}
