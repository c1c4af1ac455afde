/*
 * Maps each LeadStatus ordinal to a case number from 1 to 10, in the same order as the cases of
 * the status switch in DocumentState.
 */
package dark;

public final class ActionStatusMap {


	// Maps LeadStatus ordinals to the case numbers of the switch that uses them.
	public static final int[] $SwitchMap$dark$LeadStatus;


	static {
		// Sized by values() so every ordinal has a slot; any status not assigned below keeps 0.
		int[] mapping = new int[LeadStatus.values().length];
		mapping[LeadStatus.IN_PROCESS.ordinal()] = 1;
		mapping[LeadStatus.VERIFIED.ordinal()] = 2;
		mapping[LeadStatus.VISIT_OFFICE.ordinal()] = 3;
		mapping[LeadStatus.VISIT_FOR_ACTIVATION.ordinal()] = 4;
		mapping[LeadStatus.WAITLISTED.ordinal()] = 5;
		mapping[LeadStatus.RESUBMIT.ordinal()] = 6;
		mapping[LeadStatus.ACCEPT.ordinal()] = 7;
		mapping[LeadStatus.PENDING.ordinal()] = 8;
		mapping[LeadStatus.REJECT.ordinal()] = 9;
		mapping[LeadStatus.FAILED.ordinal()] = 10;
		$SwitchMap$dark$LeadStatus = mapping;
	}
}
