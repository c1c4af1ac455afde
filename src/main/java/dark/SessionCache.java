package dark;

/**
 * Holds two reusable pools sized 0x100 (256) each and a 32-slot step array.
 */
public class SessionCache {
	ObjectPools.Pool<LinearConstraint> eventCache = new ObjectPools.SimplePool<LinearConstraint>(0x100);

	ObjectPools.Pool<SolverStep> stepCache = new ObjectPools.SimplePool<SolverStep>(0x100);

	SolverStep[] stepArray = new SolverStep[32];
}
