package com.obvaria.driver.benefits.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvaria.driver.R;

import dark.DriverData;

/**
 * The benefits page. It is opened through BenefitsApi.createIntent with the driver it shows.
 */
public final class BenefitsActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();

    private static final String EXTRA_USER_NAME = "extra_user_name";
    private static final String EXTRA_COUNTRY_CODE = "extra_country_code";
    private static final String EXTRA_PHONE_NUMBER = "extra_phone_number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits);
        ((TextView) findViewById(R.id.benefits_driver_name)).setText(getDriverData().getUserName());
    }

    /**
     * The driver handed in by createIntent. DriverData has no getter for the driver id, so the
     * intent does not carry it.
     */
    private DriverData getDriverData() {
        Intent intent = getIntent();
        return new DriverData(intent.getStringExtra(EXTRA_USER_NAME), intent.getStringExtra(EXTRA_COUNTRY_CODE),
                intent.getStringExtra(EXTRA_PHONE_NUMBER), null);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, DriverData driverData) {
            return new Intent(context, BenefitsActivity.class)
                    .putExtra(EXTRA_USER_NAME, driverData.getUserName())
                    .putExtra(EXTRA_COUNTRY_CODE, driverData.getCountryCode())
                    .putExtra(EXTRA_PHONE_NUMBER, driverData.getPhoneNumber());
        }
    }
}
