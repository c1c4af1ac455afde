package com.talrirel.voucher.model;

/** A voucher's state for the driver: assigned and still usable, or already redeemed. */
public enum Status {
    ASSIGNED, REDEEMED
}
