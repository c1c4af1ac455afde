package com.obvaria.driver.ulysses.chathistory.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dark.DriverSessionRepository;
import dark.BookingStateRouter;
import dark.ChannelMessage;
import dark.ChatChannel;
import dark.ChatHistoryInjector;
import dark.OrderChatRepository;
import dark.Driver;
import dark.FragmentInjectorProvider;
import dark.VehicleTypeHelper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ChatHistoryFragmentTest.InjectingApp.class)
public class ChatHistoryFragmentTest {

    /** Stands in for the app component: hands the screen to the chat history injector. */
    public static class InjectingApp extends Application implements FragmentInjectorProvider {
        ChatHistoryInjector injector;

        @Override
        public AndroidInjector<Fragment> fragmentInjector() {
            return fragment -> injector.inject(fragment);
        }
    }

    private static ChatChannel channel(String orderId, String text, int unread, long time) {
        ChannelMessage last = new ChannelMessage("m-" + orderId, text, time, "text", "ch-" + orderId, false, null, null);
        return new ChatChannel("ch-" + orderId, orderId, unread, last, time, false, time, ChatChannel.MessageState.RECEIVED);
    }

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String method, Object value) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, m, args) -> m.getName().equals(method) ? value : null);
    }

    /** The router is only read when back leaves an active booking's history; this test opens it from home. */
    private static BookingStateRouter unusedRouter() throws Exception {
        java.lang.reflect.Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        return (BookingStateRouter) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(BookingStateRouter.class);
    }

    @Test
    public void listsTheOtherOrdersChatsUnreadFirstThenNewestFirst() throws Exception {
        List<ChatChannel> channels = new ArrayList<>();
        channels.add(channel("order-read-old", "see you", 0, 1_000L));
        channels.add(channel("order-current", "on my way", 2, 5_000L));
        channels.add(channel("order-read-new", "thanks", 0, 3_000L));
        channels.add(channel("order-unread", "where are you?", 1, 2_000L));
        MutableLiveData<List<ChatChannel>> live = new MutableLiveData<>(channels);
        OrderChatRepository chats = (OrderChatRepository) Proxy.newProxyInstance(OrderChatRepository.class.getClassLoader(),
                new Class<?>[] {OrderChatRepository.class}, (proxy, m, args) ->
                        m.getName().equals("getChannels") ? live
                                : m.getName().equals("getCurrentBookingId") ? "order-current" : null);
        Driver driver = new Gson().fromJson("{\"id\":\"d1\",\"country\":{\"isoCode\":\"ID\"}}", Driver.class);
        VehicleTypeHelper config = new VehicleTypeHelper(answering(DriverSessionRepository.class, "getCachedProfile", driver));
        InjectingApp app = (InjectingApp) org.robolectric.RuntimeEnvironment.getApplication();
        BookingStateRouter router = unusedRouter();
        app.injector = new ChatHistoryInjector(new ChatHistoryInjector.InjectorDependencies() {
            @Override public OrderChatRepository getChatRepository() { return chats; }
            @Override public BookingStateRouter getBookingStateRouter() { return router; }
            @Override public VehicleTypeHelper getVehicleTypeHelper() { return config; }
        });

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ChatHistoryFragment.Companion.newInstance(ChatHistoryFragment.Source.HOME))
                .commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = host.findViewById(com.obvaria.driver.R.id.messageList);
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(com.obvaria.driver.R.id.title)).getText() + ": "
                    + ((TextView) row.findViewById(com.obvaria.driver.R.id.body)).getText());
        }
        assertEquals(List.of("order-unread: where are you?", "order-read-new: thanks", "order-read-old: see you"), rows);
    }
}
