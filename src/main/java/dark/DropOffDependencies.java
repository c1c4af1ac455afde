/*
 * Adds no members; it names DropOffComponent's getters as the dependency source that both drop-off
 * components read from.
 */
package dark;

public interface DropOffDependencies extends DropOffComponent {
}
