/*
 * Hosts the help center inside a fragment and routes its arguments to the presenter. When the view
 * is created, the toolbar is either hidden with extra top padding or given a back button, and then
 * routePage receives the context string, plus the order details when the context marks the order
 * page. The content is built by one of two view methods: showHelpPage inserts the help SDK's view
 * below the action bar, and showOrderPage swaps in the SDK's help fragment for the last order.
 * Back handling is taken over only when the host activity is a RootActivity.
 */
package dark

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvaria.driver.car.R
import com.obvaria.driver.history.OrderHistoryActivity
import com.obvaria.driver.ulysses.root.RootActivity
import com.obvaria.helpcenter.HelpSDK
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import rx.Single

class HelpFragment<P : HelpCenterPagePresenter<OrderPageView>> : CachedViewFragment<P>(), OrderPageView, BaseView2 {

    /**
     * Evaluated once, on first access; if the host is not a RootActivity at that moment, null is
     * cached and back handling stays off for the fragment's lifetime.
     */
    private val activityProvider by lazy {
        if (activity is RootActivity) activity as MapScreen else null
    }

    private var hasToolbarPadding: Boolean = false
    private val helpSdk: HelpSDK = HelpSDK()
    private var rootView: View? = null

    /**
     * Keeps the inflated root so showHelpPage can reach it; that method needs the root to be a
     * ConstraintLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_help, container, false)
            .also {
                rootView = it
            }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // enableToolbarPadding must be called before the view is created, or the fragment's own
        // toolbar is shown instead.
        if (hasToolbarPadding) {
            applyToolbarPadding(view)
            requireView().findViewById<AppToolbar>(R.id.toolbar)
                    .visibility = View.GONE
        } else {
            setupToolbar()
        }


        // Throws if the fragment has no arguments; a missing context key yields null, which skips
        // the order details.
        val context = arguments!!.getString("intent_np_context")
        val orderDetails = if (context == "page: Order page") {
            // On the order page, the parcelable must be present and of this type, or the cast
            // throws.
            arguments!!.getParcelable<Parcelable>("intent_order_details") as WelrolixOrderDetailsEntity
        } else {
            null
        }
        presenter.routePage(context, orderDetails)
    }

    override fun showHelpPage(helpActions: String, userDetail: UserDetail, tokenPublisher: Single<OrderDetail>) {
        rootView?.let { view ->
            val rootLayout = view as ConstraintLayout
            val helpView = helpSdk.createHelpView(
                    helpActions,
                    requireActivity(),
                    rootLayout, userDetail, tokenPublisher,
                    ::openOrderHistory, arguments?.getBoolean("extra_is_deep_link", false) ?: false)

            // Height 0, together with the top and bottom constraints below, stretches the help
            // view from the bottom of the action bar to the bottom of the parent.
            rootLayout.addView(helpView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
            val actionBar: View = view.findViewById(R.id.actionbar)
            ConstraintSet().run {
                // Cloning first keeps the existing constraints of the other children when applyTo
                // rewrites the layout.
                clone(rootLayout)
                connect(helpView.id, ConstraintSet.TOP, actionBar.id, ConstraintSet.BOTTOM, 0)
                connect(helpView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                connect(helpView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                applyTo(rootLayout)
            }
        }
    }

    /** Marks the page as opened from a deep link: showHelpPage tells the help view so. */
    fun setDeepLink() {
        // Creates an arguments bundle if there is none, so this can be called before or after
        // newInstance.
        arguments = (arguments ?: Bundle()).apply { putBoolean("extra_is_deep_link", true) }
    }

    private fun openOrderHistory() {
        AndroidUtils.startActivityWithTransition(activity!!, Intent(activity!!, OrderHistoryActivity::class.java), Side.RIGHT)
    }


    override fun showOrderPage(orderId: String, orderDetail: OrderDetail, details: UserDetail) {
        val supportFragment = helpSdk.createHelpFragment(
                orderId,
                HelpItemType.LAST_ORDER.getType(),
                orderDetail.serviceType.orEmpty(),
                resources.getString(R.string.last_order_issue_title),
                true, details, orderDetail)

        // Replaces the content of fragmentFrame and adds the change to the back stack, so back
        // pops the order help page.
        childFragmentManager.beginTransaction()
                .replace(R.id.fragmentFrame, supportFragment, "HelpMainFragment")
                .addToBackStack("HelpMainFragment")
                .commit()

    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<AppToolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back_ulysses)
        toolbar.title = getString(R.string.title_help_center)
        toolbar.setNavigationOnClickListener {
            // Falls back to the activity's back handling when handleBackPress does not consume the
            // event.
            if (!handleBackPress()) {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Returns true only when a MapScreen host is available, after telling its map style to show
     * the screen and clear.
     */
    override fun handleBackPress(): Boolean {
        getHelpListener()
                ?.let {
                    it.getMapStyle().showScreenAndClear()
                    return true
                }

        return false
    }

    fun enableToolbarPadding() {
        hasToolbarPadding = true
    }

    private fun applyToolbarPadding(view: View) {
        val container = view.findViewById<View>(R.id.container) as ViewGroup
        // Sets 45 dp of top padding, converted to pixels with the activity's display density.
        container.setPadding(0, MiscUtilsKt.dpToPx(45f, activity!!), 0, 0)

    }

    private fun getHelpListener(): MapScreen? {
        return activityProvider
    }


    companion object {

        /**
         * The given bundle becomes the fragment's arguments, which onViewCreated reads with a
         * non-null assertion.
         */
        fun newInstance(helpArgs: Bundle): HelpFragment<HelpCenterPagePresenter<OrderPageView>> {
            return HelpFragment<HelpCenterPagePresenter<OrderPageView>>()
                    .also { it.arguments = helpArgs }
        }
    }
}
