/*
 * Implements DataCollectorRepository on top of the network repository, mapping its entity
 * responses into domain objects with DtoMapper. The read methods return RxJava Singles that
 * subscribe on the IO scheduler, so network work runs off the caller's thread; fetchSummary also
 * waits for a location update and pushes it into the activity dependency before asking for jobs.
 * exists and reset pass straight through to the started-job tracking of the network repository.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class JobRepositoryImpl implements DataCollectorRepository {
  private final DataCollectorNetworkRepository repo;
  private final DataCollectorDependencies dependency;
  private final DtoMapper transformer;

  /**
   * The count is sent as its decimal text, for example 3 becomes "3"; the request carries only the
   * cancellation's id and reason.
   */
  public Completable sendRecord(JobCancellationReasons.JobCancellation cancellation, int count) {
    return this.repo
        .cancelJob(new CancelJobRequest(cancellation.getId(), cancellation.getReason()), String.valueOf(count));
  }

  /**
   * If no location arrives within five seconds the timeout errors and retry(1) resubscribes once;
   * a second timeout or any second error reaches the subscriber. Only the first mapped response is
   * kept: firstOrError then disposes the location stream, and if that stream completes without
   * items the Single fails.
   */
  public Single<JobResponse> fetchSummary() {
    Single summary = this.dependency.getPreferences().locationUpdates()
        .timeout(5L, TimeUnit.SECONDS, Schedulers.io()).retry(1L)
        .flatMapSingle((Function) (new Function() {
          @Override
          public Object apply(Object o) {
            return updateLocationAndFetch((LocationUpdate) o);
          }

          public final Single updateLocationAndFetch(LocationUpdate update) {
            dependency.updateLocation(update.getLocation());
            // Calls the Kotlin defaults helper with null for all three optional job-query
            // arguments.
            return DataCollectorNetworkRepository.ApiClientDefaults.getJobs$default(repo, (Integer) null, (Integer) null, (String) null, 7, (Object) null);
          }
        })).subscribeOn(Schedulers.io())
        .map((Function) (new Function() {
          @Override
          public Object apply(Object o) {
            return toJobResponse((JobResponseEntity) o);
          }

          public final JobResponse toJobResponse(JobResponseEntity entity) {
            return transformer.mapOrder(entity);
          }
        })).firstOrError();
    Intrinsics.checkExpressionValueIsNotNull(summary,
        "dependency.getLocationPr\u2026          .firstOrError()");
    return summary;
  }

  /**
   * The pick request wraps only the job id; the result is mapped with the mapOrder overload for
   * JobDataResponse.
   */
  public Single<JobReservation> fetchDetails(long jobId) {
    Single details = this.repo.getPickJobResult(new PickJobRequest(jobId))
        .subscribeOn(Schedulers.io()).map((Function) (new Function() {
          @Override
          public Object apply(Object o) {
            return toPickedJob((JobDataResponse) o);
          }

          public final JobReservation toPickedJob(JobDataResponse response) {
            return transformer.mapOrder(response);
          }
        }));
    Intrinsics.checkExpressionValueIsNotNull(details,
        "repo.pickJob(PickJobRequ\u2026ansformer.transform(it) }");
    return details;
  }

  public Single<JobCancellationReasons> fetchHistory() {
    Single reasons = this.repo.getCancellationReasons()
        .subscribeOn(Schedulers.io())
        .map((Function) (new Function() {
          @Override
          public Object apply(Object o) {
            return toCancellationReasons((JobCancellationReasonsEntity) o);
          }

          public final JobCancellationReasons toCancellationReasons(JobCancellationReasonsEntity entity) {
            return transformer.mapReasons(entity);
          }
        }));
    Intrinsics.checkExpressionValueIsNotNull(reasons,
        "repo.getJobCancellationR\u2026ansformer.transform(it) }");
    return reasons;
  }

  public boolean exists(String id) {
    return this.repo.hasStartedJob(id);
  }

  public void reset() {
    this.repo.clearStartedJob();
  }

  public JobRepositoryImpl(DataCollectorNetworkRepository repo, DataCollectorDependencies dependency, DtoMapper transformer) {
    super();
    this.repo = repo;
    this.dependency = dependency;
    this.transformer = transformer;
  }
}
