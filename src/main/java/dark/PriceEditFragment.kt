/*
 * Lets the user enter a total price, confirm it, and pick an edit reason in a child picker
 * fragment before handing them to the presenter. The chosen PriceEditReasonModel is kept in the
 * reason TextView's tag, and every other step reads it from there. Before the screen is left, on
 * back or on pickup, the price and reason are written into the activity's intent. They are
 * appended back into the fields when the view is created again.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import io.reactivex.Observable
import io.reactivex.functions.Function3
import kotlin.Triple

class PriceEditFragment : PriceFragment<FoodPickupPresenter>(), FoodPriceEditView {

    private lateinit var editPriceReason: TextView

    private lateinit var priceEditReasonsContainer: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null container gives a null view, which leaves initViews with nothing to bind.
        return container?.inflate(R.layout.fragment_price_edit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // The lateinit views are bound first, because reading editPriceReason or
        // priceEditReasonsContainer before this throws UninitializedPropertyAccessException.
        initViews()


        super.onViewCreated(view, savedInstanceState)

        editPriceReason.setOnClick { openReasonPicker() }

        // When there are no saved extras, the fields get an empty append and the reason stays
        // unset.
        restoreIntentExtras()

    }

    private fun initViews() {
        view?.apply {
            editPriceReason = findViewById(R.id.edit_price_reason)
            priceEditReasonsContainer = findViewById(R.id.price_edit_reason_container)
        }
    }

    override fun hideLoading14() {
        // Expects a reason to have been chosen, since the tag is cast to a non-null
        // PriceEditReasonModel. Also expects a raw price that parses as a Double.
        presenter.pickup(totalPriceEditText.rawPrice.toDouble(),
                editPriceReason.tag as PriceEditReasonModel)
    }


    private fun openReasonPicker() {
        view?.let { AndroidUtils.hideKeyboard(it) }
        priceEditReasonsContainer.visibility = View.VISIBLE
        // The current reason is handed to the picker, and it is null before any choice.
        val currentReason = editPriceReason.tag as PriceEditReasonModel?
        val priceEditReasonFragment = PriceEditReasonFragment.newInstance(currentReason)
        with(childFragmentManager.beginTransaction()) {
            // replace leaves a single picker in the container, and disableSubmitButton later finds
            // it by tagName.
            replace(R.id.price_edit_reason_container, priceEditReasonFragment, PriceEditReasonFragment.tagName)
            commit()
        }
    }

    override fun disableSubmitButton() {
        val trans = childFragmentManager.beginTransaction()
        // The transaction is committed only when a picker is found.
        childFragmentManager.findFragmentByTag(PriceEditReasonFragment.tagName)?.let {
            trans.remove(it)
            trans.commit()
        }
    }

    // The presenter's own disable; disableSubmitButton above closes the reason picker instead.
    override fun disablePickupButton() = super.disableSubmitButton()

    fun setPriceEditReason(priceEditReasonModel: PriceEditReasonModel) {
        // hideLoading14, pickupResults and saveIntentExtras all read this tag back. Setting the
        // text also fires a text-change event, which makes pickupResults emit.
        editPriceReason.tag = priceEditReasonModel
        editPriceReason.text = priceEditReasonModel.text
    }


    private fun saveIntentExtras() {
        activity?.intent?.apply {
            // Both keys match the ones read in restoreIntentExtras.
            putExtra("extras_previous_total_price", totalPriceEditText.rawPrice)
            putExtra("extras_previous_selected_edit_price_reason", editPriceReason.tag as PriceEditReasonModel?)
        }
    }


    private fun restoreIntentExtras() {
        activity?.intent?.let {
            // append adds to any text already present, and both fields get the same saved total.
            totalPriceEditText.text?.append(it.getStringExtra("extras_previous_total_price") ?: "")
            confirmTotalPriceEditText.text?.append(it.getStringExtra("extras_previous_total_price") ?: "")
            it.getParcelableExtra<PriceEditReasonModel>("extras_previous_selected_edit_price_reason")?.let { priceEditReasonModel ->
                editPriceReason.tag = priceEditReasonModel
                editPriceReason.text = priceEditReasonModel.text

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showUploadReceiptDialog() {
        val activity = requireActivity()
        StatusMessageView((container as ViewGroup),
                null,
                activity.getString(R.string.title_upload_receipt),
                activity.getString(R.string.message_upload_receipt),
                ContextResourceUtils.getString(activity, R.string.title_sure),
                true) {
            hideContainer {}
            it.hide()
            // Routing runs only after the delay, once the container and the message view have been
            // told to hide.
            ActivityUtils.runDelayed(250L) {
                bookingRouterFactory.routeBooking(getOrderNumber())

            }

        }.show()
    }

    override fun showUnableToSubmitPriceError(errorMessage: String?) {
        requireContext().let {
            CompatToast.makeText(it, errorMessage
                    ?: ContextResourceUtils.getString(it, R.string.title_unable_to_submit_price_edit), Toast.LENGTH_LONG).show()
        }
    }

    override fun setupBackButton() {
        backButton.setOnClick {
            // Saving first lets a later return restore the entered price and reason. activeBooking
            // must be a ShoppingBooking, or the cast fails.
            saveIntentExtras()
            val shoppingBooking = activeBooking as ShoppingBooking
            BaseActiveBookingPresenter2.`getAnalytics$p`(presenter).trackSourceEvent("Price Confirm", getOrderNumber(), shoppingBooking.totalShoppingPrice.toString())
            RootNavigator.`navigateBack$default`(rootListenerLazy.mapStyle, getOrderNumber(), activeBooking.serviceType, false, 4, null)
        }
    }


    override fun pickupResults(): Observable<Triple<String, String, PriceEditReasonModel?>> {
        // Emits only after all three sources have emitted, then on any change. The reason is read
        // from the tag at that moment, so prices "120" and "120" with no reason yet give
        // Triple("120", "120", null).
        return Observable.combineLatest(totalPriceEditText.valueSubject,
                confirmTotalPriceEditText.valueSubject,
                RxTextView.textChangeEvents(editPriceReason),
                Function3<String, String, TextViewTextChangeEvent, Triple<String, String, PriceEditReasonModel?>> { price, expectedPrice, priceReason -> Triple(price, expectedPrice, priceReason.view().tag as PriceEditReasonModel?) })
    }


    override fun pickup(total: Double, priceEditReason: PriceEditReasonModel) {
        saveIntentExtras()
        // The label joins the total and the reason text, so 12.5 with "Sold out" gives "12.5 Sold
        // out".
        BaseActiveBookingPresenter2.`getAnalytics$p`(presenter).trackSourceEvent("Price Edit", getOrderNumber(), "$total ${priceEditReason.text}")

    }


}
