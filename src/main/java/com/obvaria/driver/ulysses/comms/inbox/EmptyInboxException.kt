package com.obvaria.driver.ulysses.comms.inbox

/**
 * The inbox server answered that the driver has no messages.
 */
class EmptyInboxException(message: String) : RuntimeException(message)
