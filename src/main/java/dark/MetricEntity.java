/*
 * Gson model for one performance metric, filled from the JSON keys named in its annotations.
 * children holds nested metrics of the same type, so a metric forms a tree of any depth. The
 * value-style equals, hashCode and toString cover all five fields, and each one recurses into the
 * children list.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MetricEntity {

   @SerializedName("id")
   private String id;
   @SerializedName("title")
   private String title;
   @SerializedName("type")
   private String type;
   @SerializedName("score")
   private ScoreEntity score;
   @SerializedName("children")
   private List<MetricEntity> children;

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getType() {
      return this.type;
   }

   public final ScoreEntity getScore() {
      return this.score;
   }

   public final List<MetricEntity> getChildren() {
      return this.children;
   }

   /**
    * Fields are compared with null-safe equality, so two metrics whose fields are all null are
    * equal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MetricEntity) {
            MetricEntity that = (MetricEntity)other;
            if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.score, that.score) && Intrinsics.areEqual(this.children, that.children)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String id = this.id;
      // hashCode folds in each field with a multiplier of 31, counting a null field as 0. With
      // only id set, to a string whose hash is 1, the result is 1 × 31 × 31 × 31 × 31 = 923521.
      int result = (id != null ? id.hashCode() : 0) * 31;
      String title = this.title;
      result = (result + (title != null ? title.hashCode() : 0)) * 31;
      String type = this.type;
      result = (result + (type != null ? type.hashCode() : 0)) * 31;
      ScoreEntity score = this.score;
      result = (result + (score != null ? score.hashCode() : 0)) * 31;
      List<MetricEntity> children = this.children;
      return result + (children != null ? children.hashCode() : 0);
   }

   public String toString() {
      return "MetricEntity(id=" + this.id + ", title=" + this.title + ", type=" + this.type + ", score=" + this.score + ", children=" + this.children + ")";
   }
}
