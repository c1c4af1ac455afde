/*
 * Holds one parsed reply from the help-center service. Gson fills three fields from the keys
 * "success", "errors" and "data", and only the article detail payload has a getter. The equals,
 * hashCode and toString methods are built from all three fields, so two replies match only when
 * the flag, the payload and the error list all match.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("errors")
    private List<HelpCenterApiError> errors;
    @SerializedName("data")
    private ArticleDetailData articleDetailData;

    /**
     * Returns null when the reply had no "data" key, because Gson leaves a field untouched when
     * its key is absent.
     */
    public final ArticleDetailData getArticleDetailData() {
        return articleDetailData;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ArticleDetailResponse) {
                ArticleDetailResponse other = (ArticleDetailResponse) o;
                // Intrinsics.areEqual treats two nulls as equal, so two replies that both lack a
                // payload and an error list still match when their success flags agree.
                if (success == other.success
                        && Intrinsics.areEqual(articleDetailData, other.articleDetailData)
                        && Intrinsics.areEqual(errors, other.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in the order flag, payload, errors, multiplying by 31 after
        // each of the first two. A null field adds 0, so with success true and both other fields
        // null the result is (1*31+0)*31+0 = 961.
        int result = (success ? 1 : 0) * 31;
        result = (result + (articleDetailData != null ? articleDetailData.hashCode() : 0)) * 31;
        return result + (errors != null ? errors.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ArticleDetailResponse(success=" + success + ", articleDetailData=" + articleDetailData + ", errors=" + errors + ")";
    }
}
