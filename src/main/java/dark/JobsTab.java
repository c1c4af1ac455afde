/*
 * Enumerates four tab values: JOBSHISTORY, JOBSLIST, JOBSMAP and NONE.
 */
package dark;

public enum JobsTab {
  JOBSHISTORY, JOBSLIST, JOBSMAP, NONE
}
