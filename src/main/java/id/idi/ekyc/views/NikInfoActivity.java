/*
 * Fills the confirmation screen from the EkycCache singleton and moves the flow on. onCreate sets
 * the layout, prepares the loading dialog, registers the screen with ActivityCacheService, fills
 * the three fields and colors the confirm button. A click advances only while a connection is
 * present.
 */
package id.idi.ekyc.views;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import id.idi.ekyc.R;
import id.idi.ekyc.cache.EkycCache;
import id.idi.ekyc.services.ActivityCacheService;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Shows the identity data of the request (NIK, full name, date of birth) for the user to confirm. */
public class NikInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vida_activity_nik_info);
        super.initLoading();
        final EkycCache ekycCache = EkycCache.getInstance(this);
        ActivityCacheService.getInstance(this).addOpenActivity(this);

        ((TextView) findViewById(R.id.nikTextView)).setText(ekycCache.getNik());
        ((TextView) findViewById(R.id.fullNameTextView)).setText(ekycCache.getFullName());
        ((TextView) findViewById(R.id.dobTextView)).setText(ekycCache.getDOB() == null ? ""
                : new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(ekycCache.getDOB()));

        Button confirmButton = (Button) findViewById(R.id.confirmButton);
        // parseColor accepts #RRGGBB, #AARRGGBB or a color name it knows, and throws
        // IllegalArgumentException otherwise, which would end onCreate.
        confirmButton.setBackgroundColor(Color.parseColor(ekycCache.getPartnerColor()));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkConnection()) {
                    // The identifier passed here is "NIK", since this screen is not
                    // VerifyOTPActivity.
                    ekycCache.showNextPage(NikInfoActivity.this, getPageIdentifier());
                } else {
                    Toast.makeText(NikInfoActivity.this, R.string.vida_network_not_avaiable, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onNetworkStatusChanged(boolean isConnected) {
        // Only a loss of connection is announced; reconnection passes silently.
        if (!isConnected) {
            Toast.makeText(this, R.string.vida_network_disconnected_text, Toast.LENGTH_LONG).show();
        }
    }
}
