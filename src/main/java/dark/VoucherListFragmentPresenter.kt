/*
 * Drives the voucher list screen: it loads the available vouchers, reports each outcome to
 * analytics and turns errors into view reactions. onResume reloads the list and, when the shared
 * list state carries a voucher, opens that voucher's details right away as JSON. Depending on its
 * code toggle, a voucher action either shows the voucher as JSON and redeems it once per
 * presenter, or passes its channel type back through the list state. Both streams are disposed on
 * the view's ON_DESTROY event.
 */
package dark

import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import com.google.gson.Gson
import com.talrirel.network.NetworkError
import com.talrirel.voucher.model.CodeToggle
import com.talrirel.voucher.model.Status
import com.uber.autodispose.AutoDispose
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import androidx.lifecycle.Lifecycle
import io.reactivex.android.schedulers.AndroidSchedulers

class VoucherListFragmentPresenter(
	view : VoucherListView,
	private val locale : Locale,
	private val config : EmptyHolder,
	private val useCase : VoucherRepo,
	holder : VoucherActivityDependencies
) : BasePaymentPresenter<VoucherListView>(view)
{
	private val viewTypeHolder = holder

	/**
	 * Resolved on the first trackEvent call and then kept, so later changes to the holder's
	 * entryProvider aren't seen.
	 */
	private val eventListener by lazy {
		viewTypeHolder.entryProvider
	}

	/**
	 * Ids this presenter instance has redeemed successfully; the list lives only in memory.
	 */
	private val redeemedCodes = mutableListOf<String>()

	private val simpleClassName = javaClass.simpleName

	override fun getLocale() = locale

	override fun onDestroy()
	{
	}

	fun onResume()
	{
		fetchVouchers()
		// Assumes bridge is a VoucherList state; any other type throws ClassCastException here.
		val argBundle = viewTypeHolder.bridge as VoucherListState
			.VoucherList
		val voucher = argBundle.voucher
		if (voucher != null){
			onVoucherDetailsClicked(voucher,0)
		}
	}

	private fun fetchVouchers()
	{
		// hideLoading runs through doOnEvent on both success and error, and results arrive on the
		// main thread.
		useCase.fetchAvailableVouchers()
		.observeOn(AndroidSchedulers.mainThread())
		.doOnSubscribe { view.showError() }
		.doOnEvent { _ : List<Voucher>? , throwable : Throwable? ->
			view.hideLoading()
		}
		.`as`(AutoDispose.autoDisposable(view.requestPermission(ON_DESTROY)))
		.subscribe(
			{ vouchers : List<Voucher> ->
				if (vouchers.isNotEmpty())
				{
					// The count is sent as text, so 3 vouchers gives NoOfVouchers 3; an empty list
					// logs NoVouchers and dismisses the dialog instead.
					trackEvent("FetchVoucher", mapOf("Status" to "Success", "NoOfVouchers" to "${vouchers.size}"))
					view.showVouchers(vouchers)
				} else
				{
					trackEvent("FetchVoucher", mapOf("Status" to "Success", "NoOfVouchers" to "NoVouchers"))
					view.dismissDialog()
				}
			}, { e : Throwable ->
				trackEvent("FetchVoucher", mapOf("Status" to "Failed"))
				onError(e)
			})
	}

	fun onVoucherAction(voucher : Voucher, position : Int, ctaSource : String)
	{
		trackCtaSelected(voucher, position, ctaSource)
		when (voucher.showCodeToggle)
		{
			CodeToggle.ON ->
			{
				// The whole voucher is serialized with Gson and shown, and then redemption is
				// tried.
				val vrData = Gson().toJson( voucher)
				view.showMessage(vrData)
				redeemIfEligible(voucher)
			}
			else ->
			{
				val argBundle = viewTypeHolder.bridge as VoucherListState
					.VoucherList
				argBundle.onVoucherSelected(voucher.channelType)
				view.showEmptyState()
			}
		}
	}

	private fun redeemIfEligible(voucher : Voucher)
	{
		val id = voucher.id

		// Redeems only an assigned voucher that has an id and code toggle ON and that this
		// presenter hasn't redeemed yet.
		if (
			id != null &&
			voucher.status == Status.ASSIGNED &&
			voucher.showCodeToggle == CodeToggle.ON &&
			!redeemedCodes.contains(id)
		)
		{
			// Runs on the io scheduler. The id is recorded only on success, so after an ignored
			// failure the next action tries again.
			useCase.redeemVoucher(id)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.`as`(AutoDispose.autoDisposable<Any>(view.requestPermission(ON_DESTROY)))
			.subscribe(
				{ redeemedCodes.add(id) },
				{ /* redeem failures are ignored */ }
			)
		}
	}

	fun onVoucherDetailsClicked(voucher : Voucher, position : Int)
	{
		trackDetailsSelected(voucher, position)
		val jsonVoucher = Gson().toJson( voucher)
		view.openVoucher(jsonVoucher)
	}

	private fun onError(e : Throwable )
	{
		when (e)
		{
			is NetworkError ->
			{
				onNetworkError(e)
			}
			else -> onGenericError(e)
		}
		val errorMessage = e.message
		if (errorMessage != null) simpleClassName
	}

	private fun onNetworkError(inNetworkError : NetworkError)
	{
		// The error is logged as InternetError or ErrorEvent, and then the first matching kind
		// picks the reaction. A timeout that isn't an internet error logs ErrorEvent and shows
		// refresh. An unknown kind falls through to onGenericError, which logs a second event and
		// goes back.
		if (inNetworkError.isInternetError())
		{
			trackEvent("InternetError", mapOf("ErrorMessage" to inNetworkError.message, "ErrorCode" to
				inNetworkError.errorCode))
		} else
		{
			trackEvent("ErrorEvent", mapOf("ErrorMessage" to inNetworkError.message, "ErrorCode" to
				inNetworkError.errorCode))
		}
		when
		{
			inNetworkError.isInternetError() -> view.showNoInternet()
			inNetworkError.isTimeoutError() -> view.showRefresh()
			inNetworkError.isServerError() -> view.showDialog()
			else -> onGenericError(inNetworkError)
		}
	}

	private fun onGenericError(error : Throwable)
	{
		trackEvent("GenericErrorEvent", mapOf("GenericErrorMessage" to
			error.localizedMessage))
		view.goBack()
	}

	private fun trackCtaSelected(voucher : Voucher, position : Int, ctaSource : String) {
		trackEvent("VoucherCTASelected", mapOf("VoucherPosition" to "$position",
			"VoucherID" to "${voucher
				.id}",
			"Validity" to voucher.validTill,
			"SponsorType" to voucher
				.serviceType,
			"CTASource" to ctaSource ,
			"QRType" to voucher.channelType.toString()))
	}

	private fun trackDetailsSelected(voucher : Voucher, position : Int) {
		trackEvent("VoucherDetailsButtonSelected", mapOf("VoucherPosition" to "$position",
			"VoucherID" to "${voucher
				.id}",
			"Validity" to voucher.validTill,
			"SponsorType" to voucher
				.serviceType))
	}

	/**
	 * Both maps default to empty, so callers pass only the data they have.
	 */
	private fun trackEvent(key : String, data : Map<String, Any?> = mutableMapOf(), dataAdditional : Map<String, Any?> = mutableMapOf())
	{
		eventListener.trackEvent(key, data, dataAdditional)
	}

}
