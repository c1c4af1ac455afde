package dark

import android.content.res.Resources
import io.reactivex.Single
import retrofit2.HttpException

class HelpHomeRepository2(
    private val endPoint: FeedbackApi,
    private val resources: Resources
) : HelpHomeRepository {

    override fun getHomeArticleGroups(languageCode: String): Single<List<RecyclerItemHandler>> {
        return endPoint.getArticleGroupList(languageCode)
            .flatMap {
                val body = it.body()
                if (it.isSuccessful && body != null) {
                    Single.just(buildItems(languageCode, body.elements))
                } else {
                    Single.error(HttpException(it))
                }
            }.onErrorResumeNext(NetworkErrorMapper)
    }

    private fun buildItems(articleId: String, elements: List<SectionElement>): List<RecyclerItemHandler> {
        val items = mutableListOf<RecyclerItemHandler>()
        if (articleId.toUpperCase() == "HOME") {
            items.add(SectionHeaderItem(SectionName(resources.getString(ResourceIds.Strings.allTopicHeader))))
        }
        elements.forEach { element ->
            when (element.type) {
                "article" -> items.add(ArticleItem(element))
                "group" -> items.add(ArticleGroupItem(element))
            }
        }
        return items
    }

}
