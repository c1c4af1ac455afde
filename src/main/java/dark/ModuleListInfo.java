/*
 * Immutable value object for one topic: its id and name, plus counts of modules not started, in
 * progress and completed. Equality, hashing and toString cover all five fields, so instances with
 * the same values compare equal and hash alike.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.lang.Integer;

public final class ModuleListInfo {
    private final int modulesCompleted;
    private final int modulesInProgress;
    private final int modulesNotStarted;

    @NotNull
    private final String topicId;

    @NotNull
    private final String topicName;

    /**
     * The order is id, name, then the not-started, in-progress and completed counts; the counts
     * are not checked, so negative values are kept as given.
     */
    public ModuleListInfo(@NotNull String str, @NotNull String str2, int i, int i2, int i3) {
        this.topicId = str;
        this.topicName = str2;
        this.modulesNotStarted = i;
        this.modulesInProgress = i2;
        this.modulesCompleted = i3;
    }

    @NotNull
    public final String getTopicId() {
        return this.topicId;
    }

    @NotNull
    public final String getTopicName() {
        return this.topicName;
    }

    public final int getModulesNotStarted() {
        return this.modulesNotStarted;
    }

    public final int getModulesInProgress() {
        return this.modulesInProgress;
    }

    public final int getModulesCompleted() {
        return this.modulesCompleted;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // ModuleListInfo with equal strings and equal counts.
        if (this != obj) {
            return (obj instanceof ModuleListInfo) && Intrinsics.areEqual(this.topicId, ((ModuleListInfo) obj).topicId) && Intrinsics.areEqual(this.topicName, ((ModuleListInfo) obj).topicName) && this.modulesNotStarted == ((ModuleListInfo) obj).modulesNotStarted && this.modulesInProgress == ((ModuleListInfo) obj).modulesInProgress && this.modulesCompleted == ((ModuleListInfo) obj).modulesCompleted;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.topicId;
        int i = 0;
        // Null-tolerant although the fields are marked non-null. The result is id·31⁴ + name·31³ +
        // notStarted·961 + inProgress·31 + completed, with int overflow wrapping, so counts 1, 2
        // and 3 add 961 + 62 + 3 = 1026.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.topicName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((((hashCode + i) * 31 + Integer.hashCode(this.modulesNotStarted)) * 31 + Integer.hashCode(this.modulesInProgress)) * 31) + Integer.hashCode(this.modulesCompleted);
    }

    @Override
    @NotNull
    public final String toString() {
        return "ModuleListInfo(topicId=" + this.topicId + ", topicName=" + this.topicName + ", modulesNotStarted=" + this.modulesNotStarted + ", modulesInProgress=" + this.modulesInProgress + ", modulesCompleted=" + this.modulesCompleted + ")";
    }
}
