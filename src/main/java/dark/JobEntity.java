/*
 * Gson model of one job, with each field bound to a snake_case JSON key. Its fields are the
 * assignment, description, id, order number, coordinates, distance, name, nested other data,
 * reward, status, question list, submission radius and instruction link. The fields have no
 * setters and are exposed only through getters. equals, hashCode and toString cover all fourteen
 * fields, so two entities are equal only when every field matches.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class JobEntity {

   @SerializedName("assignment")
   private AssignmentEntity assignment;

   @SerializedName("description")
   private String description;

   @SerializedName("id")
   private long id;

   @SerializedName("order_number")
   private String orderNumber;

   @SerializedName("latitude")
   private double latitude;

   @SerializedName("longitude")
   private double longitude;

   @SerializedName("distance")
   private String distance;

   @SerializedName("name")
   private String name;

   @SerializedName("other_data")
   private OtherDataEntity otherData;

   @SerializedName("reward")
   private double reward;

   @SerializedName("status")
   private String status;

   public final List<QuestionEntity> getQuestions() {
      return this.questions;
   }

   public final double getSubmissionDistanceInMeters() {
      return this.submissionDistanceInMeters;
   }

   public final String getInstructionUrl() {
      return this.instructionUrl;
   }

   @SerializedName("questions")
   private List<QuestionEntity> questions;
   /**
    * This field is read from the key submission_distance_around_meters, which differs from the
    * field name.
    */
   @SerializedName("submission_distance_around_meters")
   private double submissionDistanceInMeters;
   @SerializedName("instruction_url")
   private String instructionUrl;

   public final AssignmentEntity getAssignment() {
      return assignment;
   }

   public final String getDescription() {
      return description;
   }

   public final long getId() {
      return id;
   }

   public final String getOrderNumber() {
      return this.orderNumber;
   }

   public final double getLatitude() {
      return this.latitude;
   }

   public final double getLongitude() {
      return this.longitude;
   }

   public final String getDistance() {
      return this.distance;
   }

   public final String getName() {
      return name;
   }

   public final OtherDataEntity getOtherData() {
      return this.otherData;
   }

   public final double getReward() {
      return this.reward;
   }

   public final String getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof JobEntity) {
            JobEntity that = (JobEntity)other;
            // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
            // differ. This agrees with the doubleToLongBits hashing below. Nullable fields use
            // areEqual.
            if(Intrinsics.areEqual(this.assignment, that.assignment) && Intrinsics.areEqual(this.description, that.description) && this.id == that.id && Intrinsics.areEqual(this.orderNumber, that.orderNumber) && Double.compare(this.latitude, that.latitude) == 0 && Double.compare(this.longitude, that.longitude) == 0 && Intrinsics.areEqual(this.distance, that.distance) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.otherData, that.otherData) && Double.compare(this.reward, that.reward) == 0 && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.questions, that.questions) && Double.compare(this.submissionDistanceInMeters, that.submissionDistanceInMeters) == 0 && Intrinsics.areEqual(this.instructionUrl, that.instructionUrl)) {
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
      AssignmentEntity assignmentValue = this.assignment;
      int lastHash = 0;
      int result;
      if(assignmentValue != null) {
         result = assignmentValue.hashCode();
      } else {
         result = 0;
      }

      int partial = result * 31;
      String text = this.description;
      if(text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      result = (partial + result) * 31;
      long bits = this.id;
      // The long id is hashed by XOR-ing its high 32 bits into its low 32 bits. Example: id 1
      // gives 1, and id 4294967296 (2^32) also gives 1.
      partial = (int)(bits ^ bits >>> 32);
      text = this.orderNumber;
      int orderNumberHash;
      if(text != null) {
         orderNumberHash = text.hashCode();
      } else {
         orderNumberHash = 0;
      }

      result = ((result + partial) * 31 + orderNumberHash) * 31;
      // Each double is hashed through its raw bit pattern with the same fold. 0.0 and -0.0 have
      // different bits and therefore usually different hashes.
      bits = Double.doubleToLongBits(this.latitude);
      partial = (int)(bits ^ bits >>> 32);
      bits = Double.doubleToLongBits(this.longitude);
      result = ((result + partial) * 31 + (int)(bits ^ bits >>> 32)) * 31;
      text = this.distance;
      if(text != null) {
         partial = text.hashCode();
      } else {
         partial = 0;
      }

      result = (result + partial) * 31;
      text = this.name;
      if(text != null) {
         partial = text.hashCode();
      } else {
         partial = 0;
      }

      result = (result + partial) * 31;
      OtherDataEntity otherDataValue = this.otherData;
      if(otherDataValue != null) {
         partial = otherDataValue.hashCode();
      } else {
         partial = 0;
      }

      result = (result + partial) * 31;
      bits = Double.doubleToLongBits(this.reward);
      partial = (int)(bits ^ bits >>> 32);
      String statusValue = this.status;
      int statusHash;
      if(statusValue != null) {
         statusHash = statusValue.hashCode();
      } else {
         statusHash = 0;
      }

      List<QuestionEntity> questionsValue = this.questions;
      int questionsHash;
      if(questionsValue != null) {
         questionsHash = questionsValue.hashCode();
      } else {
         questionsHash = 0;
      }

      // reward, status and questions are folded in a single expression. Each step multiplies the
      // running value by 31 and adds the next field's hash, with null counting as 0.
      result = (((result + partial) * 31 + statusHash) * 31 + questionsHash) * 31;
      bits = Double.doubleToLongBits(this.submissionDistanceInMeters);
      partial = (int)(bits ^ bits >>> 32);
      String url = this.instructionUrl;
      if(url != null) {
         lastHash = url.hashCode();
      }

      // lastHash stays 0 when instructionUrl is null, which follows the null-as-0 rule used for
      // every other field.
      return (result + partial) * 31 + lastHash;
   }

   @Override
   public String toString() {
      return "JobEntity(assignment=" + this.assignment + ", description=" + this.description + ", id=" + this.id + ", orderNumber=" + this.orderNumber + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", distance=" + this.distance + ", name=" + this.name + ", otherData=" + this.otherData + ", reward=" + this.reward + ", status=" + this.status + ", questions=" + this.questions + ", submissionDistanceInMeters=" + this.submissionDistanceInMeters + ", instructionUrl=" + this.instructionUrl + ")";
   }
}
