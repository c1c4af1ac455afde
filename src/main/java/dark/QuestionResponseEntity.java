/*
 * Holds one question as Gson reads it from JSON. Its fields are an identifier, the text, a hint, a
 * type, a list of untyped options, and the ids of the previous and next questions. All fields are
 * final and set only by the constructor, and only the two neighbour ids have getters. equals,
 * hashCode and toString cover all seven fields and accept null in each.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionResponseEntity {

    @SerializedName("id")
    private final String id;

    @SerializedName("question")
    private final String question;

    @SerializedName("hint")
    private final String hint;

    @SerializedName("type")
    private final String type;

    /**
     * Elements are typed Object, so Gson fills them with whatever JSON values appear, such as
     * strings, doubles, lists or maps.
     */
    @SerializedName("options")
    private final List<Object> options;

    @SerializedName("previous_id")
    private final String previousId;

    @SerializedName("next_id")
    private final String nextId;

    public QuestionResponseEntity(String id, String question, String hint, String type, List<Object> options, String previousId, String nextId) {
        this.id = id;
        this.question = question;
        this.hint = hint;
        this.type = type;
        this.options = options;
        this.previousId = previousId;
        this.nextId = nextId;
    }

    /**
     * Null when the JSON omits previous_id or sets it to null.
     */
    public final String getPreviousId() {
        return this.previousId;
    }

    public final String getNextId() {
        return this.nextId;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof QuestionResponseEntity) {
                QuestionResponseEntity questionResponseEntity = (QuestionResponseEntity) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
                // options lists compare element by element, in order.
                if (Intrinsics.areEqual(this.id, questionResponseEntity.id) && Intrinsics.areEqual(this.question, questionResponseEntity.question) && Intrinsics.areEqual(this.hint, questionResponseEntity.hint) && Intrinsics.areEqual(this.type, questionResponseEntity.type) && Intrinsics.areEqual(this.options, questionResponseEntity.options) && Intrinsics.areEqual(this.previousId, questionResponseEntity.previousId) && Intrinsics.areEqual(this.nextId, questionResponseEntity.nextId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        int i = str != null ? str.hashCode() : 0;
        // Folds the seven fields in declaration order with a multiplier of 31, counting null as 0
        // and wrapping on int overflow. With only id set, to a string whose hash is h, the result
        // is h times 31 to the sixth power.
        return (((((((((((i * 31) + (this.question != null ? this.question.hashCode() : 0)) * 31) + (this.hint != null ? this.hint.hashCode() : 0)) * 31) + (this.type != null ? this.type.hashCode() : 0)) * 31) + (this.options != null ? this.options.hashCode() : 0)) * 31) + (this.previousId != null ? this.previousId.hashCode() : 0)) * 31) + (this.nextId != null ? this.nextId.hashCode() : 0);
    }

    public String toString() {
        return "QuestionResponseEntity(id=" + this.id + ", question=" + this.question + ", hint=" + this.hint + ", type=" + this.type + ", options=" + this.options + ", previousId=" + this.previousId + ", nextId=" + this.nextId + ")";
    }
}
