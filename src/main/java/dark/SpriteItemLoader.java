/*
 * Loads a country list from a raw JSON resource with Gson and gives each entry an image cut, row
 * by row, from one sprite sheet bitmap. getCountryCodes reads the config, slices the bitmaps into
 * the list in order and returns that same list; a missing config or country list yields an empty
 * list instead.
 */
package dark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SpriteItemLoader implements CountryCodeRepo {

    private final Context context;

    public SpriteItemLoader(Context context) {
        this.context = context;
    }

    @Override
    public List<PhoneCountry> getCountryCodes() {
        List list;
        LottieConfig config = this.readConfig();
        if (config != null) {
            ArrayList result = config.getCountries();
            if (result != null) {
                list = (List) result;
                this.assignBitmaps(list);
                return list;
            }
        }

        list = (List) CollectionsKt.emptyList();
        return list;
    }

    private final LottieConfig readConfig() {
        try {
            InputStream inputStream = this.context.getResources().openRawResource(R.raw.country_codes);
            StringBuilder text = new StringBuilder();
            // Lines are joined without separators, which is enough for JSON, where line breaks are
            // only whitespace; any read or parse failure is rethrown unchecked.
            BufferedReader reader = new BufferedReader((Reader) (new InputStreamReader(inputStream)));

            String line;
            for (line = reader.readLine(); line != null; line = reader.readLine()) {
                text.append(line);
            }

            reader.close();
            return (new Gson()).fromJson(text.toString(), LottieConfig.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private final void assignBitmaps(List<PhoneCountry> countryCodes) {
        int placeHolderImage = R.drawable.placeholder;
        Bitmap fullImage = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.sprite_sheet);
        // The sprite sheet is split into 219 rows of equal height.
        final int Y_STEP = fullImage.getHeight() / 219;

        int y = 0;
        // Items take consecutive rows in list order: with a 4380-pixel sheet each row is 20 pixels
        // and item k gets rows 20k to 20k + 19. Once the next row would pass the bottom, y stops
        // advancing, and every remaining item gets a freshly decoded placeholder.
        for (PhoneCountry item : countryCodes) {
            int yCopy = y + Y_STEP;
            if (yCopy <= fullImage.getHeight()) {
                Bitmap bitmap = Bitmap.createBitmap(fullImage, 0, y, fullImage.getWidth(), Y_STEP);
                item.setBitmap(bitmap);
                y = yCopy;
            } else {
                item.setBitmap(BitmapFactory.decodeResource(this.context.getResources(), placeHolderImage));
            }
        }

    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape unchanged whatever its type; the
        // declared return value is never produced and only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
