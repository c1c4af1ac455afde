/*
 * Shows inbox messages one per page in a ViewPager. The fragment must sit inside InboxFragment,
 * which supplies the message list and its updates through MessageDetailDependency. The selected
 * page index is kept in currentPosition, read from the arguments or saved state under
 * "tile_position" and saved back, so the same page returns after recreation. Page taps and CTA
 * taps go to InboxMessageDetailPresenter. The view methods the presenter calls either open a
 * WebViewActivity for a message or hand a link to another app.
 */
package dark

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.comms.inbox.InboxFragment
import kotlin.Unit
import androidx.viewpager.widget.ViewPager

class MessageDetailFragment :
    BaseFragment<InboxMessageDetailPresenter>(), InboxMessageDetailView, BaseView2 {

    private lateinit var messageDetailViewPager: ViewPager
    private lateinit var toolbar: AppToolbar

    private var currentPosition = 0
    private lateinit var dependency: MessageDetailDependency
    private val messages = mutableListOf<InAppMessage>()

    /**
     * The parent check runs before the cast, so a wrong host fails with a clear
     * IllegalArgumentException instead of a ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        require(parentFragment is InboxFragment) { "$this fragment should be opened from inboxFragment" }
        dependency = parentFragment as InboxFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the creation arguments, so a page swiped to before
        // recreation wins over the starting position from newInstance. With neither present, the
        // position stays 0.
        val arguments = savedInstanceState ?: arguments
        if (arguments != null) {
            currentPosition = arguments.getInt("tile_position")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tile_position", currentPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return container?.inflate(R.layout.fragment_inbox_message_detail)
    }

    /**
     * Views are bound before the base class's onViewCreated runs. The pager is set up last because
     * it needs the bound views and the dependency set in onAttach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews()
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupPager()
    }

    /**
     * The adapter gets the same mutable list that observeMessages later refills, so
     * notifyDataSetChanged shows updates without a new adapter.
     */
    private fun setupPager() {
        messages.clear()
        messages.addAll(dependency.getMessages())
        messageDetailViewPager.adapter = InboxMessagePagerAdapter(
            messageDetailViewPager.context,
            messages,
            { presenter.onMessageClicked(it) },
            { message, link -> presenter.onCtaClicked(message, link) }
        )
        // The restored position is set before the page listener is added, so restoring it does not
        // call selectMessage.
        messageDetailViewPager.currentItem = currentPosition
        messageDetailViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Each page change updates the saved index and tells the presenter which message
                // is showing.
                currentPosition = position
                presenter.selectMessage(messages[currentPosition])
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        observeMessages()
    }

    /**
     * Returns true only when the scheme does not start with http and some activity resolves the
     * intent. http and https links, and links that no installed activity handles, return false and
     * open nothing here.
     */
    override fun isCtaSent(link: String): Boolean {
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Non-http links are handed to an installed app that can open them
        return if (uri.scheme?.startsWith("http") != true &&
            intent.resolveActivity(requireActivity().packageManager) != null
        ) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } else {
            false
        }
    }

    private fun observeMessages() {
        dependency.observeMessages {
            messages.clear()
            messages.addAll(it)
            // After a refresh the pager is put back on currentPosition, so the visible page keeps
            // its index across updates.
            messageDetailViewPager.adapter?.let {
                it.notifyDataSetChanged()
                messageDetailViewPager.currentItem = currentPosition
            }
        }
    }

    /**
     * Implemented by InboxFragment, the required parent.
     */
    interface MessageDetailDependency {
        fun observeMessages(callback: (messages: List<InAppMessage>) -> Unit)
        fun getMessages(): List<InAppMessage>
    }

    /**
     * Always returns true, because popping the back stack fully handles the press here.
     */
    override fun handleBackPress(): Boolean {
        requireFragmentManager().popBackStack()
        return true
    }

    /**
     * The presenter must only call this for messages that have a primaryCtaLink; a null link
     * throws NullPointerException here.
     */
    override fun showMessage(message: InAppMessage) {
        startActivity(
            WebViewActivity.Companion(null).createIntent(requireContext(), message.subject, message.primaryCtaLink!!, message.id)
        )
    }

    // The detail closes with its fragment; the presenter's end leaves nothing else to release.
    override fun dismiss() {
    }

    /**
     * Opens the link with ACTION_VIEW for any scheme, including http, without the handler check
     * that isCtaSent makes.
     */
    override fun markCtaSent(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_back_ulysses)
        toolbar.title = getString(R.string.inbox_message_title)
        toolbar.setNavigationOnClickListener { handleBackPress() }
    }

    private fun bindViews() {
        view?.let {
            toolbar = it.findViewById(R.id.toolbar)
            messageDetailViewPager = it.findViewById(R.id.message_body)
        }
    }

    companion object Factory {
        /**
         * Stores the starting page under the same key that onCreate reads.
         */
        fun newInstance(position: Int): MessageDetailFragment {
            return MessageDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("tile_position", position)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
