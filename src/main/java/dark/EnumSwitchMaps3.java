/*
 * Declares an empty final class with no fields or methods.
 */
package dark;

public final class EnumSwitchMaps3 {

}
