/*
 * Fetches a phone number's inventory from PulsaDataSource, drives the attached ScanView through
 * loading, result and error states, and sends SKU-selection analytics. attachView must run before
 * loadInventory, and a load must succeed before either tracking call, since both lateinit fields
 * throw when read unset. The subscription is disposed automatically when the view reaches
 * ON_DESTROY.
 */
package dark

import com.talrirel.pulsa.model.PulsaError
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import dark.PulsaRouter.AnalyticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers

class PulsaPresenter(private val usecase: PulsaDataSource,
                     private val analytics: AnalyticsTracker) {
    private lateinit var view: ScanView
    private lateinit var telcoOperator: String

    fun attachView(view: ScanView) {
        this.view = view
    }

    fun loadInventory(phoneNumber: String) {
        usecase.fetchInventory(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoader() }
                .doOnEvent { _, _ -> view.showRetry() }
                .`as`(AutoDispose.autoDisposable(view.observeLifecycle(Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // Kept so later tracking events can report the operator of the last successful
                    // load.
                    telcoOperator = it.operatorName
                    view.showFailure(it, it.operatorImageUrl)
                }, { handleError(it) })

    }

    /**
     * Invalid phone or operator errors hide the loader and show the Pulsa-specific error; every
     * other PulsaError goes to the generic showError without hiding the loader.
     */
    private fun handleError(e: Throwable) {
        (e as PulsaError).run {
            if (isInvalidPhoneNumber() || isInvalidOperator()) {
                view.hideLoader()
                view.showPulsaError(this)
            } else {
                view.showError(e)
            }
        }
    }

    fun trackSkuSelected(p: ProductType, value: Double, phoneNumberType: String, skuDisc: Boolean) {
        analytics.trackEvent("Pulsa SKU Selected", mapOf(
                "PhoneNumberType" to phoneNumberType,
                "SKUType" to p.name,
                "DenomValue" to value,
                "TelcoOperator" to telcoOperator,
                "DiscountedSKU" to skuDisc
        ), mutableMapOf())
    }

    /**
     * Same event name and keys as trackSkuSelected; only DenomValue differs, a String here instead
     * of a Double.
     */
    fun trackDataSkuSelected(p: ProductType, value: String, phoneNumberType: String, skuDisc: Boolean) {
        analytics.trackEvent("Pulsa SKU Selected", mapOf(
                "PhoneNumberType" to phoneNumberType,
                "SKUType" to p.name,
                "DenomValue" to value,
                "TelcoOperator" to telcoOperator,
                "DiscountedSKU" to skuDisc
        ), mutableMapOf())
    }
}
