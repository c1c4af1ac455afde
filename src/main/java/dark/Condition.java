/*
 * Declares a single no-argument boolean check that implementers answer through test.
 */
package dark;

public interface Condition {
    public boolean test();
}
