package com.obvaria.helpcenter.ticket

import dark.FeedbackForms
import dark.FeedbackFormRepository
import dark.FeedbackReasonsData
import dark.FeedbackType
import dark.TicketSubmitView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The page shown once a ticket is raised: the driver rates the article there, and a liked or
 * disliked vote opens a card with the form asking why. The vote's position says which forms ask:
 * 1 when the article page already had the driver's feedback, 2 when not.
 */
class TicketSubmitMessagePresenter(private val view: TicketSubmitView) {

    @Inject lateinit var feedbackReasonsUseCase: FeedbackFormRepository

    private val disposables = CompositeDisposable()

    /**
     * The forms come from the article page when it had them, else they are fetched.
     */
    fun loadFeedback(articleId: String?, feedbackForms: FeedbackType?, bookingCountryCode: String?) {
        if (feedbackForms != null) {
            view.showFeedback(feedbackForms)
            return
        }
        disposables.add(feedbackReasonsUseCase.fetchFeedbackReasons(articleId, bookingCountryCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.showFeedback(it) }, { view.showToast(it.message.orEmpty()) }))
    }

    // The view's names are the builder's: hideProgressBar marks the page's like, showEmptyState its dislike.
    fun onArticleFeedbackClicked(liked: Boolean, feedbackForms: FeedbackType?, position: Int) {
        if (liked) view.hideProgressBar() else view.showEmptyState()
        view.askFeedback(liked, feedbackForms, position)
    }

    fun onFeedbackFormClicked(liked: Boolean, feedbackForms: FeedbackType, position: Int) {
        view.askFeedback(liked, feedbackForms, position)
    }

    fun submitFeedback(articleId: String, liked: Boolean, changeCount: Int, position: Int, formData: Map<String, Any>,
                       showMessage: Boolean, bookingCountryCode: String?) {
        disposables.add(feedbackReasonsUseCase.sendFeedback(view, FeedbackReasonsData(articleId, position, liked, changeCount, formData),
            liked, showMessage, bookingCountryCode))
    }

    fun checkFeedbackSubmission(liked: Boolean?, promptCount: Int, changeCount: Int, position: Int): Boolean =
        view.onFeedbackBack(liked, promptCount, changeCount, position)

    fun destroy() {
        disposables.clear()
    }
}

/** The forms that ask about a vote at a position: 0 on the article page, 1 and 2 on the ticket page. */
internal fun FeedbackType.formsAt(position: Int): FeedbackForms? = when (position) {
    0 -> article
    1 -> form
    else -> articleForm
}

// The rules below use TicketSubmitView's names, which are the builder's: showTicketSubmitResult opens
// the card with a form, showRetry and showFeedbackForm put it in its liked and disliked states,
// hideFeedbackForm drops it, showSubmitState sends a vote, showErrorAtField asks for the form's
// button, showToast and openFeedbackForm track a missing form and a sent one, showFeedbackSuccessState
// clears the pending vote, and showFeedbackFailureState and showOnNoInternet thank for a like and a
// dislike.

/** Opens the card with the form for the vote; a vote with no form to ask is sent as it is. */
internal fun TicketSubmitView.askFeedback(liked: Boolean, feedbackForms: FeedbackType?, position: Int) {
    val forms = feedbackForms?.formsAt(position)
    val form = if (liked) forms?.positiveFeedbackForm else forms?.negativeFeedbackForm
    if (form == null) {
        showToast("No feedback form for this vote")
        showSubmitState(liked, 0, position, emptyMap(), true)
        return
    }
    showTicketSubmitResult(liked, form)
    if (liked) showRetry() else showFeedbackForm()
}

internal fun FeedbackFormRepository.sendFeedback(view: TicketSubmitView, data: FeedbackReasonsData, liked: Boolean,
                                                 showMessage: Boolean, bookingCountryCode: String?): Disposable =
    submitFeedback(data, bookingCountryCode)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ sent ->
            view.openFeedbackForm(data, sent)
            if (showMessage) {
                if (liked) view.showFeedbackFailureState() else view.showOnNoInternet()
            }
            view.hideFeedbackForm()
            view.showFeedbackSuccessState()
        }, { view.openFeedbackForm(data, false) })

/**
 * Back while a vote is pending: a liked card drops (and its vote goes as it hides); a disliked one
 * first asks for the form's button, and a second back within its five seconds sends the dislike
 * without reasons. With no vote pending back is not taken.
 */
internal fun TicketSubmitView.onFeedbackBack(liked: Boolean?, promptCount: Int, changeCount: Int, position: Int): Boolean {
    when {
        liked == null -> return false
        liked -> hideFeedbackForm()
        promptCount == 0 -> showErrorAtField(1)
        else -> showSubmitState(false, changeCount, position, emptyMap(), true)
    }
    return true
}
