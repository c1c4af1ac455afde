/*
 * Gson maps a paged JSON response onto these fields by their @SerializedName keys: a success flag,
 * an errors list, a TransactionHistory body, and current, next and previous page strings. Only
 * data and the next and previous pages have getters, so success, errors and currentPage are read
 * only by equals, hashCode and toString. A reference field is left null when its key is missing
 * from the JSON.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GoPayHistoryResponse {
  @SerializedName("success") private boolean success;
  @SerializedName("errors") private List<Object> errors;
  @SerializedName("data") private TransactionHistory data;
  @SerializedName("current_page") private String currentPage;
  @SerializedName("next_page") private String nextPage;
  @SerializedName("previous_page") private String previousPage;

  public final TransactionHistory getData() {
    return this.data;
  }

  public final String getNextPage() {
    return this.nextPage;
  }

  public final String getPreviousPage() {
    return this.previousPage;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference returns true at once. Otherwise all six fields must match, and
    // Intrinsics.areEqual treats two nulls as equal.
    if(this != other) {
      if(other instanceof GoPayHistoryResponse) {
        GoPayHistoryResponse response = (GoPayHistoryResponse)other;
        if(this.success == response.success && Intrinsics.areEqual(this.errors, response.errors) && Intrinsics.areEqual(this.data, response.data) && Intrinsics.areEqual(this.currentPage, response.currentPage) && Intrinsics.areEqual(this.nextPage, response.nextPage) && Intrinsics.areEqual(this.previousPage, response.previousPage)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the same six fields that equals compares with multiplier 31, counting null as 0, so
    // equal objects hash equal. Example: success true with every other field null gives 31, then
    // 961, 29791, 923521, and finally 28629151.
    int result = (this.success ? 1 : 0) * 31;
    List<Object> errors = this.errors;
    result = (result + (errors != null ? errors.hashCode() : 0)) * 31;
    TransactionHistory data = this.data;
    result = (result + (data != null ? data.hashCode() : 0)) * 31;
    String currentPage = this.currentPage;
    result = (result + (currentPage != null ? currentPage.hashCode() : 0)) * 31;
    String nextPage = this.nextPage;
    result = (result + (nextPage != null ? nextPage.hashCode() : 0)) * 31;
    String previousPage = this.previousPage;
    return result + (previousPage != null ? previousPage.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The errors list is printed under the label error=, so log searches must use that spelling
    // rather than the field or JSON key name.
    return "GoPayHistoryResponse(success=" + this.success + ", error=" + this.errors + ", data=" + this.data + ", currentPage=" + this.currentPage + ", nextPage=" + this.nextPage + ", previousPage=" + this.previousPage + ")";
  }
}
