package dark;

public interface ResultListener {

    /**
     * Delivers a single ContactDetails value.
     */
    void onResult(ContactDetails result);

}
