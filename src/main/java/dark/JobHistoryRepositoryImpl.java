package dark;

public final class JobHistoryRepositoryImpl implements JobHistoryRepository {
    private final JobHistoryDataSourceFactory dataSourceFactory;

    public JobHistoryRepositoryImpl(JobHistoryDataSourceFactory jobHistoryDataSourceFactory) {
        this.dataSourceFactory = jobHistoryDataSourceFactory;
    }

    @Override
    public cqO<u286<Job>> getPagedJobs() {
        // Each call builds a new config and a new observable of paged lists over the same data
        // source factory.
        u286.u1c3 build = new u286.u1c3.u1c3_2().ι(5).Ι(5).ɩ(false).ι();
        czF.ı(build, "PagedList.Config.Builder\u2026\n                .build()");
        cqO<u286<Job>> buildObservable = new u29fu456<>(this.dataSourceFactory, build).ι();
        czF.ı(buildObservable, "RxPagedListBuilder(histo\u2026       .buildObservable()");
        return buildObservable;
    }

    /**
     * The names differ from the source: pending jobs return the API's initial-load state, and
     * completed jobs return its paging state.
     */
    @Override
    public cwy<cqP<NetworkState2>> getPendingJobs() {
        return this.dataSourceFactory.getApi().getInitialState();
    }

    @Override
    public cwy<cqP<NetworkState2>> getCompletedJobs() {
        return this.dataSourceFactory.getApi().getPagingState();
    }
}
