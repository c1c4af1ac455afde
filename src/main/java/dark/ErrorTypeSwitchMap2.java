package dark;

/**
 * Lookup from ErrorType ordinal to switch case number, with five types. Unlisted types read 0.
 */
public final class ErrorTypeSwitchMap2 {

	// Maps ErrorType ordinals to the case numbers of the switch that uses them.
	public static final int[] $SwitchMap$dark$ErrorType2;


	static {
		int[] mapping = new int[ErrorType.values().length];
		mapping[ErrorType.UNAUTHORISED.ordinal()] = 1;
		mapping[ErrorType.FORBIDDEN.ordinal()] = 2;
		mapping[ErrorType.FLAKY_NETWORK.ordinal()] = 3;
		mapping[ErrorType.SERVER_ISSUE.ordinal()] = 4;
		mapping[ErrorType.CLIENT_ISSUE.ordinal()] = 5;
		$SwitchMap$dark$ErrorType2 = mapping;
	}
}
