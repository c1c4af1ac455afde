/*
 * Unchecked exception type that adds no fields, messages or constructors of its own.
 */
package com.obvaria.driver.fraud.exception;

public final class ApkIntegrityException extends RuntimeException {
}
