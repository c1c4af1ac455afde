package dark;

/**
 * An AnimationTransition fixed to CONTINUOUS, adding no behaviour of its own.
 */
public class ContinuousTransition extends AnimationTransition {

	public ContinuousTransition() {
		super(TransitionType.CONTINUOUS);
	}

}
