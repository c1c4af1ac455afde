/*
 * Tracks one node of a dependency graph by its integer index, holding the indexes of the nodes it
 * depends on and of those depending on it in lazily created bit sets. Links are stored by index
 * only, so indexes must be unique within one graph.
 */
package dark;

import java.util.BitSet;

public class DependencyNode<D> {
    /**
     * Both sets stay null until the first add; the has-methods treat null as empty.
     */
    BitSet dependencies;
    BitSet dependents;
    public final int index;
    public final D value;
    public final Class<? extends D> type;
    public final boolean flag;

    public DependencyNode(int index, D value, Class<? extends D> type, boolean flag) {
        this.index = index;
        this.value = value;
        this.type = type;
        this.flag = flag;
    }

    public void addDependent(DependencyNode<D> dependent) {
        if(dependents == null) {
            dependents = new BitSet();
        }
        dependents.set(dependent.index);
    }

    /**
     * Clears the dependent's bit and reports whether any remain: with dependents {2,5}, removing 5
     * returns true and then removing 2 returns false.
     */
    public boolean removeDependent(DependencyNode<D> dependentToRemove) {
        if(dependents != null) {
            dependents.clear(dependentToRemove.index);
        }
        return hasDependents();
    }

    public void addDependency(DependencyNode<D> dependency) {
        if(dependencies == null) {
            dependencies = new BitSet();
        }
        dependencies.set(dependency.index);
    }

    public boolean hasDependents() {
        // nextSetBit(0) returning -1 means no bit is set.
        return dependents != null && dependents.nextSetBit(0) != -1;
    }

    public boolean hasDependencies() {
        return dependencies != null && dependencies.nextSetBit(0) != -1;
    }

}
