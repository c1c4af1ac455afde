package dark;

/**
 * persistDataWithResult returns an operation the caller can keep, while persistData returns
 * nothing.
 */
public interface DataPersister<DATA> {

    /**
     * Persists the given data.
     * @param data
     * the data to persist
     */
    void persistData(DATA data);


    /**
     * Persists the given data and returns the persistence operation.
     * @param data
     * the data to persist
     * @return
     * the persistence operation
     */
    AsyncOperation<?> persistDataWithResult(DATA data);
}
