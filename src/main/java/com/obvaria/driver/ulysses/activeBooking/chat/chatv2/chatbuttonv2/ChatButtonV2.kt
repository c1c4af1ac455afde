/*
 * A compact chat button that switches between an icon, a progress spinner and an unread-count
 * badge, and opens the chat fragment when asked. setPresenter must run first;
 * checkConnectionStatus then registers this view with the presenter and hands icon taps to its
 * chat-state check. The presenter drives the view back through callbacks such as showLoading,
 * setTitle and showError. The view observes the lifecycle of its context, which must be a
 * LifecycleOwner, and hideLoading releases the listeners and observers.
 */
package com.obvaria.driver.ulysses.activeBooking.chat.chatv2.chatbuttonv2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import id.idi.ekyc.R
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import dark.ChatPresenter
import dark.ChatActionListener
import dark.ChatPresenterImpl as ChatButtonPresenter
import dark.ChatView
import dark.ChatHelpers
import dark.ChatLifecycleListener
import dark.ChatBookingView as ChatStatusView
import androidx.lifecycle.LifecycleObserver as GoLifecycleObserver
import dark.EventBus as RxBus
import dark.getLayoutInflater
import dark.setOnClick
import dark.TAG as logTag
import io.reactivex.schedulers.Schedulers
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class ChatButtonV2 : LinearLayout, ChatView, ChatStatusView,
    GoLifecycleObserver {

    private lateinit var unreadCountLiveData: LiveData<Int?>
    private lateinit var progressBar: ProgressBar
    private lateinit var iconView: ImageView
    private lateinit var unreadCountText: TextView
    private lateinit var presenter: ChatButtonPresenter
    private lateinit var fragmentManager: FragmentManager
    /**
     * The id of the view that setTitle adds the chat fragment into; it stays 0 until
     * setChatContainer is called.
     */
    private var chatContainerId: Int = 0
    private var actionListener: ChatActionListener? = null
    private var lifecycleListener: ChatLifecycleListener? = null

    /**
     * Each constructor casts the context to LifecycleOwner, so any other context throws
     * ClassCastException. All three inflate the same layout and start the bus subscription.
     */
    constructor(context: Context) : super(context) {
        (context as LifecycleOwner).lifecycle.addObserver(this)
        context.getLayoutInflater().inflate(R.layout.view_chat_button, this).apply {
            unreadCountText = findViewById<View>(R.id.tv_unread_count) as TextView
            iconView = findViewById<View>(R.id.iv_icon) as ImageView
            progressBar = findViewById<View>(R.id.progress_bar) as ProgressBar
        }
        setupRxBus()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context as LifecycleOwner).lifecycle.addObserver(this)
        context.getLayoutInflater().inflate(R.layout.view_chat_button, this).apply {
            unreadCountText = findViewById<View>(R.id.tv_unread_count) as TextView
            iconView = findViewById<View>(R.id.iv_icon) as ImageView
            progressBar = findViewById<View>(R.id.progress_bar) as ProgressBar
        }
        setupRxBus()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (context as LifecycleOwner).lifecycle.addObserver(this)
        context.getLayoutInflater().inflate(R.layout.view_chat_button, this).apply {
            unreadCountText = findViewById<View>(R.id.tv_unread_count) as TextView
            iconView = findViewById<View>(R.id.iv_icon) as ImageView
            progressBar = findViewById<View>(R.id.progress_bar) as ProgressBar
        }
        setupRxBus()
    }

    /**
     * The cast throws ClassCastException for any other ChatPresenter implementation.
     */
    override fun setPresenter(presenter: ChatPresenter) {
        this.presenter = presenter as
            ChatButtonPresenter
    }

    override fun checkConnectionStatus() {
        // Throws IllegalArgumentException if setPresenter has not run yet.
        require(::presenter.isInitialized) {
            "Presenter must be set before calling checkConnectionStatus."
        }
        presenter.setView(this)
        // Taps on the icon, not on the rest of the button, go to presenter.observeChatState.
        iconView.setOnClick {
            presenter.observeChatState()
        }
        presenter.bindTitle()
    }

    override fun setActionListener(actionListener: ChatActionListener) {
        this.actionListener = actionListener
    }

    override fun setLifecycleListener(lifecycleListener: ChatLifecycleListener) {
        this.lifecycleListener = lifecycleListener
    }

    override fun onChatDismissed() {
        // Notifies the lifecycle listener, if one is set, before restoring the icon so the button
        // shows its idle state again.
        lifecycleListener?.onDestroy()
        showIcon()
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    fun setChatContainer(containerId: Int) {
        this@ChatButtonV2.chatContainerId = containerId;
    }

    override fun showChat(chatType: String?, bookingId: String?, bookingMode: String?) {
        logTag()
    }

    /**
     * Opens the chat: it tells the action listener the chat was selected, restores the icon, then
     * adds a ChatFragment for the title into the chat container with slide animations, on the back
     * stack so Back removes it.
     */
    @SuppressLint("ResourceType")
    @Synchronized
    override fun setTitle(title: String) {
        // The fragment class name is used as the transaction tag, so a call made while that
        // fragment is present returns early without adding a second one.
        val CHAT_FRAGMENT = ChatFragment::class.java.name
        require(::fragmentManager.isInitialized) { "setFragmentManager() not called" }
        if (fragmentManager.findFragmentByTag(CHAT_FRAGMENT) != null) return
        actionListener?.onSelected()
        showIcon()
        val chatFragment = ChatFragment.newInstance(title)
        fragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down
        ).add(chatContainerId, chatFragment, CHAT_FRAGMENT).addToBackStack(chatFragment.logTag()).commit()
    }

    /**
     * Loading state: the spinner replaces the icon and the badge, and the button itself is marked
     * non-clickable until showIcon resets it.
     */
    override fun showLoading() {
        iconView.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
        unreadCountText.visibility = View.INVISIBLE
        this.isClickable = false
    }

    /**
     * The LiveData is kept so that hideLoading can remove its observers later; observation follows
     * the context's lifecycle.
     */
    override fun observeHeight(unreadCountLiveData: LiveData<Int?>) {
        this.unreadCountLiveData = unreadCountLiveData
        unreadCountLiveData.observe(context as LifecycleOwner, object : Observer<Int?> {
            override fun onChanged(count: Int?) {
                showUnreadCount(count)
            }

            private fun showUnreadCount(count: Int?) {
                unreadCountText.run {
                    // Null, zero or negative counts hide the badge; a count of 3 shows "3".
                    if (count != null && count > 0) {
                        text = count.toString()
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.INVISIBLE
                    }
                }
            }
        })
    }

    override fun observeLifecycle(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> {
        // The returned scope ends when the hosting lifecycle reaches the given event; setupRxBus
        // passes ON_DESTROY.
        return AndroidLifecycleScopeProvider.from(context as LifecycleOwner, event)
    }

    override fun dismiss() {
        // Without a presenter this falls through to logTag instead of throwing.
        if (::presenter.isInitialized) {
            presenter.bindTitle()
        } else {
            logTag()
        }
    }

    override fun hideLoading() {
        // Acts as teardown: it drops both listeners, removes every observer registered on the
        // unread LiveData for this owner, not only this view's, and unregisters from the
        // lifecycle. It leaves visibility unchanged.
        actionListener = null
        lifecycleListener = null
        if (::unreadCountLiveData.isInitialized) {
            unreadCountLiveData.removeObservers(context as LifecycleOwner)
        }
        (context as LifecycleOwner).lifecycle.removeObserver(this)
    }

    // A failed connection puts the icon back, so the driver can try again.
    override fun showError() {
        showIcon()
    }

    private fun showIcon() {
        // The idle state shared by onChatDismissed, setTitle and showError: icon visible, spinner
        // and badge hidden, button clickable.
        progressBar.visibility = View.INVISIBLE
        iconView.visibility = View.VISIBLE
        unreadCountText.visibility = View.INVISIBLE
        this.isClickable = true
    }

    // Hides the unread badge whenever a chat event arrives on the bus, until the view is destroyed.
    private fun setupRxBus() {
        // Subscribing happens on the io scheduler, but the handler runs on the main thread, where
        // changing the view is allowed. An error ends the stream, and it is only passed to logTag.
        RxBus.getInstance()
            .ofType(ChatHelpers::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<ChatHelpers>(observeLifecycle(Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                unreadCountText.visibility = View.INVISIBLE
            }, {
                logTag()
            })
    }
}
