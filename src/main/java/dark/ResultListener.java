package dark;

public interface ResultListener {

    /**
     * Delivers the time slot that the driver picked.
     */
    void onResult(PermissionEvent result);

}
