/*
 * Contract for fetching topics, module items, lesson pages and quiz details and for submitting
 * progress, each returning a single RxJava result value.
 */
package dark;

import io.reactivex.Single;

public interface LmsRepository {

    Single<TopicListResult> fetchTopics();

    Single<TopicDetailResult> fetchModuleItems(String moduleId);

    Single<ModulePageResult> fetchLessonPage(String moduleId, String pageId);

    Single<ModuleLoadResult> submitQuizAnswer(String moduleId, ContentProgress progress);

    Single<QuizSummaryResult> fetchQuizDetails(String moduleId);
}
