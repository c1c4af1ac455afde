/*
 * Holds one rest-reminder stage as read from JSON. It keeps an id, an online and an offline time
 * threshold, and a ReminderMode, and provides value-based toString, hashCode and equals over those
 * four fields. With no constructor or setters declared, the private fields get their values only
 * through reflection-based deserialization such as Gson's. Otherwise they keep their defaults of
 * null and 0.
 */
package com.obvaria.driver.ulysses.restReminder;

import com.google.gson.annotations.SerializedName;

import dark.LongHasher;
import dark.ReminderMode;
import kotlin.jvm.internal.Intrinsics;

public final class Stage {
	/**
	 * The JSON key is "id", which maps to stageId; toString prints the same "id" label.
	 */
	@SerializedName("id")
	private String stageId;
	@SerializedName("onlineTimeThreshold")
	private long onlineTimeThreshold;
	@SerializedName("offlineTimeThreshold")
	private long offlineTimeThreshold;
	@SerializedName("reminderType")
	private ReminderMode reminderType;

	public final String getStageId() {
		return this.stageId;
	}

	public final long getOnlineTimeThreshold() {
		return this.onlineTimeThreshold;
	}

	public final long getOfflineTimeThreshold() {
		return this.offlineTimeThreshold;
	}

	public final ReminderMode getReminderType() {
		return this.reminderType;
	}

	@Override
	public String toString() {
		return "Stage(id=" + this.stageId + ", onlineTimeThreshold="
				+ this.onlineTimeThreshold + ", offlineTimeThreshold="
				+ this.offlineTimeThreshold + ", reminderType="
				+ this.reminderType + ")";
	}

	@Override
	public int hashCode() {
		String stageId = this.stageId;
		// Follows the usual prime-31 fold; a null id or null reminderType contributes 0. For
		// example, with a null id and the two hashLong results a and b, result is ((0*31 + a)*31 +
		// b)*31, and the reminderType hash is then added.
		int result = (((stageId != null ? stageId.hashCode() : 0) * 31
				+ LongHasher.hashLong(this.onlineTimeThreshold)) * 31
				+ LongHasher.hashLong(this.offlineTimeThreshold)) * 31;
		ReminderMode reminderType = this.reminderType;
		return result + (reminderType != null ? reminderType.hashCode() : 0);
	}

	@Override
	public boolean equals(Object other) {
		// The four fields compared here are exactly those used by hashCode, so equal stages hash
		// alike. Intrinsics.areEqual treats two nulls as equal.
		if (this != other) {
			if (other instanceof Stage) {
				Stage stage = (Stage) other;
				if (Intrinsics.areEqual(this.stageId, stage.stageId)
						&& this.onlineTimeThreshold == stage.onlineTimeThreshold
						&& this.offlineTimeThreshold == stage.offlineTimeThreshold
						&& Intrinsics.areEqual(this.reminderType,
								stage.reminderType)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
