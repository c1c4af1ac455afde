/*
 * Holds two object pools, for LinearConstraint and SolverVariable objects, plus a 32-slot
 * SolverVariable array, kept on one object for reuse.
 */
package dark;

import androidx.constraintlayout.solver.SolverVariable;

public class SessionCache {
	ObjectPools.Pool<LinearConstraint> eventCache = new ObjectPools.SimplePool<LinearConstraint>(0x100);

	ObjectPools.Pool<SolverVariable> stepCache = new ObjectPools.SimplePool<SolverVariable>(0x100);

	SolverVariable[] stepArray = new SolverVariable[32];
}
