package dark;

/** Hears how a file upload goes: its progress in percent, the stored path, or a failure. */
public interface UploadCallback<T> {
    void onUploaded(T result);

    void onFailed(String message);

    void onProgress(double progress);

    /** The result of an upload; a failed upload still gives the placeholder path. */
    default void onResult(T result) {
        onUploaded(result);
    }
}
