/*
 * Adapts the network repository to the questionnaire API used by the data collector. Image uploads
 * pass straight through. Questions and pre-signed URLs are fetched on the IO scheduler and then
 * mapped. Answer submission first waits for a location update, stores it through the dependencies
 * object and only then posts the answers.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class DataCollectorInteractor implements QuestionnaireApi {
    private final DataCollectorContract.DataCollectorDependencies dependency;
    private final DtoMapper mapper;
    private final DataCollectorNetworkRepository repo;

    public DataCollectorInteractor(DataCollectorNetworkRepository dataCollectorRepository, DtoMapper dtoMapper, DataCollectorContract.DataCollectorDependencies dataCollectorDependencies) {
        this.repo = dataCollectorRepository;
        this.mapper = dtoMapper;
        this.dependency = dataCollectorDependencies;
    }

    /**
     * These static accessors are how the anonymous Function classes below read the private
     * dependency, mapper and repo fields.
     */
    public static final DataCollectorContract.DataCollectorDependencies access$getDependency(DataCollectorInteractor interactor) {
        return interactor.dependency;
    }

    public static final DtoMapper access$getMapper(DataCollectorInteractor interactor) {
        return interactor.mapper;
    }

    public static final DataCollectorNetworkRepository access$getRepo(DataCollectorInteractor interactor) {
        return interactor.repo;
    }

    @Override
    public Completable uploadImage(String url, String filePath) {
        // No scheduler, retry or error mapping is added here. Whatever the repository call does is
        // what the caller gets.
        return this.repo.uploadPhoto(url, filePath);
    }

    @Override
    public Completable submitAnswers(JsonObject answers, int assignmentId) {
        // Waits up to 5 seconds for one location update before submitting
        Completable flatMapCompletable = this.dependency.getPreferences().locationUpdates().timeout(5L, TimeUnit.SECONDS, Schedulers.io()).take(1L).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object o) {
                return submitWithLocation((LocationUpdate) o);
            }

            public final Completable submitWithLocation(LocationUpdate locationUpdate) {
                // The received location is handed to the dependencies before the answers request
                // is built and sent.
                DataCollectorInteractor.access$getDependency(DataCollectorInteractor.this).updateLocation(locationUpdate.getLocation());
                return DataCollectorInteractor.access$getRepo(DataCollectorInteractor.this).submitAnswers(new SubmitQuestionnaireAnswersRequest(answers), assignmentId);
            }
        }).subscribeOn(Schedulers.io());
        return flatMapCompletable;
    }

    @Override
    public Single<PreSignedImageUploadUrlResponse> getPreSignedUrl(int assignmentId) {
        // The repository call runs on the IO scheduler, and its response passes through the shared
        // mapper instance before reaching the caller.
        Single map = this.repo.getPresignedUrl(assignmentId).subscribeOn(Schedulers.io()).map(PresignedUrlIdentityMapper.instance);
        return map;
    }

    @Override
    public Single<List<Question>> getQuestions(int assignmentId) {
        Single map = this.repo.getQuestions(assignmentId).subscribeOn(Schedulers.io()).map(new Function() {
            @Override
            public Object apply(Object o) {
                return toQuestions((QuestionnaireResponseEntity) o);
            }

            public final List toQuestions(QuestionnaireResponseEntity response) {
                // The injected DtoMapper turns the whole response entity into the list of
                // questions in one call.
                return DataCollectorInteractor.access$getMapper(DataCollectorInteractor.this).mapItems(response);
            }
        });
        return map;
    }
}
