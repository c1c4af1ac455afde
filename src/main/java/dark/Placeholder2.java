/*
 * Empty marker interface with no members; implementing it adds no behavior.
 */
package dark;

public interface Placeholder2 {
}
