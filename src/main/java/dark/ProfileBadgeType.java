/*
 * Six named modes for badge lists and single-badge views.
 */
package dark;

public enum ProfileBadgeType {
  ALL_ACHIEVED,
  ONGOING,
  SINGLE_FAVOURITE,
  SINGLE_ACHIEVED,
  SINGLE_ONGOING,
  ALL
}
