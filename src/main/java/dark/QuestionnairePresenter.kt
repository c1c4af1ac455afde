/*
 * Drives a branching questionnaire for the reserved assignment and submits the collected answers.
 * onPause fetches the question list, stores it and shows question 0. Each onAnswer call appends
 * the answer and uses the current question's choice-to-index mapping either to show the next
 * question or to hand all answers back to the view. Photo uploads record each tag's pre-signed
 * URL, and submitAnswers builds a JSON body in which those tags are replaced by their URLs. The
 * state shared across calls is answers, questions, questionHistory, placeholders and
 * currentQuestion, and currentQuestion must be set by showQuestion before onAnswer runs.
 */
package dark

import android.annotation.SuppressLint
import com.obvaria.driver.common.location.LocationFetchException
import com.obvaria.driver.datacollector.common.DataCollectorError
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Locale
import java.util.concurrent.TimeoutException
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import kotlin.Unit

class QuestionnairePresenter constructor(view: QuestionnaireView,
                                         private val localeSource: DataCollectorContract.DataCollectorDependencies,
                                         private val usecase: QuestionnaireApi,
                                         private val jobSource: JobReservation,
                                         private val analytics: AnalyticsReporter)
    : BaseIncomePresenter<QuestionnaireView>(view) {

    /**
     * Keeps answers in the order they were given; repeated keys stay as separate pairs, and the
     * whole list is what onDataChanged receives.
     */
    private val answers = mutableListOf<Pair<String, Any>>()
    /**
     * Assigned only when fetchQuestions succeeds; any lookup made before that throws.
     */
    private lateinit var questions: List<Question>
    /**
     * Gets one entry per shown question; restoreQuestion and removeLastQuestion work by position
     * in this list.
     */
    private val questionHistory = mutableListOf<QuestionMetaData>()
    /**
     * Maps a photo tag to its pre-signed URL; applyPlaceholders substitutes every text occurrence
     * of each tag.
     */
    private var placeholders = mutableMapOf<String, String>()
    private lateinit var currentQuestion: QuestionMetaData

    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun getLocale(): Locale = localeSource.getLocale()

    override fun onPause() {
        // Every pause starts a new fetch, and its success resets the flow to question 0.
        fetchQuestions(jobSource.getAssignmentId())
    }

    /**
     * The loading indicator is hidden only on error; on success, only onSubmitSuccess is called.
     */
    fun submitAnswers(answers: List<Pair<String, Any>>) {
        logSubmitted(answers.size)
        usecase.submitAnswers(buildSubmission(answers), jobSource.getAssignmentId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view.showLoading() }
                .doOnError { view.hideLoading() }
                .`as`(AutoDispose.autoDisposable<Any>(view.observeLifecycle(Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        { view.onSubmitSuccess() },
                        { reportError(it, "Submit Answer") })
    }

    @SuppressLint("CheckResult")
    fun uploadPhoto(tag: String, callback: (String) -> Unit) {
        // Captured by both lambdas, so the success handler can record the URL that was obtained in
        // the flatMap step.
        var preSignedUrl = ""
        usecase.getPreSignedUrl(jobSource.getAssignmentId())
                .flatMapCompletable {
                    preSignedUrl = it.getData().getUrl()
                    usecase.uploadImage(preSignedUrl, tag)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view.showLoading() }
                .doOnError { view.hideLoading() }
                .`as`(AutoDispose.autoDisposable<Any>(view.observeLifecycle(Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        {
                            // Recording the URL here lets a later buildSubmission swap the tag
                            // text for the uploaded image's URL.
                            placeholders[tag] = preSignedUrl
                            view.onImageUploaded(tag, callback)
                        },
                        { reportError(it, "Photo Upload") }
                )
    }

    /**
     * Example: with the mapping {"yes":3,"no":5} and the answer {"q1":"no"}, the key "no" gives 5
     * and questions[5] is shown. If the first mapping key is "$", the "$" entry is used instead. A
     * value with no entry yields null, which ends branching and reports all answers.
     */
    fun onAnswer(answer: Map<String, Any>) {
        answers.addAll(answer.toList())
        // A null mapping throws here; an empty one skips branching and reports the answers.
        if (currentQuestion.getSelectedChoiceNextQuestionIndexMapping()!!.isNotEmpty()) {
            val nextId = if (isOtherSelected()) {
                getSelectedIndex("\$")
            } else {
                getSelectedIndex(extractFirstValue(answer))
            }
            if (nextId != null) showQuestion(getQuestion(nextId))
            else view.onDataChanged(answers)
        } else {
            view.onDataChanged(answers)
        }
    }

    fun clearAnswers() {
        answers.clear()
    }

    /**
     * Throws IndexOutOfBoundsException when no answers are stored.
     */
    fun removeLastAnswer() {
        answers.removeAt(answers.size - 1)
    }

    fun removeLastQuestion() {
        questionHistory.removeAt(questionHistory.size - 1)
    }

    /**
     * Only an empty history is guarded; an index outside the list still throws.
     */
    fun restoreQuestion(index: Int) {
        if (hasHistory()) {
            currentQuestion = questionHistory[index]
        }
    }

    private fun reportError(it: Throwable, reference: String) {
        when {
            (it is LocationFetchException || it is TimeoutException) -> {
                view.showLocationError()
                logLocationError()
            }
            // Open dialogs are dismissed first so the error is shown on its own, and the failing
            // step's name is logged.
            it is DataCollectorError && it.isError603() -> {
                view.dismissDialogs()
                view.showError(it)
                logJobExpired(reference)
            }
            else -> {
                view.showError(it)
                analytics.trackError(it)
            }
        }
    }

    /**
     * Adds to the history on every call, and copies the question's data map into a new mutable
     * map, treating null as empty.
     */
    private fun showQuestion(question: QuestionMetaData) {
        currentQuestion = question
        questionHistory.add(question)
        val data = getQuestionDetails(question)
        val tempData = mutableMapOf<String, Any>()
        with (question.getDataMap().orEmpty().toMap()) {
            tempData.putAll(this)
        }
        view.showForm(data, tempData)
    }

    private fun getQuestionDetails(question: QuestionMetaData): JsonForm = question.getJsonForm()

    /**
     * Looks only at the first mapping entry, so "$" triggers this path only when it is iterated
     * first.
     */
    private fun isOtherSelected() = currentQuestion.getSelectedChoiceNextQuestionIndexMapping()!!.entries.first().key == "\$"

    private fun getSelectedIndex(key: String): Int? = currentQuestion.getSelectedChoiceNextQuestionIndexMapping()?.get(key)

    /**
     * Casts the first answer value to String, so a non-string value throws; an empty map gives "".
     */
    private fun extractFirstValue(answer: Map<String, Any>): String {
        for (temp in answer)
            return temp.value as String
        return  ""
    }

    private fun getQuestion(id: Int) = getQuestionMetaData(id)

    private fun getHistorySize() = questionHistory.size

    private fun hasHistory() = getHistorySize() > 0

    private fun getQuestionMetaData(questionId: Int) = questions[questionId].getQuestionMetaData()

    /**
     * doOnEvent hides the loading indicator after both success and error.
     */
    private fun fetchQuestions(assignmentId: Int) {
        usecase.getQuestions(assignmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view.showLoading() }
                .doOnEvent { _, _ -> view.hideLoading() }
                .`as`(AutoDispose.autoDisposable(view.observeLifecycle(Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        {
                            questions = it
                            showQuestion(getQuestionMetaData(0))
                        },
                        { reportError(it, "Get Questions") }
                )
    }

    /**
     * Each pair becomes a Gson tree under its key; a repeated key overwrites the earlier value in
     * the JsonObject.
     */
    private fun buildSubmission(answers: List<Pair<String, Any>>): JsonObject {
        val json = JsonObject()
        for (temp in answers) {
            json.add(temp.first, Gson().toJsonTree(temp.second))
        }
        return applyPlaceholders(json)
    }

    /**
     * Replacement is plain text over the whole serialized JSON, so keys and any substring matching
     * a tag change as well. Example: the value "img_1" with the placeholder img_1→U becomes "U"
     * before the text is parsed again.
     */
    private fun applyPlaceholders(submissionObject: JsonObject): JsonObject {
        var submissionString = submissionObject.toString()
        placeholders.forEach {
            submissionString = submissionString.replace(it.key, it.value)
        }
        return JsonParser().parse(submissionString).asJsonObject
    }

    private fun logSubmitted(size: Int) {
        logEvent("DCSubmitJob", mutableMapOf<String, Any>().apply {
            putAll(
                    listOf("Total questions submitted" to size))
        })
    }

    private fun logLocationError() {
        logEvent("DCErrorEvent", mutableMapOf<String, Any>().apply {
            putAll(
                    listOf("Error Type" to "Location Not Detected"))
        })
    }

    private fun logJobExpired(reference: String) {
        logEvent("DCJobExpired", mutableMapOf<String, Any>().apply {
            putAll(
                    listOf("Job Expired at" to reference))
        })
    }

    /**
     * Adds four job properties to the caller's map, then sends it with an empty third map.
     */
    private fun logEvent(event: String, props: MutableMap<String, Any>) {
        props.putAll(
                listOf(
                "Job ID" to jobSource.getJob().getId(),
                "Amount of Job" to jobSource.getJob().getReward(),
                "Type of Job" to jobSource.getJob().getName(),
                "Distance to Job" to jobSource.getJob().getDistance()))
        analytics.trackEvent(event, props, mutableMapOf())
    }
}
