package com.obvaria.driver.common.utils;

/** The package manager failed while looking up the apps that can handle an intent. */
public final class PackageManagerFailureException extends RuntimeException {
    public PackageManagerFailureException(Throwable cause) {
        super(cause);
    }
}
