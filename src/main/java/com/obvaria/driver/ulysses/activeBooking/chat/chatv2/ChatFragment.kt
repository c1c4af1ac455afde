/*
 * Hosts the chat screen for one order and acts as the passive view for its presenter: the
 * presenter calls the view methods here, and user actions are passed back to the presenter. The
 * order id and screen source are read from arguments in onCreate. onViewCreated then sets up the
 * toolbar and a reversed message list before calling presenter.openChat. Messages, typing state
 * and chat-enabled flags arrive as LiveData observed against the fragment lifecycle. The input
 * area is swapped among three inflated layouts (message input, disclaimer, restricted), and views
 * inside it are looked up through a per-view cache that onDestroyView clears.
 */
package com.obvaria.driver.ulysses.activeBooking.chat.chatv2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R
import dark.LifecycleEventSource
import dark.CannedMessagesView
import dark.ChatHelpers as ChatClosedEvent
import dark.ChatComponent
import dark.ChatEventReporter
import dark.ChatNotification
import dark.ChatFragmentPresenter
import dark.ChatFragmentView
import dark.ChatViewHolderFactory
import dark.ConnectivityReceiver
import dark.DrawerHandler
import dark.DriverAnalyticsTracker
import dark.EventBus
import dark.IllustrationDialog
import dark.ImageCaptureActivity
import dark.LayoutChatInputDisclaimerBinding
import dark.LayoutChatInputMessageBinding
import dark.LayoutChatInputRestrictedBinding
import dark.MessageAdapter
import dark.OrderDetailCard
import dark.RootListener
import dark.ConversationsContext
import dark.ToastFactory
import dark.UlyssesChatFragmentBinding
import dark.ViewCacheHost
import dark.addTextChangedCallback
import dark.callPhoneNumber
import dark.createAppSettingsIntent
import dark.getDpToPixels as dpToPx
import dark.fadeIn
import dark.fadeOut
import dark.viewBinding
import dark.getColorCompat
import dark.getLayoutInflater
import dark.ActivityUtils.getStatusBarColor
import dark.handlePermissionResult
import dark.hide
import dark.KeyboardUtils.runWhenKeyboardHidden
import dark.AndroidUtils.hideKeyboard
import dark.AndroidUtils.imageCaptureIntent
import dark.isGranted
import dark.requestPermissions
import dark.ActivityUtils.runDelayed
import dark.setOnClick
import dark.ActivityUtils.setStatusBarColor
import dark.show
import dark.KeyboardUtils2.showKeyboard
import dark.showToast
import dark.startAnimatorSetOnDestroy
import dark.createTranslationYAnimator
import javax.inject.Inject

/**
 * Implements ChatFragmentView for the presenter, along with LifecycleEventSource and
 * ViewCacheHost; the ViewCacheHost side is served by findCachedView and clearViewCache at the
 * bottom.
 */
class ChatFragment : BaseFragment<ChatFragmentPresenter>(), ChatFragmentView, LifecycleEventSource, ViewCacheHost {

    /* inject */

    @Inject lateinit var cannedComponent: CannedMessagesView
    /**
     * Bound into the container by handleActionClick, and asked first in handleBackPress so it can
     * take the back press while isShimmering is true.
     */
    @Inject lateinit var orderDetailComponent: OrderDetailCard
    /**
     * These three injected objects go straight into the MessageAdapter built by chatUseCases, so
     * injection must have run before that lazy value is first read.
     */
    @Inject lateinit var conversationsUsecasesHolder: ChatComponent
    @Inject lateinit var analyticsHelper: DriverAnalyticsTracker
    @Inject lateinit var imageSharingAnalyticsHelper: ChatEventReporter

    /* data bindings */

    private val fragmentBinding by viewBinding(UlyssesChatFragmentBinding::inflate)
    /**
     * Read from arguments in onCreate, then passed to presenter.openChat, and to
     * presenter.handleOpenSource when a back press finds nothing to pop.
     */
    private lateinit var screenSource: ChatScreenSource
    /**
     * Kept so onDestroy can remove this fragment's observers from it.
     */
    private var messagesLiveData: LiveData<List<ChatNotification>>? = null
    private lateinit var toolbar: Toolbar
    /**
     * Color captured by setupToolbar before it is replaced, and restored in onDestroy; it stays
     * null if the activity was absent at setup, and then nothing is restored.
     */
    private var statusBarColor: Int? = null

    /**
     * The list adapter for the message RecyclerView, built on first access in setupMessageList; it
     * needs orderId, which onCreate has already set by then.
     */
    private val chatUseCases by lazy {
        MessageAdapter(
                ChatViewHolderFactory(orderId),
                imageSharingAnalyticsHelper,
                analyticsHelper,
                conversationsUsecasesHolder)
    }

    /**
     * The list uses reverseLayout, so position 0 sits at the bottom edge; scrolling to the start
     * of each inserted range with offset 0 keeps the inserted items in view. Registered in
     * setupMessageList and unregistered in onDestroyView.
     */
    private val adapterDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // The cast holds because setupMessageList installs a LinearLayoutManager before
                // this observer is registered.
                val layoutManager = fragmentBinding.messageList.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(positionStart, 0)
            }
        }
    }

    /**
     * Negative dy hides the trip advice banner and positive dy brings it back; a dy of zero
     * changes nothing.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy < 0) {
                animateTripAdviceOut()
            } else if (dy > 0) {
                animateTripAdviceIn()
            }
        }
    }

    /**
     * Cast on first use, so it throws ClassCastException then if the host activity is not a
     * RootListener; only showChatDisabled reads it.
     */
    private val rootListener by lazy { activity as RootListener }

    /**
     * Resolves the host context as DrawerHandler on first use, rethrowing a failed cast as
     * IllegalArgumentException with a message naming the activity.
     */
    private val drawerHandler by lazy {
        try {
            context as DrawerHandler
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$activity must implement DrawerHandler interface")
        }
    }

    /**
     * Holds the LiveData passed to bindHidden so onDestroy can remove its observers.
     */
    private var typingStatusLiveData: LiveData<Boolean>? = null

    /**
     * Holds the phone number from showUserPhone. A non-null, non-empty value makes the call icon
     * green in onPrepareOptionsMenu and is the number onClearChatClicked dials.
     */
    private var pendingText: String? = null

    /**
     * Registered in onStart and unregistered in onStop for connectivity change broadcasts; its
     * callback shows the ulysses_please_enable_internet toast through the activity, if one is
     * attached.
     */
    private val settingsPrompt by lazy {
        ConnectivityReceiver { activity?.showToast(R.string.ulysses_please_enable_internet) }
    }

    /**
     * Built the first time it is shown. Its action callback runs requestCameraPermission again,
     * whose denial path comes back to showCameraPermissionDialog, where isShowing prevents a
     * second copy.
     */
    private val cameraPermissionDialog by lazy {
        with(requireActivity()) {
            IllustrationDialog(
                    this,
                    getString(R.string.ulysses_title_permission_camera_dialog),
                    getString(R.string.ulysses_desc_permission_camera_dialog),
                    R.drawable.ulysses_illustration_camera_permission,
                    getString(R.string.ulysses_open_settings)) { requestCameraPermission() }
        }
    }

    /**
     * Set from arguments in onCreate; reading it earlier, for example by forcing chatUseCases,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String

    /**
     * Where the chat was opened from; newInstance serializes it into the arguments and onCreate
     * reads it back for the presenter.
     */
    enum class ChatScreenSource {
        NOTIFICATION,
        CHAT_HISTORY,
        ACTIVE_BOOKING
    }

    /* Construction and Initialization */

    companion object {
        /**
         * Stores the order id and source in arguments so they survive fragment recreation;
         * onCreate reads them back under the same two keys, so the keys must match in both places.
         * The source defaults to ACTIVE_BOOKING.
         */
        fun newInstance(orderId: String, source: ChatScreenSource = ChatScreenSource.ACTIVE_BOOKING) = ChatFragment().apply {
            arguments = Bundle().apply {
                putString("extras_chat_order", orderId)
                putSerializable("extras_chat_screen_source", source)
            }
        }
    }

    /* Life cycle callbacks */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both reads are forced non-null, so a fragment built without newInstance crashes here
        // with NullPointerException; the cast below throws ClassCastException if the stored value
        // is not a ChatScreenSource.
        orderId = arguments!!.getString("extras_chat_order")!!
        screenSource = arguments!!.getSerializable("extras_chat_screen_source")!! as ChatScreenSource
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = fragmentBinding.root
        // The canned messages component is attached to its container before the view is returned,
        // so later show and hide calls have a target.
        cannedComponent.setup(fragmentBinding.cannedContainer, orderId)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for this
        // fragment.
        setHasOptionsMenu(true)
        return view
    }

    /**
     * The toolbar and list are set up before openChat because presenter callbacks such as
     * showDriverName use the lateinit toolbar, and setMessages feeds the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        setupMessageList()
        presenter.openChat(orderId, screenSource)
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onStart() {
        super.onStart()
        // Paired with unregisterReceiver in onStop, so the receiver is registered only while the
        // fragment is started.
        activity?.registerReceiver(settingsPrompt, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        // Resize mode lets the window shrink above the soft keyboard while the chat is started;
        // onStop sets ADJUST_NOTHING rather than restoring whatever mode was there before.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(settingsPrompt)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun showDialog(action: () -> Unit) {
        super<BaseFragment>.showDialog(action)
        // The action runs right away here, after the base showDialog has been given it.
        action()
    }

    override fun showChatScreen() {
        // Closes the drawer first if it is open, then opens it, passing empty completion callbacks
        // to both calls.
        with(drawerHandler) { if (isOpen()) closeDrawer {}; openDrawer {} }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The call icon is green when pendingText holds a number and gray when it is null or
        // empty.
        val shouldShowPhone = !pendingText.isNullOrEmpty()
        menu.findItem(R.id.action_call)?.apply {
            isVisible = presenter.isPhoneEnabled()
            icon = ContextCompat.getDrawable(requireContext(), if (shouldShowPhone) R.drawable.ulysses_ic_call_green else R.drawable.ulysses_ic_call_gray)
        }

        menu.findItem(R.id.action_name)?.apply {
            isVisible = presenter.isUserNameEnabled()
            if (isVisible) {
                // The presenter is told about the name item 150 ms later, on every menu
                // preparation in which the item is visible.
                runDelayed(150L) { presenter.onMenuItemShown(R.id.action_name) }
            }
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun showLoading() {
        // Invalidating the menu makes onPrepareOptionsMenu run again, so visibility read from the
        // presenter is refreshed.
        activity?.invalidateOptionsMenu()
    }

    override fun handleActionClick() {
        orderDetailComponent.bind(fragmentBinding.container, orderId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // action_call goes to onClearChatClicked, which dials the pending number, and action_name
        // goes to onCallMenuClicked, which passes the order id to the presenter. The Boolean from
        // handleBackPress is discarded, and the super call's result is returned.
        when (item.itemId) {
            android.R.id.home -> handleBackPress()
            R.id.action_call -> onClearChatClicked()
            R.id.action_name -> onCallMenuClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showDriverName(name: String) {
        toolbar.title = name
    }

    /**
     * Checks run in order: a shimmering detail card decides on its own, then an open canned panel
     * is closed, then the back stack is popped, and the presenter is asked to leave by
     * screenSource only when nothing was popped. Every branch except the detail card one returns
     * true.
     */
    override fun handleBackPress(): Boolean {
        when {
            orderDetailComponent.isShimmering() -> {
                return orderDetailComponent.onBackPressed()
            }
            else -> {
                // The keyboard is hidden before the canned panel or back stack branch below runs.
                view?.let { hideKeyboard(it) }

                if (presenter.isCannedMessagesShown()) {
                    hideCannedMessages()
                    return true
                } else if (!requireFragmentManager().popBackStackImmediate()) {
                    presenter.handleOpenSource(screenSource)
                }
                return true
            }
        }
    }

    /* Option menu */

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_chat, menu)
    }


    /* Binding of data binding to activity */

    override fun setMessages(messages: LiveData<List<ChatNotification>>) {
        // Stored so onDestroy can remove its observers. Each non-null list replaces the adapter
        // contents, marks incoming messages read and then rechecks pickup status, in that order.
        messagesLiveData = messages
        messages.observe(this, Observer { list ->
            if (list != null) {
                chatUseCases.submitList(list)
                presenter.markIncomingAsRead(list)
                presenter.checkPickupStatus()
            }
        })
    }

    override fun bindHidden(chatHiddenLiveData: LiveData<Boolean>) {
        typingStatusLiveData = chatHiddenLiveData
        // True sets the toolbar subtitle to the custom message string. False clears the subtitle
        // through the support action bar, which setupToolbar made this same toolbar. Null is
        // ignored.
        chatHiddenLiveData.observe(this, Observer<Boolean> { isTyping ->
            if (isTyping != null) {
                if (isTyping) {
                    toolbar.subtitle = getString(R.string.ulysses_custom_message)
                } else {
                    (activity as? AppCompatActivity)?.supportActionBar?.subtitle = null
                }
            }
        })
    }

    override fun showText(text: String) {
        // Fills the banner text and makes it visible without animation; the scroll listener later
        // animates it out and back in.
        fragmentBinding.tripAdviceLayout.text.text = text
        fragmentBinding.tripAdviceLayout.tripAdviceLayout.show()
    }

    override fun bindChatEnabled(chatEnabledLiveData: LiveData<Boolean>) {
        // Only a true value triggers a pickup status check; false does nothing.
        chatEnabledLiveData.observe(this, Observer<Boolean> { isConnected ->
            if (isConnected) presenter.checkPickupStatus()
        })
    }

    override fun showChatDisabled() {
        // Leaves the chat by calling navigateBack on the object returned from the root listener's
        // getMapStyle.
        rootListener.getMapStyle().navigateBack()
    }

    override fun showImageCaptureError() {
        activity?.run { ToastFactory.makeText(this, getString(R.string.message_image_capture_failed), Toast.LENGTH_LONG).show() }
    }

    override fun showCannedMessages() {
        // These buttons exist only after showChatInput has inflated the message layout; otherwise
        // findCachedView returns null and the non-null cast throws.
        val btnKeyboard = findCachedView(R.id.btnKeyboard) as ImageButton
        btnKeyboard.show()
        btnKeyboard.setImageResource(R.drawable.ic_keyboard)
        presenter.setCannedMessagesShown(true)
        (findCachedView(R.id.messageInput) as EditText).clearFocus()

        // The presenter hears about the keyboard button after 150 ms, and only if canned messages
        // exist and the button is visible.
        if (presenter.hasCannedMessages() && btnKeyboard.visibility == View.VISIBLE)
            runDelayed(150L) { presenter.onKeyboardButtonShown(R.id.btnKeyboard) }

        // The canned panel is shown once the keyboard is hidden, sized to the message list height
        // measured at that moment.
        activity?.let { runWhenKeyboardHidden(it) { cannedComponent.show(fragmentBinding.messageList.height) } }
    }

    /**
     * Closes the canned panel, focuses the input, opens the keyboard and scrolls to position 0,
     * which the reversed layout draws at the bottom. Both the click and the focus listener in
     * showChatInput call it.
     */
    override fun focusMessageInput() {
        hideCannedMessages()
        val messageInput = findCachedView(R.id.messageInput) as EditText
        messageInput.requestFocus()
        showKeyboard(requireContext(), messageInput)
        fragmentBinding.messageList.scrollToPosition(0)
    }

    /**
     * Clean up the list adapter and cached view to prevent leaked memory
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter lives on the fragment across view recreation. Without this call,
        // setupMessageList on a new view would register the same observer again, and
        // RecyclerView's observable rejects that with IllegalStateException.
        chatUseCases.unregisterAdapterDataObserver(adapterDataObserver)

        // Cached views belong to the destroyed hierarchy; clearing the cache lets findCachedView
        // look them up again in the next one.
        clearViewCache()
    }

    /**
     * Make sure subscription to view model will be ended to prevent leaked memory.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Restores the color saved in setupToolbar, if one was saved and the activity is still
        // attached.
        activity?.let { statusBarColor?.let { color -> setStatusBarColor(it, color) } }
        messagesLiveData?.removeObservers(this)
        typingStatusLiveData?.removeObservers(this)
        // Posts a ChatHelpers instance, imported here as ChatClosedEvent, on the shared event bus
        // as the fragment is destroyed.
        EventBus.getInstance().post(ChatClosedEvent())
    }

    /**
     * Response to permission result.
     * @param requestCode
     * @param permissions permission identifiers
     * @param grantResults permission results in int, granted or denied
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the vararg-typed array into a plain Array<String> before it is passed
        // to the handlePermissionResult extension, after the base class has handled the result.
        handlePermissionResult(requestCode, arrayOf(*permissions), grantResults)
    }

    /**
     * Internal permission checker, if the user has the permission already.
     *
     * @return a boolean that indicates the current permission has been granted.
     */
    override fun hasCameraPermission() = requireContext().isGranted("android.permission.CAMERA")

    /**
     * Internal resolver for checking if the system resolver is able to ensure it.
     *
     * @return a boolean that confirms if the current intents can be handled by the system.
     */
    override fun canResolveCameraIntent() = imageCaptureIntent().resolveActivity(requireActivity().packageManager) != null

    override fun showCameraPermissionDialog() {
        with(cameraPermissionDialog) {
            // The isShowing guard keeps a denied request followed by the dialog's own callback
            // from stacking a second dialog.
            if (!isShowing()) show {}
        }
    }

    override fun openImageFile(imageFile: ConversationsContext) {
        // Passes the file and the gojek_file_provider string, read from resources, to the capture
        // activity.
        ImageCaptureActivity.start(requireContext(), imageFile, requireContext().getString(R.string.gojek_file_provider))
    }

    override fun showUserPhone(phone: String) {
        // Storing the number and invalidating the menu lets onPrepareOptionsMenu switch the call
        // icon to green.
        this.pendingText = phone
        activity?.invalidateOptionsMenu()
    }

    override fun showCameraButton() {
        val btnCamera = findCachedView(R.id.btnCamera) as ImageButton
        btnCamera.show()
        if (presenter.hasChatRegistration() && btnCamera.visibility == View.VISIBLE)
            // The presenter is told about the camera button after 500 ms, only when
            // hasChatRegistration is true and the button is visible.
            runDelayed(500L) { presenter.onCameraButtonShown(R.id.btnCamera) }
        btnCamera.setOnClick { presenter.onImageShareRequested() }
    }

    override fun hideCameraButton() {
        (findCachedView(R.id.btnCamera) as ImageButton).hide()
    }

    /**
     * Replaces whatever the input field holds with the message input layout. afterInflate runs
     * after the new root is added, so the caller can reach its views. The send button starts
     * disabled and is enabled while the text is non-empty.
     */
    override fun showChatInput(afterInflate: () -> Unit) {
        with(fragmentBinding.chatInputField) {
            removeAllViews()
            with(LayoutChatInputMessageBinding.inflate(context.getLayoutInflater(), this, false)) {
                addView(root)
                afterInflate.invoke()
                with(btnSendMessage) {
                    isEnabled = false
                }
                with(messageInput) {
                    setOnClick { focusMessageInput() }
                    setOnFocusChangeListener { _, hasFocus -> if (hasFocus) focusMessageInput() }
                    this.addTextChangedCallback { input ->
                        presenter.setChatEnabled(input.trim().isEmpty())
                        if (input.isNotEmpty()) {
                            btnSendMessage.isEnabled = true
                            // The click listener is set again on each text change so it captures
                            // the latest input; after sending, the input text is cleared.
                            btnSendMessage.setOnClick {
                                presenter.sendMessage(input)
                                (findCachedView(R.id.messageInput) as EditText).text.clear()
                            }
                        } else {
                            btnSendMessage.isEnabled = false
                        }
                    }
                }
                // The keyboard button toggles through the presenter rather than showing or hiding
                // the panel itself.
                btnKeyboard.setOnClick { presenter.toggleChatVisibility() }
            }
        }
    }

    override fun showDisclaimer(onAccepted: () -> Unit) {

        with(fragmentBinding.chatInputField) {
            removeAllViews()
            with(LayoutChatInputDisclaimerBinding.inflate(context.getLayoutInflater(), this, false)) {
                addView(root)
                // Accepting the disclaimer swaps in the message input and calls onAccepted once
                // that layout is inflated.
                btnDisclaimer.setOnClick { showChatInput { onAccepted() } }
            }
        }
    }

    /**
     * Leaves only the restricted layout in the field, with no listeners, so the send, keyboard and
     * camera controls of the message layout are gone.
     */
    override fun showRestrictedInput() {
        with(fragmentBinding.chatInputField) {
            removeAllViews()
            with(LayoutChatInputRestrictedBinding.inflate(context.getLayoutInflater(), this, false)) {
                addView(root)
            }
        }
    }

    /**
     * Set status bar color and toolbar with its back navigation
     */
    private fun setupToolbar() {
        activity?.let {
            // Saves the current color for onDestroy before overwriting it with the chat color.
            statusBarColor = getStatusBarColor(it)
            setStatusBarColor(it, it.getColorCompat(R.color.ulysses_chat_status_bar))
        }

        toolbar = fragmentBinding.actionbar.toolbar
        with(toolbar) {
            (activity as AppCompatActivity).setSupportActionBar(this)
            setNavigationIcon(R.drawable.ic_back_ulysses)
            setNavigationOnClickListener { handleBackPress() }
        }
    }

    private fun setupMessageList() {
        with(fragmentBinding.messageList) {
            // The third argument turns on reverseLayout, so position 0 is drawn at the bottom and
            // the list fills upward.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            adapter?.setHasStableIds(true)
            adapter = chatUseCases
            addOnScrollListener(scrollListener)
        }
        // Paired with unregisterAdapterDataObserver in onDestroyView.
        chatUseCases.registerAdapterDataObserver(adapterDataObserver)
    }

    private fun onCallMenuClicked() {
        presenter.onChatActionClicked(orderId)
    }

    private fun onClearChatClicked() {

        // With a pending number, the presenter records the event and the activity dials it, and
        // the lambda given to callPhoneNumber shows the ulysses_no_message toast. Without one, the
        // ulysses_chat_mask_reject toast is shown.
        if (!pendingText.isNullOrEmpty()) {
            presenter.trackChatScreenOpened()
            activity?.run {
                callPhoneNumber(pendingText!!) {
                    activity?.showToast(R.string.ulysses_no_message)
                }
            }
        } else {
            activity?.showToast(R.string.ulysses_chat_mask_reject)
        }
    }

    private fun hideCannedMessages() {
        val btnKeyboard = findCachedView(R.id.btnKeyboard) as ImageButton
        btnKeyboard.setImageResource(R.drawable.ic_canned)
        // Records the hidden state before hiding the panel; the presenter hears about the canned
        // button after 500 ms, if canned messages exist and the button is visible.
        presenter.setCannedMessagesShown(false)
        cannedComponent.hide()

        if (presenter.hasCannedMessages() && btnKeyboard.visibility == View.VISIBLE)
            runDelayed(500L) { presenter.onCannedButtonShown(R.id.btnKeyboard) }
    }

    /**
     * Requests the camera permission; when granted, image sharing is requested, when denied,
     * the permission dialog is shown, and when never asked again, the app settings are opened.
     */
    private fun requestCameraPermission() {
        requestPermissions(arrayOf("android.permission.CAMERA")) {
            onGranted { presenter.onImageShareRequested() }
            onDenied { showCameraPermissionDialog() }
            // The rationale case has an empty handler, so nothing visible happens in that case.
            onShowRationale { }
            onNeverAskAgain { startActivity(requireActivity().createAppSettingsIntent()) }
        }
    }

    /**
     * Animate the overall trip advice layout into view, before showing the trip advice layout, we
     * performed a check, if the pickup is found and the layout is not visible yet. The animation
     * is bound to the fragment lifecycle.
     */
    private fun animateTripAdviceIn() {
        val tripAdviceLayout = fragmentBinding.tripAdviceLayout.tripAdviceLayout
        // Runs only when the pickup is found and the banner is not already visible, so repeated
        // downward scrolls do not restart the animation.
        if (presenter.isPickupFound() && tripAdviceLayout.visibility != View.VISIBLE) {

            // The same 24 dp distance, in pixels, is used by animateTripAdviceOut, so the two
            // animations mirror each other.
            val slideDistance = tripAdviceLayout.dpToPx(24)

            // The banner is shown before animating so the fade-in is visible from its first frame.
            tripAdviceLayout.show()
            val alphaAnimator = fragmentBinding.tripAdviceLayout.tripAdviceLayout.fadeIn()
                    .setDuration(500)

            val yAnimator = tripAdviceLayout.createTranslationYAnimator(-slideDistance, 0F, 500, 0, DecelerateInterpolator())

            val animationSet = AnimatorSet()
            animationSet.playTogether(alphaAnimator, yAnimator)

            animationSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Alpha is forced to 1 at the end, because onAnimationEnd also runs when the
                    // set is cancelled, which could leave a partial fade.
                    tripAdviceLayout.alpha = 1F
                }
            })

            startAnimatorSetOnDestroy(animationSet, lifecycle)

        }
    }

    /**
     * Animate the overall trip advice layout out of view, the animation is almost the opposite
     * behavior of animateTripAdviceIn() method.
     */
    private fun animateTripAdviceOut() {

        val tripAdviceLayout = fragmentBinding.tripAdviceLayout.tripAdviceLayout
        // Skips only when the banner is GONE, so an INVISIBLE banner still runs the out animation.
        if (presenter.isPickupFound() && tripAdviceLayout.visibility != View.GONE) {
            val slideDistance = tripAdviceLayout.dpToPx(24)

            val alphaAnimator = fragmentBinding.tripAdviceLayout.tripAdviceLayout.fadeOut()
                    .setDuration(500)

            val yAnimator = tripAdviceLayout.createTranslationYAnimator(0F, -slideDistance, 500, 0, DecelerateInterpolator())

            val animationSet = AnimatorSet()
            animationSet.playTogether(alphaAnimator, yAnimator)

            animationSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Hiding the banner and leaving translationY at -slideDistance puts it at the
                    // offset where animateTripAdviceIn starts.
                    tripAdviceLayout.hide()
                    tripAdviceLayout.translationY = -slideDistance
                }
            })

            startAnimatorSetOnDestroy(animationSet, lifecycle)
        }
    }

    /**
     * Creates the map on first use and checks it first; on a miss it searches the current root
     * view. With no root view it returns null and stores nothing. A miss where findViewById finds
     * nothing stores null, so the next call searches again.
     */
    override fun findCachedView(id: Int): View? {
        if (viewCache3 == null) {
            viewCache3 = HashMap()
        }
        var view: View? = viewCache3!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache3!![id] = view
        }
        return view
    }

    override fun clearViewCache() {
        viewCache3?.clear()
    }

    /**
     * Need to clean up the reference of views when done, else cause memory leaks.
     */
    private var viewCache3: HashMap<Int, View?>? = null

}
