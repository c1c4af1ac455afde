/*
 * Hosts a contact form that is built from a JsonForm and sends its values as a mail request
 * through MailFormPresenter. newInstance packs the form, user and order data into the arguments
 * Bundle. onCreate reads that Bundle back, creates the presenter and injects dependencies, so it
 * must run before onCreateView, which builds the form from jsonForm. The form's callbacks reach
 * this fragment through the handler interfaces: valid data goes to the presenter and validation
 * errors go to analytics. The presenter-facing view methods switch the loading, error and form
 * views, or open a dialog or the next screen.
 */
package com.obvaria.helpcenter.articleDetail

import dark.R

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvaria.helpcenter.ticket.TicketSubmitMessageFragment
import dark.DriverProfile
import dark.ErrorDetails
import dark.DropDownDataHandler
import dark.FeedbackType
import dark.FormController
import dark.BlueprintFormFragment
import dark.FragmentUtils
import dark.HelpStyleConfig
import dark.HelpAppLocale
import dark.HelpCenterEntry
import dark.HelpCenterSessionManager
import dark.HelpFormValidationErrorEvent
import dark.IllustrationView
import androidx.appcompat.widget.Toolbar
import dark.CardBottomSheetDialog
import dark.JsonForm
import dark.OrderDetail
import dark.TicketCreatedEvent
import dark.TicketSubmitMessageView
import dark.UserDetail
import dark.DropDownItem
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

/**
 * Serves both as the presenter's TicketSubmitMessageView and as the DropDownDataHandler passed to
 * FormController.
 */
class MailFormFragment : Fragment(), TicketSubmitMessageView, DropDownDataHandler {

  /**
   * Keeps the arguments Bundle, because setupToolbar and showError read it again after onCreate.
   */
  private lateinit var argument: Bundle
  private lateinit var title: String
  private lateinit var formId: String

  private lateinit var formView: FrameLayout
  private lateinit var errorView: View
  private lateinit var loadingView: View
  /**
   * Nullable because newInstance accepts null; readers fall back with ?. and ?: rather than
   * failing.
   */
  private var orderDetail: OrderDetail? = null
  private lateinit var mailUsView: View
  private lateinit var jsonForm: JsonForm
  private var userDetail: UserDetail? = null
  /**
   * Created in onCreate; its onDestroy is forwarded from this fragment's onDestroy.
   */
  private lateinit var presenter: MailFormPresenter
  private lateinit var toolbarTitle: TextView

  @Inject
  lateinit var helpAnalytics: HelpStyleConfig
  @Inject
  lateinit var helpAppInfo: DriverProfile
  @Inject
  lateinit var helpAppLocale: HelpAppLocale
  @Inject
  lateinit var helpCenterSessionManager: HelpCenterSessionManager


   companion object Factory {
     // Key used to decode the encoded strings
     private var xorKey: Long = 0

     init {
       initXorKey()
     }

     /**
      * Runs from the companion init block, so xorKey is set before decodeString can be called.
      */
     private fun initXorKey() {
       xorKey = 7549153421984340921
     }

     // The first char is the seed; each following char is xored with its index times the seed and with the key
     private fun decodeString(enc: CharArray): String {
       val seed = enc[0].toInt()
       // The result is one char shorter than the input because index 0 holds the seed, not text.
       val retValue = CharArray(enc.size - 1)
       var i = 1
       while ((i < enc.size)) {
         // For example, with seed 3 the char at index 2 is first xored with 6 and then with the
         // key, and the result is truncated back to a Char.
         retValue[i - 1] = ((enc[i].toInt() xor i * seed).toLong() xor xorKey).toInt().toChar()
         i++
       }
       return String(retValue)
     }
     /**
      * The nullable values are stored as Serializable extras, so null survives the Bundle;
      * isFeedbackSubmitted and feedbackForms are read only by showError.
      */
     fun newInstance(formId: String, title: String, jsonForm: JsonForm, isFeedbackSubmitted: Boolean, userDetail: UserDetail?, orderDetail: OrderDetail?, feedbackForms: FeedbackType?): MailFormFragment {
       val fragment = MailFormFragment()
       val args = Bundle()
       args.putString(ARG_ARTICLE_TITLE, title)
       args.putSerializable(ARG_JSON_FORM, jsonForm)
       args.putString(FORM_ID, formId)
       args.putBoolean(IS_FEEDBACK_SUBMITTED, isFeedbackSubmitted)
       args.putSerializable(USER_DETAIL, userDetail)
       args.putSerializable(ORDER_DETAILS, orderDetail)
       args.putSerializable(FEEDBACK_FORMS, feedbackForms)
       fragment.arguments = args
       return fragment
     }
   }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Requires arguments set by newInstance: the !! calls throw if the Bundle, the form id or the
    // title is missing.
    argument = arguments!!
    argument.apply {
      formId = this.getString(FORM_ID)!!
      title = this.getString(ARG_ARTICLE_TITLE)!!
      jsonForm = this.getSerializable(ARG_JSON_FORM) as JsonForm
      userDetail = this.getSerializable(USER_DETAIL) as UserDetail?
      orderDetail = this.getSerializable(ORDER_DETAILS) as OrderDetail?
    }

    // The presenter must exist before the component injects into it; injecting the fragment fills
    // the @Inject fields used later for analytics and session ids.
    presenter = MailFormPresenter(this)
    val injector = activity!!.application as HelpCenterEntry
    val component = injector.context.networkStateMonitor()
    component.injectMailFormPresenter(presenter)
    component.injectMailFormFragment(this)
  }

  public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                   savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    val view = inflater.inflate(R.layout.mail_us, container, false)
    view?.let {
      mailUsView = it
      bindViews()
      // The fragment is passed as the handler so form events come back here; showErrors starts
      // with an empty map, so no field is marked.
      val formController =
        FormController(activity!!, jsonForm, formView, this).apply { showErrors(mapOf()) }
      // After recreation the child FragmentManager restores the form fragment by itself, so a
      // second one is added only when none is found.
      if (childFragmentManager.findFragmentById(R.id.form_container) == null) {
        val formFragment = formController.fragment
        childFragmentManager.beginTransaction()
          .add(R.id.form_container, formFragment).commit()
      }
    }
    // Only loading and error are hidden here; the form container keeps whatever visibility the
    // layout gives it.
    hideLoadingAndError()
    setupToolbar(view)
    return view
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Assumes the form container holds a BlueprintFormFragment; the cast throws if it is empty or
    // holds another type.
    val formFragment =
      childFragmentManager.findFragmentById(R.id.form_container) as BlueprintFormFragment
    formFragment.setFormChanged(true)
    super.onSaveInstanceState(outState)
  }

  /**
   * The cast to AppCompatActivity means the host must be one for the support action bar to be set.
   */
  private fun setupToolbar(view: View?) {

    view?.let {
      val toolbar: Toolbar = view.findViewById(R.id.help_tool_bar)
      (activity as AppCompatActivity).setSupportActionBar(toolbar)

      val backButton = view.findViewById<ImageView>(R.id.tool_bar_back_button)
      backButton.setOnClickListener(object : View.OnClickListener {
        public override fun onClick(view: View) {
          activity!!.onBackPressed()
        }
      })

      toolbarTitle = view.findViewById(R.id.tool_bar_heading)
      toolbarTitle.text = argument.getString(ARG_ARTICLE_TITLE)
    }
  }
  private fun bindViews() {
    formView = mailUsView.findViewById<View>(R.id.form_container) as FrameLayout
    errorView = mailUsView.findViewById<View>(R.id.mail_form_error_view) as View
    loadingView = mailUsView.findViewById<View>(R.id.mail_form_loading_bar) as View
  }

  override fun getResources2(): Resources {
    return resources
  }

  /**
   * Delegates to the presenter, which combines the form values with the optional user and order
   * details.
   */
  override fun resolveSystemFields(formValues: java.util.ArrayList<String>): Map<String, String> {
    return presenter.collectFormFields(formValues, userDetail, orderDetail)
  }

  override fun showContent() {
    loadingView.visibility = View.GONE
    errorView.visibility = View.GONE
    formView.visibility = View.VISIBLE
  }

  /**
   * Unlike showContent, this leaves the loading bar showing over the still-visible form.
   */
  override fun showProgress() {
    loadingView.visibility = View.VISIBLE
    errorView.visibility = View.GONE
    formView.visibility = View.VISIBLE
  }

  private fun hideLoadingAndError() {
    loadingView.visibility = View.GONE
    errorView.visibility = View.GONE
  }

  /**
   * Rather than showing errorView, pushes a TicketSubmitMessageFragment onto the activity's back
   * stack, and only while the activity is alive.
   */
  override fun showError() {
    val fragment = TicketSubmitMessageFragment.newInstance(formId, title,
      arguments!!.getBoolean(IS_FEEDBACK_SUBMITTED), userDetail,
      argument.getSerializable(FEEDBACK_FORMS) as FeedbackType?, orderDetail)
    if (FragmentUtils.isActivityAlive(activity)) {
      FragmentUtils.addFragmentToBackStack(activity!!, R.id.fragment_container, fragment, "TicketSubmitMessageFragment")
    }
  }

  /**
   * The country code is null when there is no order detail; the presenter receives it as is.
   */
  override fun onValid(data: Map<String, Any>) {
    presenter.submitForm(data, orderDetail?.bookingCountryCode)
  }

  /**
   * orderId is not used; a missing user sends an empty user id.
   */
  override fun bindField(orderId: String, token: String, successBlock: (String) -> Unit, failure: (Error) -> Unit) {
    presenter.submitMailRequest(userDetail?.userID ?: "", token, orderDetail?.bookingCountryCode, successBlock, failure)
  }

  override fun loadItems(fieldKey: String, token: String, successBlock: (List<DropDownItem>) -> Unit) {
  }

  /**
   * Logs the event for both successful and failed submissions, using isSuccessful and ticketId to
   * tell them apart.
   */
  override fun showSubmitResult(isSuccessful: Boolean, ticketId: String, data: Map<String, Any>) {
    helpAnalytics.events("Ticket created",
      TicketCreatedEvent(formId, title, helpAppInfo.driverInfo.rating, isSuccessful, ticketId, "",
          orderDetail?.bookingCountryCode ?: decodeString(charArrayOf()).intern(),
          data, buildLocaleCode(),
        helpCenterSessionManager.sessionId,
        helpCenterSessionManager.currentSessionId))
  }

  /**
   * Logs the map of field validation failures, with an empty user id when there is no user.
   */
  override fun onInvalid(validations: Map<String, String>) {
    helpAnalytics.events("Help Form Validation Error",
      HelpFormValidationErrorEvent(formId, title, userDetail?.userID ?: "", validations,
        buildLocaleCode(), helpCenterSessionManager.sessionId,
        helpCenterSessionManager.currentSessionId))
  }

  /**
   * For example, language "en" and country "US" give "en_US".
   */
  private fun buildLocaleCode() = "${helpAppLocale.language}_${helpAppLocale.country}"

  /**
   * Shows the error inside a bottom sheet dialog instead of using errorView, and keeps the form
   * visible underneath.
   */
  override fun bindState(state: ErrorDetails) {
    formView.visibility = View.VISIBLE
    // Inflated without a parent because the dialog, not this layout, hosts the view.
    val view =
      LayoutInflater.from(activity).inflate(R.layout.error_view, null)

    val title = view.findViewById<View>(R.id.error_title) as TextView
    val message = view.findViewById<View>(R.id.error_message) as TextView
    val illustrationView =
      view.findViewById<View>(R.id.error_image) as IllustrationView
    illustrationView.setIllustration(state.illustration)
    title.text = state.title
    message.text = state.message
    CardBottomSheetDialog(activity!!, view).showDialog {}
  }

  override fun showArticleGroup(state: ErrorDetails) {
    bindState(state)
  }

  /**
   * Unlike showProgress, leaves the form container's visibility unchanged.
   */
  override fun showProgress2() {
    loadingView.visibility = View.VISIBLE
    errorView.visibility = View.GONE
  }
  override fun hideProgress() {
    loadingView.visibility = View.GONE
    errorView.visibility = View.GONE
  }



  /**
   * The presenter is released before the fragment's own teardown.
   */
  override fun onDestroy() {
    presenter.onDestroy()
    super.onDestroy()
  }
}


/**
 * Bundle keys shared by newInstance, onCreate, setupToolbar and showError, so each value is
 * written and read under the same key.
 */
private const val ARG_JSON_FORM = "jsonForm"
private const val FORM_ID = ""
private const val ARG_ARTICLE_TITLE = "title"
private const val USER_DETAIL = "userDetail"
private const val ORDER_DETAILS = "orderDetail"
private const val FEEDBACK_FORMS = "feedbackForms"
private const val IS_FEEDBACK_SUBMITTED = "isFeedbackSubmittedOnArticlePage"
