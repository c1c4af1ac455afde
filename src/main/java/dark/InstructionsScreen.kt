/*
 * Shows a job's instruction steps inside a full-screen card and reports loading and failure
 * through dialogs. showDetails inflates the layout and card controller, attaches this screen to
 * the presenter and asks it to load instructions for a job id. The presenter then calls back into
 * showLoader, hideLoader, showInstructions or showError. The binding and card are lateinit, so
 * every view callback depends on showDetails having run first, while the two dialogs are built
 * lazily on first use and then reused.
 */
package dark

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

class InstructionsScreen(activity: Activity,
                         lifecycleProvider: LifecycleProvider2,
                         private val navigator: InstructionsPresenter) : ScreenHost(activity, lifecycleProvider), InstructionsView {

    private val activity = activity
    /**
     * Built on the first showLoader or hideLoader call, so both calls act on the same dialog
     * instance.
     */
    private val loaderDialog: TitledDialog by lazy {
        TitledDialog(activity, activity.getString(R.string.dc_please_wait), null)
    }
    private val errorDialog: IllustrationDialog by lazy {
        IllustrationDialog(activity,
                activity.getString(R.string.generic_error_card_title),
                activity.getString(R.string.generic_error_card_description),
                R.drawable.error_icon,
                activity.getString(R.string.action_button_got_it), null)
    }
    private lateinit var screenBinding: InstructionsHowToDoBinding
    private lateinit var fullScreenCard: FullScreenCardController

    /**
     * Inflation must come before attaching and loading, because the presenter's callbacks read
     * screenBinding and fullScreenCard, which would throw if still uninitialized.
     */
    fun showDetails(jobId: String) {
        inflateBinding()
        navigator.attachView(this)
        navigator.loadInstructions(jobId)
    }

    /**
     * Returns true only after it has closed a visible card; the isInitialized check keeps this
     * from throwing before showDetails has inflated anything.
     */
    override fun isDisabled(): Boolean {
        return if (this::screenBinding.isInitialized && isCardVisible()) {
            hideCard()
            true
        } else {
            false
        }
    }

    override fun showLoader() {
        getLoader().show()
    }

    override fun hideLoader() {
        getLoader().dismiss()
    }

    /**
     * Each call installs a fresh layout manager and adapter, so repeated calls replace the list
     * rather than appending to it.
     */
    override fun showInstructions(instructionStep: DataCollectorInstructions) {

        screenBinding.tvHeader.text = instructionStep.getName()
        screenBinding.tvDescription.text = instructionStep.getHeaderTitle()

        screenBinding.rcvInstructionSteps.layoutManager = LinearLayoutManager(activity);
        screenBinding.rcvInstructionSteps.adapter = InstructionStepAdapter(instructionStep)

        fullScreenCard.show()
        // The button is enabled only here, once instruction data exists to supply the blog URL
        // used by the click handler.
        screenBinding.btnLearnMore.isEnabled = true
        screenBinding.btnLearnMore.setOnClick {
            activity.startActivity((WebViewActivity2.Companion).createIntent(
                    activity,
                    activity.getString(R.string.dc_learn_more).toUpperCase(),
                    instructionStep.getBlogUrl()))
        }
    }

    override fun showError() {
        getErrorCard().show(null)
    }

    fun hideCard() {
        fullScreenCard.hide()
    }

    fun isCardVisible(): Boolean {
        screenBinding.rootView
        return fullScreenCard.isShowing()
    }

    /**
     * Delegates to the lifecycle provider, so callers can scope their subscriptions to the
     * requested lifecycle event.
     */
    override fun lifecycleEvents(lifecycleEvent: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> {
        return lifecycleProvider.observeLifecycle(lifecycleEvent)
    }

    /**
     * Inflated without a parent, and each call replaces both the binding and the card controller
     * built on its root view.
     */
    private fun inflateBinding() {
        screenBinding = InstructionsHowToDoBinding.inflate(LayoutInflater.from(activity), null, false)
        fullScreenCard = FullScreenCardController(activity, screenBinding.rootView as View, null, false)
    }

    private fun getErrorCard(): IllustrationDialog {
        return errorDialog
    }

    private fun getLoader(): TitledDialog {
        return loaderDialog
    }
}
