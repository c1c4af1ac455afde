package com.talrirel.voucher.model;

/**
 * Whether a voucher shows its code: the "show_code" config value, UNKNOWN when the voucher has none.
 */
public enum CodeToggle {
    UNKNOWN, ON, OFF
}
