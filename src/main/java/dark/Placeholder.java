/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package dark;

public class Placeholder {
}
