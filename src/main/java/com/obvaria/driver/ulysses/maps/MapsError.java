/*
 * Checked error that carries a maps error code and the raw message. When the raw message is null,
 * the Throwable message falls back to a fixed text.
 */
package com.obvaria.driver.ulysses.maps;

public final class MapsError extends Throwable {
    private final String code;
    private final String rawMessage;

    public final String getCode() {
        return this.code;
    }

    public MapsError(String code, String rawMessage) {
        super(rawMessage != null ? rawMessage : "Maps Error");
        this.code = code;
        this.rawMessage = rawMessage;
    }

    public final String getRawMessage() {
        return this.rawMessage;
    }
}
