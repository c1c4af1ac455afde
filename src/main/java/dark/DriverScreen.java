/*
 * Two driver screens, profile and badge library, matched through EnumSwitchMaps.
 */
package dark;

public enum DriverScreen {
   PROFILE,
   BADGE_LIBRARY
}
