/*
 * Public class with no fields, methods or declared constructors.
 */
package dark;

public class EmptyBase { }
