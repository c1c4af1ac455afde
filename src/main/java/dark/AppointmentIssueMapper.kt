/*
 * Maps an appointment-issue response into a list of Issue values for use as an RxJava flatMap
 * function. Failure statuses and null bodies become an HttpException. Each entity keeps its order
 * and id, title becomes name, and description becomes imgUrl.
 */
package dark

import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response

internal object AppointmentIssueMapper :
    Function<Response<AppointmentIssueResponseEntity>, Single<List<Issue>>> {

    override fun apply(response: Response<AppointmentIssueResponseEntity>): Single<List<Issue>> {
        return response.mapIssues()
    }

    private fun Response<AppointmentIssueResponseEntity>.mapIssues(): Single<List<Issue>> {
        val body = body()
        if (!isSuccessful || body == null) return Single.error(
            HttpException(this)
        )
        val reasons = arrayListOf<Issue>()
        body.issues.forEach {
            with(it) {
                reasons.add(
                    Issue(
                        id = id,
                        name = title,
                        imgUrl = description
                    )
                )
            }
        }
        // An empty issues list yields an empty list rather than an error, and toList hands out a
        // read-only copy.
        return Single.just(reasons.toList())
    }
}
