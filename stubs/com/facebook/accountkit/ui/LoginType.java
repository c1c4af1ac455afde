// Stand-in for com.facebook.accountkit.ui.LoginType, whose library the registry doesn't serve.
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE, EMAIL
}
