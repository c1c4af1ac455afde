package com.obvaria.driver.ulysses.wallet.tip.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.obvaria.driver.ulysses.R;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import dark.CurrencyFormatter;
import dark.LifecycleEventSource;
import dark.Tip;
import dark.TipCardPresenter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's tip card, shown in its own sheet for each tip that the presenter delivers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TipComponentTest {

    @Test
    public void aSecondTipShowsItsFeedbackAndMessagesOnItsOwnCard() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID); // as the app does once the driver is known
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LifecycleEventSource owner = new LifecycleEventSource() {
            @Override
            public LifecycleScopeProvider<Lifecycle.Event> observeEvent(Lifecycle.Event event) {
                return AndroidLifecycleScopeProvider.from(activity, event);
            }

            @Override
            public Lifecycle getLifecycle() {
                return activity.getLifecycle();
            }
        };
        TipComponent tips = new TipComponent(activity, new TipCardPresenter(null, null, null, null), owner);

        tips.saveTip(new Tip(1, 5000.0, "F-101", List.of("Thank you"), "Friendly driver", 0));
        tips.saveTip(new Tip(2, 8000.0, "F-102", List.of("Fast ride"), "Arrived early", 0));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("F-102", ((TextView) card.findViewById(R.id.orderNumber)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_tip_feedback_label).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.feedback).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_tip_canned_message_label).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.cannedMessageContainer).getVisibility());
    }
}
