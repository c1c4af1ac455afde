/*
 * Fetches article groups for a language code from the feedback API and turns a successful response
 * body into recycler items. Any failure reaches subscribers as a NetworkException.
 */
package dark

import com.obvaria.helpcenter.error.NetworkException

import android.content.res.Resources
import io.reactivex.Single
import retrofit2.HttpException

class HelpHomeRepositoryImpl(
    private val endPoint: FeedbackApi,
    private val resources: Resources
) : HelpHomeRepository {

    override fun getHomeArticleGroups(languageCode: String): Single<List<RecyclerItemHandler>> {
        return endPoint.getArticleGroupList(languageCode)
            .flatMap {
                val body = it.body()
                // A non-successful status or a null body becomes an HttpException, which the
                // onErrorResumeNext below then wraps like every other error.
                if (it.isSuccessful && body != null) {
                    Single.just(buildItems(languageCode, body.data))
                } else {
                    Single.error(HttpException(it))
                }
            }.onErrorResumeNext { error: Throwable -> Single.error(NetworkException(error)) }
    }

    private fun buildItems(articleId: String, elements: List<SectionElement>): List<RecyclerItemHandler> {
        val items = mutableListOf<RecyclerItemHandler>()
        // The language code arrives here as articleId. For example, "home" adds the all-topics
        // header first.
        if (articleId.toUpperCase() == "HOME") {
            items.add(SectionHeaderItem(SectionName(resources.getString(R.string.help_all_topics_header))))
        }
        // Only "article" and "group" elements become items, in input order. Other types are
        // skipped.
        elements.forEach { element ->
            when (element.type) {
                "article" -> items.add(ArticleItem(element))
                "group" -> items.add(ArticleGroupItem(element))
            }
        }
        return items
    }

}
