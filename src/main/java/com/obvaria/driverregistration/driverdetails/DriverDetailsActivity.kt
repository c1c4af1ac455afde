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
import dark.DocumentRepository
import dark.DocumentUseCase
import dark.DriverRegistrationClient
import dark.DropDownDataHandler
import dark.DropDownItem
import dark.FormController
import dark.JsonForm
import dark.LibraryConfig
import dark.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The lead's details step of the registration: shows the server-configured details form, submits
 * the values to the lead that LeadStatusActivity names and goes on to the lead's documents.
 */
class DriverDetailsActivity : BaseActivity(), DropDownDataHandler {

    @Inject lateinit var driverUseCase: DocumentUseCase
    @Inject lateinit var documentFormUseCase: DocumentRepository
    @Inject lateinit var libraryResources: LibraryConfig
    @Inject lateinit var callback: DriverRegistrationClient.FlowCallback

    private val disposables = CompositeDisposable()
    private var formController: FormController? = null

    private val leadId: String
        get() = intent.getStringExtra(EXTRA_LEAD_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentRegistry.Companion.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drv_activity_upload_document)
        setLoading(true)
        disposables.add(documentFormUseCase.fetchJsonForm(libraryResources.name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showForm(it) }, { showError(it) }))
    }

    private fun showForm(form: JsonForm) {
        setLoading(false)
        val controller = FormController(this, form, findViewById<ViewGroup>(R.id.go_food_fragment_container),
            this, mutableMapOf(), true, emptyList())
        formController = controller
        supportFragmentManager.beginTransaction()
            .replace(R.id.go_food_fragment_container, controller.fragment)
            .commit()
    }

    override fun onValid(values: Map<String, Any>) {
        setLoading(true)
        disposables.add(driverUseCase.submitLead(leadId, values)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ lead ->
                setLoading(false)
                startActivity(DriverDocumentsActivity.createIntent(this, lead))
                finish()
            }, { showError(it) }))
    }

    override fun onInvalid(errors: Map<String, String>) {
        formController?.showErrors(errors)
    }

    override fun resolveSystemFields(keys: java.util.ArrayList<String>): Map<String, String>? = null

    override fun bindField(key: String, filePath: String, onSuccess: (String) -> Unit, onError: (Error) -> Unit) {
        disposables.add(documentFormUseCase.uploadImage(filePath)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(Error(it)) }))
    }

    override fun loadItems(key: String, parentValue: String, onItems: (List<DropDownItem>) -> Unit) {
        disposables.add(documentFormUseCase.fetchDocuments(leadId, parentValue)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onItems(it) }, { showError(it) }))
    }

    private fun setLoading(loading: Boolean) {
        findViewById<RelativeLayout>(R.id.progressbar_layout)?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun showError(error: Throwable) {
        setLoading(false)
        val message = error.message ?: getString(R.string.drv_generic_server_error)
        dark.IllustrationDialog(this, getString(R.string.title_server_error), message,
            dark.SpotIllustration.COMMON_SPOT_HERO_SERVER_ERROR, getString(R.string.asphalt_ok), null).show(null)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_LEAD_ID = "lead_id"

        fun newIntent(context: Context, leadId: String?): Intent =
            Intent(context, DriverDetailsActivity::class.java).putExtra(EXTRA_LEAD_ID, leadId)
    }
}
