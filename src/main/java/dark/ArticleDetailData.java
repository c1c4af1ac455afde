/*
 * Holds one help article's details as parsed from JSON by Gson: title, body content, ticket
 * communication channel, id and related articles. The fields have no setters; Gson fills them
 * reflectively from the keys named in @SerializedName, and the class exposes them through getters
 * only. Equality, hashing and the string form all cover the same five fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailData implements Serializable {
    @SerializedName("title")
    private String articleTitle;
    @SerializedName("content")
    private String articleData;
    @SerializedName("ticket_communication_channel")
    private TicketCommunicationChannel ticketCommunicationChannel;
    @SerializedName("id")
    private String id;
    @SerializedName("related_articles")
    private List<RelatedArticle> relatedArticles;

    public final String getId() {
        return id;
    }

    public final String getArticleTitle() {
        return articleTitle;
    }

    public final String getArticleData() {
        return articleData;
    }

    public final TicketCommunicationChannel getTicketCommunicationChannel() {
        return ticketCommunicationChannel;
    }

    public final List<RelatedArticle> getRelatedArticles() {
        return relatedArticles;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once. Any other object that is not an
        // ArticleDetailData, including null, is unequal. Fields are compared with the null-safe
        // Intrinsics.areEqual, so two nulls match, and relatedArticles match only when they hold
        // equal elements in the same order.
        if (this != o) {
            if (o instanceof ArticleDetailData) {
                ArticleDetailData other = (ArticleDetailData) o;
                if (Intrinsics.areEqual(id, other.id)
                        && Intrinsics.areEqual(articleTitle, other.articleTitle)
                        && Intrinsics.areEqual(articleData, other.articleData)
                        && Intrinsics.areEqual(ticketCommunicationChannel, other.ticketCommunicationChannel)
                        && Intrinsics.areEqual(relatedArticles, other.relatedArticles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in id, title, content, channel and related articles in that order with multiplier
        // 31, counting null as 0. With only id set, to hash h, the result is h * 923521 (31 to the
        // fourth). With every field null it is 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (articleTitle != null ? articleTitle.hashCode() : 0)) * 31;
        result = (result + (articleData != null ? articleData.hashCode() : 0)) * 31;
        result = (result + (ticketCommunicationChannel != null ? ticketCommunicationChannel.hashCode() : 0)) * 31;
        return result + (relatedArticles != null ? relatedArticles.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ArticleDetailData(id=" + id + ", articleTitle=" + articleTitle + ", articleData=" + articleData
                + ", ticketCommunicationChannel=" + ticketCommunicationChannel + ", relatedArticles=" + relatedArticles + ")";
    }
}
