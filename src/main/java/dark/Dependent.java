/*
 * Contract for items that expose resolution state and the dependency classes linked to them in
 * both directions.
 */
package dark;

import java.util.Set;

public interface Dependent<S> {

    boolean isResolved();

    Set<? extends Class> getDependencies();

    Set<? extends Class> getDependents();
}
