/*
 * Holds UI hints for one form field, mapped from JSON keys prefixed with ui: through Gson's
 * SerializedName. Every field is fixed at construction except readOnly, which setReadOnly can
 * change and which drives the two editability checks. copy builds a new instance from twelve
 * explicit values, and copy$default uses a bit mask to choose, field by field, between a given
 * value and the original's. equals, hashCode and toString each cover all twelve fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class UISchemaProperties implements Serializable {
    @SerializedName("ui:widget")
    private final FieldType widget;
    @SerializedName("ui:placeholder")
    private final String placeholder;
    @SerializedName("ui:default_value")
    private final Object defaultValue;
    @SerializedName("ui:error_message")
    private final String errorMessage;
    /**
     * Boxed, unlike the other flags, so it can hold null, which getGallery returns unchanged.
     */
    @SerializedName("ui:gallery")
    private final Boolean gallery;
    @SerializedName("ui:countryCode")
    private final String countryCode;
    @SerializedName("ui:countryCodeReadOnly")
    private final boolean countryCodeReadOnly;
    @SerializedName("ui:readOnly")
    private boolean readOnly;
    @SerializedName("ui:format")
    private final String format;
    @SerializedName("ui:visible")
    private final boolean visible;
    @SerializedName("ui:image_width")
    private final int imageWidth;
    @SerializedName("ui:image_height")
    private final int imageHeight;

    /**
     * Parameter order fixes the mask bits in copy$default: the first parameter is bit 1 and the
     * twelfth is bit 2048.
     */
    public UISchemaProperties(FieldType widget, String placeholder, Object defaultValue,
                              String errorMessage, Boolean gallery,
                              String countryCode, boolean countryCodeReadOnly, boolean readOnly, String format, boolean visible,
                              int imageWidth, int imageHeight) {
        this.widget = widget;
        this.placeholder = placeholder;
        this.defaultValue = defaultValue;
        this.errorMessage = errorMessage;
        this.gallery = gallery;
        this.countryCode = countryCode;
        this.countryCodeReadOnly = countryCodeReadOnly;
        this.readOnly = readOnly;
        this.format = format;
        this.visible = visible;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public final FieldType getWidget() {
        return this.widget;
    }

    public final String getPlaceholder() {
        return this.placeholder;
    }

    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    public final Boolean getGallery() {
        return this.gallery;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getFormat() {
        return this.format;
    }

    public final int getImageWidth() {
        return this.imageWidth;
    }

    public final int getImageHeight() {
        return this.imageHeight;
    }


    /**
     * If true, the component is editable and the country code is not read-only
     * @return boolean
     */
    public final boolean isFullyEditable(){
        // True only when both flags are false. For example, readOnly false with
        // countryCodeReadOnly true gives false here, while isWritable still gives true.
        return !readOnly && !countryCodeReadOnly;
    }


    /**
     * If true, the component is editable
     * @return boolean
     */
    public final boolean isWritable(){
        return !readOnly;
    }


    /**
     * readOnly takes part in equals and hashCode, so changing it changes both results for this
     * instance.
     */
    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * Always returns a new instance built solely from the arguments; the receiver's own values
     * play no part.
     */
    public final UISchemaProperties copy(FieldType widget, String placeholder, Object defaultValue, String errorMessage, Boolean gallery, String countryCode, boolean countryCodeReadOnly, boolean readOnly, String format, boolean visible, int imageWidth, int imageHeight) {
        return new UISchemaProperties(widget, placeholder, defaultValue, errorMessage, gallery, countryCode, countryCodeReadOnly, readOnly, format, visible, imageWidth, imageHeight);
    }

    /**
     * Each set bit in mask makes the matching parameter take the original's value instead of the
     * argument. For example, mask 3 (1 | 2) keeps widget and placeholder from original and uses
     * the arguments for the other ten, while mask 4095 sets all twelve bits and yields an equal
     * copy.
     */
    public static UISchemaProperties copy$default(UISchemaProperties original, FieldType widget, String placeholder, Object defaultValue, String errorMessage, Boolean gallery, String countryCode, boolean countryCodeReadOnly, boolean readOnly, String format, boolean visible, int imageWidth, int imageHeight, int mask, Object marker) {
        if ((mask & 1) != 0) {
            widget = original.widget;
        }

        if ((mask & 2) != 0) {
            placeholder = original.placeholder;
        }

        if ((mask & 4) != 0) {
            defaultValue = original.defaultValue;
        }

        if ((mask & 8) != 0) {
            errorMessage = original.errorMessage;
        }

        if ((mask & 16) != 0) {
            gallery = original.gallery;
        }

        if ((mask & 32) != 0) {
            countryCode = original.countryCode;
        }

        if ((mask & 64) != 0) {
            countryCodeReadOnly = original.countryCodeReadOnly;
        }

        if ((mask & 128) != 0) {
            readOnly = original.readOnly;
        }

        if ((mask & 256) != 0) {
            format = original.format;
        }

        if ((mask & 512) != 0) {
            visible = original.visible;
        }

        if ((mask & 1024) != 0) {
            imageWidth = original.imageWidth;
        }

        if ((mask & 2048) != 0) {
            imageHeight = original.imageHeight;
        }

        return original.copy(widget, placeholder, defaultValue, errorMessage, gallery, countryCode, countryCodeReadOnly, readOnly, format, visible, imageWidth, imageHeight);
    }

    /**
     * Object fields are compared with the null-safe Intrinsics.areEqual and primitives with ==;
     * defaultValue, typed Object, relies on its own equals.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UISchemaProperties) {
                UISchemaProperties that = (UISchemaProperties)other;
                if (Intrinsics.areEqual(this.widget, that.widget) && Intrinsics.areEqual(this.placeholder, that.placeholder) && Intrinsics.areEqual(this.defaultValue, that.defaultValue) && Intrinsics.areEqual(this.errorMessage, that.errorMessage) && Intrinsics.areEqual(this.gallery, that.gallery) && Intrinsics.areEqual(this.countryCode, that.countryCode) && this.countryCodeReadOnly == that.countryCodeReadOnly && this.readOnly == that.readOnly && Intrinsics.areEqual(this.format, that.format) && this.visible == that.visible && this.imageWidth == that.imageWidth && this.imageHeight == that.imageHeight) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Each field's hash is added and the total multiplied by 31, with null counting as 0 and
     * booleans as 1 or 0. For example, with every object field null and every flag false, the
     * result reduces to imageWidth * 31 + imageHeight.
     */
    public int hashCode() {
        FieldType widget = this.widget;
        int result = (widget != null ? widget.hashCode() : 0) * 31;
        String placeholder = this.placeholder;
        result = (result + (placeholder != null ? placeholder.hashCode() : 0)) * 31;

        Object defaultValue = this.defaultValue;
        result = (result + (defaultValue != null ? defaultValue.hashCode() : 0)) * 31;

        String errorMessage = this.errorMessage;
        result = (result + (errorMessage != null ? errorMessage.hashCode() : 0)) * 31;

        Boolean gallery = this.gallery;
        result = (result + (gallery != null ? gallery.hashCode() : 0)) * 31;

        String countryCode = this.countryCode;
        result = (result + (countryCode != null ? countryCode.hashCode() : 0)) * 31;
        result = (result + (this.countryCodeReadOnly ? 1 : 0)) * 31;

        result = (result + (this.readOnly ? 1 : 0)) * 31;

        String format = this.format;
        result = (result + (format != null ? format.hashCode() : 0)) * 31;
        return ((result + (this.visible ? 1 : 0)) * 31 + this.imageWidth) * 31 + this.imageHeight;
    }

    /**
     * Labels such as isGallery and uiCountryCode differ from both the field names and the JSON
     * keys.
     */
    public String toString() {
        return "UISchemaProperties(widget=" + this.widget + ", placeholder=" + this.placeholder + ", defaultValue=" + this.defaultValue + ", errorMessage=" + this.errorMessage + ", isGallery=" + this.gallery + ", uiCountryCode=" + this.countryCode + ", uiCountryCodeReadOnly=" + this.countryCodeReadOnly + ", uiReadOnly=" + this.readOnly + ", format=" + this.format + ", uiVisibility=" + this.visible + ", uiImageWidth=" + this.imageWidth + ", uiImageHeight=" + this.imageHeight + ")";
    }
}
