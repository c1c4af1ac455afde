/*
 * Links nodes into a dependency graph with a two-state flag, 0 for invalid and 1 for valid.
 * invalidate clears the flag on this node and, recursively, on every dependent. markValid sets the
 * flag and notifies only direct dependents through onDependencyValid, which does nothing here.
 */
package dark;

import java.util.HashSet;
import java.util.Iterator;

public class ReactiveNode {
    HashSet<ReactiveNode> dependents = new HashSet<>(2);
    int state = 0;

    public void addDependent(ReactiveNode reactiveNode) {
        this.dependents.add(reactiveNode);
    }

    public void reset() {
        this.state = 0;
        this.dependents.clear();
    }

    public void invalidate() {
        this.state = 0;
        Iterator<ReactiveNode> it = this.dependents.iterator();
        while (it.hasNext()) {
            it.next().invalidate();
        }
    }

    public void markValid() {
        this.state = 1;
        Iterator<ReactiveNode> it = this.dependents.iterator();
        while (it.hasNext()) {
            it.next().onDependencyValid();
        }
    }

    public boolean isValid() {
        return this.state == 1;
    }

    public void onDependencyValid() {
    }
}
