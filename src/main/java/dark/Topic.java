/*
 * Immutable value holding one learning topic: its id, title, thumbnail URL, new flag and module
 * progress counts. Equality, hashing and the text form all cover the same six fields, so topics
 * with equal values compare equal and hash alike.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class Topic {
    private final int contentCompletedModules;
    private final String id;
    private final boolean isNew;
    private final String thumbnailUrl;
    private final String title;
    private final int totalModules;

    /**
     * Arguments come in the order id, title, thumbnail URL, new flag, completed modules, total
     * modules. Nothing is checked, so the strings may be null and the counts may be any int.
     */
    public Topic(String str, String str2, String str3, boolean z, int i, int i2) {
        this.id = str;
        this.title = str2;
        this.thumbnailUrl = str3;
        this.isNew = z;
        this.contentCompletedModules = i;
        this.totalModules = i2;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final int getContentCompletedModules() {
        return this.contentCompletedModules;
    }

    public final int getTotalModules() {
        return this.totalModules;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Topic) {
                Topic topic = (Topic) obj;
                // Strings are compared null-safely, so two null ids count as equal.
                if (Intrinsics.areEqual(this.id, topic.id) && Intrinsics.areEqual(this.title, topic.title) && Intrinsics.areEqual(this.thumbnailUrl, topic.thumbnailUrl) && this.isNew == topic.isNew && this.contentCompletedModules == topic.contentCompletedModules && this.totalModules == topic.totalModules) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Each step adds the next field's hash and multiplies the running total by 31. Null
        // strings add 0, and the flag adds 1 or 0. For example, with all strings null, isNew true
        // and counts 2 and 5, the result is (1*31+2)*31+5 = 1028.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.thumbnailUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        boolean z = this.isNew;
        if (z) {
            z = true;
        }
        return ((((i2 + (z ? 1 : 0)) * 31) + Integer.hashCode(this.contentCompletedModules)) * 31) + Integer.hashCode(this.totalModules);
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order of the constructor.
        return "Topic(id=" + this.id + ", title=" + this.title + ", thumbnailUrl=" + this.thumbnailUrl + ", isNew=" + this.isNew + ", contentCompletedModules=" + this.contentCompletedModules + ", totalModules=" + this.totalModules + ")";
    }
}
