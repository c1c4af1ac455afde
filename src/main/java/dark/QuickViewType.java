/*
 * Keys for the quick view item map: two performance variants, the income summary and a default.
 */
package dark;

public enum QuickViewType {
  Performance,
  PerformanceV2,
  IncomeSummary,
  Default;
}
