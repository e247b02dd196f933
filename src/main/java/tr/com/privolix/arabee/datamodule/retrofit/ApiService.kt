/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with one suspend function per
 * endpoint, grouped into auth, syllabus, general, users, payment, review and leaderboard sections.
 * Retrofit builds the implementation at runtime: it resolves each relative path against the base
 * URL of the Retrofit instance that creates it and serializes @Body DTOs with that instance's
 * converter. Every call returns its decoded body wrapped in ApiRes. Because the return type is the
 * body rather than a Response, a non-2xx status surfaces as an HttpException and a transport
 * failure as an IOException, so coroutine callers must catch both. Most calls take the
 * Authorization header value as an explicit String argument that is sent verbatim, so each caller
 * supplies the token in whatever form the server expects.
 */
package tr.com.privolix.arabee.datamodule.retrofit

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import tr.com.privolix.arabee.datamodule.dto.auth.ChangeEmailBodyDto
import tr.com.privolix.arabee.datamodule.dto.auth.ChangeEmailRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.CheckEmailDto
import tr.com.privolix.arabee.datamodule.dto.auth.DeleteAccountBodyDto
import tr.com.privolix.arabee.datamodule.dto.auth.GuestSignInRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.LmsLoginUrlDto
import tr.com.privolix.arabee.datamodule.dto.auth.LogOutRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.LogOutResponseDto
import tr.com.privolix.arabee.datamodule.dto.auth.QrSignInRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.ResendEmailBodyDto
import tr.com.privolix.arabee.datamodule.dto.auth.ResetPasswordBodyDto
import tr.com.privolix.arabee.datamodule.dto.auth.ResetPasswordRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.SignInBodyDto
import tr.com.privolix.arabee.datamodule.dto.auth.SignInRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.SignUpRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.SocialSignInRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.SocialSignupRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.UpdatePasswordRequestDto
import tr.com.privolix.arabee.datamodule.dto.auth.UpdatedStatusBodyDto
import tr.com.privolix.arabee.datamodule.dto.common.ApiRes
import tr.com.privolix.arabee.datamodule.dto.general.InitialParamsDto
import tr.com.privolix.arabee.datamodule.dto.general.OneSignalParamDto
import tr.com.privolix.arabee.datamodule.dto.payment.AcceptInviteResponseDto
import tr.com.privolix.arabee.datamodule.dto.payment.ConfirmInviteCodeRequestDto
import tr.com.privolix.arabee.datamodule.dto.payment.ConfirmPayRequestDto
import tr.com.privolix.arabee.datamodule.dto.payment.ConfirmPayResponseDto
import tr.com.privolix.arabee.datamodule.dto.payment.CouponApplyRequestDto
import tr.com.privolix.arabee.datamodule.dto.payment.CouponApplyResponseDto
import tr.com.privolix.arabee.datamodule.dto.payment.InitPaymentRequestDto
import tr.com.privolix.arabee.datamodule.dto.payment.InitPaymentResponseDto
import tr.com.privolix.arabee.datamodule.dto.payment.PaymentPackageDto
import tr.com.privolix.arabee.datamodule.dto.payment.ReferralInviterInfoDto
import tr.com.privolix.arabee.datamodule.dto.payment.RestorePayRequestDto
import tr.com.privolix.arabee.datamodule.dto.payment.RestorePayResponseDto
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastResDto
import tr.com.privolix.arabee.datamodule.dto.podcast.PodcastUrlDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.BulkSubmitAnswersReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.BulkSubmitAnswersResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.LessonQuestionsDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.SubmitAnswerReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.SubmitAnswerResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.SyllabusDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.TextResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.TextsResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentQuizSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentQuizSubmitResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.assignments.AssignmentResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.jumpTest.JumpQuestionsSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.jumpTest.JumpQuestionsSubmitResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.lessonReviseQuestion.LessonReviseQuestionsSubmitResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest.PlacementTestResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest.SubmitPlacementTestReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.placementTest.SubmitPlacementTestResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.question.QuestionListDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.questionReport.QuestionReportReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.questionReport.QuestionReportResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.review.ReviewListDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.review.ToggleReviewFavReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.review.ToggleReviewFavResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.reviseReview.ReviseReviewSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.reviseReview.ReviseReviewSubmitResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.selfAssessment.SelfAssessSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.SubmitTrainingReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.SubmitTrainingResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.TrainingProgressResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.training.TrainingQuestionResDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.wrongQuestion.WrongQuestionsSubmitReqDto
import tr.com.privolix.arabee.datamodule.dto.syllabus.wrongQuestion.WrongQuestionsSubmitResDto
import tr.com.privolix.arabee.datamodule.dto.user.BatchDataReqDto
import tr.com.privolix.arabee.datamodule.dto.user.BatchDataResDto
import tr.com.privolix.arabee.datamodule.dto.user.FirebaseTokenReqDto
import tr.com.privolix.arabee.datamodule.dto.user.FirebaseTokenResDto
import tr.com.privolix.arabee.datamodule.dto.user.LeaderboardInfoResDto
import tr.com.privolix.arabee.datamodule.dto.user.MonthProgressDto
import tr.com.privolix.arabee.datamodule.dto.user.ResetProgressDto
import tr.com.privolix.arabee.datamodule.dto.user.UpdateProfileDto
import tr.com.privolix.arabee.datamodule.dto.user.UpdateProfileReqDto
import tr.com.privolix.arabee.datamodule.dto.user.UserMetaDto
import tr.com.privolix.arabee.datamodule.dto.user.UserProfileDto

/**
 * The interface holds no fields, so it carries no state between calls: each function is a single
 * independent request, and the session exists only in the token strings passed in. The functions
 * must be called from a coroutine, and Retrofit suspends the caller rather than blocking its
 * thread while the request runs.
 */
interface ApiService {
    /*------------------------------------AUTH------------------------------------*/
    @POST("api/v2/auth/signin")
    suspend fun signIn(
        @retrofit2.http.Body request: SignInRequestDto
    ): ApiRes<SignInBodyDto>

    /**
     * Returns the same SignInBodyDto as the other sign-in calls. Unlike signIn, it sends an
     * Authorization header along with the sign-up body, so the caller must already hold a token
     * when registering through this path.
     */
    @POST("api/v2/auth/guest_signup")
    suspend fun guestSignup(
        @Header("Authorization") authToken: String,
        @retrofit2.http.Body request: SignUpRequestDto
    ): ApiRes<SignInBodyDto>

    /**
     * Sends no Authorization header, so it can run before any token exists. Its result type
     * matches signIn and socialSignIn, so one handler type covers all of them.
     */
    @POST("api/v2/auth/guest_sign")
    suspend fun guestSignIn(
        @retrofit2.http.Body request: GuestSignInRequestDto
    ): ApiRes<SignInBodyDto>

    @POST("api/v2/auth/guest_social_signup")
    suspend fun guestSocialSignup(
        @Header("Authorization") authToken: String,
        @Body request: SocialSignupRequestDto
    ): ApiRes<SignInBodyDto>

    /**
     * Sends no header, like signIn; only the request DTO differs.
     */
    @POST("api/v2/auth/social_signin")
    suspend fun socialSignIn(
        @retrofit2.http.Body request: SocialSignInRequestDto
    ): ApiRes<SignInBodyDto>

    /**
     * A GET with no header. The email goes out as a query parameter, which Retrofit URL-encodes
     * before sending.
     */
    @GET("api/v2/auth/check_email_existence")
    suspend fun checkEmailExistence(
        @retrofit2.http.Query("email") email: String
    ): ApiRes<CheckEmailDto>

    /**
     * Another sign-in without a header; all of its input travels in QrSignInRequestDto.
     */
    @POST("api/v2/auth/qr_signin")
    suspend fun qrSignIn(
        @Body request: QrSignInRequestDto
    ): ApiRes<SignInBodyDto>

    @POST("api/v2/auth/resend_email_verification")
    suspend fun resendEmailVerification(
        @Header("Authorization") authToken: String,
    ): ApiRes<ResendEmailBodyDto>

    @POST("api/v2/auth/change_email")
    suspend fun changeEmail(
        @Header("Authorization") authToken: String,
        @Body request: ChangeEmailRequestDto?
    ): ApiRes<ChangeEmailBodyDto>

    /**
     * Same nullable-body shape as changeEmail, so a null request fails the same way before
     * sending.
     */
    @POST("api/v2/auth/update_password")
    suspend fun updatePassword(
        @Header("Authorization") authToken: String,
        @Body request: UpdatePasswordRequestDto?
    ): ApiRes<UpdatedStatusBodyDto>

    /**
     * Needs the still-valid token in the header, so it must be called before the caller discards
     * that token.
     */
    @POST("api/v2/auth/logout")
    suspend fun logout(
        @Header("Authorization") authToken: String,
        @retrofit2.http.Body request: LogOutRequestDto
    ): ApiRes<LogOutResponseDto>

    /**
     * Uses HTTP DELETE with no body and no id in the path, so the account is identified only by
     * the token.
     */
    @DELETE("api/v2/auth/soft_delete_user")
    suspend fun deleteUserAccount(
        @Header("Authorization") authToken: String
    ): ApiRes<DeleteAccountBodyDto>

    @GET
    suspend fun getLmsUrl(
        @Url url: String,
        @Header("Authorization") authToken: String
    ): ApiRes<LmsLoginUrlDto>

    /**
     * Posts to reset_password without an Authorization header, so it works with no session.
     */
    @POST("api/v2/auth/reset_password")
    suspend fun sendResetEmail(
        @Body request: ResetPasswordRequestDto
    ): ApiRes<ResetPasswordBodyDto>
    /*------------------------------------AUTH------------------------------------*/


    /*------------------------------------SYLLABUS------------------------------------*/
    @POST("api/v2/syllabus/submit_assignment")
    suspend fun submitAnswerAssignments(
        @Header("Authorization") authToken: String,
        @Body request: SubmitAnswerReqDto
    ): ApiRes<SubmitAnswerResDto>

    /**
     * Takes the same SubmitAnswerReqDto and returns the same SubmitAnswerResDto as
     * submitAnswerAssignments above, but posts to the v3 submit_answers path. Because the types
     * match, the compiler cannot catch a call to the wrong method, and the method chosen alone
     * decides which endpoint records the answer.
     */
    @POST("api/v3/syllabus/submit_answers")
    suspend fun submitAnswerV3(
        @Header("Authorization") authToken: String,
        @Body request: SubmitAnswerReqDto
    ): ApiRes<SubmitAnswerResDto>

    /**
     * Uses its own AssignmentQuiz request/response pair, while the two single-answer submissions
     * above share SubmitAnswerReqDto.
     */
    @POST("api/v2/syllabus/submit_assignment_exam")
    suspend fun submitAssignmentQuiz(
        @Header("Authorization") authToken: String,
        @Body request: AssignmentQuizSubmitReqDto
    ): ApiRes<AssignmentQuizSubmitResDto>

    /**
     * Has the same signature as submitBulkSubmitAnswers below except for the path: this one posts
     * to bulk_submit_assignments. Both take BulkSubmitAnswersReqDto, so swapping them still
     * compiles and only the server-side target changes.
     */
    @POST("api/v2/syllabus/bulk_submit_assignments")
    suspend fun submitBulkAssignSubmitAnswers(
        @Header("Authorization") token: String,
        @Body request: BulkSubmitAnswersReqDto
    ): ApiRes<BulkSubmitAnswersResDto>

    /**
     * Bulk counterpart of the answers endpoint; submitBulkAssignSubmitAnswers above is the
     * assignment variant with the same types.
     */
    @POST("api/v2/syllabus/bulk_submit_answers")
    suspend fun submitBulkSubmitAnswers(
        @Header("Authorization") token: String,
        @Body request: BulkSubmitAnswersReqDto
    ): ApiRes<BulkSubmitAnswersResDto>

    @POST("api/v2/syllabus/submit_jump_test")
    suspend fun submitJumpAnswers(
        @Header("Authorization") token: String,
        @Body request: JumpQuestionsSubmitReqDto
    ): ApiRes<JumpQuestionsSubmitResDto>

    /**
     * Each submit method from here on has its own Req/Res DTO types, so the request type alone
     * ties a call to its endpoint at compile time.
     */
    @POST("api/v2/syllabus/submit_wrong_questions")
    suspend fun submitWrongQuestions(
        @Header("Authorization") authToken: String,
        @Body request: WrongQuestionsSubmitReqDto
    ): ApiRes<WrongQuestionsSubmitResDto>

    /**
     * Posts answers for lesson revise questions; getLessonReviseQuestions fetches from the
     * matching get_revise_questions path.
     */
    @POST("api/v2/syllabus/submit_revise_questions")
    suspend fun submitLessonReviseQuestions(
        @Header("Authorization") authToken: String,
        @Body request: LessonReviseQuestionsSubmitReqDto
    ): ApiRes<LessonReviseQuestionsSubmitResDto>

    /**
     * Takes no courseId argument, unlike getPlacementTest, so SubmitPlacementTestReqDto is the
     * only carrier of the test details.
     */
    @POST("api/v2/syllabus/submit_placement_test")
    suspend fun submitPlacementTest(
        @Header("Authorization") authToken: String,
        @Body request: SubmitPlacementTestReqDto
    ): ApiRes<SubmitPlacementTestResDto>

    /**
     * Requests the v4 get_assignments path. The version in a method's name does not select the
     * URL; only the annotation does.
     */
    @GET("api/v4/syllabus/get_assignments")
    suspend fun getAssignmentsV3New(
        @Header("Authorization") authToken: String
    ): ApiRes<AssignmentResDto>

    /**
     * The level id fills the {id} segment, and Retrofit converts the Long with toString. For
     * example, level 12 requests get_level_jump_test/12.
     */
    @GET("api/v2/syllabus/get_level_jump_test/{id}")
    suspend fun getJumpLevelQuestions(
        @Header("Authorization") authToken: String,
        @Path("id") levelId: Long
    ): ApiRes<QuestionListDto>

    /**
     * Lesson 7 becomes get_lesson_questions/7. The result type LessonQuestionsDto differs from the
     * QuestionListDto that nine other methods here return.
     */
    @GET("api/v2/syllabus/get_lesson_questions/{id}")
    suspend fun getLessonQuestions(
        @Header("Authorization") authToken: String,
        @Path("id") lessonId: Long
    ): ApiRes<LessonQuestionsDto>

    /**
     * Sends no parameters besides the token.
     */
    @GET("api/v2/syllabus/get_wrong_questions")
    suspend fun getWrongQuestions(
        @Header("Authorization") authToken: String,
    ): ApiRes<QuestionListDto>

    /**
     * Calls the same get_revise_questions path as getJumpUnitQuestions but declares no isJump
     * parameter, so lesson 5 requests get_revise_questions?lessonId=5 and nothing more.
     */
    @GET("api/v2/syllabus/get_revise_questions")
    suspend fun getLessonReviseQuestions(
        @Header("Authorization") authToken: String,
        @Query("lessonId") lessonId: Long,
    ): ApiRes<QuestionListDto>

    /**
     * Has the most query parameters in this interface: seven besides the header. Retrofit leaves a
     * null query value out of the URL, so a null courseId drops that key, while the other six are
     * always sent. ids is a single String, so a caller with several ids must join them into one
     * value in the format the server reads.
     */
    @GET("api/v2/syllabus/get_template_question_data")
    suspend fun getTemplateQuestionData(
        @Header("Authorization") authToken: String,
        @Query("env") env: String,
        @Query("courseId") courseId: Long?,
        @Query("templateId") templateId: String,
        @Query("levelId") levelId: Long,
        @Query("lessonId") lessonId: Long,
        @Query("targetId") targetId: String,
        @Query("ids") ids: String
    ): ApiRes<QuestionListDto>

    /**
     * The text id fills {id}, so text 3 requests get_text/3.
     */
    @GET("api/v2/syllabus/get_text/{id}")
    suspend fun getText(
        @Header("Authorization") token: String,
        @Path("id") textID: Long
    ): ApiRes<TextResDto>

    /**
     * Plural counterpart of getText, sending only the token and returning TextsResDto.
     */
    @GET("api/v2/syllabus/get_texts")
    suspend fun getTexts(
        @Header("Authorization") token: String
    ): ApiRes<TextsResDto>

    /**
     * Returns SyllabusDto like getSyllabusV5, but on the v3 test path and with an optional
     * courseId. A null courseId removes that key from the query, while environment is always
     * present.
     */
    @GET("api/v3/syllabus/get_syllabus_test")
    suspend fun getSyllabusTestV3(
        @Header("Authorization") authToken: String,
        @Query("courseId") courseId: Long?,
        @Query("environment") environment: String
    ): ApiRes<SyllabusDto>

    /**
     * Here courseId is non-null, so unlike getSyllabusTestV3 it is always in the query string.
     */
    @GET("api/v2/syllabus/get_placement_test")
    suspend fun getPlacementTest(
        @Header("Authorization") authToken: String,
        @Query("courseId") courseId: Long
    ): ApiRes<PlacementTestResDto>

    /**
     * Shares its path with getLessonReviseQuestions. Kotlin fills in the isJump default at the
     * call site before the proxy sees the arguments, so a call with the token and lesson 5
     * requests get_revise_questions?lessonId=5&isJump=true. Passing false sends isJump=false
     * rather than omitting the key.
     */
    @GET("api/v2/syllabus/get_revise_questions")
    suspend fun getJumpUnitQuestions(
        @Header("Authorization") authToken: String,
        @Query("lessonId") lessonId: Long,
        @Query("isJump") isJump: Boolean = true
    ): ApiRes<QuestionListDto>

    @GET("api/v2/syllabus/get_exam_questions/{assignmentId}")
    suspend fun getAssignmentQuizQuestions(
        @Header("Authorization") authToken: String,
        @Path("assignmentId") assignmentId: Long
    ): ApiRes<QuestionListDto>

    /**
     * The query keys are model and type, taken only from the annotations; the longer Kotlin
     * parameter names never reach the URL.
     */
    @GET("api/v3/syllabus/get_self_assessment")
    suspend fun getSelfAssessmentQuestions(
        @Header("Authorization") authToken: String,
        @Query("model") selfAssessmentModel: String,
        @Query("type") selfAssessmentType: String
    ): ApiRes<QuestionListDto>

    /**
     * Returns ApiRes<Boolean>, so the wrapped payload is a bare boolean rather than a DTO.
     */
    @POST("api/v2/syllabus/submit_self_assessment")
    suspend fun selfAssessmentSubmitResult(
        @Header("Authorization") authToken: String,
        @Body request: SelfAssessSubmitReqDto
    ): ApiRes<Boolean>

    /**
     * Sends no user id, so the profile returned belongs to the token's owner.
     */
    @GET("api/v2/users/user_info")
    suspend fun getUserProfileInfo(
        @Header("Authorization") authToken: String,
    ): ApiRes<UserProfileDto>

    /**
     * Uses different types in each direction: UpdateProfileReqDto goes out and UpdateProfileDto
     * comes back.
     */
    @POST("api/v2/users/update_user_profile")
    suspend fun updateProfile(
        @Header("Authorization") authToken: String,
        @Body request: UpdateProfileReqDto,
    ): ApiRes<UpdateProfileDto>

    /**
     * Uses the highest path version in this interface. environment is its only query parameter,
     * with no courseId.
     */
    @GET("api/v5/syllabus/get_syllabus")
    suspend fun getSyllabusV5
                (
        @Header("Authorization") authToken: String,
        @Query("environment") environment: String
    ): ApiRes<SyllabusDto>

    /**
     * Mixes a path segment and a query parameter: target 42 with environment value E requests
     * get_questions/42?environment=E.
     */
    @GET("api/v4/syllabus/get_questions/{id}")
    suspend fun getQuestionsV4
                (
        @Header("Authorization") authToken: String,
        @Path("id") targetId: Long,
        @Query("environment") environment: String,
    ): ApiRes<QuestionListDto>
    /*-------------------------------------SYLLABUS-------------------------------------*/


    /*------------------------------------GENERAL------------------------------------*/
    @GET("api/v2/general/initial")
    suspend fun initialParameters(
        @Query("platform") platform: String,
        @Query("appversion") appVersion: String,
    ): ApiRes<InitialParamsDto>

    /**
     * Returns the only list payload in this interface, so callers must handle an empty list as a
     * valid result. initialParameters above is one of the few calls that sends no token; it passes
     * platform and appversion as query parameters.
     */
    @GET("api/v2/general/onesignal")
    suspend fun initialOnesignal
            (@Header("Authorization") authToken: String
    ): ApiRes<List<OneSignalParamDto>>

    /**
     * Posts a question report under the syllabus path with QuestionReportReqDto as the body.
     */
    @POST("api/v2/syllabus/question_report")
    suspend fun addQuestionReport(
        @Header("Authorization") authToken: String,
        @Body request: QuestionReportReqDto
    ): ApiRes<QuestionReportResDto>
    /*------------------------------------GENERAL------------------------------------*/


    /*------------------------------------USERS------------------------------------*/
    @POST("api/v2/users/firebase_onesignal_token")
    suspend fun firebaseToken(
        @Header("Authorization") authToken: String,
        @retrofit2.http.Body request: FirebaseTokenReqDto
    ): ApiRes<FirebaseTokenResDto>

    /**
     * wrongQuestionsCount gives three client cases: null omits the key, while true or false sends
     * wrongQuestionsCount=true or wrongQuestionsCount=false. The lower-case appversion key matches
     * the one in initialParameters.
     */
    @GET("api/v2/users/get_user_meta")
    suspend fun getUserMeta(
        @Header("Authorization") authToken: String,
        @Query("appversion") appversion: String,
        @Query("wrongQuestionsCount") wrongQuestionsCount: Boolean?,
    ): ApiRes<UserMetaDto>

    /**
     * firebaseToken above posts its DTO to firebase_onesignal_token. batchData is a separate POST
     * that exchanges BatchDataReqDto for BatchDataResDto.
     */
    @POST("api/v2/users/batch_data")
    suspend fun batchData(
        @Header("Authorization") authToken: String,
        @retrofit2.http.Body request: BatchDataReqDto
    ): ApiRes<BatchDataResDto>

    /**
     * month and year go out as plain integer query values. Nothing here checks their ranges, so
     * the numbering convention is whatever the caller and server agree on.
     */
    @GET("api/v2/users/get_month_progress")
    suspend fun getMonthProgress(
        @Header("Authorization") token: String,
        @Query("month") month: Int,
        @Query("year") year: Int
    ): ApiRes<MonthProgressDto>

    /**
     * Sends only the token; episode URLs are fetched separately through getPodcastUrl.
     */
    @GET("api/v2/podcast/get_content")
    suspend fun getPodcastContent(
        @Header("Authorization") authToken: String
    ): ApiRes<PodcastResDto>

    /**
     * Uses the snake_case key episode_id, unlike the camelCase keys elsewhere, so episode 9
     * requests get_episode_url?episode_id=9.
     */
    @GET("api/v2/podcast/get_episode_url")
    suspend fun getPodcastUrl(
        @Header("Authorization") authToken: String,
        @Query("episode_id") episodeId: Long
    ): ApiRes<PodcastUrlDto>

    @PUT("api/v2/users/reset_progress")
    suspend fun resetProgress(
        @Header("Authorization") authorization: String,
    ): ApiRes<ResetProgressDto>
    /*------------------------------------USERS------------------------------------*/


    /*------------------------------------PAYMENT------------------------------------*/
    @POST("api/v2/subscriptions/payment_confirm")
    suspend fun confirmUserPackage(
        @Header("Authorization") authToken: String,
        @Body request: ConfirmPayRequestDto
    ): ApiRes<ConfirmPayResponseDto>

    /**
     * initializePayment, confirmUserPackage above and paymentRestore below each post a payment DTO
     * with the token. This interface enforces no order among them.
     */
    @POST("api/v2/subscriptions/payment_initialize")
    suspend fun initializePayment(
        @Header("Authorization") authToken: String,
        @Body request: InitPaymentRequestDto
    ): ApiRes<InitPaymentResponseDto>

    /**
     * Takes RestorePayRequestDto and returns its own RestorePayResponseDto.
     */
    @POST("api/v2/subscriptions/payment_restore")
    suspend fun paymentRestore(
        @Header("Authorization") authToken: String,
        @Body request: RestorePayRequestDto
    ): ApiRes<RestorePayResponseDto>

    /**
     * Sends platform as a query parameter, as initialParameters does, on the v3 packages path.
     */
    @GET("api/v3/subscriptions/packages")
    suspend fun getPaymentPackages(
        @Header("Authorization") authToken: String,
        @Query("platform") platform: String
    ): ApiRes<PaymentPackageDto>

    /**
     * Has a nullable body like changeEmail, so a null coupon request fails before anything is
     * sent.
     */
    @POST("api/v2/subscriptions/apply_coupon")
    suspend fun couponApply(
        @Header("Authorization") authorization: String,
        @Body couponApplyRequest: CouponApplyRequestDto?
    ): ApiRes<CouponApplyResponseDto>

    /**
     * Sends the code in the query string of a GET. confirmInvitationCode returns the same
     * AcceptInviteResponseDto, so one handler type serves both results.
     */
    @GET("api/v2/subscriptions/check_invitation_code")
    suspend fun checkInvitationCode(
        @Header("Authorization") authToken: String,
        @Query("code") code: String
    ): ApiRes<AcceptInviteResponseDto>

    /**
     * Carries the code inside the nullable DTO rather than in the query string, and a null DTO
     * fails before sending.
     */
    @POST("api/v2/subscriptions/confirm_invitation_code")
    suspend fun confirmInvitationCode(
        @Header("Authorization") authToken: String,
        @Body request: ConfirmInviteCodeRequestDto?
    ): ApiRes<AcceptInviteResponseDto>

    /**
     * Sends only the token.
     */
    @GET("api/v2/subscriptions/referral_inviter_info")
    suspend fun referralInviterInfo(
        @Header("Authorization") authToken: String
    ): ApiRes<ReferralInviterInfoDto>
    /*------------------------------------PAYMENT------------------------------------*/


    /*------------------------------------REVIEW------------------------------------*/
    @GET("api/v1/review/create_quiz")
    suspend fun getReviseReviews(
        @Header("Authorization") authToken: String,
        @Query("questionCount") questionCount: Int?,
        @Query("questionsTypes") questionsTypes: String
    ): ApiRes<QuestionListDto>

    /**
     * getReviseReviews above leaves questionCount out of the URL when it is null and sends
     * questionsTypes as a single String. This method lists reviews using only the header.
     */
    @GET("api/v1/review/get_reviews")
    suspend fun getUserReviews(
        @Header("Authorization") authorization: String
    ): ApiRes<ReviewListDto>

    /**
     * Posts ToggleReviewFavReqDto under the v1 review path and returns ToggleReviewFavResDto.
     */
    @POST("api/v1/review/toggle_favorites")
    suspend fun toggleReviewFav(
        @Header("Authorization") authToken: String,
        @retrofit2.http.Body request: ToggleReviewFavReqDto
    ): ApiRes<ToggleReviewFavResDto>

    /**
     * Posts to submit_quiz, the counterpart of the create_quiz path that getReviseReviews reads.
     */
    @POST("api/v1/review/submit_quiz")
    suspend fun submitReviseReviews(
        @Header("Authorization") authToken: String,
        @retrofit2.http.Body request: ReviseReviewSubmitReqDto
    ): ApiRes<ReviseReviewSubmitResDto>

    /**
     * The training calls use the v1/training paths; submission exchanges SubmitTrainingReqDto for
     * SubmitTrainingResDto.
     */
    @POST("api/v1/training/submit_answers")
    suspend fun submitTrainingQuestions(
        @Header("Authorization") authToken: String,
        @retrofit2.http.Body request: SubmitTrainingReqDto
    ): ApiRes<SubmitTrainingResDto>

    /**
     * A token-only GET returning TrainingQuestionResDto, a different type from the QuestionListDto
     * used by most question fetches.
     */
    @GET("api/v1/training/get_questions")
    suspend fun getTrainingQuestions(
        @Header("Authorization") authToken: String,
    ): ApiRes<TrainingQuestionResDto>

    /**
     * A token-only GET, the same pattern getLeaderboardInfo below follows on the v1 leaderboard
     * path.
     */
    @GET("api/v1/training/progress")
    suspend fun getTrainingProgress(
        @Header("Authorization") authToken: String,
    ): ApiRes<TrainingProgressResDto>
    /*------------------------------------REVIEW------------------------------------*/


    /*------------------------------------LEADERBOARD------------------------------------*/
    @GET("api/v1/leaderboard/info")
    suspend fun getLeaderboardInfo(
        @Header("Authorization") token: String,
    ): ApiRes<LeaderboardInfoResDto>
    /*------------------------------------LEADERBOARD------------------------------------*/
}
