package dark

/**
 * One row of the wallet's transaction history, from the server's or the client's history.
 */
data class TransactionItem(
    val amount: Double,
    val balance: Double,
    val type: String?,
    val transactedAt: String?,
    val description: String?
)
