/*
 * Declares an empty public class with no fields or methods.
 */
package dark;

public class EmptyHolder3 {
}
