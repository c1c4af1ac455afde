/*
 * Gson model of one language's instructions: a name, a header title, HTML tags and an ordered list
 * of steps. equals, hashCode and toString use all four fields and accept null in each.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionStep {

  /**
   * Order is kept; the adapter numbers steps from 1 by their position in this list.
   */
  @SerializedName("steps")
  private List<Step> steps;

  @SerializedName("tags")
  private List<String> tags;

  @SerializedName("headerTitle")
  private String headerTitle;

  @SerializedName("name")
  private String name;

  public final String getHeaderTitle() {
    return headerTitle;
  }

  public final List<String> getTags() {
    return tags;
  }

  public final List<Step> getSteps() {
    return steps;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof InstructionStep) {
        InstructionStep that = (InstructionStep) other;
        if (Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(headerTitle, that.headerTitle)
            && Intrinsics.areEqual(tags, that.tags) && Intrinsics.areEqual(steps, that.steps)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    String nameValue = name;
    int stepsHash = 0;
    // Combines the fields as ((name*31 + headerTitle)*31 + tags)*31 + steps, each null counting as
    // 0, so objects equal under equals share a hash.
    int partial = ((nameValue != null ? nameValue.hashCode() : 0) * 31
        + (headerTitle != null ? headerTitle.hashCode() : 0)) * 31;
    List tagList = tags;
    int withTags = (partial + (tagList != null ? tagList.hashCode() : 0)) * 31;
    List stepList = steps;

    if (stepList != null) {
      stepsHash = stepList.hashCode();
    }

    return withTags + stepsHash;
  }

  public String toString() {
    return "InstructionStep(name=" + name + ", headerTitle=" + headerTitle + ", tags=" + tags
        + ", steps=" + steps + ")";
  }
}
