package com.obvaria.helpcenter.articleDetail

import dark.ErrorDetails
import dark.OrderDetail
import dark.ProviderInterface
import dark.TicketRepository
import dark.TicketSubmitMessageView
import dark.UploadUrlApi
import dark.UserDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The mail form of an article: raises its ticket and uploads the files attached to it.
 */
class MailFormPresenter(private val view: TicketSubmitMessageView) {

    @Inject lateinit var ticketUseCase: TicketRepository
    @Inject lateinit var documentUseCase: UploadUrlApi
    @Inject lateinit var customErrorResources: ProviderInterface

    private val disposables = CompositeDisposable()

    /** The values of the form's system fields (the driver's and the order's). */
    fun collectFormFields(keys: ArrayList<String>, userDetail: UserDetail?, orderDetail: OrderDetail?): Map<String, String> =
        ticketUseCase.buildTicketFields(keys, userDetail, orderDetail)

    fun submitForm(formData: Map<String, Any>, bookingCountryCode: String?) {
        disposables.add(ticketUseCase.submitTicket(view, formData, bookingCountryCode, customErrorResources))
    }

    fun submitMailRequest(userId: String, filePath: String, bookingCountryCode: String?, onSuccess: (String) -> Unit,
                          onError: (Error) -> Unit) {
        disposables.add(documentUseCase.upload(userId, filePath, bookingCountryCode, onSuccess, onError))
    }

    fun onDestroy() {
        disposables.clear()
    }
}

/**
 * Raises a form's ticket. The view's names are the builder's: on success its result is tracked and
 * showError opens the page of the ticket's message; a failure is tracked and shown in a card
 * (bindState).
 */
internal fun TicketRepository.submitTicket(view: TicketSubmitMessageView, formData: Map<String, Any>, bookingCountryCode: String?,
                                           errorStrings: ProviderInterface): Disposable {
    view.showProgress()
    return raiseTicket(formData, bookingCountryCode)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
            view.hideProgress()
            view.showSubmitResult(true, response.data?.id.orEmpty(), formData)
            view.showError()
        }, { error ->
            view.hideProgress()
            view.showSubmitResult(false, error.message.orEmpty(), formData)
            view.bindState(ErrorDetails(error, view.resources2, errorStrings))
        })
}

/** Uploads a file of a form and hands on its address. */
internal fun UploadUrlApi.upload(userId: String, filePath: String, bookingCountryCode: String?, onSuccess: (String) -> Unit,
                                 onError: (Error) -> Unit): Disposable =
    fetchUploadUrl(userId, filePath, bookingCountryCode)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onSuccess(it) }, { onError(Error(it)) })
