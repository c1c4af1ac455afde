/*
 * Gson model for one incentive scheme: name, description, bonus trigger, tiers, timezone, start
 * and end timestamps, and income, read from the JSON keys given in each SerializedName. Timestamps
 * and trigger stay raw strings; nothing here parses or validates them, and any absent key leaves
 * its field null. equals, hashCode and toString cover all eight fields, so the type behaves as a
 * value.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeResponse {
  public final String getName() {
    return this.name;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getBonusTrigger() {
    return this.bonusTrigger;
  }

  public final List<TierResponse> getTiers() {
    return this.tiers;
  }

  public final String getTimezone() {
    return this.timezone;
  }

  public final String getStartTimestamp() {
    return this.startTimestamp;
  }

  public final String getEndTimestamp() {
    return this.endTimestamp;
  }

  public final IncomeResponse getIncome() {
    return this.income;
  }

  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  /**
   * The JSON uses hyphenated keys, so the Java name and the wire key differ; the annotation value,
   * not the field name, must match the payload or this field stays null.
   */
  @SerializedName("bonus-trigger")
  private String bonusTrigger;
  @SerializedName("tiers")
  private List<TierResponse> tiers;
  @SerializedName("timezone")
  private String timezone;
  /**
   * Kept as text exactly as sent; the separate timezone field is not combined with these
   * timestamps here.
   */
  @SerializedName("start-timestamp")
  private String startTimestamp;
  @SerializedName("end-timestamp")
  private String endTimestamp;
  @SerializedName("income")
  private IncomeResponse income;

  /**
   * Compares the fields in declaration order with null-safe equality and stops at the first
   * difference; tiers and income rely on TierResponse and IncomeResponse equality.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof SchemeResponse) {
        SchemeResponse schemeResponse = (SchemeResponse) o;
        if (Intrinsics.areEqual(this.name, schemeResponse.name)) {
          if (Intrinsics.areEqual(this.description, schemeResponse.description)) {
            if (Intrinsics.areEqual(this.bonusTrigger, schemeResponse.bonusTrigger)) {
              if (Intrinsics.areEqual(this.tiers, schemeResponse.tiers)) {
                if (Intrinsics.areEqual(this.timezone, schemeResponse.timezone)) {
                  if (Intrinsics.areEqual(this.startTimestamp, schemeResponse.startTimestamp)) {
                    if (Intrinsics.areEqual(this.endTimestamp, schemeResponse.endTimestamp)) {
                      if (Intrinsics.areEqual(this.income, schemeResponse.income)) {
                        return true;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Standard 31-multiplier chain over the eight fields in declaration order, with a null field
   * counting as 0. Example: if only income is set, every earlier term is 0, so the result is
   * income.hashCode(); if only name is set to "a" (hash 97), the result is 97 multiplied by 31
   * seven times, which wraps around in int arithmetic.
   */
  @Override
  public int hashCode() {
    int nameHash;
    int descriptionHash;
    int bonusTriggerHash;
    int tiersHash;
    int timezoneHash;
    int startTimestampHash;
    int endTimestampHash;
    String name = this.name;
    // Starts at 0 so the last field needs no else branch.
    int incomeHash = 0;
    if (name != null) {
      nameHash = name.hashCode();
    } else {
      nameHash = 0;
    }
    int result = nameHash * 31;
    String description = this.description;
    if (description != null) {
      descriptionHash = description.hashCode();
    } else {
      descriptionHash = 0;
    }
    int result2 = (result + descriptionHash) * 31;
    String bonusTrigger = this.bonusTrigger;
    if (bonusTrigger != null) {
      bonusTriggerHash = bonusTrigger.hashCode();
    } else {
      bonusTriggerHash = 0;
    }
    int result3 = (result2 + bonusTriggerHash) * 31;
    List<TierResponse> tiers = this.tiers;
    if (tiers != null) {
      tiersHash = tiers.hashCode();
    } else {
      tiersHash = 0;
    }
    int result4 = (result3 + tiersHash) * 31;
    String timezone = this.timezone;
    if (timezone != null) {
      timezoneHash = timezone.hashCode();
    } else {
      timezoneHash = 0;
    }
    int result5 = (result4 + timezoneHash) * 31;
    String startTimestamp = this.startTimestamp;
    if (startTimestamp != null) {
      startTimestampHash = startTimestamp.hashCode();
    } else {
      startTimestampHash = 0;
    }
    int result6 = (result5 + startTimestampHash) * 31;
    String endTimestamp = this.endTimestamp;
    if (endTimestamp != null) {
      endTimestampHash = endTimestamp.hashCode();
    } else {
      endTimestampHash = 0;
    }
    int result7 = (result6 + endTimestampHash) * 31;
    IncomeResponse income = this.income;
    if (income != null) {
      incomeHash = income.hashCode();
    }
    return result7 + incomeHash;
  }

  @Override
  public String toString() {
    return "SchemeResponse(name=" + this.name + ", description=" + this.description + ", bonusTrigger=" + this.bonusTrigger + ", tiers=" + this.tiers + ", timezone=" + this.timezone + ", startTimestamp=" + this.startTimestamp + ", endTimestamp=" + this.endTimestamp + ", income=" + this.income + ")";
  }
}
