/*
 * Drives CertFetcherJobService as the system would. Its onStartJob gets JobParameters built by
 * reflection, with job id 124 and extras that name a NIK, a user, a token, the token's expiry and
 * the attempts left, and run() polls until the job reports itself finished. The outcome is read
 * from Robolectric's ShadowJobService: whether the job finished and whether it asked to be
 * rescheduled. Each test first readies MobileSecurityService; its stored data and the token's
 * expiry decide which path the job takes.
 */
package id.idi.ekyc.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;
import android.os.PersistableBundle;

import id.idi.ekyc.services.MobileSecurityService;

import java.lang.reflect.Constructor;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowJobService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CertFetcherJobServiceTest {

    @Test
    public void aNikWithEkycDoneEndsTheJobWithoutRetry() throws Exception {
        MobileSecurityService security = readySecurity();
        // Data under "<nik>_DATA" marks eKYC as done for that NIK, as MobileSecurityServiceTest
        // shows.
        security.storeData("5501_DATA", "{}");

        ShadowJobService job = run(extras("5501", System.currentTimeMillis() + 60_000L, 2));

        assertTrue(job.getIsJobFinished());
        assertFalse(job.getIsRescheduleNeeded());
    }

    @Test
    public void anExpiredTokenWithNoStoredCredentialsReschedulesWithOneAttemptLess() throws Exception {
        readySecurity();

        // An expiry of 0 is the epoch, so the token has already expired; nothing was stored for
        // 5502.
        ShadowJobService job = run(extras("5502", 0L, 2));

        assertTrue(job.getIsJobFinished());
        assertTrue(job.getIsRescheduleNeeded());
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job's thread schedules the retry right after it reports the end.
        JobInfo next = null;
        // Polls up to 400 times 50 ms, about 20 s. 124 is the job id that parameters() puts in
        // every int slot. If no job appears, next stays null and the getExtras call fails the
        // test.
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(50);
            next = scheduler.getPendingJob(124);
        }
        // attemptLeft went in as 2 and comes back as 1.
        assertEquals(1, next.getExtras().getInt("attemptLeft"));
    }

    @Test
    public void aValidTokenAsksTheServerForTheCertificateAndRetriesWhenItsAnswerCannotBeOpened() throws Exception {
        readySecurity();
        java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Logs the path with the raw Authorization header, which the assertion expects to be
            // the bare token.
            asked.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] answer = "{\"encryptedData\":\"AAAA\"}".getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty("vida.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            // No attempts are left, yet the assertion below still expects a reschedule.
            ShadowJobService job = run(extras("5503", System.currentTimeMillis() + 60_000L, 0));

            assertEquals(java.util.List.of("/main/enrollstatus/driver@example.com token"), asked);
            assertTrue(job.getIsRescheduleNeeded());
        } finally {
            System.clearProperty("vida.server.url");
            server.stop(0);
        }
    }

    /**
     * A one-element array lets the anonymous listener set a flag; onSuccess must arrive within one
     * second of main-looper time, or the assertion fails.
     */
    private static MobileSecurityService readySecurity() {
        final boolean[] ready = new boolean[1];
        MobileSecurityService service = MobileSecurityService.getInstance(RuntimeEnvironment.getApplication());
        service.makeReady(new MobileSecurityService.VIDASecurityListener() {
            @Override
            public void onSuccess() {
                ready[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ready[0]);
        return service;
    }

    private static PersistableBundle extras(String nik, long tokenExpiry, int attemptLeft) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString("nik", nik);
        extras.putString("userName", "driver@example.com");
        extras.putString("token", "token");
        extras.putLong("tokenExpiry", tokenExpiry);
        extras.putInt("attemptLeft", attemptLeft);
        return extras;
    }

    /** Starts the job as the system does, then waits for the job's own thread to end it. */
    private static ShadowJobService run(PersistableBundle extras) throws Exception {
        // setupService creates the service, and its shadow records the jobFinished call.
        CertFetcherJobService service = Robolectric.setupService(CertFetcherJobService.class);
        ShadowJobService shadow = shadowOf(service);
        // Its answer races the job's thread, which may already have ended the job.
        service.onStartJob(parameters(extras));
        // Up to 400 rounds of running main-looper work and sleeping 50 ms; the shadow may come
        // back unfinished, which the tests' assertions then catch.
        for (int i = 0; i < 400 && !shadow.getIsJobFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return shadow;
    }

    /** JobParameters has no public constructor: fill the longest one, extras in their slot. */
    private static JobParameters parameters(PersistableBundle extras) throws Exception {
        Constructor<?> longest = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (longest == null || c.getParameterCount() > longest.getParameterCount()) {
                longest = c;
            }
        }
        Class<?>[] types = longest.getParameterTypes();
        Object[] args = new Object[types.length];
        // Each PersistableBundle slot gets the extras, each int 124 (the job id included), each
        // boolean false and each long 0. Slots of any other type stay null, which newInstance
        // rejects if the slot is a primitive.
        for (int i = 0; i < types.length; i++) {
            if (types[i] == PersistableBundle.class) {
                args[i] = extras;
            } else if (types[i] == int.class) {
                args[i] = 124;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == long.class) {
                args[i] = 0L;
            }
        }
        longest.setAccessible(true);
        return (JobParameters) longest.newInstance(args);
    }
}
