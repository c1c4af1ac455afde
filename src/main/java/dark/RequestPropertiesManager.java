/*
 * Keeps one client-properties message builder, filled at creation from preferences, display
 * metrics and build data, and turns it into the message written as CLIENT_PROPERTIES_2_REQUEST.
 * create assembles that builder through buildClientProperties and createBaseBuilder, and every
 * write path then goes through buildRequest, which adds the supplied value, either the stored
 * token or the experiment ids, the logging setting and an optional flag before taking a built
 * snapshot. parseResponse passes the server reply to applyResponse, which copies returned ids into
 * both the builder and the preferences so that a later instance starts from them. The override
 * value lives both in field j of the builder and under preference key T, and the sessionReset flag
 * ties a buildRequest call to the next applied response. Methods that touch the shared builder or
 * sessionReset hold the builder's monitor while doing so.
 */
package dark;

import android.content.SharedPreferences;

/**
 * Every method that changes the builder first runs the same step: if c_3 is set it calls b() and
 * clears c_3, and only then writes to the message held in b_4; any new write to the builder should
 * keep that order.
 */
public class RequestPropertiesManager implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/shared/net/e");
    /**
     * Preference store read for stored ids, the override (key T), the stored token (key bW) and
     * the logging setting, and written back by the response handlers.
     */
    private final com.google.android.libraries.navigation.internal.mn.d prefs;
    /**
     * The single mutable builder shared by all request paths; it is also the lock object for every
     * synchronized block in the class.
     */
    private final com.google.android.libraries.navigation.internal.zt.s.a builder;
    /**
     * Its a() result is checked on each buildRequest call, and when present its value is written
     * into field F.
     */
    private final com.google.android.libraries.navigation.internal.j.b tokenSupplier;
    /**
     * Read on each buildRequest that has no stored token; its current value's a field is one of
     * the two inputs to the experiment id list.
     */
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.ev> experimentsProvider;
    private final com.google.android.libraries.navigation.internal.bh.d appInfo;
    /**
     * Its current value's d field decides, per request, whether enableFeatureFlag runs.
     */
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.dg> countryProvider;
    /**
     * Set by the first setToken call and never reset, so the token in field x can be set only once
     * per instance.
     */
    private final java.util.concurrent.atomic.AtomicBoolean tokenSent = new java.util.concurrent.atomic.AtomicBoolean(false);

    /**
     * Set by buildRequest when it sends a copy without the override; the next applyResponse that
     * is not skipping settings and carries no bit 8 clears the override and resets this flag.
     */
    private boolean sessionReset = false;

    /**
     * Builds the user agent and version code through ClientInfo, fills a new builder via
     * buildClientProperties, and passes the long from batteryStateListener.b() in as
     * startTimeMillis. The builder is complete before the private constructor runs, so no instance
     * is ever seen with a half-filled builder.
     */
    public static RequestPropertiesManager create(android.content.Context context, com.google.android.libraries.navigation.internal.mn.d prefs, com.google.android.libraries.navigation.internal.ni.b disableBitmapCaches, com.google.android.libraries.navigation.internal.ni.a batteryStateListener, com.google.android.libraries.navigation.internal.lb.e buildInfo, java.lang.String clientName, com.google.android.libraries.navigation.internal.j.b tokenSupplier, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.ev> experimentsProvider, com.google.android.libraries.navigation.internal.bh.d eventContext, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.dg> countryProvider) {
        String userAgent = ClientInfo.buildUserAgent(batteryStateListener);
        return new RequestPropertiesManager(prefs, buildClientProperties(context, prefs, buildInfo, clientName, disableBitmapCaches, ClientInfo.getVersionCode(context), userAgent, batteryStateListener.b().longValue()), tokenSupplier, experimentsProvider, eventContext, countryProvider);
    }

    /**
     * Only stores references; all builder setup has already happened in create.
     */
    private RequestPropertiesManager(com.google.android.libraries.navigation.internal.mn.d prefs, com.google.android.libraries.navigation.internal.zt.s.a builder, com.google.android.libraries.navigation.internal.j.b tokenSupplier, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.ev> experimentsProvider, com.google.android.libraries.navigation.internal.bh.d eventContext, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.xi.dg> countryProvider) {
        this.prefs = prefs;
        this.builder = builder;
        this.tokenSupplier = tokenSupplier;
        this.experimentsProvider = experimentsProvider;
        this.appInfo = eventContext;
        this.countryProvider = countryProvider;
    }

    /**
     * Runs at most once in effect: once field i is true the method returns at the first check, so
     * a second call does not reread the stored override.
     */
    public final void setClientProperties() {
        synchronized (this.builder) {
            if (((com.google.android.libraries.navigation.internal.zt.s) this.builder.b_4).i) {
                return;
            }
            com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = this.builder;
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            // Bit 512 of a_5 accompanies field i; buildProtoWithDefaults and writeClearedRequest
            // set the same pair on their copies.
            proto.a_5 |= 512;
            proto.i = true;
            // A stored value of "*" is the marker buildRequest writes after sending without the
            // override, so it is not loaded back as a real value; null means nothing was ever
            // stored.
            java.lang.String storedOverride = this.prefs.a(com.google.android.libraries.navigation.internal.mn.h.T, (java.lang.String) null);
            if (storedOverride != null && !"*".equals(storedOverride)) {
                com.google.android.libraries.navigation.internal.zt.s.a overrideBuilder = this.builder;
                if (overrideBuilder.c_3) {
                    overrideBuilder.b();
                    overrideBuilder.c_3 = false;
                }
                com.google.android.libraries.navigation.internal.zt.s overrideProto = (com.google.android.libraries.navigation.internal.zt.s) overrideBuilder.b_4;
                overrideProto.a_5 |= 1024;
                overrideProto.j = storedOverride;
            }
        }
    }

    /**
     * Tests bit 1024 of a_5, the bit that setClientProperties and setCountryOverride set with
     * field j and that clearOverride removes.
     */
    public final boolean hasOverriddenValue() {
        boolean hasOverride;
        synchronized (this.builder) {
            hasOverride = (((com.google.android.libraries.navigation.internal.zt.s) this.builder.b_4).a_5 & 1024) != 0;
        }
        return hasOverride;
    }

    /**
     * Returns j as it stands, even when bit 1024 is clear; in that case j holds whatever
     * clearOverride or the builder's start state left there, so callers should check
     * hasOverriddenValue first.
     */
    public final java.lang.String getOverrideValue() {
        java.lang.String overrideValue;
        synchronized (this.builder) {
            overrideValue = ((com.google.android.libraries.navigation.internal.zt.s) this.builder.b_4).j;
        }
        return overrideValue;
    }

    /**
     * Each call may change the shared builder (F, the token or the experiment ids, G, n_3) before
     * building, so two calls in a row can return different messages if the preferences or
     * providers changed in between. The lock is reentrant, so the helper methods that lock again
     * do not block.
     */
    public com.google.android.libraries.navigation.internal.zt.s buildRequest() {
        synchronized (this.builder) {
            applyClientIdFromSupplier();
            // The stored token and the experiment ids are alternatives: with a non-empty token
            // under key bW the experiment ids are not refreshed on this call.
            if (hasStoredToken()) {
                restoreStoredToken();
            } else {
                applyExperimentIds();
            }
            applyLoggingSetting();
            // Only turns the flag on; when the provider later reports false, n_3 stays true in the
            // builder from an earlier call.
            if (this.countryProvider.a().d) {
                enableFeatureFlag();
            }
            // Sends the request once without the override and stores "*" in its place.
            if (hasOverriddenValue() && !this.prefs.a(com.google.android.libraries.navigation.internal.mn.h.T)) {
                java.lang.Object[] logArgs = {java.lang.Thread.currentThread().getName()};
                // The copy is made from a built snapshot, so clearing the override below leaves
                // the shared builder's j and bit 1024 intact; hasOverriddenValue still reports
                // true after this branch.
                com.google.android.libraries.navigation.internal.zt.s snapshot = (com.google.android.libraries.navigation.internal.zt.s) this.builder.f();
                com.google.android.libraries.navigation.internal.zb.az.b messageBuilder = (com.google.android.libraries.navigation.internal.zb.az.b) snapshot.a(com.google.android.libraries.navigation.internal.zb.az.g.e, null);
                messageBuilder.a(snapshot);
                com.google.android.libraries.navigation.internal.zt.s.a copyBuilder = (com.google.android.libraries.navigation.internal.zt.s.a) messageBuilder;
                if (copyBuilder.c_3) {
                    copyBuilder.b();
                    copyBuilder.c_3 = false;
                }
                com.google.android.libraries.navigation.internal.zt.s copy = (com.google.android.libraries.navigation.internal.zt.s) copyBuilder.b_4;
                // Clearing bit 1024 (mask -1025 keeps all other bits) and resetting j to the value
                // held by s.K removes the override from this one outgoing message only.
                copy.a_5 &= -1025;
                copy.j = com.google.android.libraries.navigation.internal.zt.s.K.j;
                // Writing "*" under T means setClientProperties in a later instance will not load
                // the override back.
                this.prefs.b(com.google.android.libraries.navigation.internal.mn.h.T, "*");
                // Marks that the next applied response decides the override: if it returns none
                // (no bit 8), applyResponse calls clearOverride.
                this.sessionReset = true;
                return (com.google.android.libraries.navigation.internal.zt.s) copyBuilder.f();
            }
            return (com.google.android.libraries.navigation.internal.zt.s) this.builder.f();
        }
    }

    /**
     * Writes the supplied string into F with bit 131072 of b_4 only when the supplier's result
     * reports a value through a(); otherwise F keeps whatever an earlier call set.
     */
    private final void applyClientIdFromSupplier() {
        com.google.android.libraries.navigation.internal.vs.ad<java.lang.String> suppliedValue = this.tokenSupplier.a();
        if (suppliedValue.a()) {
            synchronized (this.builder) {
                com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = this.builder;
                java.lang.String value = suppliedValue.b();
                if (propertiesBuilder.c_3) {
                    propertiesBuilder.b();
                    propertiesBuilder.c_3 = false;
                }
                com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
                proto.b_4 |= 131072;
                proto.F = value;
            }
        }
    }

    private final void applyLoggingSetting() {
        // Null default means no stored setting; in that case G and its bit are left as they were.
        com.google.android.libraries.navigation.internal.zt.n.d loggingSetting = this.prefs.a(com.google.android.libraries.navigation.internal.mn.h.bR, com.google.android.libraries.navigation.internal.zt.n.d.class, null);
        if (loggingSetting != null) {
            synchronized (this.builder) {
                com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = this.builder;
                boolean loggingEnabled = loggingSetting.a_4;
                if (propertiesBuilder.c_3) {
                    propertiesBuilder.b();
                    propertiesBuilder.c_3 = false;
                }
                com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
                proto.b_4 |= 262144;
                proto.G = loggingEnabled;
            }
        }
    }

    /**
     * Hands back the same builder object held in the field; the lock covers only the read, so a
     * caller must hold the builder's monitor itself while changing it, as setToken does.
     */
    private final com.google.android.libraries.navigation.internal.zt.s.a getBuilder() {
        com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder;
        synchronized (this.builder) {
            propertiesBuilder = this.builder;
        }
        return propertiesBuilder;
    }

    /**
     * Only the first call has effect; later calls return at once, even with a different token,
     * because tokenSent is never cleared.
     */
    public final void setToken(java.lang.String token) {
        synchronized (this.builder) {
            if (this.tokenSent.get()) {
                return;
            }
            com.google.android.libraries.navigation.internal.zt.s.a builder = getBuilder();
            if (builder.c_3) {
                builder.b();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) builder.b_4;
            proto.b_4 |= 2;
            proto.x = token;
            this.tokenSent.set(true);
        }
    }

    /**
     * The request type is recorded in requestInfo before the message is built, so it is set even
     * if building or writing throws.
     */
    public final NetworkRequest.PayloadEncoding writeSessionRequest(java.io.DataOutputStream dataOutputStream, RequestContext requestContext, com.google.android.libraries.navigation.internal.oq.c requestInfo) throws java.io.IOException {
        requestInfo.c = com.google.android.libraries.navigation.internal.zt.z.a.CLIENT_PROPERTIES_2_REQUEST;
        NetworkRequest.PayloadEncoding payloadEncoding;
        // Building and writing share one lock hold, so no other thread can change the builder
        // between the snapshot and the write.
        synchronized (this.builder) {
            payloadEncoding = WireFormat.writeMessage(buildRequest(), com.google.android.libraries.navigation.internal.zt.z.a.CLIENT_PROPERTIES_2_REQUEST, dataOutputStream, requestContext, requestInfo);
        }
        return payloadEncoding;
    }

    /**
     * Starts from a full buildRequest, with all its side effects on the builder and preferences,
     * then edits a separate builder made from that result, so the shared builder is not changed by
     * the steps below.
     */
    private final com.google.android.libraries.navigation.internal.zt.s buildProtoWithDefaults() {
        com.google.android.libraries.navigation.internal.zt.s request = buildRequest();
        com.google.android.libraries.navigation.internal.zt.s.a requestBuilder = (com.google.android.libraries.navigation.internal.zt.s.a) com.google.android.libraries.navigation.internal.zt.s.K.a(request);
        if (requestBuilder.c_3) {
            requestBuilder.b();
            requestBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s markedProto = (com.google.android.libraries.navigation.internal.zt.s) requestBuilder.b_4;
        markedProto.a_5 |= 512;
        markedProto.i = true;
        // The value under preference key g replaces the override; with nothing stored it is the
        // empty string, and bit 1024 is still set, so the message always carries a j value on this
        // path.
        java.lang.String defaultValue = this.prefs.a(com.google.android.libraries.navigation.internal.mn.h.g, "");
        if (requestBuilder.c_3) {
            requestBuilder.b();
            requestBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s overrideProto = (com.google.android.libraries.navigation.internal.zt.s) requestBuilder.b_4;
        overrideProto.a_5 |= 1024;
        overrideProto.j = defaultValue;
        com.google.android.libraries.navigation.internal.zt.n.c.a flagsBuilder = (com.google.android.libraries.navigation.internal.zt.n.c.a) com.google.android.libraries.navigation.internal.zt.n.c.c_3.j();
        if (flagsBuilder.c_3) {
            flagsBuilder.b();
            flagsBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.n.c flagsProto = (com.google.android.libraries.navigation.internal.zt.n.c) flagsBuilder.b_4;
        flagsProto.a |= 1;
        flagsProto.b = true;
        com.google.android.libraries.navigation.internal.zt.n.c flags = (com.google.android.libraries.navigation.internal.zt.n.c) flagsBuilder.f();
        if (requestBuilder.c_3) {
            requestBuilder.b();
            requestBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s flagsTarget = (com.google.android.libraries.navigation.internal.zt.s) requestBuilder.b_4;
        flagsTarget.I = flags;
        flagsTarget.b_4 |= 1048576;
        return (com.google.android.libraries.navigation.internal.zt.s) requestBuilder.f();
    }

    /**
     * Unlike writeSessionRequest, the message is built before requestInfo.c is set and without
     * holding the builder lock across the write.
     */
    public final NetworkRequest.PayloadEncoding writeFreshRequest(java.io.DataOutputStream dataOutputStream, RequestContext requestContext, com.google.android.libraries.navigation.internal.oq.c requestInfo) throws java.io.IOException {
        com.google.android.libraries.navigation.internal.zt.s defaultsRequest = buildProtoWithDefaults();
        requestInfo.c = com.google.android.libraries.navigation.internal.zt.z.a.CLIENT_PROPERTIES_2_REQUEST;
        return WireFormat.writeMessage(defaultsRequest, com.google.android.libraries.navigation.internal.zt.z.a.CLIENT_PROPERTIES_2_REQUEST, dataOutputStream, requestContext, requestInfo);
    }

    /**
     * Sends the current request with i set and the override removed, working on a copy so the
     * shared builder keeps its j and bit 1024.
     */
    public final NetworkRequest.PayloadEncoding writeClearedRequest(java.io.DataOutputStream dataOutputStream, RequestContext requestContext, com.google.android.libraries.navigation.internal.oq.c requestInfo) throws java.io.IOException {
        com.google.android.libraries.navigation.internal.zt.s request = buildRequest();
        com.google.android.libraries.navigation.internal.zt.s.a requestBuilder = (com.google.android.libraries.navigation.internal.zt.s.a) com.google.android.libraries.navigation.internal.zt.s.K.a(request);
        if (requestBuilder.c_3) {
            requestBuilder.b();
            requestBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s markedProto = (com.google.android.libraries.navigation.internal.zt.s) requestBuilder.b_4;
        markedProto.a_5 |= 512;
        markedProto.i = true;
        if (requestBuilder.c_3) {
            requestBuilder.b();
            requestBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s clearedProto = (com.google.android.libraries.navigation.internal.zt.s) requestBuilder.b_4;
        // Mask -1025 clears only bit 1024, and j goes back to the value held by s.K, the same
        // reset clearOverride applies to the shared builder.
        clearedProto.a_5 &= -1025;
        clearedProto.j = com.google.android.libraries.navigation.internal.zt.s.K.j;
        com.google.android.libraries.navigation.internal.zt.s clearedRequest = (com.google.android.libraries.navigation.internal.zt.s) requestBuilder.f();
        requestInfo.c = com.google.android.libraries.navigation.internal.zt.z.a.CLIENT_PROPERTIES_2_REQUEST;
        return WireFormat.writeMessage(clearedRequest, com.google.android.libraries.navigation.internal.zt.z.a.CLIENT_PROPERTIES_2_REQUEST, dataOutputStream, requestContext, requestInfo);
    }

    /**
     * Returns null without side effects when parsing yields nothing. Otherwise the tracker's a
     * field gets response.c before applyResponse runs, even when bit 2 of the response is clear.
     */
    public final com.google.android.libraries.navigation.internal.zt.u parseResponse(java.nio.ByteBuffer byteBuffer, com.google.android.libraries.navigation.internal.mm.c deviceIdTracker, boolean skipSettings) throws java.io.IOException {
        com.google.android.libraries.navigation.internal.zt.u response = (com.google.android.libraries.navigation.internal.zt.u) WireFormat.parseMessage(byteBuffer, (com.google.android.libraries.navigation.internal.zb.cx) com.google.android.libraries.navigation.internal.zt.u.h.a(com.google.android.libraries.navigation.internal.zb.az.g.g, null));
        if (response != null) {
            if (deviceIdTracker != null) {
                deviceIdTracker.a = response.c;
            }
            applyResponse(response, deviceIdTracker, skipSettings);
        }
        return response;
    }

    /**
     * Each response field is applied only when its presence bit in response.a is set: bit 1 for
     * the client id, bit 2 for the device id, bit 16 for the value stored under U, bit 8 for the
     * override. With skipSettings true only the two ids are applied and sessionReset is left as it
     * is.
     */
    private final void applyResponse(com.google.android.libraries.navigation.internal.zt.u response, com.google.android.libraries.navigation.internal.mm.c deviceIdTracker, boolean skipSettings) {
        synchronized (this.builder) {
            if ((response.a & 1) != 0) {
                applyClientId(response.b);
            }
            if ((response.a & 2) != 0) {
                applyDeviceId(response.c, deviceIdTracker);
            }
            if (!skipSettings) {
                if ((response.a & 16) != 0) {
                    this.prefs.b(com.google.android.libraries.navigation.internal.mn.h.U, response.e);
                }
                // A returned override always wins over the pending reset; the flag is cleared only
                // on the else path, so with bit 8 present sessionReset stays set until a later
                // response without it.
                if ((response.a & 8) != 0) {
                    setCountryOverride(response.d);
                } else if (this.sessionReset) {
                    clearOverride();
                    this.sessionReset = false;
                }
            }
        }
    }

    /**
     * Updates the builder and the preference key V together, so a new instance picks the same
     * value up in createBaseBuilder.
     */
    private final void applyClientId(java.lang.String clientId) {
        synchronized (this.builder) {
            com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = this.builder;
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            proto.a_5 |= 1;
            proto.c = clientId;
            this.prefs.b(com.google.android.libraries.navigation.internal.mn.h.V, clientId);
        }
    }

    private final void applyDeviceId(java.lang.String deviceId, com.google.android.libraries.navigation.internal.mm.c deviceIdTracker) {
        synchronized (this.builder) {
            // The tracker receives the previously stored value under W and the new one before W is
            // overwritten below; swapping these steps would hand it the new value twice.
            deviceIdTracker.a(this.prefs.a(com.google.android.libraries.navigation.internal.mn.h.W, (java.lang.String) null), deviceId);
            com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = this.builder;
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            proto.a_5 |= 2;
            proto.d_3 = deviceId;
            this.prefs.b(com.google.android.libraries.navigation.internal.mn.h.W, deviceId);
        }
    }

    /**
     * Public so callers can set an override directly; it updates j with bit 1024 and persists the
     * value under T in one lock hold, so setClientProperties in a later instance reloads it unless
     * it is "*".
     */
    public void setCountryOverride(java.lang.String overrideValue) {
        synchronized (this.builder) {
            com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = this.builder;
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            proto.a_5 |= 1024;
            proto.j = overrideValue;
            this.prefs.b(com.google.android.libraries.navigation.internal.mn.h.T, overrideValue);
            java.lang.Object[] logArgs = {java.lang.Thread.currentThread().getName(), overrideValue};
        }
    }

    /**
     * Reverses setCountryOverride on the shared builder: bit 1024 cleared, j reset to the value
     * held by s.K, then key T handed to prefs.b. The preference call runs after the lock is
     * released.
     */
    private void clearOverride() {
        java.lang.Object[] logArgs = {java.lang.Thread.currentThread().getName()};
        synchronized (this.builder) {
            com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = this.builder;
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            proto.a_5 &= -1025;
            proto.j = com.google.android.libraries.navigation.internal.zt.s.K.j;
        }
        this.prefs.b(com.google.android.libraries.navigation.internal.mn.h.T);
    }

    private final void applyExperimentIds() {
        // The list is built from two sources, the experiments provider's current a field and
        // appInfo.a, on every buildRequest that has no stored token.
        com.google.android.libraries.navigation.internal.vu.do_ experimentIds = (com.google.android.libraries.navigation.internal.vu.do_) ((com.google.android.libraries.navigation.internal.vu.dr) ((com.google.android.libraries.navigation.internal.vu.dr) com.google.android.libraries.navigation.internal.vu.do_.i().a(this.experimentsProvider.a().a)).a(this.appInfo.a)).a();
        synchronized (this.builder) {
            setExperimentIds(this.builder, experimentIds);
        }
    }

    /**
     * A null list leaves r untouched; otherwise r is reassigned from s.m() before the list goes to
     * the builder's a method, so each call starts r over instead of keeping an earlier list.
     */
    private static void setExperimentIds(com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder, java.util.List<java.lang.Integer> list) {
        if (list == null) {
            return;
        }
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        proto.r = com.google.android.libraries.navigation.internal.zt.s.m();
        propertiesBuilder.a(list);
    }

    /**
     * The empty string is the default, so a missing key and an empty stored value both count as no
     * token.
     */
    private final boolean hasStoredToken() {
        return !this.prefs.a(com.google.android.libraries.navigation.internal.mn.h.bW, "").isEmpty();
    }

    private final void restoreStoredToken() {
        java.lang.String storedToken = this.prefs.a(com.google.android.libraries.navigation.internal.mn.h.bW, "");
        // Checked again because the value is reread here; if it became empty after hasStoredToken,
        // J is left as it was.
        if (storedToken.isEmpty()) {
            return;
        }
        synchronized (this.builder) {
            com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = this.builder;
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            // J is reassigned from az.n() before the stored token is passed to the builder's a
            // method, so each call starts J over.
            proto.J = com.google.android.libraries.navigation.internal.zb.az.n();
            this.builder.a(storedToken);
        }
    }

    /**
     * Sets n_3 with bit 65536 of a_5; nothing in this class sets it back to false.
     */
    private final void enableFeatureFlag() {
        synchronized (this.builder) {
            com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = this.builder;
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s proto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            proto.a_5 |= 65536;
            proto.n_3 = true;
        }
    }

    /**
     * Both thresholds are strict: 320 dpi gives VERY_HIGH, 300 and 240 give HIGH, 200 and 160 give
     * LOW.
     */
    private static com.google.android.libraries.navigation.internal.zt.s.b getDensityBucket(android.content.res.Resources resources) {
        int densityDpi = resources.getDisplayMetrics().densityDpi;
        return densityDpi > 300 ? com.google.android.libraries.navigation.internal.zt.s.b.VERY_HIGH : densityDpi > 200 ? com.google.android.libraries.navigation.internal.zt.s.b.HIGH : com.google.android.libraries.navigation.internal.zt.s.b.LOW;
    }

    /**
     * Starts from a new builder from s.K.j() and restores the ids saved by applyClientId and
     * applyDeviceId under V and W.
     */
    private static com.google.android.libraries.navigation.internal.zt.s.a createBaseBuilder(android.content.Context context, com.google.android.libraries.navigation.internal.mn.d prefs) {
        com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = (com.google.android.libraries.navigation.internal.zt.s.a) com.google.android.libraries.navigation.internal.zt.s.K.j();
        java.lang.String clientId = prefs.a(com.google.android.libraries.navigation.internal.mn.h.V, (java.lang.String) null);
        if (clientId != null) {
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s clientIdProto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            clientIdProto.a_5 |= 1;
            clientIdProto.c = clientId;
        }
        java.lang.String deviceId = prefs.a(com.google.android.libraries.navigation.internal.mn.h.W, (java.lang.String) null);
        // The SIM country and the device id are alternatives: field e (bit 8) is filled from the
        // SIM only when vs.ah.a holds for the stored device id; otherwise the stored id goes into
        // d_3 with bit 2.
        if (com.google.android.libraries.navigation.internal.vs.ah.a(deviceId)) {
            // A null context or a missing telephony service skips the SIM lookup and leaves e
            // unset; buildClientProperties itself calls context.getResources() before reaching
            // here, so on that path the context is not null.
            android.telephony.TelephonyManager telephonyManager = context != null ? (android.telephony.TelephonyManager) context.getSystemService("phone") : null;
            if (telephonyManager != null) {
                java.lang.String simCountryIso = telephonyManager.getSimCountryIso();
                if (!com.google.android.libraries.navigation.internal.vs.ah.a(simCountryIso)) {
                    if (propertiesBuilder.c_3) {
                        propertiesBuilder.b();
                        propertiesBuilder.c_3 = false;
                    }
                    com.google.android.libraries.navigation.internal.zt.s countryProto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
                    countryProto.a_5 |= 8;
                    countryProto.e = simCountryIso;
                }
            }
        } else {
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s deviceIdProto = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            deviceIdProto.a_5 |= 2;
            deviceIdProto.d_3 = deviceId;
        }
        return propertiesBuilder;
    }

    /**
     * Fills every field that stays fixed for the life of the instance: display density, build
     * flags, client name, SDK level, client code, the given start value, cache setting and, when
     * available, version, user agent and logging id.
     */
    private static com.google.android.libraries.navigation.internal.zt.s.a buildClientProperties(android.content.Context context, com.google.android.libraries.navigation.internal.mn.d prefs, com.google.android.libraries.navigation.internal.lb.e buildInfo, java.lang.String clientName, com.google.android.libraries.navigation.internal.ni.b disableBitmapCaches, java.lang.String versionCode, java.lang.String userAgent, long startTimeMillis) {
        android.content.res.Resources resources = context.getResources();
        com.google.android.libraries.navigation.internal.zt.s.a propertiesBuilder = createBaseBuilder(context, prefs);
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithG = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        // Fields g (bit 64) and k (bit 2048) are always set to true here; the three build flags
        // below come from buildInfo and lb.e.
        protoWithG.a_5 |= 64;
        protoWithG.g = true;
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithK = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithK.a_5 |= 2048;
        protoWithK.k = true;
        boolean buildTypeFlag = com.google.android.libraries.navigation.internal.lb.f.a(buildInfo.a);
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithBuildType = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithBuildType.a_5 |= 16777216;
        protoWithBuildType.t_2 = buildTypeFlag;
        boolean buildInfoFlag = buildInfo.e();
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithBuildInfo = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithBuildInfo.a_5 |= 134217728;
        protoWithBuildInfo.u = buildInfoFlag;
        // Negated, so v is true exactly when lb.e.f() returns false.
        boolean inverseBuildFlag = !com.google.android.libraries.navigation.internal.lb.e.f();
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithInverseBuild = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithInverseBuild.a_5 |= 268435456;
        protoWithInverseBuild.v = inverseBuildFlag;
        // The raw dpi goes into a nested n.e message (field b, bit 1) attached as p, while o below
        // gets only the bucket from getDensityBucket; for 240 dpi p.b is 240 and o holds HIGH's d
        // value.
        com.google.android.libraries.navigation.internal.zt.n.e.a displayBuilder = (com.google.android.libraries.navigation.internal.zt.n.e.a) com.google.android.libraries.navigation.internal.zt.n.e.c.j();
        int densityDpi = resources.getDisplayMetrics().densityDpi;
        if (displayBuilder.c_3) {
            displayBuilder.b();
            displayBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.n.e displayInfo = (com.google.android.libraries.navigation.internal.zt.n.e) displayBuilder.b_4;
        displayInfo.a |= 1;
        displayInfo.b = densityDpi;
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithDisplay = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithDisplay.p = (com.google.android.libraries.navigation.internal.zt.n.e) displayBuilder.f();
        protoWithDisplay.a_5 |= 524288;
        com.google.android.libraries.navigation.internal.zt.s.b densityBucket = getDensityBucket(resources);
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithDensity = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithDensity.o = densityBucket.d;
        protoWithDensity.a_5 |= 262144;
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithClientName = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithClientName.a_5 |= 256;
        protoWithClientName.h = clientName;
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithSystemLabel = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithSystemLabel.a_5 |= 8192;
        // Field l always carries the literal "SYSTEM", with bit 8192.
        protoWithSystemLabel.l = "SYSTEM";
        java.lang.String sdkVersion = java.lang.String.valueOf(android.os.Build.VERSION.SDK_INT);
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithSdkVersion = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithSdkVersion.a_5 |= 4194304;
        protoWithSdkVersion.s_2 = sdkVersion;
        // Computed from the application context, not the passed context, and stored in B with bit
        // 128 of b_4.
        int clientCode = com.google.android.libraries.navigation.internal.pr.g.a_4.b(context.getApplicationContext());
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithClientCode = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithClientCode.b_4 |= 128;
        protoWithClientCode.B = clientCode;
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithStartTime = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithStartTime.b_4 |= 32;
        protoWithStartTime.A = startTimeMillis;
        // The cache setting's h value is copied into H with bit 524288 of b_4 on every build.
        com.google.android.libraries.navigation.internal.zt.n.b cacheSetting = disableBitmapCaches.a();
        if (propertiesBuilder.c_3) {
            propertiesBuilder.b();
            propertiesBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.s protoWithCacheSetting = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
        protoWithCacheSetting.H = cacheSetting.h;
        protoWithCacheSetting.b_4 |= 524288;
        // Version code, user agent and logging id are set together or not at all: if either the
        // version code or the user agent is null, y, z and m are all left unset.
        if (versionCode != null && userAgent != null) {
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s protoWithVersionCode = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            protoWithVersionCode.b_4 |= 4;
            protoWithVersionCode.y = versionCode;
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s protoWithUserAgent = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            protoWithUserAgent.b_4 |= 8;
            protoWithUserAgent.z = userAgent;
            // Reads "logging_id2" through the content resolver with an empty-string default, so m
            // is set (bit 16384) even when nothing is stored.
            java.lang.String loggingId = com.google.android.libraries.navigation.internal.ra.d.a(context.getContentResolver(), "logging_id2", "");
            if (propertiesBuilder.c_3) {
                propertiesBuilder.b();
                propertiesBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.zt.s protoWithLoggingId = (com.google.android.libraries.navigation.internal.zt.s) propertiesBuilder.b_4;
            protoWithLoggingId.a_5 |= 16384;
            protoWithLoggingId.m = loggingId;
        }
        return propertiesBuilder;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public void onSharedPreferenceChanged(android.content.SharedPreferences sharedPreferences, java.lang.String key) {
    }
}
