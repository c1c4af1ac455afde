package id.idi.ekyc;

/**
 * The stages a Vida process reports through onStateChanged.
 */
public enum ProcessState {
    Started,
    Finished
}
