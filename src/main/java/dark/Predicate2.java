/*
 * Single-method test on an arbitrary object, returning true or false.
 */
package dark;

public interface Predicate2 {

	boolean test(Object o);
}
