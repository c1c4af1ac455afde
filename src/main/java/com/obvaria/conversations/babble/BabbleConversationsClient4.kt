package com.obvaria.conversations.babble

import dark.ConnectionState2
import dark.ConnectionStateFilter

internal object BabbleConversationsClient4: ConnectionStateFilter<ConnectionState2, Boolean> {
    override fun call(it: ConnectionState2?): Boolean {
        // True only for the Idle state. A null state yields false.
        return it is ConnectionState2.Idle
    }

}
