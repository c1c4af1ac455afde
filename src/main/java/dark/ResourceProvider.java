package dark;

/**
 * This interface supplies strings and integers by resource id and accepts the appointment a row was clicked for.
 */
public interface ResourceProvider {
    /* Retrieves a string value for the given resource id. */
    String getString(int i);

    int getInteger(int i);

    void register(OfficeListener appointment);
}
