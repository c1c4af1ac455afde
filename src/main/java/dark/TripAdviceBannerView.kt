/*
 * Android view side of the trip advice banner, driven by TripAdvicePresenter. attach stores the
 * container, fragment manager and container id, then attaches the presenter for an order. It also
 * subscribes to ChatHelpers events on the event bus, each of which hides the banner; this
 * subscription is disposed at ON_DESTROY of the container's lifecycle. showTripAdvice adds the
 * banner layout once, then rebinds its text and click handlers. showCannedMessage opens the chat
 * screen in the given container. An optional listener is told when the banner is shown or
 * dismissed.
 */
package dark

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.schedulers.Schedulers
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class TripAdviceBannerView(private val presenter: TripAdvicePresenter) : TripAdviceView {
    private lateinit var rootContainer: ViewGroup
    private lateinit var fragmentManager: FragmentManager
    /**
     * Stays 0 until attach sets the container that showCannedMessage replaces.
     */
    private var containerId: Int = 0
    private lateinit var tripAdviceBanner: ViewGroup
    private lateinit var tripAdviceBannerText: TextView
    private lateinit var tripAdviceCannedMessageText: TextView
    private lateinit var tripAdviceCannedMessageButton: ImageButton

    /**
     * Must run before any show call or lifecycleEvents, because they read lateinit fields set
     * here.
     */
    fun attach(viewContainer: ViewGroup, orderNumber: String, fragmentManager: FragmentManager, containerId: Int) {
        rootContainer = viewContainer
        this.fragmentManager = fragmentManager
        this.containerId = containerId
        presenter.attach(this, orderNumber)
        subscribeToBus()
    }

    fun notifyPresenterClosed() {
        // Lets the presenter decide whether the banner should appear again after another screen
        // closes.
        presenter.showTripAdviceIfNeeded()
    }

    fun detach() {
        presenter.detach()
    }

    override fun lifecycleEvents(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
            AndroidLifecycleScopeProvider.from(rootContainer.context as LifecycleOwner, event)

    /**
     * Order matters: the layout must be added before its views can be found, and found before text
     * and clicks are bound. The banner layout is added once; later calls rebind the existing banner.
     */
    override fun showTripAdvice(text: String, cannedMessage: String) {
        if (rootContainer.findViewById<ViewGroup>(R.id.tripAdviceBanner) == null) addBannerView()
        findViews()
        bindText(text, cannedMessage)
        bindClicks()
        listener?.onShown()
    }

    override fun showCannedMessage(orderId:String) {
        val chatFragment = ChatFragment.newInstance(orderId)
        // The same fade animations run for enter, exit, pop enter and pop exit. Adding to the back
        // stack lets back navigation return to the previous fragment.
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            .replace(containerId, chatFragment)
            .addToBackStack(chatFragment.TAG())
            .commit()
    }

    private fun addBannerView() =
            rootContainer.addView(rootContainer.inflate(R.layout.trip_advice))

    private fun removeBanner() {
        // Hides the whole root container, not just the banner view, and then notifies the
        // listener.
        rootContainer.hide()
        listener?.onDismissed()
    }

    private fun findViews() {
        tripAdviceBanner = rootContainer.findViewById(R.id.tripAdviceBanner)
        tripAdviceBannerText = rootContainer.findViewById(R.id.tripAdviceBannerText)
        tripAdviceCannedMessageText = rootContainer.findViewById(R.id.tripAdviceCannedMessageText)
        tripAdviceCannedMessageButton = rootContainer.findViewById(R.id.tripAdviceCannedMessageButton)
    }

    private fun bindText(text: String, cannedMessage: String) {
        tripAdviceBannerText.text = text
        tripAdviceCannedMessageText.text = cannedMessage
    }

    private fun bindClicks() {
        // Every click handler starts observing the chat connection before it records its own
        // tracking event.
        tripAdviceBanner.setOnClickListener {
            presenter.observeChatConnection()
            presenter.trackTripAdviceShown()
        }
        tripAdviceCannedMessageText.setOnClickListener {
            presenter.observeChatConnection()
            presenter.trackCannedMessageShown()
        }
        tripAdviceCannedMessageButton.setOnClickListener {
            presenter.observeChatConnection()
            presenter.trackCannedMessageClicked()
        }
    }

    private fun subscribeToBus() {
        // Subscribes on io and observes on the main thread, so removeBanner changes views on the
        // UI thread. Errors only call TAG().
        EventBus.getInstance()
                .ofType(ChatHelpers::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(lifecycleEvents(Lifecycle.Event.ON_DESTROY)))
                .subscribe({ removeBanner() }, { TAG() })
    }

    /**
     * Null until setListener is called; until then, shown and dismissed callbacks are skipped.
     */
    private var listener: TripAdviceListener? = null

    interface TripAdviceListener {
        fun onShown()

        fun onDismissed()
    }

    fun setListener(listener: TripAdviceListener) {
        this.listener = listener
    }
}
