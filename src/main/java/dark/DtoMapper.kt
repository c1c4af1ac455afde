package dark

import com.google.android.gms.maps.model.LatLng

/**
 * Converts network entities into the app's models, trimming free text along the way.
 */
class DtoMapper(private val formatter: DateReformatter) {
    fun mapOrder(response: JobResponseEntity): JobReservation {
        return response.run {
            JobReservation(
                assign_job_id = data.id,
                job = mapPlace(data.job)
            )
        }
    }

    /**
     * Page numbers come from the response envelope, while jobs and peak-hour data come from its
     * data block.
     */
    fun mapOrder(response: JobDataResponse): JobResponse {
        return response.run {
            JobResponse(
                jobs = data.jobs.map { mapPlace(it) },
                peakHourDescription = PeakHour(
                    description = data.peakHour.description.trim(),
                    peakHourStatus = data.peakHour.status
                ),
                miscellaneousJobRules = JobType.valueOf(data.type),
                currentPage = currentPage,
                nextPage = nextPage,
                previousPage = previousPage
            )
        }

    }

    fun mapReasons(entity: JobCancellationReasonsEntity): JobCancellationReasons {
        return entity.run {
            // Every reason starts unchecked. The adapter sets the flags as the user picks one.
            JobCancellationReasons(reasons.map { res -> JobCancellation(res.id, res.reason, false) })
        }
    }

    /**
     * A status string with no matching JobStatus name becomes UNKNOWN, so one unrecognised job
     * does not fail the whole list.
     */
    private fun mapPlace(entity: JobEntity): HistoryItem {
        return entity.run {
            HistoryItem(
                submissionDate = mapTime(assignment),
                deliveryAddress = description.trim(),
                orderId = id,
                orderNumber = orderNumber,
                merchantId = LatLng(latitude, longitude),
                orderByMerchantName = name.trim(),
                jobDetails = mapAddress(otherData),
                deliveryFeeAmount = reward,
                deliveryOrderStatus = try {
                   // valueOf is case-sensitive and throws IllegalArgumentException for any name
                   // that is not a constant.
                   JobStatus.valueOf(status)
                } catch (e: Exception) {
                    JobStatus.UNKNOWN
                },
                deliveryOrderDistanceInKilometre = distance,
                questions = questions?.map { q -> q.mapItem() },
                submissionDestinationInMeters = submissionDistanceInMeters,
                instructionUrl = instructionUrl
            )
        }
    }

    private fun mapAddress(entity: OtherDataEntity): Merchant2 {
        return entity.run {
            Merchant2(
                address = address.trim(),
                areaName = areaName.trim(),
                countryName = storeName.trim(),
                phone = phoneNumber,
                instructionDescription = timeDescription
            )
        }
    }

    /**
     * A job without an assignment maps to a null Assignment.
     */
    private fun mapTime(entity: AssignmentEntity?): Assignment? {
        return entity?.run {
            Assignment(
                expireIn = expireIn,
                expiredAt = formatter.reformatDate(
                    date = expiredAt,
                    fromFormat = "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
                    toFormat = "dd MMM yyyy, HH.mm"
                ),
                id = id,
                reason = reason,
                assignmentStatus = try {
                    // An unrecognised assignment status falls back to UNKNOWN for the same reason
                    // as the job status.
                    AssignmentStatus.valueOf(status)
                } catch (e: Exception) {
                    AssignmentStatus.UNKNOWN
                },
                submittedAt = formatter.reformatDate(
                    date = submittedAt,
                    fromFormat = "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
                    toFormat = "dd MMM yyyy, HH.mm"
                ),
                cancelledAt = formatter.reformatDate(
                    date = cancelledAt,
                    fromFormat = "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
                    toFormat = "dd MMM yyyy, HH.mm"
                ),
                reviewedAt = formatter.reformatDate(
                    date = reviewedAt,
                    fromFormat = "yyyy-MM-dd'T'HH:mm:ss.S'Z'",
                    toFormat = "dd MMM yyyy, HH.mm"
                )
            )
        }
    }

    fun mapItems(response: QuestionnaireResponseEntity): List<Question> {
        // Only the single top-level question entity is mapped, and its questions list is returned.
        return response.run { data.question.mapItem().questions }
    }


    private fun QuestionEntity.mapItem(): Question {
        return this.run {
            Question(
                QuestionMetaData(
                    questionId = question.dataMap,
                    question = question.jsonForm,
                    selectedChoiceNextQuestionIndexMapping = question.selectedChoiceNextQuestionIndexMapping
                )
            )
        }
    }
}
