/*
 * Configuration payload for a submission form, read by Gson: one JsonForm schema for data fields,
 * one for images, a list of required image names and a string-to-string fields mapping. All four
 * fields have getters and take part in equals, hashCode and toString. Two configs therefore
 * compare equal only when every schema, list and map matches.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Config Data
 */
public final class SubmissionConfigData {
  @SerializedName("fields_json_schema")
  private JsonForm fieldsJsonSchema;
  @SerializedName("images_json_schema")
  private JsonForm imagesJsonSchema;
  /**
   * Gson leaves a field null when its key is absent from the JSON, so callers of these getters can
   * receive null.
   */
  @SerializedName("required_images")
  private List<String> requiredImages;
  @SerializedName("fields_mapping")
  private Map<String, String> fieldsMapping;

  public final JsonForm getFieldsJsonSchema() {
    return fieldsJsonSchema;
  }

  public final JsonForm getImagesJsonSchema() {
    return imagesJsonSchema;
  }

  public final List<String> getRequiredImages() {
    return requiredImages;
  }

  public final Map<String, String> getFieldsMapping() {
    return fieldsMapping;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SubmissionConfigData) {
        SubmissionConfigData otherConfig = (SubmissionConfigData) other;
        if (Intrinsics.areEqual(this.fieldsJsonSchema, otherConfig.fieldsJsonSchema)
            && Intrinsics.areEqual(this.imagesJsonSchema, otherConfig.imagesJsonSchema)
            && Intrinsics.areEqual(this.requiredImages, otherConfig.requiredImages)
            && Intrinsics.areEqual(this.fieldsMapping, otherConfig.fieldsMapping)) {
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
    // Combines the four field hashes in declaration order, multiplying by 31 at each step, with
    // null counting as 0. The variable imagesJsonSchemaHash carries the running total through the
    // required-images step as well.
    int hashCode = (this.fieldsJsonSchema != null ? this.fieldsJsonSchema.hashCode() : 0) * 31;
    JsonForm imagesJsonSchema = this.imagesJsonSchema;
    int imagesJsonSchemaHash = (hashCode + (imagesJsonSchema != null ? imagesJsonSchema.hashCode() : 0)) * 31;
    List<String> requiredImages = this.requiredImages;
    imagesJsonSchemaHash = (imagesJsonSchemaHash + (requiredImages != null ? requiredImages.hashCode() : 0)) * 31;
    Map<String, String> fieldsMapping = this.fieldsMapping;
    return imagesJsonSchemaHash + (fieldsMapping != null ? fieldsMapping.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The schemas are labelled formJsonSchema and photoJsonSchema here rather than by their JSON
    // keys, so those labels are what appear in logged output.
    return "SubmissionConfigData(formJsonSchema=" + this.fieldsJsonSchema + ", photoJsonSchema=" + this.imagesJsonSchema + ", requiredImages=" + this.requiredImages + ", fieldsMapping=" + this.fieldsMapping + ")";
  }
}
