/*
 * Converts network response entities into the app's domain models for job lists, single
 * reservations, cancellation reasons and questionnaires. Each public map method unwraps its
 * response and sends every job through mapPlace, which builds the assignment through mapTime, the
 * merchant through mapAddress and the questions through mapItem. Text fields are trimmed, and
 * status names that fail to parse become UNKNOWN. Assignment timestamps are reformatted by the
 * injected DateReformatter, which is the mapper's only state.
 */
package dark

import com.google.android.gms.maps.model.LatLng
import dark.JobCancellationReasons.JobCancellation

class DtoMapper(private val formatter: DateReformatter) {
    fun mapOrder(response: JobDataResponse): JobReservation {
        return response.run {
            JobReservation(
                data.id,
                mapPlace(data.job)
            )
        }
    }

    /**
     * JobType.valueOf has no fallback, so a type string that matches no constant exactly throws
     * IllegalArgumentException out of this method. The page numbers are passed through unchanged.
     */
    fun mapOrder(response: JobResponseEntity): JobResponse {
        return response.run {
            JobResponse(
                data.jobs.map { mapPlace(it) },
                PeakHour(
                    data.peakHour.description.trim(),
                    data.peakHour.status
                ),
                JobType.valueOf(data.type),
                currentPage,
                nextPage,
                previousPage
            )
        }

    }

    fun mapReasons(entity: JobCancellationReasonsEntity): JobCancellationReasons {
        return entity.run {
            // Every reason is built with its third argument set to false, whatever the entity
            // holds.
            JobCancellationReasons(reasons.map { res -> JobCancellation(res.id, res.reason, false) })
        }
    }

    /**
     * A null questions list stays null in the Job rather than becoming an empty list.
     */
    private fun mapPlace(entity: JobEntity): Job {
        return entity.run {
            Job(
                mapTime(assignment),
                description.trim(),
                id,
                orderNumber,
                LatLng(latitude, longitude),
                name.trim(),
                mapAddress(otherData),
                reward,
                try {
                   // valueOf matches constant names exactly and is case-sensitive, so a lowercase
                   // or unknown name throws and is caught below.
                   JobStatus.valueOf(status)
                } catch (e: Exception) {
                    JobStatus.UNKNOWN
                },
                distance,
                questions?.map { q -> q.mapItem() },
                submissionDistanceInMeters,
                instructionUrl
            )
        }
    }

    private fun mapAddress(entity: OtherDataEntity): JobMerchant {
        return entity.run {
            JobMerchant(
                address.trim(),
                areaName.trim(),
                storeName.trim(),
                phoneNumber,
                timeDescription
            )
        }
    }

    /**
     * Returns null when the job has no assignment. Each timestamp is read as UTC text with one
     * fractional-second digit and a literal Z, and is rendered as day, short month and year, then
     * hour.minute.
     */
    private fun mapTime(entity: AssignmentEntity?): Assignment? {
        return entity?.run {
            Assignment(
                expireIn,
                formatter.reformatDate(
                    expiredAt,
                    "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
                    "dd MMM yyyy, HH.mm"
                ),
                id,
                reason,
                try {
                    // This uses the same exact-name match and UNKNOWN fallback as the job status.
                    AssignmentStatus.valueOf(status)
                } catch (e: Exception) {
                    AssignmentStatus.UNKNOWN
                },
                formatter.reformatDate(
                    submittedAt,
                    "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
                    "dd MMM yyyy, HH.mm"
                ),
                formatter.reformatDate(
                    cancelledAt,
                    "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
                    "dd MMM yyyy, HH.mm"
                ),
                formatter.reformatDate(
                    reviewedAt,
                    "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
                    "dd MMM yyyy, HH.mm"
                )
            )
        }
    }

    /**
     * Unlike the nullable list in mapPlace, these questions are mapped without a null check.
     */
    fun mapItems(response: QuestionnaireResponseEntity): List<Question> {
        // The questions of the response's one job, each mapped.
        return response.run { data.job.questions.map { it.mapItem() } }
    }


    /**
     * This extension is shared by mapPlace and mapItems. It copies the nested question's three
     * fields unchanged into QuestionMetaData.
     */
    private fun QuestionEntity.mapItem(): Question {
        return this.run {
            Question(
                QuestionMetaData(
                    question.jsonForm,
                    question.selectedChoiceNextQuestionIndexMapping,
                    question.dataMap
                )
            )
        }
    }
}
