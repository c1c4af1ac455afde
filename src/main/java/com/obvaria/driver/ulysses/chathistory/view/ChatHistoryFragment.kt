package com.obvaria.driver.ulysses.chathistory.view

import dark.ChatScreenSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.activeBooking.chat.chatv2.ChatFragment
import dark.BaseView2
import dark.CachedViewFragment
import dark.ChatHistoryPresenter
import dark.ChatHistoryView
import dark.FragmentChatHistoryBinding
import dark.HistoryAdapter
import dark.HistoryMessageModel
import dark.LifecycleEventSource
import dark.RootListener
import dark.RootNavigator
import dark.gone
import dark.setOnClick as onClick
import dark.resetSystemUiVisibility
import dark.setSystemUiVisiblity
import dark.viewBinding
import dark.visible
import id.idi.ekyc.R as EkycR
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class ChatHistoryFragment : CachedViewFragment<ChatHistoryPresenter>(), ChatHistoryView, LifecycleEventSource, BaseView2 {

    companion object {
        private const val EXTRA_CHAT_HISTORY_SOURCE = "extras_chat_history_source"

        /**
         * The source is stored as a Serializable argument so it is restored with the fragment.
         */
        fun newInstance(source: Source): ChatHistoryFragment {
            return ChatHistoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_CHAT_HISTORY_SOURCE, source)
                }
            }
        }
    }

    @Inject
    lateinit var dependency: HistoryAdapter.HistoryDependencies

    private var savedWindowFlags: Int? = null
    private var channnelsLiveData: LiveData<List<HistoryMessageModel>>? = null

    private val fragmentBinding by viewBinding(FragmentChatHistoryBinding::inflate)
    private lateinit var screenSource: Source
    private val rootListener by lazy { activity as RootListener }

    private val chatHistoryAdapter: HistoryAdapter by lazy {
        HistoryAdapter(dependency) {
            // A tapped channel replaces the child container with the chat screen, tagged as opened
            // from chat history.
            replaceChildFragment(EkycR.id.container, ChatFragment.newInstance(it, ChatFragment.ChatScreenSource.CHAT_HISTORY))
        }
    }

    enum class Source {
        HOME, ACTIVE_BOOKING
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both non-null assertions require the fragment to be created through newInstance; without
        // that argument it throws here, in onCreate.
        screenSource = arguments!!.getSerializable(EXTRA_CHAT_HISTORY_SOURCE)!! as Source
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The returned value is handed back to the activity in onDestroyView
        activity?.let {
            savedWindowFlags = it.setSystemUiVisiblity()
        }
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupUpButton()
        setupMessageList()
        presenter.loadChatHistory()
    }

    override fun showDialog(showDialog: () -> Unit) {
        super.showDialog(showDialog)
        showDialog.invoke()
    }


    override fun onBackPressed(): Boolean {
        // popBackStackImmediate returns false when there is nothing to pop; only then does the
        // presenter choose the next screen from the source this history was opened from.
        if (!requireFragmentManager().popBackStackImmediate()) {
            presenter.onFragmentTypeSelected(screenSource)
        }
        // Back is always reported as handled, even when nothing was popped.
        return true
    }

    override fun showLoading() {
        fragmentBinding.chatHistoryError.chatHistoryError.gone()
        fragmentBinding.chatHistoryLoading.chatHistoryLoading.visible()
    }

    override fun showEmptyState() {
        fragmentBinding.chatHistoryLoading.chatHistoryLoading.gone()
        fragmentBinding.chatHistoryError.chatHistoryError.visible()
    }

    override fun showMessages(channels: LiveData<List<HistoryMessageModel>>) {
        channnelsLiveData = channels
        channels.observe(this) {
            // An empty list changes nothing, so the loading or empty view already shown stays.
            if (it.isNotEmpty()) {
                fragmentBinding.chatHistoryLoading.chatHistoryLoading.gone()
                fragmentBinding.chatHistoryError.chatHistoryError.gone()
                fragmentBinding.messageList.visible()
                renderChannels(it)
            }
        }
    }

    override fun isMessagesVisible(): Boolean {
        return fragmentBinding.messageList.visibility == View.VISIBLE
    }

    override fun navigateHome() {
        RootNavigator.navigateToHomeScreen(rootListener.getMapStyle())
    }

    override fun onDestroyView() {
        // The observer was registered with the fragment, not its view, as owner, so it is removed
        // here; otherwise each new view's loadChatHistory could leave an extra observer on the
        // same data.
        channnelsLiveData?.removeObservers(this)
        // Flags are restored only if onViewCreated saved them with an activity attached.
        savedWindowFlags?.let {
            activity?.let { act ->
                act.resetSystemUiVisibility(it)
            }
        }
        super.onDestroyView()
    }

    private fun setupToolbar() {
        val toolbar = fragmentBinding.actionBar.toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_ulysses)
            title = getString(2131887420)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setupUpButton() {
        val upButton = fragmentBinding.upButton
        upButton.onClick {
            fragmentBinding.messageList.smoothScrollToPosition(0)
        }
    }

    private fun setupMessageList() {
        val messageList = fragmentBinding.messageList
        messageList.layoutManager = LinearLayoutManager(messageList.context)
        messageList.adapter = chatHistoryAdapter
        messageList.addOnScrollListener(scrollListener)
    }

    private fun renderChannels(items: List<HistoryMessageModel>) {
        chatHistoryAdapter.submitList(items)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Scrolling toward later items (dy > 0) hides the up button; any other scroll,
            // including dy of zero, shows it again.
            if (dy > 0) {
                fragmentBinding.upButton.hide()
            } else {
                fragmentBinding.upButton.show()
            }
        }
    }
}
