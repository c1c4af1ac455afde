/*
 * Describes a JSON Schema form definition as Gson reads it, keeping each top-level keyword in an
 * immutable field. The class only stores and exposes values; getters return the stored collections
 * themselves, so changes made to them show up in the schema, its equality and its hash.
 */
package dark;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import lombok.Getter;

@Getter
public final class JsonSchema implements Serializable {

    /**
     * Mapped from the literal $schema and $viewId keys; the dollar sign is part of the JSON key.
     */
    @SerializedName("$schema")
    private final String schema;

    @SerializedName("$viewId")
    private final String viewId;

    @SerializedName("type")
    private final JsonSchemaType type;

    @SerializedName("title")
    private final String title;

    /**
     * The hyphenated go-system and go-static keys each map to a list of strings.
     */
    @SerializedName("go-system")
    private final ArrayList<String> systemFields;

    @SerializedName("go-static")
    private final ArrayList<String> staticFields;

    @SerializedName("description")
    private final String description;

    /**
     * Names under required are held in a Set, so duplicates in the JSON collapse into one.
     */
    @SerializedName("required")
    private final Set<String> required;

    @SerializedName("properties")
    private final Map<String, JsonSchemaProperties> properties;

    /**
     * Dependencies are read through MapConverter instead of Gson's default map handling, into
     * ChildSpec values keyed by string.
     */
    @SerializedName("dependencies")
    @JsonAdapter(MapConverter.class)
    private final Map<String, ChildSpec> dependencies;

    /**
     * The constructor takes viewId before schema, the reverse of the field order, so callers must
     * pass them in this order.
     */
    public JsonSchema(String viewId, String schema, JsonSchemaType type, String title,
            ArrayList<String> systemFields, ArrayList<String> staticFields, String description,
            Set<String> required, Map<String, JsonSchemaProperties> properties,
            Map<String, ChildSpec> dependencies) {
        this.viewId = viewId;
        this.schema = schema;
        this.type = type;
        this.title = title;
        this.systemFields = systemFields;
        this.staticFields = staticFields;
        this.description = description;
        this.required = required;
        this.properties = properties;
        this.dependencies = dependencies;
    }

    public String getSchema() {
        return schema;
    }

    public String getViewId() {
        return viewId;
    }

    public JsonSchemaType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getSystemFields() {
        return systemFields;
    }

    public ArrayList<String> getStaticFields() {
        return staticFields;
    }

    public String getDescription() {
        return description;
    }

    public Set<String> getRequired() {
        return required;
    }

    public Map<String, JsonSchemaProperties> getProperties() {
        return properties;
    }

    public Map<String, ChildSpec> getDependencies() {
        return dependencies;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonSchema)) {
            return false;
        }
        JsonSchema other = (JsonSchema) o;
        // Compares all ten fields with null-safe Kotlin equality, so two schemas with the same
        // null fields are equal.
        return Intrinsics.areEqual(viewId, other.viewId) && Intrinsics.areEqual(schema, other.schema)
                && Intrinsics.areEqual(type, other.type) && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(systemFields, other.systemFields)
                && Intrinsics.areEqual(staticFields, other.staticFields)
                && Intrinsics.areEqual(description, other.description)
                && Intrinsics.areEqual(required, other.required)
                && Intrinsics.areEqual(properties, other.properties)
                && Intrinsics.areEqual(dependencies, other.dependencies);
    }

    @Override
    public int hashCode() {
        // Folds the ten field hashes in constructor order with multiplier 31, null counting as 0;
        // with viewId hashing to 1 and all else null, the result is 31 to the ninth power, which
        // overflows int and wraps.
        int result = viewId != null ? viewId.hashCode() : 0;
        result = result * 31 + (schema != null ? schema.hashCode() : 0);
        result = result * 31 + (type != null ? type.hashCode() : 0);
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (systemFields != null ? systemFields.hashCode() : 0);
        result = result * 31 + (staticFields != null ? staticFields.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (required != null ? required.hashCode() : 0);
        result = result * 31 + (properties != null ? properties.hashCode() : 0);
        return result * 31 + (dependencies != null ? dependencies.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels viewId as id in the text form.
        return "JSONSchema(id=" + viewId + ", schema=" + schema + ", type=" + type + ", title=" + title
                + ", systemFields=" + systemFields + ", staticFields=" + staticFields + ", description="
                + description + ", required=" + required + ", properties=" + properties
                + ", dependencies=" + dependencies + ")";
    }

}
