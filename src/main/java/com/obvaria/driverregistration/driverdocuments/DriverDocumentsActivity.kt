/*
 * Lists a lead's registration documents and drives their upload. onCreate reads the lead, builds a
 * DocumentsPresenter with the injected use case, flow callback and app type, and starts it. The
 * presenter then calls the View2 methods to build the list and toolbar, render state, show dialogs
 * and navigate. The activity also fills the contract's Presenter role and is passed to
 * DocumentsAdapter. Choosing a document opens DocumentFormActivity with request code 10090, and a
 * document returned with RESULT_OK goes back to the presenter. The submit button and the dialog
 * buttons lead to submitDocuments, createDriver or onContinueClicked.
 */
package com.obvaria.driverregistration.driverdocuments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvaria.driverregistration.documentform.DocumentFormActivity
import com.obvaria.driverregistration.leadstatus.LeadStatusActivity
import dark.AppType
import dark.BaseActivity
import dark.BottomSpacingDecoration
import dark.DocumentStatusModel
import dark.DocumentUseCase
import dark.DocumentsAdapter
import dark.DocumentsPresenter
import dark.DocumentsRouter
import dark.DriverDocumentsContract
import dark.DriverRegistrationClient
import dark.IllustrationDialog
import dark.SpotIllustration
import dark.Lead
import dark.DocumentImage
import dark.DocumentState
import dark.LeadSummary
import dark.LoadingButton
import dark.R
import com.bumptech.glide.RequestManager
import dark.StringUtils
import dark.getColorCompat
import dark.ContextResources
import dark.setOnClick as setDebouncedClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import javax.inject.Inject
import androidx.core.content.ContextCompat

class DriverDocumentsActivity : BaseActivity(), DriverDocumentsContract.View2, DriverDocumentsContract.Presenter {

    companion object {
        fun createIntent(context: Context, lead: Lead): Intent {
            val intent = Intent(context, DriverDocumentsActivity::class.java)
            intent.putExtra("LEAD_DETAIL", lead)
            return intent
        }
    }

    private lateinit var presenter: DocumentsPresenter

    @Inject lateinit var driverUsecase: DocumentUseCase
    @Inject lateinit var callback: DriverRegistrationClient.FlowCallback
    @Inject lateinit var userType: AppType
    private var adapter: DocumentsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.drv_activity_driver_documents)
        // Injection must come before the presenter is built, since it receives the injected
        // lateinit fields.
        DocumentsRouter.FACTORY.inject(this)
        // The key matches createIntent, and the cast fails if the extra is missing.
        val lead = intent.getParcelableExtra<Parcelable>("LEAD_DETAIL") as Lead
        presenter = DocumentsPresenter(this, driverUsecase, callback, lead, userType)
        presenter.start()
    }

    override fun setDocumentCount(titleId: Int) {
        // The list must exist before renderState, because renderState drops the state while the
        // adapter is null.
        setupRecycler()
        setupToolbar(titleId)
    }

    override fun setLoadingProgress(textId : Int) {
         // The button is looked up as nullable, so a layout without it leaves the label and the
         // debounced submit listener unset.
         val addDocument: LoadingButton? = findViewById(R.id.button_add_driver)

        addDocument?.text = getString(textId)
        addDocument?.apply {
            setDebouncedClickListener {
                presenter.submitDocuments()
            }
        }
    }

    override fun showDialog(lead: LeadSummary) {
        findViewById<ConstraintLayout>(R.id.drv_container)?.apply {
            // lead.defaultType is used as a drawable resource id for the header background.
            background = ContextCompat.getDrawable(this@DriverDocumentsActivity, lead.defaultType)
        }
        findViewById<TextView>(R.id.user_name)?.text = lead.name
        findViewById<TextView>(R.id.mail_id)?.text = lead.email
        findViewById<TextView>(R.id.mobile_number)?.text = lead.phone
        // The user image is loaded only when typeResourceId is non-null.
        lead.typeResourceId ?.let {
            Glide.with(this).load(it).into(findViewById<ImageView>(R.id.user_image))
        }
    }
    override fun showToast(message: String) {
        // The message is inserted into the document_saved_format string.
        Toast.makeText(this, String.format(getString(R.string.document_saved_format), message), Toast.LENGTH_SHORT).show()
    }

    override fun getEventStream(): LifecycleScopeProvider<Lifecycle.Event> {
        return AndroidLifecycleScopeProvider.from(this)
    }

    override fun renderState(state: DocumentStatusModel) {
        // state.padding is applied as a visibility value, so it must be one of View's VISIBLE,
        // INVISIBLE or GONE constants.
        findViewById<LoadingButton>(R.id.button_add_driver)?.visibility = state.padding
        adapter?.updateState(state)
    }

    override fun setLoading(progress : Boolean) {
        // Unlike setLoadingProgress, this assumes the button exists, and the button is enabled
        // when progress is true.
        val addDocument: LoadingButton = findViewById(R.id.button_add_driver)
        addDocument.isEnabled = progress
    }

    override fun getString2(resourceId: Int): String {
        return ContextResources.getStringOrThrow(this, resourceId)
    }

    fun getColorResource(colorId: Int): Int {
        return this@DriverDocumentsActivity.getColorCompat(colorId)
    }

    override fun getImageLoader(): RequestManager {
        return Glide.with(this)
    }

    override fun onDocumentClicked(documentState: DocumentState) {
        presenter.onDocumentChanged(documentState)
    }

    override fun submitDocument(lead: Lead, document: DocumentImage, documentViewModel: DocumentState) {
        // 10090 must match the request code that onActivityResult checks.
        DocumentFormActivity.start(this, lead, document, documentViewModel, 10090)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10090) {
            handleDocumentResult(resultCode, data)
        }
    }

    override fun scrollToPosition(position: Int) {
        val progress: ProgressBar? = findViewById(R.id.progressBar)
        // The position is shown as the progress bar's value, and nothing happens if the layout has
        // no progressBar.
        progress ?.setProgress(position)
    }

    override fun showErrors(errors: List<String>) {
        // The error names are joined with ", ", and the localized "and" string is passed as the
        // last separator.
        val joinWithLast = StringUtils.INSTANCE.joinWithLast(errors, ", ", getString(R.string.and_string_lowercase))
        // errors.size picks the plural form; "other", the only form of the app's Indonesian locale,
        // reads right for one document too.
        val message = resources.getQuantityString(R.plurals.drv_document_errors, errors.size, joinWithLast)

        IllustrationDialog(this, getString(R.string.optional_document_prompt_title),
                message, SpotIllustration.PAY_SPOT_HERO_BAR_CODE_ERROR, getString(R.string.optional_document_prompt_submit)) {
            // Confirming the dialog calls createDriver even though documents were listed as
            // errors.
            presenter.createDriver()
        }.show(null)
    }

    override fun showMessage(title: String?, message: String?) {
        val imageUrl = SpotIllustration.DRIVER_REFFERAL_SPOT_HERO_DRIVER_SUCCESSFULLY_ADDED
        val ok = getString(R.string.ok)
        // The dialog's action and its positive callback both lead to onContinueClicked.
        val illustrationDialog = IllustrationDialog(this, title, message, imageUrl, ok) {
            presenter.onContinueClicked()
        }
        illustrationDialog.setPositiveCallback {
            presenter.onContinueClicked()
        }
        illustrationDialog.show(null)
    }
    override fun showNotification(message: String?) {
        // A notification is the success dialog without a title.
        showMessage(null, message)
    }

    override fun dismiss() {
        // Leaving is handed to the flow callback instead of calling finish here.
        callback.onFlowExit(this)
    }

    override fun showDocument(lead: Lead) {
        // The status screen is started without finish, so this activity stays on the back stack.
        startActivity(LeadStatusActivity.Companion(null).newIntent(this, lead.driverType))
    }

    override fun setTitle(message: String?) {
        // A null message falls back to the generic server error text, the same as
        // DocumentFormActivity.showError.
        val message: String = message?:getString(R.string.drv_generic_server_error)
        val titleId = getString(R.string.title_server_error)
        val imageUrl = SpotIllustration.COMMON_SPOT_HERO_SERVER_ERROR
        val buttonTitle = getString(R.string.asphalt_ok)
        IllustrationDialog(this, titleId, message, imageUrl, buttonTitle, null).show(null)

    }

    override fun showFailure(throwable: Throwable) {
        // A throwable without a message gets the generic error text through setTitle.
        setTitle(throwable.message)
    }

    override fun showEmptyState() {
        // Unlike the nullable lookups elsewhere, this and hideLoading throw if progressbar_layout
        // is missing.
        findViewById<RelativeLayout>(R.id.progressbar_layout).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<RelativeLayout>(R.id.progressbar_layout).visibility = View.GONE
    }

    private fun setupRecycler() {
        val layoutManager = LinearLayoutManager(this)
        val recyclerView: RecyclerView = findViewById(R.id.documents_recycler_view)
        recyclerView.layoutManager = layoutManager
        val bottomSpacing = resources.getDimensionPixelOffset(R.dimen.drv_padding_4x)
        // Each call adds one more decoration, so calling setupRecycler twice would double the
        // bottom spacing. The new adapter also replaces the earlier one.
        recyclerView.addItemDecoration(BottomSpacingDecoration(bottomSpacing))
        adapter = DocumentsAdapter(this)
        recyclerView.adapter = adapter
    }

    private fun setupToolbar(titleId: Int) {
        setSupportActionBar(findViewById(R.id.go_food_toolbar_dark))
        supportActionBar?.setTitle(getString2(titleId))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun handleDocumentResult(resultCode: Int, data: Intent?) {
        // A cancelled form is ignored. With RESULT_OK but no data, newDocument is null and is
        // passed on to onDocumentDeleted as null.
        if (resultCode == Activity.RESULT_OK) {
            val newDocument = data?.getParcelableExtra<DocumentImage>("document")
            presenter.onDocumentDeleted(newDocument)
        }
    }
}
