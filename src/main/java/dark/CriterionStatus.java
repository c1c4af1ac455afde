/*
 * Two states of a criterion: not yet achieved or achieved.
 */
package dark;

public enum CriterionStatus {
    UNACHIEVED,
    ACHIEVED
}
