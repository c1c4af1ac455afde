/*
 * Background service that, on creation, builds a Pubnub client and subscribes two callbacks: one
 * on a channel named after the stored FCM token and one on a fixed shared channel. The client's
 * second constructor argument comes from decodeString, which runs a static int table and an
 * encoded int array through BlowfishCipher. The service is not bindable and is not restarted after
 * the system kills it. onDestroy shuts the client down, which ends both subscriptions.
 */
package com.obvaria.driver.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.obvaria.driver.GoDriverApp;

import dark.BlowfishCipher;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubException;
import javax.inject.Inject;
import dark.ErrorReporter2;
import fundoo.DriverChannelCallback;
import dark.DeviceInfo3;
import dark.DriverProfilePrefs;
import fundoo.CommonChannelCallback;

public class PubnubService extends Service {

	 /**
	  * Set once in the static initializer and read by decodeString.
	  */
	 private static int[] decodeKeys;
	    private static int decodeIndex;
	    private static int decodeOffset;

    @Inject public DriverProfilePrefs driverProfileService;
    @Inject public DeviceInfo3 androidUtils;
    @Inject public DriverChannelCallback callback;
    @Inject public CommonChannelCallback commonChannelCallback;

    private String fcmToken;
    private Pubnub pubnubClient;

    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override public void onCreate() {
        super.onCreate();
        ((GoDriverApp) getApplicationContext()).getAppComponent().inject(this);
        fcmToken = driverProfileService.getFcmToken();
        // With 22 ints the buffer holds 44 chars, and the length argument of 42 keeps only the
        // first 42.
        pubnubClient = new Pubnub("", decodeString(42,new int[]{ 1127852116, -607695992, -575217231, -1368069076, 1523887193, 1682066853, 1118239945, -107807715, -1162782890, -2081801258, -1865879032, -1165375326, -633288365, 1589034090, 357798735, 1859291394, 1306200894, -1917306769, 367615179, -1092799959, -2094698983, 2043442252 }).intern());
        TelephonyManager telephonyManager = (TelephonyManager) androidUtils.context
                .getSystemService(TELEPHONY_SERVICE);
        // The telephony device id becomes the client's UUID for these subscriptions.
        pubnubClient.setUUID(telephonyManager.getDeviceId());
        try {
            // Each subscription has its own try block, so a failure on one does not skip the
            // other. Errors are only logged.
            pubnubClient.subscribe(fcmToken, callback);
        } catch (PubnubException pchExc) {
            ErrorReporter2.log(pchExc);
        }
        try {
            pubnubClient.subscribe("DRIVER_CHANNEL_V2", commonChannelCallback);
        } catch (PubnubException pchExc) {
            ErrorReporter2.log(pchExc);
        }
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // The work happens in onCreate, so start requests do nothing more and are not redelivered.
        return START_NOT_STICKY;
    }

    @Override public void onDestroy() {
        // The client is null if onCreate failed before assigning it.
        if (pubnubClient != null) {
            pubnubClient.shutdown();
        }
        super.onDestroy();
    }

    // Decodes an encoded string with the static key table, four chars per pair of ints
    private static String decodeString(int length, int[] data) {
        // Each int yields two 16-bit chars, so the output buffer is twice the input length.
        char[] buffer1 = new char[4] , buffer2 = new char[data.length << 1] ;
        // The cipher works on a copy, so the static table stays as it was between calls.
        int[] keys = PubnubService.decodeKeys.clone() ;
        decodeIndex = (decodeOffset + 7) % 128 ;
        // Each pair of ints is split into four chars, high half first, then passed through the
        // cipher in place.
        for (int index = 0 ; index < data.length ; index += 2) {
            buffer1[0] = (char) (data[index] >>> 16) ;
            buffer1[1] = (char) data[index] ;
            buffer1[2] = (char) (data[index + 1] >>> 16) ;
            buffer1[3] = (char) data[index + 1] ;
            BlowfishCipher.blowfishCrypt(buffer1, keys , false) ;
            buffer2[ index << 1 ] =  buffer1[0] ;
            buffer2[( index << 1 ) + 1] =  buffer1[1] ;
            buffer2[( index << 1 ) + 2] =  buffer1[2] ;
            buffer2[( index << 1 ) + 3] =  buffer1[3] ;
        }
        // Trailing chars beyond the requested length are dropped.
        return new String(buffer2 , 0 , length);
    }

	    static {
	        decodeKeys = new int[] { 73676975, 632509582, -1930505353, -1984492020, -326048226, 683862896, 1357718781, 708771039, -1515545582, -858380743, -22089145, 287851571, 245834048, -1760601081, -125198103, -1721232258, -1881498185, -1600871035 } ;
	        decodeIndex = 0 ;
	        decodeOffset = 1 ;
	    }

}
