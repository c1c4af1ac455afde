/*
 * Handles a tap on a related article in an article detail screen. It reports the click to the
 * presenter with the current article's ID and title and the user ID, then opens a new
 * ArticleDetailFragment for the related article.
 */
package com.obvaria.helpcenter.articleDetail

import dark.R

import android.view.View

import dark.FragmentUtils
import dark.RelatedArticle

internal class ArticleDetailFragmentClickListener(private val relatedArticle: RelatedArticle, private val fragment: ArticleDetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.articleDetailPresenter.onRelatedArticleClicked(
                fragment.helpItemId.orEmpty(),
                fragment.helpItemTitle,
                relatedArticle.id,
                relatedArticle.title,
                fragment.userDetail?.userID)
        var articleDetailFragment = ArticleDetailFragment.newInstance(relatedArticle.id, relatedArticle.title, fragment.userDetail, fragment.orderDetail)
        // The click is still reported when the host activity is gone, but the new fragment is then
        // not added.
        if (FragmentUtils.isActivityAlive(fragment.activity)) {
            FragmentUtils.addFragmentToBackStack(fragment.requireActivity(), R.id.fragment_container, articleDetailFragment, "ArticleDetailFragment")
        }
    }
}
