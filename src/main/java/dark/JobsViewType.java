package dark;

/**
 * Which view of the data collector's jobs a tab shows: the list, the map, or the driver's history.
 */
public enum JobsViewType {
    JOBS_LIST, JOBS_MAP, JOBS_HISTORY
}
