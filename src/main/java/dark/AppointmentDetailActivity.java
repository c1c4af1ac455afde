package dark;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;

/**
 * The appointment detail screen that the appointment-details deep link opens with the id under
 * "appointmentId". Its injector (UlyssesDepsModule's appointment detail injector) sets no members,
 * so it only asks for its injection, as the other injector-bound screens do.
 */
public class AppointmentDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
