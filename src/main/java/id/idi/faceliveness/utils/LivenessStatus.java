/*
 * The two kinds of success a liveness listener's onSuccess can report.
 */
package id.idi.faceliveness.utils;

public enum LivenessStatus {
    FACE_CAPTURE_SUCCESS,
    LIVENESS_DETECTION_SUCCESS
}
