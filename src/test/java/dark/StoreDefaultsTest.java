/*
 * Checks that StoreDefaults.resolve parses a hex colour string into its colour int, and returns
 * the given fallback when the string can't be parsed or is null.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreDefaultsTest {
    @Test
    public void aBadgeColourIsReadFromItsStringAndFallsBackWhenUnreadable() {
        StoreDefaults colours = new StoreDefaults();

        // The string #00AA13 splits into red 0, green 0xAA and blue 0x13, so the parsed value must
        // equal Color.rgb of those three parts.
        assertEquals(Color.rgb(0, 0xAA, 0x13), colours.resolve("#00AA13", Color.BLACK));
        assertEquals(Color.BLACK, colours.resolve("green-ish", Color.BLACK));
        assertEquals(Color.BLACK, colours.resolve(null, Color.BLACK));
    }
}
