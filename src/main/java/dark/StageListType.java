/*
 * Gson TypeToken subclass that captures List<? extends Stage>, so fromJson can build a list of
 * Stage elements.
 */
package dark;

import com.obvaria.driver.ulysses.restReminder.Stage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StageListType extends TypeToken<List<? extends Stage>> {
  StageListType() {}
}
