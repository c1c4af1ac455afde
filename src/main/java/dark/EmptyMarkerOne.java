/*
 * Empty public class with no members, giving only a distinct type.
 */
package dark;

public class EmptyMarkerOne {}
