package com.obvaria.helpcenter.articleDetail

import dark.R

import android.view.View

import dark.RelatedArticle
import dark.addFragmentToBackStack
import dark.isActivityAlive

internal class ArticleDetailFragmentClickListener(private val relatedArticle: RelatedArticle, private val fragment: ArticleDetailFragment) : View.OnClickListener {

    /**
     * The presenter is told of the click even when the activity is no longer alive and no
     * navigation happens.
     */
    override fun onClick(v: View?) {
        fragment.presenter.onRelatedArticleClicked(
                fragment.helpItemId.orEmpty(),
                fragment.helpItemTitle,
                relatedArticle.id,
                relatedArticle.title,
                fragment.userDetail?.userID)
        var articleDetailFragment = ArticleDetailFragment.newInstance(relatedArticle.id, relatedArticle.title, fragment.userDetail, fragment.orderDetail)
        // The fragment is only pushed onto the back stack while the hosting activity is alive.
        if (fragment.activity.isActivityAlive()) {
            fragment.activity.addFragmentToBackStack(R.id.fragment_container, articleDetailFragment, "ArticleDetailFragment")
        }
    }
}
