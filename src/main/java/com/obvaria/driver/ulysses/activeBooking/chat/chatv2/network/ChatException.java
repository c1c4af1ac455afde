/*
 * Checked exception for chat network failures, carrying a ChatFailureReason alongside its message.
 */
package com.obvaria.driver.ulysses.activeBooking.chat.chatv2.network;

import dark.ChatFailureReason;

public final class ChatException extends Exception {

    private final ChatFailureReason details;

    public ChatException(final String message, final ChatFailureReason details) {
        super(message);
        this.details = details;
    }
}
