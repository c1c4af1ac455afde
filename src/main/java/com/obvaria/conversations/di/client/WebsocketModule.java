/*
 * Assembles the websocket client. A request factory builds the handshake request from the app's
 * package name, its version name and the token repository's current address. Scarlet joins that
 * factory with the OkHttp client, a jittered exponential backoff, and a lifecycle that combines
 * app foreground with the chat lifecycle. socketClient then turns the built Scarlet into a
 * SocketClient implementation.
 */
package com.obvaria.conversations.di.client;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import dark.BabbleLifecycleStates;
import dark.ConversationUtilsKt;
import dark.LifecycleStateHolder;
import dark.NetworkConfig;
import dark.SocketClient;
import dark.TokenRepository;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.MessageAdapter;
import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.StreamAdapter;
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle;
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter;
import com.tinder.scarlet.retry.BackoffStrategy;
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy;
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory;
import com.tinder.scarlet.websocket.okhttp.OkHttpClientUtils;
import com.tinder.scarlet.websocket.okhttp.request.RequestFactory;
import kotlin.jvm.internal.Intrinsics;
import java.util.Random;

public final class WebsocketModule {
  public static final WebsocketModule INSTANCE;

  private WebsocketModule() {}

  public static final MessageAdapter.Factory provideMessageAdapterFactory() {
    return new GsonMessageAdapter.Factory();
  }

  public static final StreamAdapter.Factory provideStreamAdapterFactory() {
    return (StreamAdapter.Factory) (new RxJava2StreamAdapterFactory());
  }

  /**
   * Delays grow exponentially from the base retry time up to the maximum, with random jitter drawn
   * from the given Random so reconnecting clients do not retry in lockstep.
   */
  public static final BackoffStrategy provideBackoffStrategy() {
    return (BackoffStrategy)
        (new ExponentialWithJitterBackoffStrategy(
            NetworkConfig.BASE_RETRY_TIME_MS, NetworkConfig.MAX_RETRY_TIME_MS, new Random()));
  }

  public static final RequestFactory provideWebSocketRequest(
      final Context context, final TokenRepository tokenRepository) {
    return (RequestFactory)
        (new RequestFactory() {
          // Rolling state shared by the request builder and the header name decoder
          private static int cycleState = 1;
          // The cycle counters are updated modulo 128, keeping them in 0..127; none of their
          // values reaches the built request or the decoded characters.
          private static int cycleStep;
          private static int charShift;

          // Called for each connection attempt, so the token's address is read afresh each time
          // and a changed address takes effect on the next reconnect.
          @Override
          public Request createRequest() {
            String versionName;
            // A missing package entry is rethrown unchecked, so no request is built and that
            // connection attempt fails.
            try {
              versionName = ConversationUtilsKt.getCurrentApplicationVersionName(context);
            } catch (PackageManager.NameNotFoundException e) {
              throw new IllegalStateException(e);
            }
            // The first two header names come from decode; the platform header uses a plain
            // literal.
            Request.Builder builder = (new Request.Builder())
                .addHeader(
                    decode(7, 5, false, new char[] {}, 85).intern(),
                    context.getPackageName())
                .addHeader(
                    decode(12, 9, false, new char[] {}, 97).intern(),
                    versionName)
                .addHeader("X-Platform", "Android");
            CharSequence address = (CharSequence) tokenRepository.getToken().getAddress();
            // A null or empty address falls back to a fixed URL, so builder.url always receives a
            // value.
            if (address == null || address.length() == 0) {
              int step = cycleStep + 115;
              cycleState = step % 128;
              address = "http://192.168.1.1";
            }
            Request request = builder.url((String) address).build();
            Intrinsics.checkNotNullExpressionValue(
                request,
                "Request.Builder()\n      …                 .build()");
            int nextStep = cycleState + 95;
            cycleStep = nextStep % 128;
            return request;
          }

          // Shifts, rotates and optionally reverses the given characters into a header name
          private static String decode(
              int length, int rotation, boolean reverse, char[] source, int offset) {
            // Reads the first length chars of source. Each output char is the source char plus
            // offset minus charShift; nothing in this class assigns charShift, so it stays 0.
            char[] decoded = new char[length];
            int step = cycleState + 95;
            cycleStep = step % 128;
            for (int index = 0; index < length; index++) {
              decoded[index] = (char) (source[index] + offset);
              decoded[index] -= charShift;
            }
            // Rotates left by rotation, so the first rotation chars move to the end. With length 5
            // and rotation 2, "abcde" becomes "cdeab". rotation is expected to lie between 0 and
            // length, because arraycopy throws on a negative count.
            if (rotation > 0) {
              int rotationStep = cycleStep + 113;
              cycleState = rotationStep % 128;
              char[] copy = new char[length];
              System.arraycopy(decoded, 0, copy, 0, length);
              int split = length - rotation;
              System.arraycopy(copy, 0, decoded, split, rotation);
              System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal runs after rotation, so "cdeab" from the rotation example would come out as
            // "baedc".
            if (reverse) {
              result = new char[length];
              for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
              }
            } else {
              result = decoded;
            }
            return new String(result);
          }
        });
  }

  public static final Scarlet provideScarlet(
      Application application,
      BabbleLifecycleStates babbleLife,
      RequestFactory requestFactory,
      BackoffStrategy backoffStrategy,
      OkHttpClient okHttpClient) {
    // The combined lifecycle lets Scarlet keep the socket open only while the app is in the
    // foreground and the chat lifecycle is also started. This builds its own Gson and RxJava2
    // adapter factories rather than using the ones from provideMessageAdapterFactory and
    // provideStreamAdapterFactory.
    return (new Scarlet.Builder())
        .lifecycle(
            AndroidLifecycle.ofApplicationForeground(application)
                .combineWith(babbleLife))
        .webSocketFactory(OkHttpClientUtils.newWebSocketFactory(okHttpClient, requestFactory))
        .addMessageAdapterFactory(new GsonMessageAdapter.Factory())
        .addStreamAdapterFactory(new RxJava2StreamAdapterFactory())
        .backoffStrategy(backoffStrategy)
        .build();
  }

  public static final SocketClient socketClient(Scarlet scarlet) {
    // Scarlet generates an implementation of the SocketClient interface backed by the configured
    // connection.
    Object client = scarlet.create(SocketClient.class);

    return (SocketClient) client;
  }

  public static final BabbleLifecycleStates provideBabbleLifecycle(LifecycleStateHolder lifecycle) {
    // Adapts the shared LifecycleStateHolder into the lifecycle that provideScarlet combines with
    // app foreground.
    return new BabbleLifecycleStates(lifecycle);
  }

  static {
    WebsocketModule websocketModule = new WebsocketModule();
    INSTANCE = websocketModule;
  }
}
