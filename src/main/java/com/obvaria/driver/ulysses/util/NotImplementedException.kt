package com.obvaria.driver.ulysses.util

/** A host that does not implement an interface that a screen needs from it. */
class NotImplementedException(message: String) : RuntimeException(message)
