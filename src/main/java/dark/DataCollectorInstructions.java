/*
 * Holds one language's version of a data-collector instruction set as read from JSON: a name, a
 * header title, tags, an ordered list of InstructionItem steps and a blog URL. Each
 * @SerializedName value is the JSON key that Gson maps to that private field. There are no
 * setters, so the values come only from deserialization. InstructionOption holds one of these per
 * language, and InstructionStepAdapter renders its steps. equals, hashCode and toString all cover
 * the same five fields, so they agree with one another.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DataCollectorInstructions {
    @SerializedName("name")
    @Nullable
    private String name;
    @SerializedName("headerTitle")
    @Nullable
    private String headerTitle;
    /**
     * Tags have no getter here; they are read only through equals, hashCode and toString.
     */
    @SerializedName("tags")
    @NotNull
    private List<String> tags;
    @SerializedName("steps")
    @NotNull
    private List<InstructionItem> steps;
    @SerializedName("blogURL")
    @Nullable
    private String blogUrl;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getHeaderTitle() {
        return this.headerTitle;
    }

    @NotNull
    public final List<InstructionItem> getSteps() {
        return this.steps;
    }

    @Nullable
    public final String getBlogUrl() {
        return this.blogUrl;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Two instances are equal when they are the same object, or when all five fields match
        // pairwise by Intrinsics.areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof DataCollectorInstructions) {
                DataCollectorInstructions step = (DataCollectorInstructions) other;
                if (Intrinsics.areEqual(this.name, step.name) && Intrinsics.areEqual(this.headerTitle, step.headerTitle) && Intrinsics.areEqual(this.tags, step.tags) && Intrinsics.areEqual(this.steps, step.steps) && Intrinsics.areEqual(this.blogUrl, step.blogUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the five fields in declaration order, multiplying by 31 after each and counting
     * null as 0. For example, if only blogUrl is set, every earlier term is 0 and the result is
     * just blogUrl.hashCode().
     */
    @Override
    public int hashCode() {
        String text = this.name;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.headerTitle;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List list = this.tags;
        int combined = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.steps;
        combined = (combined + (list != null ? list.hashCode() : 0)) * 31;
        text = this.blogUrl;
        return combined + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InstructionStep(name=" + this.name + ", headerTitle=" + this.headerTitle + ", tags=" + this.tags + ", steps=" + this.steps + ", blogUrl=" + this.blogUrl + ")";
    }
}
