/*
 * Stores and reads order history rows through a greenDAO OrderDetailDao, offering reads as RxJava
 * 1 Observables or an RxJava 2 Single and writes as deferred Observables or plain synchronous
 * calls. Reads sort by OrderTime, newest first. The newest-order read goes through
 * LoadOrdersOnSubscribe and the lookup by number through SaveOrderNumberOnSubscribe, and both call
 * back into package methods here. The two booking save paths build an OrderDetailRecord from a
 * Booking: saveBookingOrder takes its time fields from the booking description, using a
 * per-category pattern and the region time zone from VehicleTypeHelper, while saveOrderSimple
 * stamps the current time. Every write is insertOrReplaceInTx, so a record whose key already
 * exists overwrites the old row.
 */
package dark;

import com.obvaria.driver.model.greendao.OrderDetailDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import rx.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import rx.Subscriber;
import rx.functions.Func1;
import rx.Observable.OnSubscribe;

public class LocalOrderDetailRepository {

    private OrderDetailDao orderDetailDao;
    private VehicleTypeHelper config;

    public LocalOrderDetailRepository(OrderDetailDao orderDetailDao, VehicleTypeHelper config)
    {
        this.orderDetailDao = orderDetailDao;
        this.config = config;
    }

    /**
     * Nothing is written until subscription, because just(...).map runs the insert for each
     * subscriber, so subscribing twice inserts twice; the single emitted item is null and only
     * signals that the write finished.
     */
    public Observable<Void> saveOrders(final List<OrderDetailRecord> orderDetails) {
        return Observable.just(orderDetails).map(new Func1<List<OrderDetailRecord>, Void>() {
            @Override
            public Void call(List<OrderDetailRecord> orders) {
                orderDetailDao.insertOrReplaceInTx(orders);
                return null;
            }
        });
    }

    public Observable<List<OrderDetailRecord>> loadOrders() {
        return Observable.create(new Observable.OnSubscribe<List<OrderDetailRecord>>() {
            @Override
            public void call(Subscriber<? super List<OrderDetailRecord>> o) {
                // The query runs at subscription time and emits all rows as one list; an empty
                // table emits an empty list before completing.
                List<OrderDetailRecord> items = orderDetailDao.queryBuilder().orderDesc(OrderDetailDao.Properties.OrderTime).list();
                o.onNext(items);
                o.onCompleted();
            }
        });
    }

    /**
     * Each subscriber triggers its own query, since LoadOrdersOnSubscribe calls emitLatestOrder on
     * every subscription.
     */
    public Observable<OrderDetailRecord> loadLatestOrder() {
        return Observable.create(new LoadOrdersOnSubscribe(this));
    }

    /**
     * Package-private so LoadOrdersOnSubscribe can reach it. Sorting by OrderTime descending with
     * limit(1) leaves unique() at most the newest row, and any query failure goes to onError
     * instead of being thrown.
     */
    void emitLatestOrder(Subscriber<? super OrderDetailRecord> o)
    {
        try {
            OrderDetailRecord detail = orderDetailDao
                    .queryBuilder()
                    .orderDesc(OrderDetailDao.Properties.OrderTime)
                    .limit(1)
                    .unique();
            o.onNext(detail);
            o.onCompleted();
        } catch (Exception e) {
            o.onError(e);
        }
    }

    /**
     * Nothing runs until subscribed; then SaveOrderNumberOnSubscribe passes the emitter to
     * emitOrderByNumber.
     */
    public Single<OrderDetailRecord> findOrderByNumber(final String orderNumber) {
        return Single.create(new SaveOrderNumberOnSubscribe(this, orderNumber));
    }

    final void emitOrderByNumber(String orderNumber, SingleEmitter e)
            throws Exception
    {
        try {
            // The query is skipped entirely when the subscriber has already disposed.
            if (!e.isDisposed()) {
                OrderDetailRecord detail = orderDetailDao
                        .queryBuilder()
                        .where(OrderDetailDao.Properties.OrderNumber.eq(orderNumber))
                        .limit(1)
                        .unique();

                e.onSuccess(detail);
            }
        } catch (Exception e1) {
            // Checked again so a failure arriving after disposal is not sent to a disposed
            // emitter.
            if (!e.isDisposed())
                e.onError(e1);
        }
    }

    /**
     * Returns a raw Observable of one null item; as with saveOrders, the insert runs once per
     * subscription, with the single record wrapped in an array for insertOrReplaceInTx.
     */
    public Observable saveOrder(OrderDetailRecord order) {
        return Observable.just(order).map(new Func1<OrderDetailRecord, Void>() {
            @Override
            public Void call(OrderDetailRecord orderDetail) {
                orderDetailDao.insertOrReplaceInTx(new OrderDetailRecord[]{orderDetail});
                return null;
            }
        });
    }

    /**
     * Builds and writes on the calling thread. Any exception from building, such as a
     * NullPointerException from a null origin or payment type, or from the insert, is dropped, so
     * the caller cannot tell whether the row was saved.
     */
    public void saveBookingOrder(Booking<?, ?> booking, VehicleCategory serviceType, int taps, String title) {
        try {
            OrderDetailRecord order = buildOrder(booking, serviceType, taps, title);
            orderDetailDao.insertOrReplaceInTx(new OrderDetailRecord[]{order});
        } catch (Exception e) {
            /* Do nothing */
        }
    }

    private OrderDetailRecord buildOrder(Booking<?, ?> booking,
                                      VehicleCategory serviceType,
                                      int taps,
                                      String title) {
        // The constructor arguments are positional, so their order must match OrderDetailRecord. The
        // three time fields all come from the booking description, read with the category's
        // pattern in the region's time zone.
        return new OrderDetailRecord(
                booking.getId(),
                booking.getCustomerName(),
                String.valueOf(booking.getOrigin().latitude),
                String.valueOf(booking.getOrigin().longitude),
                booking.getNote(),
                String.valueOf(booking.getDestination().latitude),
                String.valueOf(booking.getDestination().longitude),
                Long.valueOf(parseTimeMillis(
                        dateFormatFor(serviceType),
                        OrderCardViewModel.timeZoneOf(config),
                        booking.getDescription()
                )),
                formatDate(
                        dateFormatFor(serviceType),
                        OrderCardViewModel.timeZoneOf(config),
                        booking.getDescription()
                ),
                formatTimeOrNow(
                        dateFormatFor(serviceType),
                        OrderCardViewModel.timeZoneOf(config),
                        booking.getDescription()
                ),
                title,
                booking.getTimestamp(),
                booking.getReference(),
                paymentMethodCode(booking.getPaymentMethod()),
                booking.getPrice(),
                taps
        );
    }

    /**
     * Same as saveBookingOrder, but it stamps the current instant instead of reading the
     * description; failures are dropped the same way.
     */
    public void saveOrderSimple(Booking<?, ?> booking, int taps, String title)
    {
        try {
            OrderDetailRecord order = buildOrderWithoutDates(booking, taps, title);

            orderDetailDao.insertOrReplaceInTx(new OrderDetailRecord[]{order});
        } catch (Exception e) {
            /* Do nothing */
        }
    }

    private OrderDetailRecord buildOrderWithoutDates(Booking<?, ?> booking,
                                                  int taps,
                                                  String title) {
        // Arguments follow buildOrder's positional order; the three time slots take the current
        // millis, date and time, in the same patterns that formatDate and formatTimeOrNow produce.
        return new OrderDetailRecord(
                booking.getId(),
                booking.getCustomerName(),
                String.valueOf(booking.getOrigin().latitude),
                String.valueOf(booking.getOrigin().longitude),
                booking.getNote(),
                String.valueOf(booking.getDestination().latitude),
                String.valueOf(booking.getDestination().longitude),
                currentTimeMillis(),
                currentDate(),
                currentTime(),
                title,
                booking.getTimestamp(),
                booking.getReference(),
                paymentMethodCode(booking.getPaymentMethod()),
                booking.getPrice(),
                taps
        );
    }

    /**
     * Pattern, zone and locale match formatDate's output, so OrderCardViewModel can reformat rows
     * from either save path in the same way.
     */
    private String currentDate()
    {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(
                "dd MMMM yyyy",
                LocaleManager.INSTANCE.loadLocale()
        );
        formatter.setTimeZone(TimeZone.getDefault());

        return formatter.format(cal.getTime());
    }

    /**
     * Matches formatTimeOrNow's HH:mm output in the device zone and app locale.
     */
    private String currentTime()
    {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(
                "HH:mm",
                LocaleManager.INSTANCE.loadLocale()
        );
        formatter.setTimeZone(TimeZone.getDefault());

        return formatter.format(cal.getTime());
    }

    private Long currentTimeMillis()
    {
        return System.currentTimeMillis();
    }

    /**
     * Any payment type other than CASH and GO_PAY is stored as an empty string; a null type throws
     * NullPointerException from the switch, which the save methods swallow.
     */
    private String paymentMethodCode(BookingPaymentType paymentType) {
        switch (paymentType) {
            case CASH: return "0";
            case GO_PAY: return "4";
            default: return "";
        }
    }

    /**
     * An empty description falls back to the current time. Otherwise the value is read with the
     * category pattern, the region zone and Locale.US, and rewritten as HH:mm in the device zone
     * and app locale, so a booking's regional time shows in device time.
     */
    private String formatTimeOrNow(String source, TimeZone timeZone, String value) {
        if (isNullOrEmpty(value)) return currentTime();

        DateFormatHelper formatter = DateFormatHelper.INSTANCE;
        String time =  formatter.reformat(
                value,
                new DateFormatOptions(source, timeZone, Locale.US),
                new DateParseOptions("HH:mm", TimeZone.getDefault(), LocaleManager.INSTANCE.loadLocale())
        );

        return time;
    }

    /**
     * Same conversion as formatTimeOrNow but ending in the dd MMMM yyyy pattern; empty input gives
     * the current date.
     */
    private String formatDate(String source, TimeZone timeZone, String value) {
        if (isNullOrEmpty(value)) return currentDate();

        DateFormatHelper formatter = DateFormatHelper.INSTANCE;

        String time =  formatter.reformat(
                value,
                new DateFormatOptions(source, timeZone, Locale.US),
                new DateParseOptions("dd MMMM yyyy", TimeZone.getDefault(), LocaleManager.INSTANCE.loadLocale())
        );

        return time;
    }

    /**
     * SHOPPING descriptions use a 12-hour text form with Locale.US month abbreviations, and BIKE
     * ones a numeric form with a literal T and milliseconds; every other category gets an empty
     * pattern.
     */
    private String dateFormatFor(VehicleCategory vehicleCategory) {
        switch (vehicleCategory) {
            case SHOPPING:
                return "MMM d, yyyy h:mm:ss a";
            case BIKE:
                return "yyyy-MM-dd'T'HH:mm:ss.SSS";
            default:
                return "";
        }
    }

    /**
     * Returns the epoch millis of value read in timeZone with Locale.US. A null or empty value, or
     * one that fails to parse, yields the current time instead, so a bad description never stops a
     * save.
     */
    private long parseTimeMillis(String dateFormat, TimeZone timeZone, String value) {
        if (isNullOrEmpty(value)) return currentTimeMillis();
        Date parsedDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            format.setTimeZone(timeZone);
            if (!android.text.TextUtils.isEmpty(value))
                parsedDate = format.parse(value);
        } catch (ParseException e) {
            /* Do nothing */
        }
        return parsedDate != null ? parsedDate.getTime() : System.currentTimeMillis();
    }

    /**
     * @param str Base String
     * @return True if str is null or empty
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
