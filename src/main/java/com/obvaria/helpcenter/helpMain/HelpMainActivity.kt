package com.obvaria.helpcenter.helpMain

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.obvaria.helpcenter.articleDetail.ArticleDetailFragment
import dark.HelpAppLocale
import dark.HelpCenterEntry
import dark.HelpCenterSessionManager
import dark.HelpItemType
import dark.HelpStyleConfig
import dark.NetworkStatusProvider
import dark.OrderDetail
import dark.R
import dark.UserDetail
import javax.inject.Inject

/**
 * A help page opened from the help home (an article group, an article or a last order), and the
 * groups and articles opened from it, each on the back stack.
 */
class HelpMainActivity : AppCompatActivity() {

    @Inject lateinit var helpCenterSessionManager: HelpCenterSessionManager
    @Inject lateinit var helpAnalytics: HelpStyleConfig
    @Inject lateinit var helpAppLocale: HelpAppLocale

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as HelpCenterEntry).getContext().helpNavigator().injectActivity(this)
        setContentView(R.layout.activity_help_main)
        // Each page's toolbar, its support action bar, shows the page's own heading, not this screen's label.
        title = ""
        if (savedInstanceState == null) {
            val helpItemType = intent.getIntExtra("helpItemType", 0)
            // The help-centre links (the deep-link dispatcher's intents) carry no title.
            val heading = intent.getStringExtra("title") ?: getString(R.string.title_help_center)
            val userDetail = intent.getSerializableExtra("userDetail") as UserDetail?
            val orderDetail = intent.getSerializableExtra("orderDetail") as OrderDetail?
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, if (helpItemType == HelpItemType.ARTICLE.type)
                    ArticleDetailFragment.newInstance(intent.getStringExtra("helpItemId"), heading, userDetail, orderDetail,
                        intent.getStringExtra("pageName"), intent.getBooleanExtra("isItemIdUuidType", true))
                else HelpMainFragment.newInstance(helpItemType, intent.getStringExtra("helpItemId"), heading,
                    intent.getStringExtra("help_context"), userDetail, orderDetail))
                .commit()
        }
    }

    /** A page with a feedback card open (an article, a ticket's message) takes back first. */
    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if ((page as? NetworkStatusProvider)?.isConnected() != true) super.onBackPressed()
    }

    fun openArticleGroup(title: String, helpItemType: Int, groupId: String, userDetail: UserDetail?, orderDetail: OrderDetail?) {
        show(HelpMainFragment.newInstance(helpItemType, groupId, title, null, userDetail, orderDetail))
    }

    fun openArticle(title: String, articleId: String, userDetail: UserDetail?, orderDetail: OrderDetail?) {
        show(ArticleDetailFragment.newInstance(articleId, title, userDetail, orderDetail))
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
