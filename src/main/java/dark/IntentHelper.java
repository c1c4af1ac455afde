package dark;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens navigation to a place: a chooser of the installed navigation apps (Google Maps, Waze),
 * or the Waze web link when neither is installed. Also shows a place on a map.
 */
public final class IntentHelper {
    private static final String[] NAVIGATION_APPS = {"com.google.android.apps.maps", "com.waze"};

    private final Context context;
    private final PackageManager packageManager;

    public IntentHelper(Context context, PackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }

    public void openNavigation(PlaceFormatter place, String chooserTitle) {
        List<Intent> intents = new ArrayList<>();
        for (String app : NAVIGATION_APPS) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(place.getNavigationUrl(app))).setPackage(app);
            if (intent.resolveActivity(packageManager) != null) {
                intents.add(intent);
            }
        }
        if (intents.isEmpty()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(place.getNavigationUrl(null))));
            return;
        }
        Intent chooser = Intent.createChooser(intents.remove(0), chooserTitle);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Intent[0]));
        context.startActivity(chooser);
    }

    /** Shows the place on a map app; with none installed, noMapMessage is shown instead. */
    public void openMap(PlaceFormatter place, String noMapMessage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + place.getCoordinateString() + "(" + Uri.encode(place.getName()) + ")"));
        if (intent.resolveActivity(packageManager) == null) {
            Toast.makeText(context, noMapMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
