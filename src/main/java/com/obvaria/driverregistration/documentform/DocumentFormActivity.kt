/*
 * Shows the upload form for one document of a lead. onCreate reads the lead, the document image
 * and its state from the intent, builds a DocumentPresenter around them and the injected use
 * cases, and asks it to load the document. The presenter then drives the screen through the
 * DocumentsView callbacks: attaching the form fragment, showing field errors, toggling the
 * progress overlay and returning the result. Form events (valid data, image fields, drop-down
 * lists) go back to the presenter. The form's config and entered data are saved with the instance
 * state and rebuilt into a FormController on recreation, so the user's input survives.
 */
package com.obvaria.driverregistration.documentform

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import dark.JsonForm
import dark.BaseActivity
import dark.DocumentFormHolder
import dark.DocumentPresenter
import dark.DocumentRepository
import dark.DocumentUseCase
import dark.DocumentsView
import dark.DriverRegistrationClient
import dark.DropDownDataHandler
import dark.DropDownItem
import dark.FormController
import dark.BlueprintFormFragment
import dark.IllustrationDialog
import dark.SpotIllustration
import dark.Lead
import dark.DocumentImage
import dark.DocumentState
import dark.OcrUseCase
import dark.R
import java.io.Serializable
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import javax.inject.Inject

class DocumentFormActivity : BaseActivity(), DocumentsView, DropDownDataHandler {

    @Inject lateinit var driverUseCase: DocumentUseCase
    @Inject lateinit var ocrUseCase: OcrUseCase
    @Inject lateinit var callback: DriverRegistrationClient.FlowCallback
    @Inject lateinit var documentFormUseCase: DocumentRepository

    private lateinit var presenter: DocumentPresenter
    private var formDelegate: FormController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drv_activity_upload_document)
        // Injection must run before the presenter is built below, because the presenter receives
        // the injected lateinit fields and reading them earlier throws.
        DocumentFormHolder.INSTANCE.inject(this)

        // Each cast fails if its extra is missing. The keys match start(): "document" holds the
        // DocumentImage and "document_vm" holds the DocumentState.
        val lead = intent.getParcelableExtra<Parcelable>("lead") as Lead
        val documentVM = intent.getParcelableExtra<Parcelable>("document") as DocumentImage
        val documentState = intent.getParcelableExtra<Parcelable>("document_vm") as DocumentState
        presenter = DocumentPresenter(this, lead, documentVM, documentState, callback, driverUseCase, documentFormUseCase, ocrUseCase)
        // On recreation the fragment manager restores the form fragment itself, so
        // showDocumentPicker skips building a controller and formDelegate is set only here.
        restoreFormState(savedInstanceState, documentState)
        presenter.loadDocument()
    }

    private fun restoreFormState(savedInstanceState: Bundle?, documentState: DocumentState) {
        // Runs only when a saved bundle holds "extra_config". On first launch formDelegate stays
        // null until the presenter calls showDocumentPicker.
        savedInstanceState
                ?.getSerializable("extra_config")
                ?.let { it as JsonForm }
                ?.also { config ->
                    val bundle = (savedInstanceState.getSerializable("extra_form_data")
                            as HashMap<String, Any>?
                            ?: mutableMapOf())
                    // isActionEnabled and fieldNames come from the intent's DocumentState, not
                    // from the saved bundle.
                    formDelegate = createFormDelegate(config, bundle, documentState.isActionEnabled, documentState.fieldNames)
                }
    }

    private fun createFormDelegate(config: JsonForm, bundle: Map<String, Any>, isActionEnabled: Boolean, fieldNames: List<String>): FormController {
        val formContainerId = R.id.go_food_fragment_container
        // Every controller, whether restored or new, is placed in go_food_fragment_container and
        // starts with an empty error map.
        return FormController(this,
                config,
                findViewById<ViewGroup>(formContainerId),
                this,
                bundle,
                isActionEnabled,
                fieldNames).apply { showErrors(emptyMap()) }
    }

    override fun showDocumentPicker(config: JsonForm, bundle: Map<String, Any>?, isActionEnabled: Boolean, fieldNames: List<String>) {
        // The guard keeps a restored or already attached form from being replaced when the
        // presenter asks again.
        if (supportFragmentManager.findFragmentById(R.id.go_food_fragment_container) == null) {
            // toMap copies the presenter's data into a new map, and a null bundle becomes an empty
            // map.
            val args = bundle?.toMap() ?: mutableMapOf()
            formDelegate = createFormDelegate(config, args, isActionEnabled, fieldNames)
            // If the controller has no fragment, no transaction is made, but formDelegate still
            // holds the controller.
            formDelegate?.fragment ?.let { formFragment ->
                supportFragmentManager.beginTransaction()
                        .replace(R.id.go_food_fragment_container, formFragment)
                        .commit()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val fragmentById = supportFragmentManager.findFragmentById(R.id.go_food_fragment_container)
        // State is saved only while the container holds a BlueprintFormFragment. The keys must
        // match those read in restoreFormState, where "extra_config" is cast back to JsonForm.
        if (fragmentById is BlueprintFormFragment) {
            outState.putSerializable("extra_form_data", fragmentById.formData as Serializable?)
            outState.putSerializable("extra_config", fragmentById.formState as Serializable?)
        }
        super.onSaveInstanceState(outState)
    }

    override fun showFieldErrors(map: Map<String, String>) {
        formDelegate?.showErrors(map)
    }

    /**
     * Data that the form has checked goes to the presenter for submission.
     */
    override fun onValid(bundle: Map<String, Any>) {
        presenter.submitDocument(bundle)
    }

    override fun bindField(formId: String, filePath: String, onSuccess: (String) -> Unit, onError: (Error) -> Unit) {
        presenter.processImage(filePath, onSuccess, onError)
    }

    override fun loadItems(formId: String, bodyParameter: String, dataCallBack: (List<DropDownItem>) -> Unit) {
        presenter.loadDocumentList(formId,bodyParameter,dataCallBack)
    }
    override fun showLoading() {
        findViewById<RelativeLayout>(R.id.progressbar_layout)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<RelativeLayout>(R.id.progressbar_layout)?.visibility = View.GONE
    }

    override fun showSuccess() {
        // The success state reuses the same progress overlay as showLoading.
        showLoading()
    }

    override fun hideSuccess() {
        hideLoading()
    }

    override fun navigateWithParams(bundle: Map<String, Any>) {
        // Hands the data back to the form controller. Nothing happens while no controller exists.
        formDelegate?.submitData(bundle)
    }

    override fun hideProgress() {
        // showTitle works only after this runs, because supportActionBar is null until the toolbar
        // is installed.
        setSupportActionBar(findViewById(R.id.go_food_toolbar_dark))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun showTitle(message: String) {
        supportActionBar?.setTitle(message)
    }

    override fun showDocument(item: DocumentImage) {
        // The result is returned under "document" with RESULT_OK. DriverDocumentsActivity reads it
        // back with the same key.
        Intent().apply { putExtra("document", item) }
                .also { setResult(Activity.RESULT_OK, it) }
        finish()
    }

    override fun showError(s: String?) {
        // A null message falls back to the generic server error text.
        val message: String = s ?: getString(R.string.drv_generic_server_error)
        val titleId = getString(R.string.title_server_error)
        val imageUrl = SpotIllustration.COMMON_SPOT_HERO_SERVER_ERROR
        val buttonTitle = getString(R.string.asphalt_ok)
        IllustrationDialog(this, titleId, message, imageUrl, buttonTitle, null).show(null)
    }

    override fun onInvalid(errors: Map<String, String>) {

    }

    override fun resolveSystemFields(errors: java.util.ArrayList<String>): Map<String, String>? = null

    companion object {
        /**
         * resultCode is used as the request code of startActivityForResult.
         * DriverDocumentsActivity passes 10090 and checks for the same value.
         */
        fun start(activity: Activity, lead: Lead, item: DocumentImage, state: DocumentState, resultCode: Int) {
            val intent = Intent(activity, DocumentFormActivity::class.java)
            intent.putExtra("document", item)
            intent.putExtra("document_vm", state)
            intent.putExtra("lead", lead)
            activity.startActivityForResult(intent, resultCode)
        }

    }

    override fun fetchData(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> {
        // Ties subscriptions to the given lifecycle event of this activity.
        return AndroidLifecycleScopeProvider.from(this, event)
    }

}
