package dark;

/**
 * Lookup from LeadStatus ordinal to switch case number. Sizing it from values() keeps new
 * constants in bounds, and unlisted statuses read 0.
 */
public final class ApplicationStatusMap {


	// Maps LeadStatus ordinals to the case numbers of the switch that uses them.
	public static final int[] $SwitchMap$dark$LeadStatus;


	static {
		int[] mapping = new int[LeadStatus.values().length];
		mapping[LeadStatus.IN_PROCESS.ordinal()] = 1;
		mapping[LeadStatus.VERIFIED.ordinal()] = 2;
		mapping[LeadStatus.RESUBMIT.ordinal()] = 3;
		mapping[LeadStatus.PENDING.ordinal()] = 4;
		mapping[LeadStatus.WAITLISTED.ordinal()] = 5;
		mapping[LeadStatus.VISIT_FOR_ACTIVATION.ordinal()] = 6;
		$SwitchMap$dark$LeadStatus = mapping;
	}
}
