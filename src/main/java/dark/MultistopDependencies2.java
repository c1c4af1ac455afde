/*
 * Adds no members to MultistopDependencies; both component builders take this type.
 */
package dark;

public interface MultistopDependencies2 extends MultistopDependencies {
}
