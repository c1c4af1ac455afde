/*
 * Shows the screen after a ticket is submitted, with a like/dislike row and a bottom SnapCard that
 * holds a feedback form built by FormController. onCreate reads the arguments, builds the
 * presenter through the help router and asks it to load feedback. Taps go to
 * TicketSubmitMessagePresenter, which calls back through the TicketSubmitView methods here to swap
 * icons, set the title, show the card, show toasts or submit. The fields lastFeedbackLiked,
 * promptCount, feedbackClickCount and feedbackChoice record the selection state and are passed
 * back to the presenter on each check and submit. inflateFeedbackForm must run before any form is
 * built, because the form is placed in feedbackFormContainer.
 */
package com.obvaria.helpcenter.ticket

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import dark.JsonForm
import dark.DidNotReceiveFeedbackFormEvent
import dark.DropDownDataHandler
import dark.DropDownItem
import dark.FeedbackFormSubmittedEvent
import dark.FeedbackReasonsData
import dark.FeedbackType
import dark.FormController
import dark.BlueprintFormFragment
import dark.HelpStyleConfig
import dark.HelpAppLocale
import dark.HelpCenterEntry
import dark.HelpCenterSessionManager
import dark.HelpFormValidationErrorEvent
import dark.FragmentUtils
import dark.NetworkStatusProvider
import dark.OrderDetail
import dark.R
import dark.BottomSheetState
import dark.SnapCardCallback
import dark.SnapCard
import dark.TicketSubmitView
import dark.Toaster
import dark.ToastDuration
import dark.ToastPosition
import dark.UserDetail

import javax.inject.Inject

/**
 * Feedback Message lets user like / dislike the articles and shows the feedback form
 * in a bottom card
 */

class TicketSubmitMessageFragment : Fragment(), TicketSubmitView, DropDownDataHandler,
    SnapCardCallback, NetworkStatusProvider {
    /**
     * Filled by injectFragment in onCreate, so none of these may be read before that call; its
     * events callback receives every analytics event this fragment sends.
     */
    @Inject
    lateinit var helpAnalytics: HelpStyleConfig
    @Inject
    lateinit var helpCenterSessionManager: HelpCenterSessionManager
    @Inject
    lateinit var helpAppLocale: HelpAppLocale

    /**
     * Toolbar title
     */
    private lateinit var toolbarTitle: TextView

    /**
     * Created in onCreate with this fragment as its view; every click and submission check goes
     * through it, and onDestroy destroys it.
     */
    private lateinit var ticketSubmitMessagePresenter: TicketSubmitMessagePresenter

    /**
     * Root of the inflated layout; setupTicketViews looks up its children, so it must be assigned
     * first.
     */
    private lateinit var ticketSubmitView: View

    /**
     * Row holding likeImage and dislikeImage; showProgressBar sets it to GONE.
     */
    private lateinit var feedbackView: ViewGroup

    /**
     * Like and dislike images for the feedback view
     */
    private lateinit var likeImage: ImageView
    private lateinit var dislikeImage: ImageView

    /**
     * Inflated with no parent and handed to each new SnapCard; showTicketSubmitResult empties
     * whatever parent it has before building the next card.
     */
    private lateinit var feedbackFormView: View

    /**
     * Feedback form as to be shown in the bottom form
     */
    private lateinit var feedbackFormContainer: FrameLayout
    /**
     * Their current drawable is compared with feedbackSelectedDrawable, so a tap on the option
     * that is already selected does nothing.
     */
    private lateinit var feedbackFormLikeImage: ImageView
    private lateinit var feedbackFormDislikeImage: ImageView

    /**
     * Set to the like header by showRetry and to the dislike header by showFeedbackForm.
     */
    private lateinit var feedbackFormTitle: TextView

    /**
     * Non-null copy of arguments, read in onCreate and setupToolbar.
     */
    private lateinit var argument: Bundle

    /**
     *   cases: isFeedbackSubmittedOnArticlePage is true -> 1
     *          isFeedbackSubmittedOnArticlePage is false -> 2
     *          not read yet -> -1
     */
    private var feedbackChoice: Int = -1

    /**
     * Starts from the arguments and is replaced by showFeedback; the form button handlers require
     * it to be non-null.
     */
    private var feedbackForms: FeedbackType? = null
    /**
     * The last form shown in the card; onSaveInstanceState stores it so onCreateView can rebuild
     * the form after recreation.
     */
    private var cachedFeedbackForm: JsonForm? = null
    private var orderDetails: OrderDetail? = null
    /**
     * Counts taps in the form that changed the selection; onStateChanged resets it to 0 after a
     * submit.
     */
    private var feedbackClickCount: Int = 0
    private var userDetails: UserDetail? = null
    /**
     *   Bool if feedback form submitted
     */
    private var feedbackSubmitted:Boolean = false

    /**
     * The drawable of the selected option in the feedback form
     */
    private lateinit var feedbackSelectedDrawable: Drawable
    /**
     * true after showRetry, false after showFeedbackForm, null after showFeedbackSuccessState;
     * onValid requires it to be non-null.
     */
    private var lastFeedbackLiked: Boolean? = null
    private var promptCount: Int = 0
    /**
     * The Handler and Runnable are kept as fields so removeCallbacks gets the same Runnable
     * instance that was posted; a fresh lambda would not match.
     */
    private val promptResetHandler = Handler(Looper.getMainLooper())
    private val promptResetRunnable = Runnable { resetPromptCount() }
    /**
     * Null until the first showTicketSubmitResult; isConnected returns false while it is null.
     */
    private var feedbackFormSnapCard: SnapCard? = null

    /**
     * Builds the fragment and puts its inputs in the arguments Bundle, which onCreate reads back.
     */
    companion object Factory {
        /**
         * Instantiate [TicketSubmitMessageFragment]
         */
        fun newInstance(
            id: String?, title: String?,
            feedbackSubmit: Boolean,
            userDetails: UserDetail?,
            feedbacks: FeedbackType?,
            orderDetails: OrderDetail?
        ): TicketSubmitMessageFragment = TicketSubmitMessageFragment().apply {
            // The three objects go in through putSerializable, and onCreate casts them back to
            // their types.
            arguments = Bundle().apply {
                putString("id", id)
                putString("elementTitle", title)
                putBoolean("isFeedbackSubmittedOnArticlePage", feedbackSubmit)
                putSerializable("feedbackForms", feedbacks)
                putSerializable("userDetails", userDetails)
                putSerializable("orderDetails", orderDetails)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without newInstance has no arguments and throws here.
        argument = arguments!!

        (context!!.applicationContext as HelpCenterEntry).getContext().helpRouter().apply {

            // The presenter is created before injectPresenter so the router receives this
            // instance.
            ticketSubmitMessagePresenter = TicketSubmitMessagePresenter(this@TicketSubmitMessageFragment)

            injectPresenter(ticketSubmitMessagePresenter)
            injectFragment(this@TicketSubmitMessageFragment)
        }

        // A true flag gives 1 and a false or missing flag gives 2, so the -1 default only holds
        // until onCreate runs.
        feedbackChoice = if (argument.getBoolean("isFeedbackSubmittedOnArticlePage", false)) 1 else 2
        feedbackForms = argument.getSerializable("feedbackForms") as FeedbackType?
        userDetails = argument.getSerializable("userDetails") as UserDetail?
        orderDetails = argument.getSerializable("orderDetails") as OrderDetail?
        ticketSubmitMessagePresenter.loadFeedback(arguments!!.getString("id"), feedbackForms, orderDetails?.bookingCountryCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false; the fragment manager adds the returned view to the container.
        val view = inflater.inflate(R.layout.fragment_help_ticket_message, container, false)
        this.ticketSubmitView = view

        // setupTicketViews needs ticketSubmitView, and inflateFeedbackForm must come before
        // createFeedbackForm below, which puts the form into feedbackFormContainer.
        setupTicketViews()
        inflateFeedbackForm()
        setupToolbar(view)

        // The form is saved only when a BlueprintFormFragment sat in the container. A fresh start, or a
        // save made without the form, leaves this null and nothing is rebuilt.
        cachedFeedbackForm = savedInstanceState?.getSerializable("CACHED_FEEDBACK_JSON_FORM") as JsonForm?

        if (cachedFeedbackForm != null) {
            // Rebuilds the FormController from the cached form; the returned controller is not
            // kept.
            createFeedbackForm(cachedFeedbackForm!!)
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Looks up the form fragment that showTicketSubmitResult placed in the feedback container.
        val fragment = activity!!.getSupportFragmentManager().findFragmentById(R.id.feedback_form_container)
        if (fragment is BlueprintFormFragment) {
            fragment.setFormChanged(true)
            outState.putSerializable("CACHED_FEEDBACK_JSON_FORM", cachedFeedbackForm)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Builds a controller for the given form in feedbackFormContainer, with this fragment as its
     * dropdown handler, then calls showErrors with an empty map; callers take its fragment with
     * getFragment.
     */
    private fun createFeedbackForm(feedbackForm: JsonForm): FormController = FormController(
        activity!! as Activity, feedbackForm,
        feedbackFormContainer as ViewGroup,
        this as DropDownDataHandler
    ).apply { showErrors(mapOf()) }


    /**
     * With a null view nothing is set, and toolbarTitle stays uninitialised.
     */
    private fun setupToolbar(view: View?) {

        view?.let {
            val materialToolbar = view.findViewById<Toolbar>(R.id.help_tool_bar)
            (activity as AppCompatActivity).setSupportActionBar(materialToolbar)

            val backButton = view.findViewById<ImageView>(R.id.tool_bar_back_button)
            // Back in the toolbar does the same as the activity's back press.
            backButton.setOnClickListener { activity!!.onBackPressed() }
            toolbarTitle = view.findViewById(R.id.tool_bar_heading)
            toolbarTitle.text = argument.getString("elementTitle")
        }
    }

    private fun setupTicketViews() {
        // Done finishes the whole activity, not just this fragment.
        ticketSubmitView.findViewById<Button>(R.id.btn_done).setOnClickListener {
            activity!!.finish()
        }

        feedbackView = ticketSubmitView.findViewById<ViewGroup>(R.id.hc_feedback)
        likeImage = ticketSubmitView.findViewById<ImageView>(R.id.hc_like)
        dislikeImage = ticketSubmitView.findViewById<ImageView>(R.id.hc_dislike)
        setupLikeDislikeClicks()
    }

    private fun setupLikeDislikeClicks() {
        likeImage.setOnClickListener {
            // Both buttons pass the current feedbackForms, which may be null, and feedbackChoice;
            // the presenter decides what to show next.
            ticketSubmitMessagePresenter.onArticleFeedbackClicked(true, feedbackForms , feedbackChoice)
        }

        dislikeImage.setOnClickListener {
            ticketSubmitMessagePresenter.onArticleFeedbackClicked(false, feedbackForms , feedbackChoice)
        }
    }

    private fun inflateFeedbackForm() {
        // Inflated with a null root, so it is not attached here and the SnapCard receives it
        // later.
        feedbackFormView = LayoutInflater.from(activity as Context)
            .inflate(R.layout.layout_hc_feedback_from, null)

        feedbackFormContainer = feedbackFormView.findViewById<FrameLayout>(R.id.feedback_form_container)

        feedbackFormLikeImage = feedbackFormView.findViewById<ImageView>(R.id.like_article)
        feedbackFormDislikeImage = feedbackFormView.findViewById<ImageView>(R.id.dislike_article)
        feedbackFormTitle = feedbackFormView.findViewById<TextView>(R.id.feedback_title)
        setupFeedbackButtons()
    }

    private fun setupFeedbackButtons() {
        feedbackFormLikeImage.setOnClickListener {
            // Drawable does not override equals, so this is an identity check: it holds while the
            // image still has the same instance that showRetry or showFeedbackForm stored as the
            // selection.
            if (feedbackFormLikeImage.drawable != feedbackSelectedDrawable) {
                // Only taps that change the selection are counted and sent to the presenter.
                feedbackClickCount++
                ticketSubmitMessagePresenter.onFeedbackFormClicked(true, feedbackForms!!, feedbackChoice)
            }
        }

        feedbackFormDislikeImage.setOnClickListener {
            if (feedbackFormDislikeImage.drawable != feedbackSelectedDrawable) {
                feedbackClickCount++
                ticketSubmitMessagePresenter.onFeedbackFormClicked(false, feedbackForms!!, feedbackChoice)
            }
        }
    }

    override fun showTicketSubmitResult(like: Boolean, feedbackForm: JsonForm) {
        // The presenter may call back after the fragment is detached; nothing is shown then.
        if (activity == null) {
            return
        }

        // If an earlier card exists and the form view is still attached, its parent is emptied and
        // the card dismissed before a new one is built.
        if (feedbackFormSnapCard != null) {
            if (feedbackFormView.parent != null) {
                (feedbackFormView.parent as ViewGroup).removeAllViews()
                feedbackFormSnapCard!!.dismiss()
            }
        }

        // Each call builds a new controller, and its fragment replaces the one in the container
        // under the tag FeedbackFromFragment.
        val fragment = createFeedbackForm(feedbackForm).getFragment()

        // The fragment is only replaced while the activity is alive, but the card below is still
        // built and shown.
        if (FragmentUtils.isActivityAlive(activity as Activity)) {
            FragmentUtils.replaceFragment(
                activity!!,
                R.id.feedback_form_container, fragment, "FeedbackFromFragment"
            )
        }
        // The card gets the full screen height in pixels and the like flag, and reports to this
        // fragment as its listener.
        feedbackFormSnapCard = SnapCard(
            activity!! as Activity,
            feedbackFormView,
            getScreenHeight(), like,
            true
        ).apply {
            listener = this@TicketSubmitMessageFragment
            show()
        }

        // Stored last so a later save keeps the form now on screen.
        cachedFeedbackForm = feedbackForm
    }

    /**
     * Passes straight back to the presenter.
     */
    override fun showFeedbackSubmitResult(like: Boolean, feedbacks: FeedbackType, feedbackClickCount: Int) {
        ticketSubmitMessagePresenter.onFeedbackFormClicked(like, feedbacks, feedbackClickCount)
    }

    override fun showProgressBar() {
        feedbackView.visibility = View.GONE
    }

    override fun hideProgressBar() {
        // Shows the like icon filled and the dislike icon plain; showEmptyState below does the
        // reverse.
        likeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_like_filled))
        dislikeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_dislike))
    }

    override fun showEmptyState() {
        likeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_like))
        dislikeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_dislike_filled))
    }

    override fun showRetry() {
        // Marks like as selected. The same drawable instance goes into feedbackFormLikeImage, so
        // further taps on like are ignored.
        resetPromptCount()
        lastFeedbackLiked = true
        feedbackFormTitle.text = getString(R.string.help_feedback_header_like)
        this.feedbackSelectedDrawable = ContextCompat.getDrawable(context!!, R.drawable.hc_ic_like_filled)!!
        feedbackFormLikeImage.setImageDrawable(feedbackSelectedDrawable)
        feedbackFormDislikeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_dislike))
    }

    override fun showFeedbackForm() {
        // Marks dislike as selected and clears the like highlight, the mirror of showRetry.
        lastFeedbackLiked = false
        feedbackFormTitle.text = getString(R.string.help_feedback_header_dislike)
        this.feedbackSelectedDrawable = ContextCompat.getDrawable(context!!, R.drawable.hc_ic_dislike_filled)!!
        feedbackFormLikeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_like))
        feedbackFormDislikeImage.setImageDrawable(feedbackSelectedDrawable)
    }

    override fun hideFeedbackForm() {
        // Does nothing before the first card exists.
        if (feedbackFormSnapCard != null) {
            feedbackFormSnapCard!!.dismiss()
        }
    }

    /**
     * The prompt count holds for 5 seconds and then drops to 0. Each call restarts the delay,
     * and the reset runs on the main thread.
     */
    override fun showErrorAtField(promptCount: Int) {
        // Stores the count from the presenter, which canSubmitFeedback passes back to it until the
        // reset runs.
        this.promptCount = promptCount
        schedulePromptReset()
        Toaster.showToast(
            activity!! as Activity,
            ToastDuration.SHORT,
            getString(R.string.press_button_message),
            null,
            2,
            ToastPosition.BOTTOM
        )
    }

    private fun schedulePromptReset() {
        // Removing before posting keeps a single pending reset: calls at 0 s and 3 s leave one
        // reset at 8 s.
        promptResetHandler.removeCallbacks(promptResetRunnable)
        promptResetHandler.postDelayed(promptResetRunnable, 5000)
    }

    private fun resetPromptCount() {
        promptCount = 0
    }

    override fun showFeedbackSuccessState() {
        // Clearing lastFeedbackLiked stops onStateChanged from submitting the same feedback again
        // on a later HIDDEN event.
        lastFeedbackLiked = null
        promptCount = 0
    }

    override fun showFeedbackFailureState() {
        // Shows a short toast at the bottom with the feedback_like_message text.
        Toaster.showToast(
            activity!! as Activity,
            ToastDuration.SHORT,
            getString(R.string.feedback_like_message),
            null,
            2,
            ToastPosition.BOTTOM
        )
    }

    override fun showOnNoInternet() {
        // Shows a short toast at the bottom with the feedback_dislike_message text.
        Toaster.showToast(
            activity!! as Activity,
            ToastDuration.SHORT,
            getString(R.string.feedback_dislike_message),
            null,
            2,
            ToastPosition.BOTTOM
        )
    }

    override fun showFeedback(feedbackForms: FeedbackType) {
        // Replaces the forms read from the arguments; later clicks use this value.
        this.feedbackForms = feedbackForms
    }

    override fun openFeedbackForm(feedback: FeedbackReasonsData, liked: Boolean) {
        // Logs the submitted reasons with the liked flag, the user id or "" if none, the locale
        // code and both session ids.
        helpAnalytics.events.invoke("Feedback Form submitted", FeedbackFormSubmittedEvent(
            feedback,
            liked,
            userDetails?.userID ?: "",
            localeCode,
            helpCenterSessionManager.sessionId,
            helpCenterSessionManager.currentSessionId
        ))
    }

    override fun showToast(message: String) {
        // Logs the message with the same user, locale and session fields as the other events.
        helpAnalytics.events.invoke(
            "Did Not Received Feedback Form",
            DidNotReceiveFeedbackFormEvent(
                message, userDetails?.userID
                    ?: "", localeCode, helpCenterSessionManager.sessionId, helpCenterSessionManager.currentSessionId
            )
        )
    }

    override fun showSubmitState(like: Boolean, feedbackClickCount: Int, isFeedbackSubmittedOnArticlePage: Int, map: Map<String, Any>, showToast: Boolean) {
        // A missing id is sent as ""; the booking country code is null when no order details were
        // passed.
        ticketSubmitMessagePresenter.submitFeedback(
            arguments!!.getString("id") ?: "",
            like, feedbackClickCount, isFeedbackSubmittedOnArticlePage, map, showToast, orderDetails?.bookingCountryCode
        )
        feedbackSubmitted = true
    }

    private fun getScreenHeight(): Int {
        // Reads the default display's metrics; heightPixels becomes the SnapCard height.
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun resolveSystemFields(missingFields: ArrayList<String>): Map<String, String> {
        // No system fields are resolved; an empty map is always returned.
        return mutableMapOf()
    }

    override fun isConnected(): Boolean {
        // Without a card this returns false; with one, the presenter decides from the four state
        // values.
        return if (feedbackFormSnapCard != null) {
            canSubmitFeedback()
        } else false
    }

    private fun canSubmitFeedback(): Boolean {
        return ticketSubmitMessagePresenter.checkFeedbackSubmission(lastFeedbackLiked, promptCount, feedbackClickCount, feedbackChoice)
    }

    override fun onStateChanged(sheetState: BottomSheetState) {
        // Only the like path submits on close: both the reported state and the card's own state
        // must be HIDDEN, then the success state clears lastFeedbackLiked and the count returns to
        // 0.
        if (lastFeedbackLiked == true && sheetState == BottomSheetState.HIDDEN && feedbackFormSnapCard!!.state == BottomSheetState.HIDDEN) {
            showSubmitState(lastFeedbackLiked!!, feedbackClickCount, feedbackChoice, mutableMapOf(), true)
            showFeedbackSuccessState()
            feedbackClickCount = 0
        }
    }

    override fun onValid(extras: Map<String, Any>) {
        // Sends the values from the valid form as extras; showRetry or showFeedbackForm must have
        // set lastFeedbackLiked first, or this throws.
        showSubmitState(lastFeedbackLiked!!, feedbackClickCount, feedbackChoice, extras, true)
    }

    override fun onSlide(dimAmount: Float) {
        // dont add any code
    }

    override fun onInvalid(errorMap: Map<String, String>) {
        // Logs the field errors with the article id and title from the arguments, using "" for
        // missing values.
        helpAnalytics.events.invoke(
            "Help Form Validation Error",
            HelpFormValidationErrorEvent(
                arguments!!.getString("id") ?: "",
                arguments!!.getString("elementTitle") ?: "",
                userDetails?.userID ?: "",
                errorMap,
                localeCode,
                helpCenterSessionManager.sessionId,
                helpCenterSessionManager.currentSessionId
            )
        )
    }

    private val localeCode: String
        get() {
            // Built again on each read; language "en" and country "US" give "en_US".
            return StringBuilder().append(helpAppLocale.language).append("_").append(helpAppLocale.country).toString()
        }

    override fun onDestroy() {
        // Removes the pending reset so the Runnable does not run after the fragment is destroyed.
        ticketSubmitMessagePresenter.destroy()
        promptResetHandler.removeCallbacks(promptResetRunnable)
        super.onDestroy()
    }

    /**
     * Dropdown loading and field binding do nothing here: loadItems never calls onSuccess, and
     * bindField calls neither callback.
     */
    override fun loadItems(countryCode: String, formId: String, onSuccess: (List<DropDownItem>) -> Unit) = Unit
    override fun bindField(countryCode: String, formId: String, onSuccess: (String) -> Unit, onError: (Error) -> Unit) {

    }

}
