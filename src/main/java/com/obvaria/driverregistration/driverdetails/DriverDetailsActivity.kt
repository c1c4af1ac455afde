/*
 * Runs the driver details step of registration. onCreate injects the use cases, builds
 * DocumentFormPresenter with the lead id from the intent, and asks it to load the form. The
 * presenter answers through DocumentFormContract.View by showing the form, field errors, loaders,
 * errors or the next screen. The DropDownDataHandler methods send valid values to the presenter,
 * upload image fields through the document repository, and load dependent drop-downs through the
 * presenter.
 */
package com.obvaria.driverregistration.driverdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.obvaria.driverregistration.driverdocuments.DriverDocumentsActivity
import dark.BaseActivity
import dark.ComponentRegistry
import dark.DocumentFormContract
import dark.DocumentFormPresenter
import dark.DocumentRepository
import dark.DocumentUseCase
import dark.DriverRegistrationClient
import dark.DropDownDataHandler
import dark.DropDownItem
import dark.FormController
import dark.JsonForm
import dark.Lead
import dark.LibraryConfig
import dark.R
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import javax.inject.Inject

/**
 * The lead's details step of the registration: DocumentFormPresenter loads the server-configured
 * details form with the lead that LeadStatusActivity names, submits the values to the lead, and this
 * screen goes on to the lead's documents.
 */
class DriverDetailsActivity : BaseActivity(), DropDownDataHandler, DocumentFormContract.View {

    @Inject lateinit var driverUseCase: DocumentUseCase
    @Inject lateinit var documentFormUseCase: DocumentRepository
    @Inject lateinit var libraryResources: LibraryConfig
    @Inject lateinit var callback: DriverRegistrationClient.FlowCallback

    private lateinit var presenter: DocumentFormPresenter
    private var formController: FormController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before the presenter
        // below is built from them.
        ComponentRegistry.Companion.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drv_activity_upload_document)
        // The lead id is null when the intent has no such extra, including when newIntent was
        // given null.
        presenter = DocumentFormPresenter(this, intent.getStringExtra(EXTRA_LEAD_ID), driverUseCase, documentFormUseCase, callback, libraryResources)
        presenter.loadForm()
    }

    override fun showForm(form: JsonForm, data: MutableMap<String, Any>?, isEditable: Boolean, editableFields: MutableList<String>?) {
        // A null data map becomes an empty one; otherwise a copy is passed, so the controller's
        // edits do not touch the caller's map.
        val controller = FormController(this, form, findViewById<ViewGroup>(R.id.go_food_fragment_container),
            this, data?.toMutableMap() ?: mutableMapOf(), true, emptyList())
        formController = controller
        // replace drops any form fragment shown earlier, and formController now points at the
        // newest controller.
        supportFragmentManager.beginTransaction()
            .replace(R.id.go_food_fragment_container, controller.fragment)
            .commit()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showFormWithErrors(form: JsonForm, data: MutableMap<String, out Any>?, isEditable: Boolean?, editableFields: MutableList<String>?) =
        showForm(form, data as MutableMap<String, Any>?, isEditable ?: true, editableFields)

    override fun showFieldErrors(fieldErrors: MutableMap<String, String>) {
        // Does nothing until showForm has made a controller.
        formController?.showErrors(fieldErrors)
    }

    override fun showFormState(driver: Lead) {
        // Starts the documents screen for the lead without finishing this activity.
        startActivity(DriverDocumentsActivity.createIntent(this, driver))
    }

    override fun showFormRendered() {
    }

    override fun lifecycle(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
        AndroidLifecycleScopeProvider.from(this, event)

    override fun onValid(values: Map<String, Any>) {
        presenter.onSubmit(values)
    }

    override fun onInvalid(errors: Map<String, String>) {
        formController?.showErrors(errors)
    }

    /**
     * Returns null, so no system fields are resolved.
     */
    override fun resolveSystemFields(keys: java.util.ArrayList<String>): Map<String, String>? = null

    override fun bindField(key: String, filePath: String, onSuccess: (String) -> Unit, onError: (Error) -> Unit) {
        // Results come back on the main thread, and the subscription is disposed at ON_DESTROY, so
        // onSuccess and onError never run after the activity is destroyed. A failure reaches
        // onError wrapped in Error.
        documentFormUseCase.uploadImage(filePath)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(lifecycle(Lifecycle.Event.ON_DESTROY)))
            .subscribe({ onSuccess(it) }, { onError(Error(it)) })
    }

    override fun loadItems(key: String, parentValue: String, onItems: (List<DropDownItem>) -> Unit) {
        presenter.onLocationSelected(key, parentValue, onItems)
    }

    override fun showLoader() = setLoading(true)

    override fun hideLoader() = setLoading(false)

    private fun setLoading(loading: Boolean) {
        // The safe call makes this a no-op if the layout has no progress bar.
        findViewById<RelativeLayout>(R.id.progressbar_layout)?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * A throwable without a message ends up showing the generic server error text.
     */
    override fun showUnknownError(throwable: Throwable) = showError(throwable.message)

    override fun showMessage(message: String?) = showError(message)

    override fun showError(text: String?) {
        // A null text falls back to the generic server error message, shown under the server error
        // title.
        dark.IllustrationDialog(this, getString(R.string.title_server_error), text ?: getString(R.string.drv_generic_server_error),
            dark.SpotIllustration.COMMON_SPOT_HERO_SERVER_ERROR, getString(R.string.asphalt_ok), null).show(null)
    }

    companion object {
        private const val EXTRA_LEAD_ID = "lead_id"

        /**
         * Stores the lead id under the same extra key that onCreate reads.
         */
        fun newIntent(context: Context, leadId: String?): Intent =
            Intent(context, DriverDetailsActivity::class.java).putExtra(EXTRA_LEAD_ID, leadId)
    }
}
