/*
 * Places a phone call to the number in a channeling object set beforehand. It checks the
 * CALL_PHONE permission first and, when it is missing, asks the hosting activity for it.
 */
package dark;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.welrolix.nanoclient.Channeling.NRChanneling;
import com.welrolix.nanoclient.Channeling.NRChannelingPhoneNumber;
import androidx.core.app.ActivityCompat;

public class CallAction2 implements CallAction {

    private Context context;

    /**
     * Must be set through setChanneling before placeCall, and must be an NRChannelingPhoneNumber,
     * because placeCall casts it.
     */
    private NRChanneling channeling;


    public CallAction2(Context context) {
        this.context = context;
    }

    @Override
    public void placeCall() {
        Intent intentCall = new Intent(Intent.ACTION_CALL);
        // If setChanneling was never called, this line throws a NullPointerException.
        intentCall.setData(Uri.parse("tel:" + ((NRChannelingPhoneNumber)channeling).getPhoneNumber()));
        // If the permission is granted, the call starts at once; otherwise the context is cast to
        // Activity, so it must be an Activity, and the request uses code 1.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            context.startActivity(intentCall);
        } else {
            // Without the permission the call is not placed; ask for it unless a rationale should be shown
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CALL_PHONE))
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }

    }

    @Override
    public void setChanneling(NRChanneling channeling) {
        this.channeling = channeling;
    }

    @Override
    public String getLabel() {
        // No label is provided.
        return null;
    }
}
