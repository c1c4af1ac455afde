package dark;

import com.google.gson.annotations.SerializedName;

/** How a form's values persist after it is sent; STICKY keeps them for the next form. */
public enum Persistence {
    @SerializedName(value = "sticky", alternate = {"STICKY"})
    STICKY
}
