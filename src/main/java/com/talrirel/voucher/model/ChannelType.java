package com.talrirel.voucher.model;

/** The payment channel a voucher is redeemed through: its "channel_type" value, UNKNOWN for any other. */
public enum ChannelType {
    UNKNOWN, PAYBYQR, SCANMYQR
}
