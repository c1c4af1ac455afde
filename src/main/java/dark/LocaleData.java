package dark;

import com.google.gson.annotations.SerializedName;

/** The stored app language: a locale's language and country, as JSON. */
public final class LocaleData {
    @SerializedName("language")
    private final String language;

    @SerializedName("country")
    private final String country;

    public LocaleData(String language, String country) {
        this.language = language;
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
        return country;
    }
}
