/*
 * Shows the summary of a finished booking and lets the driver rate the customer. onCreate builds
 * an OrderViewModel from the inherited booking, attaches the presenter and fills the views. The
 * presenter then calls back to open another booking, go to the main screen or reveal the rating
 * bar. A rating change opens a RatingDialog with submit and reset callbacks. Submit locks the bar,
 * tracks the rating and feedback, then hands the booking back to the presenter through returnHome.
 */
package com.obvaria.driver.summary;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvaria.driver.R;
import com.obvaria.driver.home.MainActivity;

import dark.BaseBookingActivity;
import dark.BookingBase;
import dark.BookingInfo;
import dark.LegacyBookingSummaryPresenter;
import dark.LegacyBookingSummaryView;
import dark.OrderViewModel;
import dark.RatingDialog;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import dagger.android.AndroidInjection;
import butterknife.ButterKnife;

public class BookingSummaryActivity extends BaseBookingActivity implements LegacyBookingSummaryView {

    @BindView(R.id.textAmountDepositedToDriver)
    TextView textAmountDepositedToDriver;
    @BindView(R.id.textOrderId)
    TextView textOrderId;
    @BindView(R.id.customerRatingBar)
    RatingBar customerRatingBar;
    @BindView(R.id.customerRatingLayout)
    View customerRatingLayout;
    @BindView(R.id.parking_fee_layout)
    TextView parkingFeeLayout;
    @BindView(R.id.textCashToBePaid)
    TextView textCashToBePaid;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @Inject
    public LegacyBookingSummaryPresenter bookingSummaryPresenter;
    private RatingDialog ratingPopup;
    private OrderViewModel summaryData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so the presenter exists before any base-class setup
        // runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558432);
        // Binding must follow setContentView so the annotated views can be found; the unbinder
        // goes to the base class.
        setUnbinder(ButterKnife.bind(this));
        // Relies on the base class having set booking by this point.
        this.summaryData = new OrderViewModel(this.booking);
        bookingSummaryPresenter.attachView(this);
        bindSummary();
    }

    @OnClick({R.id.return_button})
    public void returnHome() {
        bookingSummaryPresenter.onBookingLoaded(this.booking);
    }

    private void bindSummary() {
        this.toolbarTitle.setText(getString(2131888625));
        this.textOrderId.setText(this.summaryData.getOrderIdText());
        // Whether this string is empty decides the branch. When it is empty, only the distance
        // text is set, and the parking fee view keeps its layout visibility.
        String getParkingFee = bookingSummaryPresenter.formatAddress(this.booking);
        if (!getParkingFee.isEmpty()) {
            String locationText = String.format(getResources().getString(2131886620), this.summaryData.getDistanceText());
            SpannableString locationClickableText = new SpannableString(locationText);
            // Colours only the last character: for formatted text of length 12 the span runs from
            // index 11 to 12.
            locationClickableText.setSpan(new ForegroundColorSpan(getResources().getColor(2131099696)), locationText.length() - 1, locationText.length(), 18);
            this.textAmountDepositedToDriver.setText(locationClickableText);
            String parkingFeeText = String.format(getString(2131888109), new Object[]{getParkingFee});
            SpannableString parkingFeeClickableText = new SpannableString(parkingFeeText);
            // Here the colour covers just the first character of the parking fee text.
            parkingFeeClickableText.setSpan(new ForegroundColorSpan(getResources().getColor(2131099696)), 0, 1, 18);
            this.parkingFeeLayout.setVisibility(View.VISIBLE);
            this.parkingFeeLayout.setText(parkingFeeClickableText);
        } else {
            this.textAmountDepositedToDriver.setText(this.summaryData.getDistanceText());
        }
        this.textCashToBePaid.setText(this.summaryData.getFareText());
        // The presenter's sendStatus is called only when isGoSend is false.
        if (!this.booking.isGoSend()) {
            bookingSummaryPresenter.sendStatus(this.booking.customerName);
        }
    }

    @Override
    public void showBooking(BookingBase booking) {
        // Both the target activity class and the extra key come from the booking itself, so each
        // booking type chooses its own screen.
        Intent intent = new Intent(this, booking.getTargetActivity());
        intent.putExtra(booking.getBookingKey(), booking);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading() {
        startActivity(MainActivity.createIntentWithFlags(this, true));
        finish();
    }

    @Override
    public void hideLoading() {
        this.customerRatingLayout.setVisibility(View.VISIBLE);
        bindRatingListener();
    }

    @Override
    public void showAvailable() {
        this.bookingSummaryPresenter.showLoadingState();
    }

    @Override
    public void showMessageDialog(BookingInfo bookingInfo) {
        // Pressing the dialog button sends control back to the presenter's showAvailable.
        DialogInterface.OnClickListener action = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BookingSummaryActivity.this.bookingSummaryPresenter.showAvailable();
            }
        };
        showAlertDialog(getString(2131886692), bookingInfo.message, getString(2131887849), null, action, null, 2131951632);
    }

    @Override
    public void onDestroy() {
        this.bookingSummaryPresenter.destroy();
        super.onDestroy();
    }

    private void bindRatingListener() {
        // Rating changes do nothing until this runs, which happens only after the presenter calls
        // hideLoading.
        this.customerRatingBar.setOnRatingBarChangeListener(createRatingListener());
    }

    /**
     * A fresh listener is built on each call; the reset callback reinstalls one this way.
     */
    private RatingBar.OnRatingBarChangeListener createRatingListener() {
        return new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                BookingSummaryActivity bookingSummaryActivity = BookingSummaryActivity.this;
                // Each rating change builds a new dialog over the content root and replaces
                // ratingPopup, and the dialog starts from the rating just picked.
                bookingSummaryActivity.ratingPopup = new RatingDialog((ViewGroup) bookingSummaryActivity.findViewById(android.R.id.content), rating, new Function0() {
                    public Unit submitRating() {
                        // The listener is removed first so that the programmatic setRating below
                        // does not open the dialog again.
                        BookingSummaryActivity.this.customerRatingBar.setOnRatingBarChangeListener(null);
                        BookingSummaryActivity.this.customerRatingBar.setRating(BookingSummaryActivity.this.ratingPopup.getRating());
                        // Marking the bar as an indicator makes it read-only once a rating is
                        // submitted.
                        BookingSummaryActivity.this.customerRatingBar.setIsIndicator(true);
                        // The float rating is rounded for tracking, so 3.5 becomes 4 and 3.4
                        // becomes 3.
                        BookingSummaryActivity.this.bookingSummaryPresenter.trackEvent(Math.round(BookingSummaryActivity.this.ratingPopup.getRating()), BookingSummaryActivity.this.booking, BookingSummaryActivity.this.ratingPopup.getFeedbackText());
                        // Hands the booking to the presenter, just as the return button does.
                        BookingSummaryActivity.this.returnHome();
                        return null;
                    }

                    @Override
                    public Object invoke() {
                        return submitRating();
                    }
                }, new Function0() {
                    public Unit resetRating() {
                        // Detach, zero, then reattach, so clearing the bar fires no dialog but the
                        // next touch opens one again.
                        BookingSummaryActivity.this.customerRatingBar.setOnRatingBarChangeListener(null);
                        BookingSummaryActivity.this.customerRatingBar.setRating(0.0f);
                        BookingSummaryActivity.this.customerRatingBar.setOnRatingBarChangeListener(BookingSummaryActivity.this.createRatingListener());
                        return null;
                    }

                    @Override
                    public Object invoke() {
                        return resetRating();
                    }
                });
                BookingSummaryActivity.this.ratingPopup.animateRatingOnShow();
                // Sent each time the dialog opens, not only on submit.
                BookingSummaryActivity.this.bookingSummaryPresenter.sendMessage(BookingSummaryActivity.this.booking.customerName);
            }
        };
    }
}
