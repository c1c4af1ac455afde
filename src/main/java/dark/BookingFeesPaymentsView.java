/*
 * Shows three payment sections and an optional outstanding balance inside a host container,
 * writing sections 0, 1 and 2 into the cash, wallet and total earnings views. render must run
 * first, because it stores the container, model and country that every later step reads; reading
 * them earlier throws through Kotlin's uninitialized-property check. hide builds the UI: it
 * inflates the content view into the container and then fills its rows. The payment details button
 * forwards taps to the listener given to setCallback, and show only asks the SummaryViewHelper to
 * show its error when hidden.
 */
package dark;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvaria.driver.ulysses.driver.CountryCode;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class BookingFeesPaymentsView implements BookingFeesView {
    /**
     * Host helper; only show() uses it.
     */
    private final SummaryViewHelper callback;
    /**
     * Set by setCallback; a button tap before that throws through getActionListener.
     */
    private BookingFeesView.Callback actionListener;
    private View contentView;
    private ViewGroup container;
    private BookingFeesModelV2 bookingFeesModel;
    private CountryCode country;

    public BookingFeesPaymentsView(SummaryViewHelper fragment) {
        this.callback = fragment;
    }

    @Override
    public void render(ViewGroup container, BookingFeesModel model, CountryCode country2) {
        this.container = container;
        // The cast requires a BookingFeesModelV2 or null; any other model type throws
        // ClassCastException here.
        this.bookingFeesModel = (BookingFeesModelV2) model;
        this.country = country2;
    }

    @Override
    public void hide() {
        inflateContentView();
        bindPaymentRows();
    }

    @Override
    public void show() {
        this.callback.showErrorIfHidden();
    }

    @Override
    public void setCallback(BookingFeesView.Callback callback2) {
        this.actionListener = callback2;
    }

    private final void inflateContentView() {
        ViewGroup viewGroup = this.container;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        // Inflated against the container for its layout parameters without attaching, then added
        // explicitly below; each call adds another copy.
        this.contentView = ViewUtils3.inflate(viewGroup, 2131559308, viewGroup, false);
        ViewGroup viewGroup2 = this.container;
        if (viewGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        View view = this.contentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentView");
        }
        viewGroup2.addView(view);
    }

    private final void bindPaymentRows() {
        // Views are looked up in the container, which holds the content view only after
        // inflateContentView, so hide's call order is needed.
        ViewGroup viewGroup = this.container;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.cashPaymentImage);
        Resources resources = viewGroup.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        CountryCode countryCode = this.country;
        if (countryCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("country");
        }
        // The cash icon is the drawable id adjusted for the stored country by
        // resolveCountryStringId.
        imageView.setImageResource(ResourceResolverKt.resolveCountryStringId(resources, com.obvaria.driver.car.R.drawable.ulysses_payment_cash, countryCode));
        TextView textView = (TextView) viewGroup.findViewById(R.id.cashPaymentTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "cashPaymentTitle");
        BookingFeesModelV2 bookingFeesModelV2 = this.bookingFeesModel;
        if (bookingFeesModelV2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        // Sections are read by fixed index 0, 1 and 2, so the model's payment details need at
        // least three sections or an IndexOutOfBoundsException is thrown.
        textView.setText(bookingFeesModelV2.getPaymentDetails().getSections().get(0).getTitle());
        TextView textView2 = (TextView) viewGroup.findViewById(R.id.cashAmountTextView);
        Intrinsics.checkNotNullExpressionValue(textView2, "cashAmountTextView");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = LocaleManager.INSTANCE.loadLocale();
        BookingFeesModelV2 bookingFeesModelV22 = this.bookingFeesModel;
        if (bookingFeesModelV22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        // The formatted currency text becomes the pattern for String.format under the app locale,
        // with no arguments. Only format escapes in it change, such as %% turning into %.
        String format = CurrencyFormatter.format(Double.valueOf(bookingFeesModelV22.getPaymentDetails().getSections().get(0).getTotal().getValue()), true);
        Object[] copyOf = new Object[0];
        String format2 = String.format(locale, format, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(locale, format, *args)");
        textView2.setText(format2);
        TextView textView3 = (TextView) viewGroup.findViewById(R.id.walletPaymentTitle);
        Intrinsics.checkNotNullExpressionValue(textView3, "walletPaymentTitle");
        BookingFeesModelV2 bookingFeesModelV23 = this.bookingFeesModel;
        if (bookingFeesModelV23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        textView3.setText(bookingFeesModelV23.getPaymentDetails().getSections().get(1).getTitle());
        TextView textView4 = (TextView) viewGroup.findViewById(R.id.walletAmountTextView);
        Intrinsics.checkNotNullExpressionValue(textView4, "walletAmountTextView");
        StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
        Locale locale2 = LocaleManager.INSTANCE.loadLocale();
        BookingFeesModelV2 bookingFeesModelV24 = this.bookingFeesModel;
        if (bookingFeesModelV24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        // Section 1 fills the wallet amount with the same formatting as the cash amount.
        String format3 = CurrencyFormatter.format(Double.valueOf(bookingFeesModelV24.getPaymentDetails().getSections().get(1).getTotal().getValue()), true);
        Object[] copyOf2 = new Object[0];
        String format4 = String.format(locale2, format3, Arrays.copyOf(copyOf2, copyOf2.length));
        Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(locale, format, *args)");
        textView4.setText(format4);
        TextView textView5 = (TextView) viewGroup.findViewById(R.id.totalEarningsTitle);
        Intrinsics.checkNotNullExpressionValue(textView5, "totalEarningsTitle");
        BookingFeesModelV2 bookingFeesModelV25 = this.bookingFeesModel;
        if (bookingFeesModelV25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        // Section 2 fills the total earnings title and amount in the same way.
        textView5.setText(bookingFeesModelV25.getPaymentDetails().getSections().get(2).getTitle());
        TextView textView6 = (TextView) viewGroup.findViewById(R.id.totalEarningAmountTextView);
        Intrinsics.checkNotNullExpressionValue(textView6, "totalEarningAmountTextView");
        StringCompanionObject stringCompanion3 = StringCompanionObject.INSTANCE;
        Locale locale3 = LocaleManager.INSTANCE.loadLocale();
        BookingFeesModelV2 bookingFeesModelV26 = this.bookingFeesModel;
        if (bookingFeesModelV26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        String format5 = CurrencyFormatter.format(Double.valueOf(bookingFeesModelV26.getPaymentDetails().getSections().get(2).getTotal().getValue()), true);
        Object[] copyOf3 = new Object[0];
        String format6 = String.format(locale3, format5, Arrays.copyOf(copyOf3, copyOf3.length));
        Intrinsics.checkNotNullExpressionValue(format6, "java.lang.String.format(locale, format, *args)");
        textView6.setText(format6);
        Button button = (Button) viewGroup.findViewById(R.id.paymentDetailsButton);
        Intrinsics.checkNotNullExpressionValue(button, "paymentDetailsButton");
        // The button text comes from a string resource, not from the model.
        button.setText(viewGroup.getResources().getText(2131888443));
        ((Button) viewGroup.findViewById(R.id.paymentDetailsButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener is resolved at click time, so setCallback may run after hide but
                // must run before the first tap.
                getActionListener(BookingFeesPaymentsView.this).onAction();
            }
        });
        BookingFeesModelV2 bookingFeesModelV27 = this.bookingFeesModel;
        if (bookingFeesModelV27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        bindOutstandingBalance(viewGroup, bookingFeesModelV27);
    }

    private final void bindOutstandingBalance(ViewGroup viewGroup, BookingFeesModelV2 bookingFeesModelV2) {
        String outstandingBalance = bookingFeesModelV2.getOutstandingBalanceAmount();
        // A null amount leaves the stub uninflated, so the balance block never appears.
        if (outstandingBalance != null) {
            // ViewStub.inflate replaces the stub in the hierarchy, so this lookup finds it only on
            // the first call for a given container.
            View inflate = ((ViewStub) viewGroup.findViewById(2131364101)).inflate();
            Intrinsics.checkNotNullExpressionValue(inflate, "inflatedViewStub");
            TextView textView = (TextView) inflate.findViewById(R.id.tvOutstandingBalanceTextView);
            Intrinsics.checkNotNullExpressionValue(textView, "inflatedViewStub.tvOutstandingBalanceTextView");
            textView.setText(outstandingBalance);
        }
    }

    /**
     * Static accessor that the anonymous click listener uses to reach the private field, with the
     * same uninitialized check.
     */
    public static final BookingFeesView.Callback getActionListener(BookingFeesPaymentsView bookingFeesPaymentsView) {
        BookingFeesView.Callback callback2 = bookingFeesPaymentsView.actionListener;
        if (callback2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionListener");
        }
        return callback2;
    }
}
