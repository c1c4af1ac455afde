package com.talrirel.voucher.voucherlist.voucherCode.paymentOptions;

/** How the customer pays the amount a voucher applies to. */
public enum PaymentType {
    GOPAY, CASH
}
