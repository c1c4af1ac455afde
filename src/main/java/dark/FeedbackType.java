/*
 * Holds three optional FeedbackForms values read by Gson from the JSON keys article, form and
 * article_form, and a missing key leaves its field null. Serializing an instance also serializes
 * every non-null form, so that only succeeds when FeedbackForms is itself Serializable.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feedback forms by type: article, form and article form.
 */
public final class FeedbackType implements Serializable {
  @SerializedName("article")
  private FeedbackForms article;
  @SerializedName("form")
  private FeedbackForms form;
  @SerializedName("article_form")
  private FeedbackForms articleForm;

  public FeedbackForms getArticle() {
    return this.article;
  }

  public FeedbackForms getForm() {
    return this.form;
  }

  public FeedbackForms getArticleForm() {
    return this.articleForm;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof FeedbackType) {
        FeedbackType that = (FeedbackType)other;
        // Each slot is compared with null-safe Intrinsics.areEqual, so an absent form matches an
        // absent form.
        if (Intrinsics.areEqual(this.article, that.article) && Intrinsics.areEqual(this.form, that.form) && Intrinsics.areEqual(
            this.articleForm, that.articleForm)) {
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
    FeedbackForms value = this.article;
    // The hash is (article*31 + form)*31 + articleForm, with null counted as 0, so all three null
    // gives 0.
    int hash = (value != null ? value.hashCode() : 0) * 31;
    value = this.form;
    hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
    value = this.articleForm;
    return hash + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "FeedbackType(article=" + this.article + ", form=" + this.form + ", articleForm=" + this.articleForm + ")";
  }
}
