package dark;

/**
 * Reads the secure database's nodes through the one RequestHandler: values of any type for the
 * cache, and string values for the callers that read text.
 */
public final class ResourceStore {
    private final RequestHandler database;

    public ResourceStore(RequestHandler database) {
        this.database = database;
    }

    public NodeDataProvider<Object> nodeDataProvider() {
        return new NodeDataRepository<>(this.database);
    }

    public NodeDataProvider<String> getReader() {
        return new NodeDataRepository<>(this.database);
    }
}
