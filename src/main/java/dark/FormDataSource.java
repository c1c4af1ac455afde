package dark;

/**
 * Fetches the form named formName; FormRepository implements it.
 */
public interface FormDataSource {

    crc<JsonForm> fetchForm(String formName);

}
