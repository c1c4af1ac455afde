/*
 * onCreate shows the spinner and subscribes to the load for the intent's id. The result arrives on
 * the main thread, where showAppointment fills five text views, or showError shows a message, and
 * both hide the spinner. The one subscription is kept in disposables so onDestroy can drop it.
 */
package dark;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvaria.driver.network.NetworkError;

import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The appointment detail screen that the appointment-details deep link opens with the id under
 * "appointmentId": it loads that appointment from the appointment service and shows who and where
 * it is with, its slot, the issue and its status, or the error the load gives.
 */
public class AppointmentDetailActivity extends AppCompatActivity {
    public static final String KEY_APPOINTMENT_ID = "appointmentId";

    @Inject
    public ConversationRepository repository;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so repository is set before any other code in the activity
        // runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail);
        findViewById(R.id.appointment_detail_progress).setVisibility(View.VISIBLE);
        // observeOn moves the callbacks to the main thread, because both of them touch views. The
        // thread the load itself runs on is whatever getChannel sets up.
        disposables.add(repository.getChannel(getIntent().getStringExtra(KEY_APPOINTMENT_ID))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAppointment, this::showError));
    }

    private void showAppointment(OfficeListener appointment) {
        findViewById(R.id.appointment_detail_progress).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.appointment_detail_name)).setText(appointment.getRName());
        ((TextView) findViewById(R.id.appointment_detail_address)).setText(appointment.getAddress());
        ((TextView) findViewById(R.id.appointment_detail_time)).setText(appointment.getSlotTime());
        ((TextView) findViewById(R.id.appointment_detail_issue)).setText(appointment.getIssueDescription());
        ((TextView) findViewById(R.id.appointment_detail_status)).setText(appointment.getStatus());
    }

    private void showError(Throwable error) {
        findViewById(R.id.appointment_detail_progress).setVisibility(View.GONE);
        TextView message = findViewById(R.id.appointment_detail_error);
        // A NetworkError supplies its own message for the user. Any other throwable shows the
        // generic load-failed string.
        message.setText(error instanceof NetworkError ? ((NetworkError) error).getUserMessage() : getString(R.string.appointment_detail_load_failed));
        message.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Disposing the subscription here means a result that arrives late cannot write into the
        // views of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
