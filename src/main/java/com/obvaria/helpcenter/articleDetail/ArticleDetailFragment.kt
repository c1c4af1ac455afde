/*
 * Shows one help article in a WebView and wraps it with like/dislike feedback, related-article
 * links, call and mail contact options and an embedded form, all driven by ArticleDetailPresenter
 * through the view callbacks this fragment implements. newInstance packs the arguments and
 * onCreate reads them back, creates and injects the presenter, then calls init. onCreateView binds
 * views, restores cached forms and the article from saved state, and then either fetches the
 * article or replays it through the presenter. The presenter answers by calling back methods here
 * that toggle visibility, render content, open forms or other screens, and log analytics events.
 * The feedback flow keeps its state in feedbackVote, feedbackCount and feedbackType, and a timed
 * handler clears feedbackType again.
 */
package com.obvaria.helpcenter.articleDetail

import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obvaria.helpcenter.ticket.TicketSubmitMessageFragment
import dark.DriverProfile
import dark.ArticleContainsUrlNotOpenedEvent
import dark.ArticleDetailData
import dark.ArticleDetailView
import dark.ArticleDetailWebViewClient
import dark.ArticleLoadEvent
import dark.BlowfishCipher
import dark.CallUsClickedEvent
import dark.CardBottomSheetDialog
import dark.DidNotReceiveFeedbackFormEvent
import dark.DropDownDataHandler
import dark.DropDownItem
import dark.ErrorDetails
import dark.FeedbackFormSubmittedEvent
import dark.FeedbackReasonsData
import dark.FeedbackType
import dark.FormController
import dark.BlueprintFormFragment
import dark.FragmentUtils
import dark.HelpStyleConfig
import dark.HelpAppLocale
import dark.HelpCenterEntry
import dark.HelpCenterSessionManager
import dark.HelpFormValidationErrorEvent
import dark.HelpInterlinkClickedEvent
import dark.IllustrationView
import dark.JsonForm
import dark.KeyboardUtils
import dark.MailChannelClickedEvent
import dark.NetworkStatusProvider
import dark.OrderDetail
import dark.R
import dark.RelatedArticle
import dark.RelatedArticleClickedEvent
import dark.SnapCard
import dark.BottomSheetState
import dark.SnapCardCallback
import dark.TicketCreatedEvent
import dark.TicketSubmitMessageView
import dark.TicketSubmitView
import dark.ToastDuration
import dark.ToastPosition
import dark.Toaster
import dark.UserDetail
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Acts as the presenter's article and ticket views, as the host callback for FormController (field
 * values, uploads, validation results, drop-down data), and as the listener for the feedback
 * SnapCard.
 */
class ArticleDetailFragment : Fragment(), ArticleDetailView, TicketSubmitMessageView,
    DropDownDataHandler, TicketSubmitView,
    NetworkStatusProvider, SnapCardCallback {

  /**
   * Provides driverInfo.rating, which several analytics events carry.
   */
  @Inject lateinit var appInfo: DriverProfile
  @Inject lateinit var helpAnalytics: HelpStyleConfig
  /**
   * Its language and country build both the Locale applied to resources and the tag sent with
   * events.
   */
  @Inject lateinit var helpAppLocale: HelpAppLocale
  /**
   * Each analytics event built in this class carries both its session id and its current session
   * id.
   */
  @Inject lateinit var helpCenterSessionManager: HelpCenterSessionManager

  /**
   * Comes from the arguments and must be non-null there; showTitle replaces it later, and events
   * use the latest value.
   */
  lateinit var helpItemTitle: String
  lateinit var fullArticleDetailContainer: ScrollView
  lateinit var articleDetailPresenter: ArticleDetailPresenter

  /**
   * Set from the arguments and later by updateHelpItemId; the event, mail and feedback-submit
   * paths assert it non-null, so those paths need an id by the time they run.
   */
  var helpItemId: String? = null
    private set
  var userDetail: UserDetail? = null
    private set
  var orderDetail: OrderDetail? = null
    private set

  /**
   * Null means no feedback-form vote is pending; showRetry sets true, showFeedbackForm sets false,
   * and showFeedbackSuccessState clears it. onValid uses it to tell which form was submitted.
   */
  private var feedbackVote: Boolean? = null
  /**
   * Becomes true once showSubmitState runs; it is then passed to the ticket and mail screens.
   */
  private var feedbackSent: Boolean = false
  /**
   * Counts choice changes made inside the feedback card. It goes to submitFeedback and to
   * shouldHandleBackPress, and it drops back to 0 after an auto-submit.
   */
  private var feedbackCount: Int = 0
  /**
   * Holds the value from showErrorAtField until the delayed reset, showRetry or a success clears
   * it to 0.
   */
  private var feedbackType: Int = 0
  private var pageName: String? = null
  /**
   * Written to saved state; when one is restored, onCreateView replays it instead of fetching
   * again.
   */
  private var articleDetail: ArticleDetailData? = null
  /**
   * Set by showFeedback; the feedback card's click handlers assert it non-null.
   */
  private var feedbackFormData: FeedbackType? = null
  private var cachedJsonForm: JsonForm? = null
  private var cachedFeedbackForm: JsonForm? = null
  /**
   * Defaults to true when the argument is missing.
   */
  private var isItemIdUuidType: Boolean = true
  /**
   * One client is shared by every showMessage call while the view lives; onDestroyView releases
   * it.
   */
  private var webViewClient: ArticleDetailWebViewClient? = null
  /**
   * Bound to the main looper, so the reset runs on the UI thread alongside other field access.
   */
  private val feedbackTypeResetHandler = Handler(Looper.getMainLooper())
  /**
   * A single instance is kept so removeCallbacks can cancel a pending reset.
   */
  private val feedbackTypeResetRunnable = Runnable { resetFeedbackType() }

  private lateinit var argument: Bundle
  private lateinit var articleView: View
  private lateinit var toolbarTitle: TextView
  private lateinit var articleDetailLoadingBar: ConstraintLayout
  private lateinit var articleDetailError: View
  private lateinit var articleLikeImage: ImageView
  private lateinit var articleDislikeImage: ImageView
  private lateinit var articleFeedback: ConstraintLayout
  private lateinit var articleFeedbackDivider: View
  private lateinit var articleCommunicationContainer: LinearLayout
  private lateinit var relatedArticleAndCommunicationContainer: LinearLayout
  private lateinit var relatedArticleView: View
  private lateinit var relatedArticleLinkContainer: LinearLayout
  private lateinit var feedbackFormView: View
  private lateinit var feedbackFormContainer: FrameLayout
  private lateinit var feedbackFormLikeImage: ImageView
  private lateinit var feedbackFormDislikeImage: ImageView
  private lateinit var feedbackFormTitle: TextView
  /**
   * Tracks the image currently marking the selected option in the feedback card; the click
   * handlers compare against it to ignore repeat taps.
   */
  private lateinit var feedbackSelectedDrawable: Drawable
  /**
   * Created only in showTicketSubmitResult; every other use first checks isInitialized.
   */
  private lateinit var feedbackFormSnapCard: SnapCard

  /**
   * Arguments are read before presenter.init, which needs helpItemId and the booking country.
   * Injection also comes before init so the presenter's dependencies are in place.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Requires the fragment to be created with arguments, as newInstance does; otherwise this
    // throws.
    argument = arguments!!
    readArguments()

    // The fragment is passed three times, once for each view role the presenter expects.
    articleDetailPresenter = ArticleDetailPresenter(this, this, this)

    // The application class must implement HelpCenterEntry, or this cast throws.
    val helpInjectorComponent = (context!!.applicationContext as HelpCenterEntry)
        .getContext()
        .networkStateMonitor()

    helpInjectorComponent.injectArticleDetailFragment(this)
    helpInjectorComponent.injectArticleDetailPresenter(articleDetailPresenter)

    articleDetailPresenter.init(helpItemId, orderDetail?.bookingCountryCode)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // Inflated without attaching; the container adds the returned view.
    val view = inflater.inflate(R.layout.fragment_article_detail, container, false)
    applyAppLocale()
    setupToolbar(view)
    // Must be set before bindViews and every later findViewById on articleView.
    articleView = view
    bindViews()
    // Must run before the feedback form is restored below, because createFeedbackFormController
    // uses feedbackFormContainer, which this step creates.
    inflateFeedbackForm()
    // Contact options start hidden until the presenter calls showErrorMessage, showDialog or
    // showProgress2.
    hideCommunicationViews()
    bindLikeDislikeListeners()

    // Rebuilds a controller for a form that was saved, so the restored form fragment has one.
    // showSnackbar then sees the cached form and skips attaching a second fragment.
    cachedJsonForm = savedInstanceState?.getSerializable("CACHED_JSON_FORM") as JsonForm?
    cachedJsonForm?.let {
      createArticleFormController(it)
    }

    cachedFeedbackForm = savedInstanceState?.getSerializable("CACHED_FEEDBACK_JSON_FORM") as JsonForm?
    cachedFeedbackForm?.let {
      createFeedbackFormController(it)
    }

    articleDetail = savedInstanceState?.getSerializable("CACHED_ARTICLE_DETAIL") as ArticleDetailData?
    if (articleDetail == null) {
      // No saved article, so it is loaded through the presenter with the id, page name, id-type
      // flag and booking country.
      articleDetailPresenter.fetchArticle(helpItemId, pageName, isItemIdUuidType, orderDetail?.bookingCountryCode)
    } else {
      // Hides the feedback block before the restored article is replayed; the presenter then
      // decides what to show again.
      showProgressBar()
      articleDetailPresenter.onArticleDetail(articleDetail!!)
    }

    return articleView
  }

  /**
   * Updates the shared Resources configuration, so text resolved later through these resources
   * uses the help-center language.
   */
  private fun applyAppLocale() {
    setLocale(getAppLocale())
  }

  private fun setLocale(locale: Locale) {
    val configuration = resources.configuration
    // API 17 and lower only offer the locale field; newer versions use setLocale.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      configuration.locale = locale
    } else {
      configuration.setLocale(locale)
    }
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
      getResources().updateConfiguration(configuration,
                                         getResources().displayMetrics)
    } else {
      getResources().updateConfiguration(configuration, getResources().displayMetrics)
    }
  }

  private fun getAppLocale(): Locale {
    return Locale(helpAppLocale.getLanguage(), helpAppLocale.getCountry())
  }

  /**
   * Hides the whole scroll container while loading, unlike showProgress, which leaves it alone.
   */
  override fun showLoading() {
    articleDetailLoadingBar.visibility = View.VISIBLE
    fullArticleDetailContainer.visibility = View.GONE
    articleDetailError.visibility = View.GONE
  }

  /**
   * Leaves the scroll container as it is; showArticleGroup and bindState are the methods that make
   * it visible.
   */
  override fun showContent() {
    articleDetailLoadingBar.visibility = View.GONE
    articleDetailError.visibility = View.GONE
  }

  override fun showEmptyState() {
    articleDetailLoadingBar.visibility = View.VISIBLE
    articleDetailError.visibility = View.GONE
  }

  /**
   * Fills the inline error view from ErrorDetails (illustration, title, message) and shows it in
   * place of content.
   */
  override fun onArticleClick(message: ErrorDetails) {
    articleDetailError.visibility = View.VISIBLE
    val errorTitle = articleDetailError.findViewById<TextView>(R.id.error_title)
    val errorMessage = articleDetailError.findViewById<TextView>(R.id.error_message)
    articleDetailError
        .findViewById<IllustrationView>(R.id.error_image)
        .apply {
          setIllustration(message.illustration)
        }
    errorTitle.text = message.title
    errorMessage.text = message.message
  }

  /**
   * Shows the article area and also pops the error as a bottom-sheet card.
   */
  override fun showArticleGroup(message: ErrorDetails) {
    fullArticleDetailContainer.visibility = View.VISIBLE
    showErrorCard(message)
  }

  /**
   * Replaces the whole screen in fragment_container with the ticket-submit screen and passes the
   * feedback state along; a null id becomes "". Nothing happens if the activity is gone.
   */
  override fun showError() {
    if (FragmentUtils.isActivityAlive(activity)) {
      val helpCenterFragment = TicketSubmitMessageFragment.Factory.newInstance(
          helpItemId ?: "",
          helpItemTitle,
          feedbackSent,
          userDetail,
          feedbackFormData,
          orderDetail
      )
      FragmentUtils.replaceFragment(requireActivity(),
                                    R.id.fragment_container,
                                    helpCenterFragment,
                                    "TicketSubmitMessageFragment")
    }
  }

  /**
   * Logs the ticket result with its message and the form data that was sent.
   */
  override fun showSubmitResult(isSuccess: Boolean,
                                message: String?,
                                formData: Map<String, Any>?) {
    helpAnalytics.events(
        "Ticket created",
        TicketCreatedEvent(
            helpItemId!!,
            helpItemTitle,
            appInfo.driverInfo.rating,
            isSuccess,
            message,
            "",
            orderDetail?.serviceType ?: decodeText(2, intArrayOf(-1044598110, -1689650317)).intern(),
            formData,
            getLocaleTag(),
            helpCenterSessionManager.getSessionId(),
            helpCenterSessionManager.getCurrentSessionId()))
  }

  /**
   * The heading is looked up again so the title shows even when it arrives after setupToolbar.
   * Storing it updates the title used by later events.
   */
  override fun showTitle(title: String) {
    helpItemTitle = title
    toolbarTitle = articleView.findViewById(R.id.tool_bar_heading)
    toolbarTitle.text = helpItemTitle
  }

  override fun updateHelpItemId(helpItemId: String?) {
    this.helpItemId = helpItemId
  }

  /**
   * Stored here so onSaveInstanceState can save it.
   */
  override fun showArticleDetail(articleDetail: ArticleDetailData?) {
    this.articleDetail = articleDetail
  }

  /**
   * Renders the article HTML with JavaScript off; link handling is left to
   * ArticleDetailWebViewClient.
   */
  override fun showMessage(content: String) {
    hideKeyboard()
    val myWebView = articleView.findViewById<WebView>(R.id.article_content)
    myWebView.settings.javaScriptEnabled = false
    myWebView.webChromeClient = WebChromeClient()

    // Reuses the client from an earlier call. After onDestroyView clears the field, the next call
    // builds a new one.
    val webViewClient = webViewClient ?: ArticleDetailWebViewClient(this)
    this.webViewClient = webViewClient
    // Binds the client to the WebView in the current layout, which may be a new one after view
    // recreation.
    webViewClient.setWebView(myWebView)
    myWebView.webViewClient = webViewClient

    myWebView.settings.defaultTextEncodingName = "utf-8"
    // Loads the HTML string with a null base URL, declared as UTF-8 to match the default encoding
    // set above.
    myWebView.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null)
  }

  /**
   * Public so code outside this class can report a link that was not opened; the user id becomes
   * "" when there is no user.
   */
  fun trackUrlNotOpened(url: String?) {
    helpAnalytics.events(
        "Help Article Contains URL Not Opened",
        ArticleContainsUrlNotOpenedEvent(
            helpItemId!!,
            helpItemTitle,
            url,
            userDetail?.userID ?: "",
            getLocaleTag(),
            helpCenterSessionManager.getSessionId(),
            helpCenterSessionManager.getCurrentSessionId()))
  }

  /**
   * Only logs the interlink; no navigation happens here.
   */
  override fun openArticle(articleId: String?, articleTitle: String?, link: String?) {
    helpAnalytics.events(
        "Help Interlink Clicked",
        HelpInterlinkClickedEvent(
            articleId,
            articleTitle,
            link,
            appInfo.driverInfo.rating,
            userDetail?.userID ?: "",
            getLocaleTag(),
            helpCenterSessionManager.getSessionId(),
            helpCenterSessionManager.getCurrentSessionId()))
  }

  /**
   * Builds a controller for the article form and attaches its fragment unless one is already
   * restored. On a first show cachedJsonForm is null, so the fragment is attached. After
   * recreation both a cached form and a restored fragment exist, so the user's input stays.
   */
  override fun showSnackbar(jsonForm: JsonForm) {
    val formController = createArticleFormController(jsonForm)
    if (FragmentUtils.isActivityAlive(activity)) {
      // Only attach a new form fragment when none is restored yet
      if (requireActivity().supportFragmentManager.findFragmentById(R.id.article_form_container) == null
          || cachedJsonForm == null) {
        val fragment = formController.fragment
        FragmentUtils.replaceFragment(requireActivity(),
                                  R.id.article_form_container,
                                  fragment,
                                  "ArticleFromFragment")
      }
    }
    // Cached after the check so the check sees the state from before this call.
    cachedJsonForm = jsonForm
  }

  /**
   * Calls showErrors with an empty map so the new form starts with no field marked.
   */
  private fun createArticleFormController(jsonForm: JsonForm): FormController {
    val articleFormContainer = articleView.findViewById<ConstraintLayout>(R.id.article_form_container)
    val formController = FormController(requireActivity(),
                                        jsonForm,
                                        articleFormContainer,
                                        this)
    formController.showErrors(emptyMap())
    return formController
  }

  /**
   * Same as the article form, but bound to the container inside the detached feedback card view.
   */
  private fun createFeedbackFormController(jsonForm: JsonForm): FormController {
    val formController = FormController(requireActivity(),
                                        jsonForm,
                                        feedbackFormContainer,
                                        this)
    formController.showErrors(emptyMap())
    return formController
  }

  /**
   * Form JSON is only saved while its form fragment is attached. setFormChanged(true) is called
   * first so the fragment's state is kept across recreation. The article detail is always written,
   * even when null.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    val articleForm = requireActivity().supportFragmentManager.findFragmentById(R.id.article_form_container)
    if (articleForm is BlueprintFormFragment) {
      articleForm.setFormChanged(true)
      outState.putSerializable("CACHED_JSON_FORM", cachedJsonForm as Serializable?)
    }
    val feedbackForm = requireActivity().supportFragmentManager.findFragmentById(R.id.feedback_form_container)
    if (feedbackForm is BlueprintFormFragment) {
      feedbackForm.setFormChanged(true)
      outState.putSerializable("CACHED_FEEDBACK_JSON_FORM", cachedFeedbackForm as Serializable?)
    }
    // Lets onCreateView replay the article without fetching it again.
    outState.putSerializable("CACHED_ARTICLE_DETAIL", articleDetail as Serializable?)
    super.onSaveInstanceState(outState)
  }

  /**
   * Shows the header above the contact options.
   */
  override fun showProgress2() {
    val communicationTitleContainer = articleView.findViewById<View>(R.id.communication_title)
    val communicationTitle = communicationTitleContainer.findViewById<TextView>(R.id.communication_title_text)
    communicationTitle.text = context!!.getString(R.string.communication_title)
    communicationTitleContainer.visibility = View.VISIBLE
  }

  /**
   * Shows the call option. A tap logs the event and opens the dialer with the number filled in;
   * ACTION_DIAL does not place the call itself.
   */
  override fun showErrorMessage(phoneNumber: String) {
    val callTextView = articleView.findViewById<View>(R.id.call_communication_view)
    val callText = callTextView.findViewById<TextView>(R.id.call_text)
    callText.text = context!!.getString(R.string.call_us)
    callTextView.visibility = View.VISIBLE
    articleView.findViewById<TextView>(R.id.call_text).setOnClickListener {
      helpAnalytics.events(
          "Help Call us clicked",
          CallUsClickedEvent(
              helpItemId!!,
              helpItemTitle,
              appInfo.driverInfo.rating,
              "",
              getLocaleTag(),
              helpCenterSessionManager.getSessionId(),
              helpCenterSessionManager.getCurrentSessionId()))
      val intent = Intent("android.intent.action.DIAL", Uri.parse("tel: " + phoneNumber))
      if (intent.resolveActivity(requireActivity().packageManager) == null) {
        // No dialer available, show the number instead
        showPhoneDetails(phoneNumber)
      } else {
        startActivity(intent)
      }
    }
  }

  /**
   * Inflated without a parent and shown in a bottom-sheet card whose callback does nothing.
   */
  private fun showPhoneDetails(phoneText: String) {
    val phoneDetailsView = LayoutInflater.from(activity)
        .inflate(R.layout.layout_hc_call_details, null)
    val phoneDetailsTextView = phoneDetailsView.findViewById<TextView>(R.id.call_number)
    val phoneDetailTitle = phoneDetailsView.findViewById<TextView>(R.id.call_details_title)
    phoneDetailsTextView.text = phoneText
    phoneDetailTitle.text = context!!.getString(R.string.call_details_title)
    CardBottomSheetDialog(requireActivity(), phoneDetailsView).showDialog {}
  }

  /**
   * Shows the mail option. A tap logs the event and replaces the screen with MailFormFragment,
   * passing the form JSON and the current feedback and user state.
   */
  override fun showDialog(jsonForm: JsonForm) {
    val mailTextView = articleView.findViewById<View>(R.id.mail_communication_view)
    val mailText = mailTextView.findViewById<TextView>(R.id.mail_text)
    mailText.text = context!!.getString(R.string.mail_us)
    mailTextView.visibility = View.VISIBLE
    articleView.findViewById<TextView>(R.id.mail_text).setOnClickListener {
      helpAnalytics.events(
          "Mail channel clicked",
          MailChannelClickedEvent(
              helpItemId!!,
              helpItemTitle,
              appInfo.driverInfo.rating,
              "",
              getLocaleTag(),
              helpCenterSessionManager.getSessionId(),
              helpCenterSessionManager.getCurrentSessionId()))
      val fragment = MailFormFragment.Factory.newInstance(
          helpItemId!!,
          helpItemTitle,
          jsonForm,
          feedbackSent,
          userDetail,
          orderDetail,
          feedbackFormData)
      // Checked at tap time, because the activity may be gone by then.
      if (FragmentUtils.isActivityAlive(activity)) {
        FragmentUtils.replaceFragment(requireActivity(),
                                      R.id.fragment_container,
                                      fragment,
                                      "MailFormFragment")
      }
    }
  }

  /**
   * Shows the article-level like/dislike block with its divider.
   */
  override fun showRetryButton() {
    val feedbackTitle = articleFeedback.findViewById<TextView>(R.id.feedback_title)
    feedbackTitle.text = context!!.getText(R.string.article_feedback_title)
    articleFeedback.visibility = View.VISIBLE
    articleFeedbackDivider.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    articleCommunicationContainer.visibility = View.GONE
  }

  override fun finishScreen() {
    relatedArticleAndCommunicationContainer.visibility = View.GONE
  }

  /**
   * Hides the same block that showRetryButton shows.
   */
  override fun showProgressBar() {
    articleFeedback.visibility = View.GONE
    articleFeedbackDivider.visibility = View.GONE
  }

  /**
   * Public, and also called from onCreateView so all three contact views start hidden.
   */
  fun hideCommunicationViews() {
    (articleView.findViewById<View>(R.id.mail_communication_view)).visibility = View.GONE
    (articleView.findViewById<View>(R.id.call_communication_view)).visibility = View.GONE
    (articleView.findViewById<View>(R.id.communication_title)).visibility = View.GONE
  }

  /**
   * The form asks for prefilled values, and the presenter resolves them from the user and order
   * details.
   */
  override fun resolveSystemFields(keys: ArrayList<String>): Map<String, String> {
    return articleDetailPresenter.getPrefilledValues(keys, userDetail, orderDetail)
  }

  /**
   * Both forms report here. With no vote pending it is the article form, so the presenter submits
   * it. Otherwise it is the feedback form, submitted with position 0 as an auto-submit. For
   * example, after showFeedbackForm sets the vote to false, a valid form goes out as a dislike
   * with the current feedbackCount.
   */
  override fun onValid(formData: Map<String, Any>) {
    if (feedbackVote == null) {
      articleDetailPresenter.submitForm(formData, orderDetail?.bookingCountryCode)
    } else {
      showSubmitState(feedbackVote!!, feedbackCount, 0, formData, true)
    }
  }

  /**
   * Article-level votes always pass 0 as the third argument; the presenter's reply then drives the
   * feedback card.
   */
  private fun bindLikeDislikeListeners() {
    articleLikeImage.setOnClickListener { articleDetailPresenter.articleVote(true, feedbackFormData, 0) }
    articleDislikeImage.setOnClickListener {
      articleDetailPresenter.articleVote(false, feedbackFormData, 0)
    }
  }

  override fun hideRetryButton() {
    relatedArticleView.visibility = View.GONE
  }

  /**
   * Shows the related-article section with its header text.
   */
  override fun refreshView() {
    val relatedArticleTitle = relatedArticleView.findViewById<View>(R.id.related_article_header)
        .findViewById<TextView>(R.id.related_article_title)
    relatedArticleTitle.text = getString(R.string.related_article_title)
    relatedArticleView.visibility = View.VISIBLE
  }

  /**
   * Adds one link row per article to whatever the container already holds; nothing is removed
   * first. Titles are upper-cased with the default locale.
   */
  override fun showRelatedArticles(articleList: List<RelatedArticle>) {
    for (article in articleList) {
      val view = LayoutInflater.from(context)
          .inflate(R.layout.item_hc_related_article_link, relatedArticleLinkContainer, false)
      val linkTitle = view.findViewById<TextView>(R.id.related_article_link_text)
      linkTitle.text = article.getTitle().toUpperCase()
      linkTitle.setOnClickListener(ArticleDetailFragmentClickListener(article, this))
      relatedArticleLinkContainer.addView(view)
    }
  }

  /**
   * Only logs the related-article click; the user id becomes "" when absent.
   */
  override fun openTicket(articleId: String?,
                                          title: String?,
                                          relatedArticleId: String?,
                                          relatedArticleTitle: String?,
                                          userId: String?) {
    helpAnalytics.events(
        "Help Related Article Clicked",
        RelatedArticleClickedEvent(
            articleId,
            title,
            relatedArticleId,
            relatedArticleTitle,
            userId ?: "",
            getLocaleTag(),
            helpCenterSessionManager.getSessionId(),
            helpCenterSessionManager.getCurrentSessionId()))
  }

  /**
   * Uploads the file for a form attachment field through the presenter; the form's success and
   * error callbacks are passed straight through.
   */
  override fun bindField(key: String,
                                filePath: String,
                                onSuccess: (String) -> Unit,
                                onError: (Error) -> Unit) {
    val userId = userDetail?.userID ?: ""
    articleDetailPresenter.uploadAttachment(userId, filePath, orderDetail?.bookingCountryCode, onSuccess, onError)
  }

  /**
   * Logs the failed validation with its field-to-error map.
   */
  override fun onInvalid(errors: Map<String, String>) {
    helpAnalytics.events(
        "Help Form Validation Error",
        HelpFormValidationErrorEvent(
            helpItemId!!,
            helpItemTitle,
            userDetail?.userID ?: "",
            errors,
            getLocaleTag(),
            helpCenterSessionManager.getSessionId(),
            helpCenterSessionManager.getCurrentSessionId()))
  }

  /**
   * The keys match those written by newInstance.
   */
  private fun readArguments() {
    helpItemId = argument.getString("helpItemId")
    // Asserted non-null, so callers must pass a non-null title to newInstance.
    helpItemTitle = argument.getString("helpItemTitle")!!
    userDetail = argument.getSerializable("userDetail") as UserDetail?
    orderDetail = argument.getSerializable("orderDetail") as OrderDetail?
    isItemIdUuidType = argument.getBoolean("isItemIdUuidType", true)
    pageName = argument.getString("pageName")
  }

  /**
   * Requires the host to be an AppCompatActivity because of the cast. The back button hands off to
   * the activity's back handling.
   */
  private fun setupToolbar(view: View?) {
    view?.let {
      val toolbar = it.findViewById<Toolbar>(R.id.help_tool_bar)
      (activity as AppCompatActivity).setSupportActionBar(toolbar)
      it.findViewById<ImageView>(R.id.tool_bar_back_button)
          .setOnClickListener {
            activity!!.onBackPressed()
          }
      toolbarTitle = it.findViewById(R.id.tool_bar_heading)
      toolbarTitle.text = helpItemTitle
    }
  }

  /**
   * Binds only views from the main layout. The feedback card reuses ids such as like_article, so
   * its views are looked up from feedbackFormView in inflateFeedbackForm.
   */
  private fun bindViews() {
    val view = articleView
    articleDetailLoadingBar = view.findViewById(R.id.article_detail_loading_bar)
    fullArticleDetailContainer = view.findViewById(R.id.article_detail_scroll_view)
    articleLikeImage = view.findViewById(R.id.like_article)
    articleDislikeImage = view.findViewById(R.id.dislike_article)
    articleFeedback = view.findViewById(R.id.article_feedback)
    relatedArticleAndCommunicationContainer = view.findViewById(R.id.related_article_and_communication_container)
    articleCommunicationContainer = view.findViewById(R.id.article_communication_container)
    articleDetailError = view.findViewById(R.id.article_detail_error_view)
    articleFeedbackDivider = view.findViewById(R.id.article_feedback_divider)
    relatedArticleView = view.findViewById(R.id.related_article_container)
    relatedArticleLinkContainer = view.findViewById(R.id.related_article_links_container)
  }

  /**
   * Acts only when the focused view is an EditText.
   */
  override fun hideKeyboard() {
    (requireActivity().currentFocus as? EditText)?.let { KeyboardUtils.hideKeyboard(it) }
  }

  /**
   * Releases the client while the WebView it holds is being torn down.
   */
  override fun onDestroyView() {
    webViewClient?.release()
    webViewClient = null
    super.onDestroyView()
  }

  /**
   * Removing the pending reset keeps the runnable from running after the fragment is destroyed.
   */
  override fun onDestroy() {
    articleDetailPresenter.release()
    feedbackTypeResetHandler.removeCallbacks(feedbackTypeResetRunnable)
    super.onDestroy()
  }

  /**
   * Same as showEmptyState: shows the loading bar without hiding content.
   */
  override fun showProgress() {
    articleDetailLoadingBar.visibility = View.VISIBLE
    articleDetailError.visibility = View.GONE
  }

  override fun hideProgress() {
    articleDetailLoadingBar.visibility = View.GONE
    articleDetailError.visibility = View.GONE
  }

  /**
   * Same as showArticleGroup.
   */
  override fun bindState(message: ErrorDetails) {
    fullArticleDetailContainer.visibility = View.VISIBLE
    showErrorCard(message)
  }

  /**
   * Inflates a new error layout for a bottom-sheet card rather than using the inline error view.
   */
  private fun showErrorCard(message: ErrorDetails) {
    val errorView = LayoutInflater.from(activity)
        .inflate(R.layout.layout_hc_error_view, null)
    val errorTitle = errorView.findViewById<TextView>(R.id.error_title)
    val errorMessage = errorView.findViewById<TextView>(R.id.error_message)
    errorView
        .findViewById<IllustrationView>(R.id.error_image)
        .apply {
          setIllustration(message.illustration)
        }
    errorTitle.text = message.title
    errorMessage.text = message.message
    CardBottomSheetDialog(requireActivity(), errorView).showDialog {}
  }

  /**
   * Logs the article-load event with its source.
   */
  override fun openMailForm(articleId: String?, title: String?, source: String?) {
    helpAnalytics.events(
        "Help Article Load",
        ArticleLoadEvent(
            articleId,
            title,
            source,
            userDetail?.userID ?: "",
            getLocaleTag(),
            helpCenterSessionManager.getSessionId(),
            helpCenterSessionManager.getCurrentSessionId()))
  }

  /**
   * Logs the feedback-form submission with its reasons and status.
   */
  override fun openFeedbackForm(data: FeedbackReasonsData, status: Boolean) {
    helpAnalytics.events(
        "Feedback Form submitted",
        FeedbackFormSubmittedEvent(
            data,
            status,
            userDetail?.userID ?: "",
            getLocaleTag(),
            helpCenterSessionManager.getSessionId(),
            helpCenterSessionManager.getCurrentSessionId()))
  }

  /**
   * Logs why no feedback form was received.
   */
  override fun showToast(reason: String?) {
    helpAnalytics.events(
        "Did Not Received Feedback Form",
        DidNotReceiveFeedbackFormEvent(
            reason,
            userDetail?.userID ?: "",
            getLocaleTag(),
            helpCenterSessionManager.getSessionId(),
            helpCenterSessionManager.getCurrentSessionId()))
  }

  /**
   * Stores the feedback type data that the vote calls pass to the presenter.
   */
  override fun showFeedback(type: FeedbackType?) {
    this.feedbackFormData = type
  }

  /**
   * Shows the feedback form in a new SnapCard and does nothing when there is no activity.
   */
  override fun showTicketSubmitResult(isLiked: Boolean, jsonForm: JsonForm) {
    if (activity != null) {
      // feedbackFormView is reused for every card, and a View can have only one parent. If an
      // earlier card still holds it, that parent is emptied and the old card dismissed before the
      // view goes into a new card.
      if (this::feedbackFormSnapCard.isInitialized) {
        if (feedbackFormView.parent != null) {
          (feedbackFormView.parent as ViewGroup).removeAllViews()
          feedbackFormSnapCard.dismiss()
        }
      }
      // The controller is bound to feedbackFormContainer, and its fragment goes into
      // feedback_form_container.
      val fragment = createFeedbackFormController(jsonForm).fragment
      if (FragmentUtils.isActivityAlive(activity)) {
        FragmentUtils.replaceFragment(requireActivity(),
                                  R.id.feedback_form_container,
                                  fragment,
                                  "FeedbackFromFragment")
      }
      // Sized from the screen height in pixels and given the like/dislike state.
      feedbackFormSnapCard = SnapCard(requireActivity(), feedbackFormView, getScreenHeight(), isLiked, true)
      // Routes sheet state changes to onStateChanged, which auto-submits a liked vote.
      feedbackFormSnapCard.listener = this
      feedbackFormSnapCard.show()
      // Cached so onSaveInstanceState can save it while the form fragment is attached.
      cachedFeedbackForm = jsonForm
    }
  }

  /**
   * Forwards the vote and reasons to the presenter, as the card's own clicks do.
   */
  override fun showFeedbackSubmitResult(vote: Boolean, feedbackReasonsData: FeedbackType, header: Int) {
    articleDetailPresenter.feedbackVote(vote, feedbackReasonsData)
  }

  /**
   * Marks like as selected on the article-level images.
   */
  override fun hideProgressBar() {
    articleLikeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_like_filled))
    articleDislikeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_dislike))
  }

  override fun showArticleDisliked() {
    articleLikeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_like))
    articleDislikeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_dislike_filled))
  }

  /**
   * Marks like as selected in the feedback card, clears any pending feedbackType and records a
   * positive vote.
   */
  override fun showRetry() {
    resetFeedbackType()
    feedbackVote = true
    feedbackFormTitle.text = getString(R.string.feedback_form_like_title)
    // This exact object is what the click guard compares against.
    feedbackSelectedDrawable = ContextCompat.getDrawable(context!!, R.drawable.hc_ic_like_filled)!!
    feedbackFormLikeImage.setImageDrawable(feedbackSelectedDrawable)
    feedbackFormDislikeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_dislike))
  }

  /**
   * Marks dislike as selected in the feedback card and records a negative vote; feedbackType is
   * left as it is.
   */
  override fun showFeedbackForm() {
    feedbackVote = false
    feedbackFormTitle.text = getString(R.string.feedback_form_dislike_title)
    feedbackSelectedDrawable = ContextCompat.getDrawable(context!!, R.drawable.hc_ic_dislike_filled)!!
    feedbackFormLikeImage.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.hc_ic_like))
    feedbackFormDislikeImage.setImageDrawable(feedbackSelectedDrawable)
  }

  override fun hideFeedbackForm() {
    if (this::feedbackFormSnapCard.isInitialized) {
      feedbackFormSnapCard.dismiss()
    }
  }

  /**
   * Stores the value for shouldHandleBackPress and shows a toast. For example, showErrorAtField(3)
   * keeps feedbackType at 3 until the 5000 ms reset runs or something else clears it.
   */
  override fun showErrorAtField(field: Int) {
    feedbackType = field
    scheduleFeedbackTypeReset()
    Toaster.showToast(requireActivity(),
                      ToastDuration.SHORT,
                      getString(R.string.press_button_message),
                      null,
                      2,
                      ToastPosition.BOTTOM)
  }

  // Clears the pending feedback type after five seconds
  private fun scheduleFeedbackTypeReset() {
    // The reset runs on the main thread. Each call replaces any pending reset.
    feedbackTypeResetHandler.removeCallbacks(feedbackTypeResetRunnable)
    feedbackTypeResetHandler.postDelayed(feedbackTypeResetRunnable, 5000L)
  }

  /**
   * Runs from the delayed runnable and from showRetry.
   */
  private fun resetFeedbackType() {
    feedbackType = 0
  }

  /**
   * Clearing the vote sends later onValid calls back to the article-form path and stops
   * onStateChanged from submitting again.
   */
  override fun showFeedbackSuccessState() {
    feedbackVote = null
    feedbackType = 0
  }

  override fun showFeedbackFailureState() {
    Toaster.showToast(requireActivity(),
                      ToastDuration.SHORT,
                      getString(R.string.feedback_like_message),
                      null,
                      2,
                      ToastPosition.BOTTOM)
  }

  override fun showOnNoInternet() {
    Toaster.showToast(requireActivity(),
                      ToastDuration.SHORT,
                      getString(R.string.feedback_dislike_message),
                      null,
                      2,
                      ToastPosition.BOTTOM)
  }

  /**
   * Sends the feedback through the presenter with the booking country. feedbackSent becomes true
   * right after the call, before any result arrives.
   */
  override fun showSubmitState(isLiked: Boolean,
                              count: Int,
                              position: Int,
                              formData: Map<String, Any>,
                              isAutoSubmit: Boolean) {
    articleDetailPresenter.submitFeedback(helpItemId!!,
                                          isLiked,
                                          count,
                                          position,
                                          formData,
                                          isAutoSubmit,
                                          orderDetail?.bookingCountryCode)
    feedbackSent = true
  }

  /**
   * Inflated without a parent and kept detached; the SnapCard hosts it later. Each onCreateView
   * builds a new one.
   */
  private fun inflateFeedbackForm() {
    feedbackFormView = LayoutInflater.from(activity)
        .inflate(R.layout.layout_hc_feedback_from, null)
    feedbackFormContainer = feedbackFormView.findViewById(R.id.feedback_form_container)
    feedbackFormLikeImage = feedbackFormView.findViewById(R.id.like_article)
    feedbackFormDislikeImage = feedbackFormView.findViewById(R.id.dislike_article)
    feedbackFormTitle = feedbackFormView.findViewById(R.id.feedback_title)
    bindFeedbackClicks()
  }

  // A click on the already selected option is ignored
  private fun bindFeedbackClicks() {
    // The image keeps the drawable object it was given, so a match means this option is already
    // selected. For example, with like selected, a dislike tap adds 1 to feedbackCount and sends a
    // false vote.
    feedbackFormLikeImage.setOnClickListener {
      if (feedbackFormLikeImage.drawable != feedbackSelectedDrawable) {
        feedbackCount += 1
        articleDetailPresenter.feedbackVote(true, feedbackFormData!!)
      }
    }
    feedbackFormDislikeImage.setOnClickListener {
      if (feedbackFormDislikeImage.drawable != feedbackSelectedDrawable) {
        feedbackCount += 1
        articleDetailPresenter.feedbackVote(false, feedbackFormData!!)
      }
    }
  }

  /**
   * Returns the default display's height in pixels, used to size the SnapCard.
   */
  private fun getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
  }

  /**
   * Returns false until a feedback card exists; after that the presenter decides from the feedback
   * state.
   */
  override fun isConnected(): Boolean {
    if (this::feedbackFormSnapCard.isInitialized) {
      return shouldHandleBackPress()
    }
    return false
  }

  override fun onStateChanged(state: BottomSheetState) {
    // A liked feedback is submitted once the card gets hidden
    if (feedbackVote == true && state == BottomSheetState.HIDDEN) {
      // Also checks the card's own state, so only a card that has really closed triggers the
      // submit.
      if (feedbackFormSnapCard.state == BottomSheetState.HIDDEN) {
        // Submits the liked vote with empty form data as an auto-submit.
        showSubmitState(feedbackVote!!, feedbackCount, 0, LinkedHashMap(), true)
        showFeedbackSuccessState()
        // Resets the count so the next card starts from 0.
        feedbackCount = 0
      }
    }
  }

  /**
   * The feedback-card state is passed along with 0 as the last argument.
   */
  private fun shouldHandleBackPress(): Boolean {
    return articleDetailPresenter.shouldHandleBackPress(feedbackVote, feedbackType, feedbackCount, 0)
  }

  /**
   * Joins language and country with an underscore; for example "en" and "US" give "en_US", and an
   * empty country gives "en_".
   */
  private fun getLocaleTag(): String {
    return helpAppLocale.getLanguage() + "_" + helpAppLocale.getCountry()
  }

  /**
   * Returns the fragment's resources, including the locale set by setLocale.
   */
  override fun getResources2(): Resources {
    return resources
  }

  override fun loadItems(key: String, value: String, onResult: (List<DropDownItem>) -> Unit) {
    // No drop-down data is loaded on this screen
  }

  /**
   * Slide offsets of the feedback card are not used here.
   */
  override fun onSlide(offset: Float) {
  }

  companion object {

    /**
     * Writes the keys readArguments expects; a null isItemIdUuidType is stored as true. For
     * example, newInstance(id, title, null, null) leaves pageName null and the flag true.
     */
    fun newInstance(helpItemId: String?,
                    helpItemTitle: String?,
                    userDetail: UserDetail?,
                    orderDetail: OrderDetail?,
                    pageName: String? = null,
                    isItemIdUuidType: Boolean? = true): ArticleDetailFragment {
      val fragment = ArticleDetailFragment()
      val bundle = Bundle()
      bundle.putString("helpItemId", helpItemId)
      bundle.putSerializable("userDetail", userDetail as Serializable?)
      bundle.putSerializable("orderDetail", orderDetail as Serializable?)
      bundle.putString("helpItemTitle", helpItemTitle)
      bundle.putBoolean("isItemIdUuidType", isItemIdUuidType ?: true)
      bundle.putString("pageName", pageName)
      fragment.arguments = bundle
      return fragment
    }

    // Key table for decodeText (placeholder values)
    private val keyTable = IntArray(18)

    /**
     * Reads the ints in pairs, splits each int into its high and low 16-bit chars, runs each
     * 4-char block through BlowfishCipher.blowfishCrypt with its flag false, and returns the first
     * len chars. For example, two ints give four chars, and len 2 keeps the first two.
     */
    private fun decodeText(len: Int,
                           text: IntArray): String {
      val txtBuffer = CharArray(4)
      // Two chars per input int, so the buffer is twice the input length.
      val decrypted = CharArray(text.size shl 1)
      // Each call starts from its own copy of the key table.
      val keyLocal = keyTable.clone()
      var i = 0
      // Steps two ints at a time, so the input length must be even or text[i + 1] goes out of
      // range.
      while (i < text.size) {
        // toChar keeps the low 16 bits, so after shr 16 this is the int's high half whatever its
        // sign.
        txtBuffer[0] = (text[i] shr 16).toChar()
        txtBuffer[1] = text[i].toChar()
        txtBuffer[2] = (text[i + 1] shr 16).toChar()
        txtBuffer[3] = text[i + 1].toChar()
        BlowfishCipher.blowfishCrypt(txtBuffer, keyLocal, false)
        val offset = i shl 1
        decrypted[offset] = txtBuffer[0]
        decrypted[offset + 1] = txtBuffer[1]
        decrypted[offset + 2] = txtBuffer[2]
        decrypted[offset + 3] = txtBuffer[3]
        i += 2
      }
      return String(decrypted, 0, len)
    }
  }
}
