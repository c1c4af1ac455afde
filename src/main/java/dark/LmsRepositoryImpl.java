/*
 * Implements the repository on top of the learning API: each call takes the API's Single, maps the
 * response to a result type, replaces an upstream error with a result value through onErrorReturn,
 * and subscribes on the scheduler from createPrimary. Because errors become values, subscribers
 * receive a result object instead of an error signal for failures in the API call or mapper.
 * errorMapper turns a Throwable into a network error that decides the result for topics, module
 * items and progress submission.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LmsRepositoryImpl implements LmsRepository {
    private final LearningApi lmsApi;
    private final InputTypeProvider schedulerProvider;
    private final ErrorHandler4 errorMapper;

    /**
     * Used by the anonymous error handlers in fetchTopics and submitQuizAnswer to reach the
     * private errorMapper field.
     */
    public static final ErrorHandler4 getErrorMapper(LmsRepositoryImpl repository) {
        return repository.errorMapper;
    }

    /**
     * Used by the error handler in fetchModuleItems to call the private toFailure.
     */
    public static final TopicDetailResult mapFailure(LmsRepositoryImpl repository, Throwable error) {
        return repository.toFailure(error);
    }

    public Single<TopicDetailResult> fetchModuleItems(String topicId) {
        // ModuleItemsMapper yields Success or Empty depending on whether the topic has modules;
        // any error goes through toFailure instead.
        Single moduleItems = this.lmsApi.getTopicDetail(topicId).map((Function)ModuleItemsMapper.instance).onErrorReturn((Function)(new Function() {
            public Object apply(Object value) {
                // The untyped apply casts to Throwable and calls the typed overload below.
                return this.apply((Throwable)value);
            }

            public final TopicDetailResult apply(Throwable error) {
                return LmsRepositoryImpl.mapFailure(LmsRepositoryImpl.this, error);
            }
        })).subscribeOn(this.schedulerProvider.createPrimary());
        // Throws if the chain is null; the message text only labels the checked expression.
        Intrinsics.checkExpressionValueIsNotNull(moduleItems, "lmsApi\n                .…n(schedulerProvider.io())");
        return moduleItems;
    }

    public Single<ModulePageResult> fetchLessonPage(String topicId, String moduleId){
        // Any failure becomes ModulePageResult.Empty, and the error itself is dropped.
        Single lessonPage = this.lmsApi.getModulePage(topicId, moduleId).map((Function)LessonPageMapper.instance).onErrorReturn((Function)LessonPageErrorMapper.instance).subscribeOn(this.schedulerProvider.createPrimary());
        Intrinsics.checkExpressionValueIsNotNull(lessonPage, "lmsApi\n                .…n(schedulerProvider.io())");
        return lessonPage;
    }

    public Single<QuizSummaryResult> fetchQuizDetails(String moduleId){
        // Any failure becomes QuizSummaryResult.Loading, so the caller cannot tell it from a
        // pending load.
        Single quizDetails = this.lmsApi.getQuizSummary(moduleId).map((Function)QuizDetailsMapper.instance).onErrorReturn((Function)QuizDetailsErrorMapper.instance).subscribeOn(this.schedulerProvider.createPrimary());
        Intrinsics.checkExpressionValueIsNotNull(quizDetails, "lmsApi.getQuizDetails(mo…n(schedulerProvider.io())");
        return quizDetails;
    }

    public Single<TopicListResult> fetchTopics(){
        // TopicsMapper gets the whole HTTP response, so a 204 status becomes Loading there; errors
        // become Error wrapping the mapped network error.
        Single topics = this.lmsApi.getTopics().map((Function)TopicsMapper.instance).onErrorReturn((Function)(new Function() {
            public Object apply(Object value) {
                return this.apply((Throwable)value);
            }

            public final TopicListResult.Error apply(Throwable error) {
                // The error is wrapped, not rethrown, so subscribers see a successful emission
                // holding an Error value.
                return new TopicListResult.Error(LmsRepositoryImpl.getErrorMapper(LmsRepositoryImpl.this).toNetworkError(error));
            }
        })).subscribeOn(this.schedulerProvider.createPrimary());
        Intrinsics.checkExpressionValueIsNotNull(topics, "lmsApi.getTopics()\n     …n(schedulerProvider.io())");
        return topics;
    }

    public Single<ModuleLoadResult> submitQuizAnswer(String topicId, ContentProgress progress){
        // LOADING is the result once the server accepts the progress. Errors become Error carrying
        // the network error produced by errorMapper.
        Single submission = this.lmsApi.updateProgress(topicId, progress).toSingleDefault(ModuleLoadResult.Loading.LOADING).onErrorReturn((Function)(new Function() {
            public Object apply(Object value) {
                return this.apply((Throwable)value);
            }

            public final ModuleLoadResult.Error apply(Throwable error) {
                return new ModuleLoadResult.Error(LmsRepositoryImpl.getErrorMapper(LmsRepositoryImpl.this).toNetworkError(error));
            }
        })).subscribeOn(this.schedulerProvider.createPrimary());
        Intrinsics.checkExpressionValueIsNotNull(submission, "lmsApi\n                .…n(schedulerProvider.io())");
        return submission;
    }

    private final TopicDetailResult toFailure(Throwable error) {
        TopicDetailResult failure;
        // Only NO_NETWORK_ERROR maps to Idle; every other error type, including any added later to
        // that enum, falls to the default branch and maps to Loading.
        switch(this.errorMapper.toNetworkError(error).getErrorType()) {
            case NO_NETWORK_ERROR:
                failure = TopicDetailResult.Idle.IDLE;
                break;
            default:
                failure = TopicDetailResult.Loading.LOADING;
        }

        return failure;
    }

    /**
     * The three collaborators are stored as given, with no checks in this constructor.
     */
    public LmsRepositoryImpl(LearningApi lmsApi, InputTypeProvider schedulerProvider, ErrorHandler4 errorMapper) {
        this.lmsApi = lmsApi;
        this.schedulerProvider = schedulerProvider;
        this.errorMapper = errorMapper;
    }
}
