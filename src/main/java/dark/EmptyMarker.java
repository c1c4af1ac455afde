/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package dark;

public class EmptyMarker {
}
