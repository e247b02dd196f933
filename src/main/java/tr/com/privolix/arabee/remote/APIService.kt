/*
 * Declares the backend HTTP calls as a Retrofit interface: Retrofit builds an implementation that
 * turns each method into a request on a relative path taken from ApiEndPoints, filling query,
 * path, header and body values from the arguments. Every method returns an unexecuted Call of
 * BaseDto wrapping a response type, so nothing is sent until the caller executes or enqueues it,
 * and each Call can run only once. Calls that need a session take the Authorization header value
 * as an argument and send it exactly as given. The email check, sign-in, reset-email and
 * initial-parameter calls carry no such header. The interface holds no state.
 */
package tr.com.privolix.arabee.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import tr.com.privolix.arabee.dto.BaseDto
import tr.com.privolix.arabee.dto.auth.CheckEmailDto
import tr.com.privolix.arabee.dto.auth.DeleteAccountDto
import tr.com.privolix.arabee.dto.auth.GuestSignInRequestDto
import tr.com.privolix.arabee.dto.auth.LmsLoginUrlDto
import tr.com.privolix.arabee.dto.auth.LogOutRequestDto
import tr.com.privolix.arabee.dto.auth.LogOutResponseDto
import tr.com.privolix.arabee.dto.auth.QrSignInRequestDto
import tr.com.privolix.arabee.dto.auth.ResetEmailBodyDto
import tr.com.privolix.arabee.dto.auth.ResetEmailRequestDto
import tr.com.privolix.arabee.dto.auth.SignInBodyDto
import tr.com.privolix.arabee.dto.auth.SignInRequestDto
import tr.com.privolix.arabee.dto.auth.SignUpRequestDto
import tr.com.privolix.arabee.dto.auth.SocialSignInRequestDto
import tr.com.privolix.arabee.dto.auth.SocialSignupRequestDto
import tr.com.privolix.arabee.dto.auth.UpdatePasswordRequestDto
import tr.com.privolix.arabee.dto.auth.UpdatedStatusBodyDto
import tr.com.privolix.arabee.dto.general.InitialParamsDto
import tr.com.privolix.arabee.dto.general.OneSignalParamDto
import tr.com.privolix.arabee.dto.payment.AcceptInviteResponseDto
import tr.com.privolix.arabee.dto.payment.ConfirmInviteCodeRequestDto
import tr.com.privolix.arabee.dto.payment.ConfirmPayRequestDto
import tr.com.privolix.arabee.dto.payment.ConfirmPayResponseDto
import tr.com.privolix.arabee.dto.payment.CouponApplyRequestDto
import tr.com.privolix.arabee.dto.payment.CouponApplyResponseDto
import tr.com.privolix.arabee.dto.payment.InitPaymentRequestDto
import tr.com.privolix.arabee.dto.payment.InitPaymentResponseDto
import tr.com.privolix.arabee.dto.payment.PaymentPackageDto
import tr.com.privolix.arabee.dto.payment.RestorePayRequestDto
import tr.com.privolix.arabee.dto.payment.RestorePayResponseDto
import tr.com.privolix.arabee.dto.podcast.PodcastResDto
import tr.com.privolix.arabee.dto.podcast.PodcastUrlDto
import tr.com.privolix.arabee.dto.syllabus.SubmitAnswerReqDto
import tr.com.privolix.arabee.dto.syllabus.SubmitAnswerResDto
import tr.com.privolix.arabee.dto.syllabus.SyllabusDto
import tr.com.privolix.arabee.dto.syllabus.assignment.AssignmentResDto
import tr.com.privolix.arabee.dto.syllabus.placementTest.PlacementTestResDto
import tr.com.privolix.arabee.dto.syllabus.placementTest.SubmitPlacementTestReqDto
import tr.com.privolix.arabee.dto.syllabus.placementTest.SubmitPlacementTestResDto
import tr.com.privolix.arabee.dto.syllabus.question.QuestionListDto
import tr.com.privolix.arabee.dto.syllabus.questionReport.QuestionReportReqDto
import tr.com.privolix.arabee.dto.syllabus.questionReport.QuestionReportResDto
import tr.com.privolix.arabee.dto.syllabus.review.ReviewListDto
import tr.com.privolix.arabee.dto.syllabus.reviseReview.ReviseReviewSubmitReqDto
import tr.com.privolix.arabee.dto.syllabus.reviseReview.ReviseReviewSubmitResDto
import tr.com.privolix.arabee.dto.syllabus.selfAssessment.SelfAssessSubmitReqDto
import tr.com.privolix.arabee.dto.syllabus.training.SubmitTrainingReqDto
import tr.com.privolix.arabee.dto.syllabus.training.SubmitTrainingResDto
import tr.com.privolix.arabee.dto.syllabus.training.TrainingQuestionResDto
import tr.com.privolix.arabee.dto.user.BatchDataDto
import tr.com.privolix.arabee.dto.user.BatchDataRequestDto
import tr.com.privolix.arabee.dto.user.FirebaseTokenRequestDto
import tr.com.privolix.arabee.dto.user.FirebaseTokenResponseDto
import tr.com.privolix.arabee.dto.user.ResetProgressDto
import tr.com.privolix.arabee.dto.user.UpdateProfileDto
import tr.com.privolix.arabee.dto.user.UpdateProfileRequestDto
import tr.com.privolix.arabee.dto.user.UserMetaDto
import tr.com.privolix.arabee.dto.user.UserProfileDto

/**
 * Paths such as api/v2/auth/signin have no leading slash, so Retrofit appends them to the base
 * URL's own path instead of replacing it. That base URL must end in a slash, or the Retrofit
 * builder rejects it.
 */
interface APIService {
    //auth
    @GET(ApiEndPoints.CHECK_EMAIL_EXISTENCE)
    fun checkEmailExistence(@Query("email") info: String): Call<BaseDto<CheckEmailDto>>

    /**
     * The request DTO is serialized by whatever converter the Retrofit instance was built with,
     * and no Authorization header is sent. The result type SignInBodyDto is shared with every
     * other sign-in and signup call below.
     */
    @POST(ApiEndPoints.SING_IN)
    fun signIn(@Body info: SignInRequestDto): Call<BaseDto<SignInBodyDto>>

    /**
     * Returns the same BaseDto<SignInBodyDto> as signIn, so one response handler can serve both
     * sign-in routes.
     */
    @POST(ApiEndPoints.SOCIAL_SING_IN)
    fun socialSignIn(@Body info: SocialSignInRequestDto): Call<BaseDto<SignInBodyDto>>

    /**
     * Unlike signIn, this call sends an Authorization header along with the SignUpRequestDto body,
     * so the caller must already hold a token. It posts to the guest_signup path.
     */
    @POST(ApiEndPoints.SIGN_UP)
    fun guestSignup(
        @Header("Authorization") authToken: String,
        @Body info: SignUpRequestDto,
    ): Call<BaseDto<SignInBodyDto>>

    /**
     * Works like guestSignup, with the same header requirement, but carries a
     * SocialSignupRequestDto body to guest_social_signup.
     */
    @POST(ApiEndPoints.SOCIAL_SIGN_UP)
    fun guestSocialSignup(
        @Header("Authorization") authToken: String,
        @Body info: SocialSignupRequestDto,
    ): Call<BaseDto<SignInBodyDto>>

    /**
     * Posts to the guest_sign path with no Authorization header and yields the same SignInBodyDto
     * shape as the other sign-in calls.
     */
    @POST(ApiEndPoints.GUEST_SING_IN)
    fun guestSignIn(@Body info: GuestSignInRequestDto): Call<BaseDto<SignInBodyDto>>

    /**
     * This is the QR variant of sign-in, and it is also sent without any header.
     */
    @POST(ApiEndPoints.QR_SIGN_IN)
    fun qrSignIn(@Body info: QrSignInRequestDto): Call<BaseDto<SignInBodyDto>>

    /**
     * Sends an unauthenticated POST to reset_password. Its response type, ResetEmailBodyDto,
     * differs from the sign-in responses.
     */
    @POST(ApiEndPoints.RESET_PASSWORD)
    fun sendResetEmail(@Body info: ResetEmailRequestDto): Call<BaseDto<ResetEmailBodyDto>>

    /**
     * Both the header and the request body are required. The result is an UpdatedStatusBodyDto
     * rather than sign-in data.
     */
    @POST(ApiEndPoints.UPDATE_PASSWORD)
    fun updatePassword(
        @Header("Authorization") authToken: String,
        @Body updatePasswordRequestDto: UpdatePasswordRequestDto
    ): Call<BaseDto<UpdatedStatusBodyDto>>

    /**
     * This DELETE has no body, so only the header identifies the account. The path is
     * soft_delete_user.
     */
    @DELETE(ApiEndPoints.DELETE_USER)
    fun deleteUserAccount(
        @Header("Authorization") authToken: String,
    ): Call<BaseDto<DeleteAccountDto>>

    /**
     * Unlike deleteUserAccount, logout sends a LogOutRequestDto body in addition to the header.
     */
    @POST(ApiEndPoints.LOGOUT)
    fun logout(
        @Header("Authorization") authToken: String,
        @Body logOutRequestDto: LogOutRequestDto
    ): Call<BaseDto<LogOutResponseDto>>

    //GENERAL
    @GET(ApiEndPoints.INITIAL_PARAMS)
    fun initialParameters(
        @Query("platform") platform: String,
        @Query("appversion") appVersion: String
    ): Call<BaseDto<InitialParamsDto>>

    /**
     * The list elements are declared nullable, so code that reads the result must handle null
     * entries.
     */
    @GET(ApiEndPoints.ONESIGNAL)
    fun initialOnesignal(
        @Header("Authorization") authToken: String
    ): Call<BaseDto<List<OneSignalParamDto?>>>

    //User
    @GET(ApiEndPoints.GET_USER_META)
    fun getUserMeta(
        @Header("Authorization") authToken: String,
        @Query("appversion") appversion: String,
    ): Call<BaseDto<UserMetaDto>>

    /**
     * This PUT has no body, so the header alone decides whose progress is reset.
     */
    @PUT(ApiEndPoints.RESET_PROGRESS)
    fun resetProgress(
        @Header("Authorization") authorization: String
    ): Call<BaseDto<ResetProgressDto>>

    /**
     * Needs only the header, with no query or body.
     */
    @GET(ApiEndPoints.GET_USER_INFO)
    fun getUserProfileInfo(@Header("Authorization") authToken: String): Call<BaseDto<UserProfileDto>>

    /**
     * Uses POST, not PUT, to send UpdateProfileRequestDto to update_user_profile.
     */
    @POST(ApiEndPoints.UPDATE_USER_PROFILE)
    fun updateProfile(
        @Header("Authorization") authToken: String,
        @Body updateRequest: UpdateProfileRequestDto
    ): Call<BaseDto<UpdateProfileDto>>

    /**
     * Posts a FirebaseTokenRequestDto to the firebase_onesignal_token path under the users group.
     */
    @POST(ApiEndPoints.FIREBASE_ONESIGNAL_TOKEN)
    fun firebaseToken(
        @Header("Authorization") authToken: String,
        @Body updateRequest: FirebaseTokenRequestDto
    ): Call<BaseDto<FirebaseTokenResponseDto>>

    /**
     * Sends BatchDataRequestDto and receives BatchDataDto, both under the users group.
     */
    @POST(ApiEndPoints.BATCH_DATA)
    fun batchData(
        @Header("Authorization") authToken: String,
        @Body updateRequest: BatchDataRequestDto
    ): Call<BaseDto<BatchDataDto>>

    //syllabus
    @GET(ApiEndPoints.GET_ASSIGNMENTS_V4)
    fun getAssignmentsV3New(
        @Header("Authorization") authToken: String
    ): Call<BaseDto<AssignmentResDto>>

    /**
     * The environment string is appended as ?environment=value. getQuestionsV4 and
     * getSyllabusTestV3 send the same query name.
     */
    @GET(ApiEndPoints.GET_SYLLABUS_V4)
    fun getSyllabusV4New(
        @Header("Authorization") authToken: String,
        @Query("environment") environment: String
    ): Call<BaseDto<SyllabusDto>>

    /**
     * Reads from the v1 review group, the same group as create_quiz and submit_quiz.
     */
    @GET(ApiEndPoints.GET_USER_REVIEWS)
    fun getUserReviews(
        @Header("Authorization") authorization: String
    ): Call<BaseDto<ReviewListDto>>

    @GET
    fun getLmsUrl(
        @Url url: String,
        @Header("Authorization") authToken: String
    ): Call<BaseDto<LmsLoginUrlDto>>

    /**
     * Uses the same request and response types as submitAnswerV3 but posts to the v2
     * submit_assignment path instead of v3 submit_answers.
     */
    @POST(ApiEndPoints.SUBMIT_ASSIGNMENT)
    fun submitAnswerAssignments(
        @Header("Authorization") authToken: String,
        @Body submitted: SubmitAnswerReqDto
    ): Call<BaseDto<SubmitAnswerResDto>>

    /**
     * Retrofit leaves out a query parameter whose value is null. A null questionCount therefore
     * yields api/v1/review/create_quiz?questionsTypes=value with no questionCount at all.
     * questionsTypes is always sent as a single string.
     */
    @GET(ApiEndPoints.GET_REVISE_REVIEWS)
    fun getReviseReviews(
        @Header("Authorization") authToken: String,
        @Query("questionCount") questionCount: Int?,
        @Query("questionsTypes") questionsTypes: String
    ): Call<BaseDto<QuestionListDto>>

    /**
     * Posts the quiz answers back to the same v1 review group that created the quiz.
     */
    @POST(ApiEndPoints.SUBMIT_REVISE_REVIEWS)
    fun submitReviseReviews(
        @Header("Authorization") authToken: String,
        @Body submitted: ReviseReviewSubmitReqDto
    ): Call<BaseDto<ReviseReviewSubmitResDto>>

    //get template question data
    @GET(ApiEndPoints.GET_TEMPLATE_QUESTION_DATA)
    fun getTemplateQuestionData(
        @Header("Authorization") authToken: String,
        @Query("env") env: String,
        @Query("courseId") courseId: Long?,
        @Query("templateId") templateId: String,
        @Query("levelId") levelId: Long,
        @Query("lessonId") lessonId: Long,
        @Query("targetId") targetId: String,
        @Query("ids") ids: String
    ): Call<BaseDto<QuestionListDto>>

    /**
     * Needs only the header, and the server decides which training questions to return.
     */
    @GET(ApiEndPoints.GET_QUESTION_TRAINING)
    fun getTrainingQuestions(
        @Header("Authorization") authToken: String
    ): Call<BaseDto<TrainingQuestionResDto>>

    /**
     * Returns SubmitTrainingResDto, separate from the syllabus answer results.
     */
    @POST(ApiEndPoints.SUBMIT_QUESTION_TRAINING)
    fun submitTrainingQuestions(
        @Header("Authorization") authToken: String,
        @Body submitted: SubmitTrainingReqDto
    ): Call<BaseDto<SubmitTrainingResDto>>

    /**
     * The path template must be a compile-time constant, so GET_QUESTIONS is a const val. For
     * example, targetId 42 and environment test give
     * api/v4/syllabus/get_questions/42?environment=test.
     */
    @GET("${ApiEndPoints.GET_QUESTIONS}/{id}")
    fun getQuestionsV4(
        @Header("Authorization") authToken: String,
        @Path("id") targetId: Long,
        @Query("environment") environment: String
    ): Call<BaseDto<QuestionListDto>>

    /**
     * courseId is non-null here, so it is always sent, unlike the nullable courseId of
     * getSyllabusTestV3.
     */
    @GET(ApiEndPoints.GET_PLACEMENT_TEST)
    fun getPlacementTest(
        @Header("Authorization") authToken: String,
        @Query("courseId") courseId: Long
    ): Call<BaseDto<PlacementTestResDto>>

    /**
     * The Kotlin parameter names differ from the names on the wire, which go out as model and
     * type.
     */
    @GET(ApiEndPoints.GET_SELF_ASSESSMENT)
    fun getSelfAssessmentQuestions(
        @Header("Authorization") authToken: String,
        @Query("model") selfAssessmentModel: String,
        @Query("type") selfAssessmentType: String,
    ): Call<BaseDto<QuestionListDto>>

    /**
     * A null courseId is dropped from the query, which leaves only environment.
     */
    @GET(ApiEndPoints.GET_SYLLABUS_TEST_V3)
    fun getSyllabusTestV3(
        @Header("Authorization") authToken: String,
        @Query("courseId") courseId: Long?,
        @Query("environment") environment: String
    ): Call<BaseDto<SyllabusDto>>

    /**
     * Posts placement results to the v2 syllabus group, the same group that get_placement_test
     * reads from.
     */
    @POST(ApiEndPoints.SUBMIT_PLACEMENT_TEST)
    fun submitPlacementTest(
        @Header("Authorization") authToken: String,
        @Body submitted: SubmitPlacementTestReqDto
    ): Call<BaseDto<SubmitPlacementTestResDto>>

    /**
     * Posts a QuestionReportReqDto to question_report and returns QuestionReportResDto.
     */
    @POST(ApiEndPoints.QUESTION_REPORT)
    fun addQuestionReport(
        @Header("Authorization") authToken: String,
        @Body request: QuestionReportReqDto
    ): Call<BaseDto<QuestionReportResDto>>

    /**
     * Shares its body and result types with submitAnswerAssignments, and only the path differs.
     */
    @POST(ApiEndPoints.SUBMIT_ANSWERS)
    fun submitAnswerV3(
        @Header("Authorization") authToken: String,
        @Body submitted: SubmitAnswerReqDto
    ): Call<BaseDto<SubmitAnswerResDto>>

    /**
     * The response data is a bare Boolean inside BaseDto rather than a dedicated DTO.
     */
    @POST(ApiEndPoints.SUBMIT_SELF_ASSESSMENT)
    fun selfAssessmentSubmitResult(
        @Header("Authorization") authToken: String,
        @Body submitted: SelfAssessSubmitReqDto
    ): Call<BaseDto<Boolean>>

    /**
     * Packages come from the v3 subscriptions group, while every other payment call here uses v2.
     */
    @GET(ApiEndPoints.GET_PACKAGES)
    fun getPaymentPackages(
        @Header("Authorization") authToken: String,
        @Query("platform") platform: String
    ): Call<BaseDto<PaymentPackageDto>>

    /**
     * Sends ConfirmPayRequestDto to payment_confirm and returns ConfirmPayResponseDto.
     */
    @POST(ApiEndPoints.CONFIRM_PAYMENT)
    fun confirmUserPackage(
        @Header("Authorization") authToken: String,
        @Body confirmPayRequest: ConfirmPayRequestDto
    ): Call<BaseDto<ConfirmPayResponseDto>>

    /**
     * Posts InitPaymentRequestDto to payment_initialize under the v2 subscriptions group.
     */
    @POST(ApiEndPoints.PAYMENT_INITIALIZE)
    fun initializePayment(
        @Header("Authorization") authToken: String,
        @Body initPaymentRequestDto: InitPaymentRequestDto
    ): Call<BaseDto<InitPaymentResponseDto>>

    /**
     * Sends the coupon request body together with the header to apply_coupon.
     */
    @POST(ApiEndPoints.APPLY_COUPON)
    fun couponApply(
        @Header("Authorization") authorization: String,
        @Body couponApplyRequest: CouponApplyRequestDto
    ): Call<BaseDto<CouponApplyResponseDto>>

    /**
     * Takes a RestorePayRequestDto even though the parameter is named initPaymentRequestDto.
     */
    @POST(ApiEndPoints.PAYMENT_RESTORE)
    fun paymentRestore(
        @Header("Authorization") authToken: String,
        @Body initPaymentRequestDto: RestorePayRequestDto
    ): Call<BaseDto<RestorePayResponseDto>>

    /**
     * The string passed as initPaymentRequestDto becomes the code query value, so ABC123 yields
     * check_invitation_code?code=ABC123.
     */
    @GET(ApiEndPoints.CHECK_INVITATION_CODE)
    fun checkInvitationCode(
        @Header("Authorization") authToken: String,
        @Query("code") initPaymentRequestDto: String
    ): Call<BaseDto<AcceptInviteResponseDto>>

    /**
     * Returns the same AcceptInviteResponseDto as checkInvitationCode, so both steps produce one
     * result shape. This call posts a ConfirmInviteCodeRequestDto body.
     */
    @POST(ApiEndPoints.CONFIRM_INVITATION_CODE)
    fun confirmInvitationCode(
        @Header("Authorization") authToken: String,
        @Body initPaymentRequestDto: ConfirmInviteCodeRequestDto
    ): Call<BaseDto<AcceptInviteResponseDto>>

    /**
     * Needs only the header to fetch the podcast content list.
     */
    @GET(ApiEndPoints.GET_PODCAST_CONTENT)
    fun getPodcastContent(
        @Header("Authorization") authToken: String
    ): Call<BaseDto<PodcastResDto>>

    /**
     * The episode is sent as the query name episode_id.
     */
    @GET(ApiEndPoints.GET_PODCAST_URL)
    fun getPodcastUrl(
        @Header("Authorization") authToken: String,
        @Query("episode_id") episodeId: Long
    ): Call<BaseDto<PodcastUrlDto>>
}
