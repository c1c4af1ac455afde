package dark;

/**
 * Endpoint declarations for the data collector service. Each path placeholder must match the name
 * in its parameter annotation: assignment_id, assignmentId and assignments_id differ between
 * calls.
 */
public interface DataCollectorApi {
    @cJW(ǃ = "/director/v1/jobs")
    crc<JobResponseEntity> getJobs(@cKh(ı = "page") Integer page, @cKh(ı = "limit") Integer limit, @cKh(ı = "type") String type);

    @cJW(ǃ = "/director/v1/cancellation-reasons")
    crc<JobCancellationReasonsEntity> getCancellationReasons();

    @cKa(ɩ = "/director/v1/assignments/{assignment_id}/answers")
    cqv submitAnswers(@cJT SubmitQuestionnaireAnswersRequest submitQuestionnaireAnswersRequest, @cKi(ι = "assignment_id") int assignmentId);

    @cKc(ɩ = "/director/v1/assignments/{assignment_id}/questions")
    crc<QuestionnaireResponseEntity> getQuestions(@cKi(ι = "assignment_id") int assignmentId);

    /**
     * Unlike the other assignment calls, this one takes its id as a String.
     */
    @cKa(ɩ = "/director/v1/assignments/{assignmentId}/cancel")
    cqv cancelJob(@cJT CancelJobRequest cancelJobRequest, @cKi(ι = "assignmentId") String assignmentId);

    @cJW(ǃ = "/director/v1/assignments/{assignments_id}/presigned-url")
    crc<PreSignedImageUploadUrlResponse> getPresignedUrl(@cKi(ι = "assignments_id") int assignmentId);

    @cKa(ɩ = "/director/v1/assignments")
    crc<JobDataResponse> pickJob(@cJT PickJobRequest pickJobRequest);

    @cJW(ǃ = "/director/v1/whitelisted")
    crc<WhitelistResponseEntity> getWhitelisted();
}
