package dark;

public interface JobDetailsView {
    void filterJobs(String str);

    void hideLoader();

    /**
     * Returns the stream the presenter binds its pick request to. The presenter passes ON_DESTROY.
     */
    ciT<u17fu3b9.if_> lifecycleEvents(u17fu3b9.if_ lifecycleEvent);

    void showError(Throwable th);

    void showJobDetails(Job job);

    void showLoader();

    void showPickedJob(PickedJob pickedJob);
}
