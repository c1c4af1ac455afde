/*
 * Either forwards a deep link or hosts a help page. onCreate starts the nested intent and finishes
 * in one case only: the intent is marked as a deep link, carries that nested intent and is not
 * flagged to launch with context. Otherwise it sets the layout, title and subtitle from extras and
 * asks the presenter to route on the page context and order extras. The presenter answers through
 * one of two calls. showHelpPage adds a HelpSDK view to the container, while showOrderPage
 * replaces the container's content with a HelpSDK fragment.
 */
package com.obvaria.driver.ulysses.helpCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.obvaria.driver.R
import com.obvaria.helpcenter.HelpSDK
import dagger.android.AndroidInjection
import dark.ConversationViewModel
import dark.HelpCenterRouterPresenter
import dark.HelpCenterRouterView
import dark.HelpItemType
import dark.OrderDetail
import dark.UserDetail
import dark.VehicleTypeHelper
import dark.WelrolixOrderDetailsEntity
import javax.inject.Inject
import rx.Single

/**
 * Opens the help centre on the page a screen asks for (by its page context, with the order in
 * question), or forwards a help-centre deep link to the screen it names.
 */
class HelpLauncherActivity : AppCompatActivity(), HelpCenterRouterView {

    /**
     * These lateinit fields are filled by AndroidInjection.inject in onCreate; reading one before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: HelpCenterRouterPresenter<HelpCenterRouterView>

    @Inject
    lateinit var goDriverConfig: VehicleTypeHelper

    @Inject
    lateinit var remoteConfigDelegate: ConversationViewModel

    /**
     * One HelpSDK per activity instance creates both the help view and the order fragment.
     */
    private val helpSdk = HelpSDK()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as dagger-android expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val deepLinkIntent = intent.getParcelableExtra<Intent>(EXTRA_DEEP_LINK_INTENT)
        // A link that names its own screen goes there; one that carries a page context opens here.
        if (intent.getBooleanExtra(EXTRA_IS_DEEP_LINK, false) && deepLinkIntent != null &&
            !intent.getBooleanExtra(EXTRA_DEEP_LINK_LAUNCH_WITH_CONTEXT, false)) {
            // finish right after startActivity keeps this empty activity off the back stack;
            // return skips the layout and routing below.
            startActivity(deepLinkIntent)
            finish()
            return
        }
        setContentView(R.layout.activity_help_launcher)
        // A missing title extra leaves the title null; showOrderPage turns that into an empty
        // string.
        title = intent.getStringExtra(EXTRA_TITLE)
        supportActionBar?.subtitle = intent.getStringExtra(EXTRA_SUBTITLE)
        // The order extra is cast to WelrolixOrderDetailsEntity?. A missing extra passes null,
        // while a Parcelable of another type throws ClassCastException.
        presenter.routePage(intent.getStringExtra(EXTRA_CONTEXT), intent.getParcelableExtra<Parcelable>(EXTRA_ORDER_DETAILS) as WelrolixOrderDetailsEntity?)
    }

    override fun showHelpPage(loginToken: String, user: UserDetail?, order: Single<OrderDetail>) {
        val container = requireViewById<ViewGroup>(R.id.help_launcher_container)
        // The SDK view receives ::finish, so it can close this activity, and the same deep-link
        // flag that onCreate read.
        container.addView(helpSdk.createHelpView(loginToken, this, container, user, order, ::finish,
            intent.getBooleanExtra(EXTRA_IS_DEEP_LINK, false)))
    }

    override fun showOrderPage(page: String, orderDetail: OrderDetail, userDetail: UserDetail) {
        // replace rather than add, so a repeated call still leaves one fragment in the container.
        // The item type is always LAST_ORDER, and a null service type or title becomes an empty
        // string.
        supportFragmentManager.beginTransaction()
            .replace(R.id.help_launcher_container, helpSdk.createHelpFragment(page, HelpItemType.LAST_ORDER.getType(),
                orderDetail.serviceType.orEmpty(), title?.toString().orEmpty(), true, userDetail, orderDetail))
            .commit()
    }

    companion object {
        const val EXTRA_IS_DEEP_LINK = "extra_is_deep_link"
        const val EXTRA_DEEP_LINK_INTENT = "extra_deep_link_intent"
        const val EXTRA_DEEP_LINK_LAUNCH_WITH_CONTEXT = "extra_deep_link_launch_with_context"
        const val EXTRA_CONTEXT = "intent_np_context"
        const val EXTRA_ORDER_DETAILS = "intent_order_details"
        const val EXTRA_TITLE = "intent_title"
        const val EXTRA_SUBTITLE = "intent_subtitle"

        /**
         * Sets only page context and title. With the deep-link extras absent, onCreate takes the
         * routing path.
         */
        @JvmStatic
        fun createIntent(context: Context, pageContext: String?, title: String?): Intent =
            Intent(context, HelpLauncherActivity::class.java)
                .putExtra(EXTRA_CONTEXT, pageContext)
                .putExtra(EXTRA_TITLE, title)

        /**
         * Builds on the three-argument form and adds the subtitle and order details.
         */
        @JvmStatic
        fun createIntent(context: Context, pageContext: String?, title: String?, subtitle: String?, orderDetails: Parcelable?): Intent =
            createIntent(context, pageContext, title)
                .putExtra(EXTRA_SUBTITLE, subtitle)
                .putExtra(EXTRA_ORDER_DETAILS, orderDetails)

        /**
         * Returns the same intent that createIntent builds from these arguments.
         */
        @JvmStatic
        fun newIntent(context: Context, pageContext: String?, title: String?): Intent =
            createIntent(context, pageContext, title)
    }
}
