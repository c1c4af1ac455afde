package com.talrirel.pulsa.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obvaria.driver.StartedAppRule;
import com.talrirel.pulsa.history.view.PulsaHistoryFragment;
import dark.CurrencyFormatter2;
import dark.InventoryScreen;
import dark.NetworkState;
import dark.PaymentHistoryService;
import dark.PulsaHistoryPresenter;
import dark.Resource;
import dark.PulsaRouter;
import dark.R;
import dark.UserData;
import dark.VoucherConfirmationView;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import com.sun.net.httpserver.HttpServer;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import org.junit.After;
import dark.PulsaAction;
import dark.PulsaPaymentFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PulsaActivityTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();

    /** Opens the pulsa screen through the pulsa router, as the benefits page does (BenefitsActivityTest), over this test's server. */
    private PulsaActivity openPulsa(Locale locale) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        PulsaRouter router = PulsaRouter.routerFactory.create(new PulsaRouter.PulsaDependencies() {
            @Override
            public String getBaseUrl() {
                return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            }

            @Override
            public OkHttpClient getHttpClient() {
                return new OkHttpClient();
            }
        }, new PulsaRouter.PulsaHost() {
            @Override
            public Observable<Double> observeBalance() {
                return Observable.just(75000.0);
            }

            @Override
            public Intent createAmountIntent(Context context, int amount, String source) {
                return null;
            }

            @Override
            public List<Integer> getFavoriteAmounts() {
                return Collections.emptyList();
            }

            @Override
            public PulsaRouter.AnalyticsTracker getTracker() {
                return (name, properties, extra) -> { };
            }

            @Override
            public void submitPurchase(String referenceId, BigDecimal amount, Context context, Function0<Unit> onComplete) {
            }

            @Override
            public Locale getLocale() {
                return locale;
            }
        });

        androidx.appcompat.app.AppCompatActivity benefits = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        router.openPulsa(benefits, new UserData(50000.0, "Budi", "62", "8123456789", false), () -> Unit.INSTANCE, "Benefits");
        Intent started = shadowOf(benefits).getNextStartedActivity();
        assertNotNull(started);
        PulsaActivity screen = Robolectric.buildActivity(PulsaActivity.class, started).setup().get();
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    /**
     * The pulsa router opens the pulsa screen for the driver; its component injects it, it shows the
     * balance the host reports and asks the pulsa server for the inventory of the driver's number.
     */
    @Test
    public void routerOpensThePulsaScreenWhichShowsTheBalanceAndLoadsTheInventory() throws Exception {
        Locale locale = new Locale("in", "ID");
        PulsaActivity screen = openPulsa(locale);

        assertEquals(new CurrencyFormatter2(locale).formatAmount(75000.0),
                ((TextView) screen.findViewById(R.id.pulsa_balance)).getText().toString());
        String request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertTrue(request, request.startsWith("/pulsa-bff/v1/inventory"));
    }

    /** The history button opens the injected history over the screen, which asks for the first page of orders. */
    @Test
    public void historyButtonOpensTheHistoryWhichLoadsTheFirstPage() throws Exception {
        PulsaActivity screen = openPulsa(new Locale("in", "ID"));
        screen.findViewById(R.id.pulsa_history_button).performClick();
        shadowOf(getMainLooper()).idle();

        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.pulsa_fragment_container) instanceof PulsaHistoryFragment);
        String request;
        do {
            request = requests.poll(10, TimeUnit.SECONDS);
            assertNotNull(request);
        } while (!request.startsWith("/pulsa-bff/v1/history"));
        assertTrue(request, request.contains("page_number=1"));
    }

    /** A paid order opens the injected transaction progress over the screen, which asks the server for that order. */
    @Test
    public void aPaidOrderOpensItsProgressWhichAsksForTheOrder() throws Exception {
        PulsaActivity screen = openPulsa(new Locale("in", "ID"));
        screen.onSuccess(new PulsaAction.PaymentSuccessAction("8123456789", "ORDER-7"));
        shadowOf(getMainLooper()).idle();

        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.pulsa_fragment_container) instanceof PulsaPaymentFragment);
        String request;
        do {
            request = requests.poll(10, TimeUnit.SECONDS);
            assertNotNull(request);
        } while (!request.startsWith("/pulsa-bff/v1/history"));
        assertTrue(request, request.contains("ORDER-7"));
    }

    /**
     * The payment presenter binds an inquiry's details and then calls hideProgress: the confirmation
     * opens; submitting the payment calls showContent, which closes it.
     */
    @Test
    public void anInquiryOpensTheConfirmationWhichThePaymentCloses() throws Exception {
        VoucherConfirmationView confirmation = openPulsa(new Locale("in", "ID")).getPaymentConfirmationComponent().get();
        confirmation.hideProgress();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.confirmButton));
        assertTrue(dialog.isShowing());
        confirmation.showContent();
        assertFalse(dialog.isShowing());
    }

    /** A first history page that holds orders shows the list, not the empty state. */
    @Test
    public void aHistoryWithOrdersShowsTheListNotTheEmptyState() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        InventoryScreen view = (InventoryScreen) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{InventoryScreen.class}, (proxy, method, args) -> {
                    if (method.getName().equals("requestPermission")) {
                        return AndroidLifecycleScopeProvider.from(activity, (Lifecycle.Event) args[0]);
                    }
                    calls.add(method.getName());
                    return null;
                });
        PublishSubject<Resource<NetworkState>> firstPage = PublishSubject.create();
        PaymentHistoryService history = (PaymentHistoryService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PaymentHistoryService.class}, (proxy, method, args) ->
                        method.getName().equals("fetchHistoryUpdates") ? firstPage
                                : method.getName().equals("fetchHistory") ? PublishSubject.create() : Observable.never());
        new PulsaHistoryPresenter(view, history, Locale.US).start();
        for (int i = 0; i < 500 && !firstPage.hasObservers(); i++) {
            Thread.sleep(10);
        }
        firstPage.onNext(Resource.success(NetworkState.Companion.success(3)));
        shadowOf(getMainLooper()).idle();

        assertEquals("showContent", calls.get(calls.size() - 1));
        assertFalse(calls.toString(), calls.contains("showEmpty"));
    }
}
