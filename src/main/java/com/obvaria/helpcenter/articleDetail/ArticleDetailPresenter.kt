package com.obvaria.helpcenter.articleDetail

import com.obvaria.helpcenter.ticket.askFeedback
import com.obvaria.helpcenter.ticket.onFeedbackBack
import com.obvaria.helpcenter.ticket.sendFeedback
import dark.ArticleDetailData
import dark.ArticleDetailRepository
import dark.ArticleDetailView
import dark.ErrorDetails
import dark.FeedbackFormRepository
import dark.FeedbackReasonsData
import dark.FeedbackType
import dark.OrderDetail
import dark.ProviderInterface
import dark.TicketRepository
import dark.TicketSubmitMessageView
import dark.TicketSubmitView
import dark.UploadUrlApi
import dark.UserDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Loads a help article and lays out its page: the content, the form inside it or the mail and call
 * channels, the related articles and the like/dislike feedback. Raises the tickets its forms submit
 * and uploads their attachments.
 *
 * The views' names are the builder's. On [ArticleDetailView]: showMessage shows the content,
 * showSnackbar the form inside the article, showProgress2 (of the message view) the channels' title,
 * showErrorMessage the call channel, showDialog the mail channel, hideLoading hides the channels,
 * refreshView shows the related articles' title and hideRetryButton hides them, finishScreen hides
 * both, showRetryButton shows the feedback row, onArticleClick the load error, openMailForm,
 * openArticle and openTicket track a load, an interlink and a related article; showArticleGroup (of
 * the message view) shows an error card. Forms are raised as the mail form's (MailFormPresenter), and
 * the feedback rules are the ticket page's (TicketSubmitMessagePresenter).
 */
class ArticleDetailPresenter(
    private val view: ArticleDetailView,
    private val messageView: TicketSubmitMessageView,
    private val feedbackView: TicketSubmitView
) {

    @Inject lateinit var articleDetailUseCase: ArticleDetailRepository
    @Inject lateinit var ticketUseCase: TicketRepository
    @Inject lateinit var documentUseCase: UploadUrlApi
    @Inject lateinit var feedbackReasonsUseCase: FeedbackFormRepository
    @Inject lateinit var customErrorResources: ProviderInterface

    private val disposables = CompositeDisposable()

    /** Fetches the feedback forms of the article. */
    fun init(helpItemId: String?, bookingCountryCode: String?) {
        disposables.add(feedbackReasonsUseCase.fetchFeedbackReasons(helpItemId, bookingCountryCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ feedbackView.showFeedback(it) }, { feedbackView.showToast(it.message.orEmpty()) }))
    }

    /** An article by its id, or (isItemIdUuidType false) the one that a page names. */
    fun fetchArticle(helpItemId: String?, pageName: String?, isItemIdUuidType: Boolean, bookingCountryCode: String?) {
        view.showLoading()
        disposables.add(articleDetailUseCase.fetchArticleDetail(helpItemId, pageName, isItemIdUuidType, bookingCountryCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ article ->
                onArticleDetail(article)
                view.openMailForm(article.id, article.articleTitle, pageName)
            }, { view.onArticleClick(errorDetails(it)) }))
    }

    fun onArticleDetail(articleDetail: ArticleDetailData) {
        view.showArticleDetail(articleDetail)
        articleDetail.id?.let { view.updateHelpItemId(it) }
        articleDetail.articleTitle?.let { view.showTitle(it) }
        view.showMessage(articleDetail.articleData.orEmpty())
        val form = articleDetail.ticketCommunicationChannel?.form
        val jsonForm = form?.jsonForm
        if (jsonForm != null && form.isEmbedded) view.showSnackbar(jsonForm)
        val mailForm = jsonForm?.takeUnless { form.isEmbedded }
        val phoneNumber = articleDetail.ticketCommunicationChannel?.phoneNumber
        if (mailForm != null || phoneNumber != null) {
            messageView.showProgress2()
            phoneNumber?.let { view.showErrorMessage(it) }
            mailForm?.let { view.showDialog(it) }
        } else {
            view.hideLoading()
        }
        val relatedArticles = articleDetail.relatedArticles.orEmpty()
        if (relatedArticles.isNotEmpty()) {
            view.refreshView()
            view.showRelatedArticles(relatedArticles)
        } else {
            view.hideRetryButton()
            if (mailForm == null && phoneNumber == null) view.finishScreen()
        }
        view.showRetryButton()
    }

    fun articleVote(liked: Boolean, feedbackForms: FeedbackType?, position: Int) {
        if (liked) feedbackView.hideProgressBar() else view.showArticleDisliked()
        feedbackView.askFeedback(liked, feedbackForms, position)
    }

    /** A vote changed on the feedback card. */
    fun feedbackVote(liked: Boolean, feedbackForms: FeedbackType) {
        feedbackView.askFeedback(liked, feedbackForms, 0)
    }

    fun submitFeedback(helpItemId: String, liked: Boolean, changeCount: Int, position: Int, formData: Map<String, Any>,
                       showMessage: Boolean, bookingCountryCode: String?) {
        disposables.add(feedbackReasonsUseCase.sendFeedback(feedbackView,
            FeedbackReasonsData(helpItemId, position, liked, changeCount, formData), liked, showMessage, bookingCountryCode))
    }

    fun shouldHandleBackPress(liked: Boolean?, promptCount: Int, changeCount: Int, position: Int): Boolean =
        feedbackView.onFeedbackBack(liked, promptCount, changeCount, position)

    /** The values of a form's system fields (the driver's and the order's). */
    fun getPrefilledValues(keys: ArrayList<String>, userDetail: UserDetail?, orderDetail: OrderDetail?): Map<String, String> =
        ticketUseCase.buildTicketFields(keys, userDetail, orderDetail)

    fun submitForm(formData: Map<String, Any>, bookingCountryCode: String?) {
        disposables.add(ticketUseCase.submitTicket(messageView, formData, bookingCountryCode, customErrorResources))
    }

    fun uploadAttachment(userId: String, filePath: String, bookingCountryCode: String?, onSuccess: (String) -> Unit,
                         onError: (Error) -> Unit) {
        disposables.add(documentUseCase.upload(userId, filePath, bookingCountryCode, onSuccess, onError))
    }

    fun onRelatedArticleClicked(articleId: String, title: String, relatedArticleId: String?, relatedArticleTitle: String?,
                                userId: String?) {
        view.openTicket(articleId, title, relatedArticleId, relatedArticleTitle, userId)
    }

    /** A link to another article, followed from the content. */
    fun openArticle(helpItemId: String, helpItemTitle: String, articleId: String) {
        view.openArticle(helpItemId, helpItemTitle, articleId)
    }

    /** The content failed to load in its web view. */
    fun reportWebError(description: String?) {
        messageView.showArticleGroup(errorDetails(articleDetailUseCase.toNetworkException(description)))
    }

    private fun errorDetails(error: Throwable) = ErrorDetails(error, view.resources, customErrorResources)

    fun release() {
        disposables.clear()
    }
}
