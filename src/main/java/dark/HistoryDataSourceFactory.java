package dark;

/**
 * Always hands out the single source given to the constructor and never builds a new one.
 */
public final class HistoryDataSourceFactory extends u27fu399.If<String, Order> {
    private final HistoryPageKeyedSource source;
    private cwy<HistoryPageKeyedSource> subject;

    public HistoryDataSourceFactory(HistoryPageKeyedSource historyPageKeyedSource) {
        this.source = historyPageKeyedSource;
        cwy<HistoryPageKeyedSource> create = cwy.ı();
        czF.ı(create, "PublishSubject.create()");
        this.subject = create;
    }

    /**
     * Publishes the source to the subject on every call, before returning it.
     */
    @Override
    public u27fu399<String, Order> ǃ() {
        this.subject.ι(this.source);
        return this.source;
    }

    public final HistoryPageKeyedSource getSource() {
        return this.source;
    }
}
