package dark;

/**
 * Data source factory that always hands out the one history source given to its constructor.
 */
public final class JobHistoryDataSourceFactory extends u27fu399.If<String, Job> {
    private final HistoryDataSource2 historyApi;
    private cwy<HistoryDataSource2> pageSubject;

    public JobHistoryDataSourceFactory(HistoryDataSource2 historyDataSource) {
        this.historyApi = historyDataSource;
        cwy<HistoryDataSource2> create = cwy.ı();
        czF.ı(create, "PublishSubject.create()");
        this.pageSubject = create;
    }

    /**
     * No new source is created. Each call publishes the same instance on pageSubject and then
     * returns it.
     */
    @Override
    public u27fu399<String, Job> ǃ() {
        this.pageSubject.ι(this.historyApi);
        return (u27fu399) this.historyApi;
    }

    public final HistoryDataSource2 getApi() {
        return this.historyApi;
    }
}
