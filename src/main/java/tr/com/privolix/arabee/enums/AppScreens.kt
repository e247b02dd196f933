/*
 * Groups compile-time string constants, one per screen name, so code can refer to a name instead
 * of repeating a string literal. Each is a const val, so its value is inlined at every use site,
 * and changing a value changes what all those sites compare against once they are recompiled.
 * Every value in the object is distinct. Constant names mix upper snake case and camel case.
 */
package tr.com.privolix.arabee.enums

object AppScreens {
    /**
     * The value ends in Activity, while the constant name ends in Screen.
     */
    const val SPLASH_SCREEN = "splashScreenActivity"
    const val ON_BOARDING_SCREEN = "onBoardingScreen"
    const val WELCOME_SCREEN = "welcomeScreen"
    /**
     * From here on, names are in camel case, and each value is the name with a lowercase first
     * letter, except where noted below.
     */
    const val LoginScreen = "loginScreen"
    const val LoginEmailScreen = "loginEmailScreen"
    const val CreateAccountScreen = "createAccountScreen"
    const val VerifyEmailScreen = "verifyEmailScreen"
    const val ChooseLanguageScreen = "chooseLanguageScreen"
    const val UpdateLanguageScreen = "updateLanguageScreen"
    const val ProfileNameScreen = "profileNameScreen"
    const val ProfileAskScreen = "profileAskScreen"
    const val ProfileEmilScreen = "profileEmilScreen"
    const val ProfilePasswordScreen = "profilePasswordScreen"
    const val ProfileSuccessScreen = "profileSuccessScreen"
    const val GeneralErrorScreen = "generalErrorScreen"
    const val SeriesScreen = "seriesScreen"
    const val EpisodeScreen = "episodeScreen"
    const val CoursesScreen = "coursesScreen"
    const val ExploreScreen = "exploreScreen"
    const val ProfileScreen = "profileScreen"
    const val LessonsScreen = "lessonsScreen"
    const val SectionScreen = "sectionScreen"
    const val DeleteAccountScreen = "deleteAccountScreen"
    const val AccountDeletedScreen = "accountDeletedScreen"
    const val ProfilePasswordResetScreen = "profilePasswordResetScreen"
    const val TrainingTestCompleteScreen = "trainingTestCompleteScreen"
    const val SectionCompleteScreen = "sectionCompleteScreen"
    const val LessonCompleteScreen = "lessonCompleteScreen"
    const val LessonReviseCompleteScreen = "lessonReviseCompleteScreen"
    const val LeaderboardScreen = "leaderboardScreen"
    /**
     * Values ending in Motivation rather than Screen must be matched exactly as written. This
     * applies to this one and to the review, training, streak, widget and set-streak-goal entries
     * below.
     */
    const val LeaderboardMotivation = "leaderboardMotivation"
    const val LeaderboardLevelChangeScreen = "leaderboardLevelChangeScreen"
    const val PlacementTestCompleteScreen = "placementTestCompleteScreen"
    const val ReviewMotivation = "reviewMotivation"
    const val TrainingMotivation = "trainingMotivation"
    const val StreakMotivation = "streakMotivation"
    const val WidgetMotivation = "widgetMotivation"
    const val SetStreakGoalMotivation = "setStreakGoalMotivation"
    const val ReviewScreen = "reviewScreen"
    const val StreakFailedScreen = "streakFailedScreen"
    const val AssignmentScreen = "assignmentScreen"
    const val PersonalDetailsScreen = "personalDetailsScreen"
    const val SettingsScreen = "settingsScreen"
    const val EditEmailAddressScreen = "editEmailAddressScreen"
    const val ChangePasswordScreen = "changePasswordScreen"
    const val AssignmentSectionScreen = "assignmentSectionScreen"
    const val AssignmentLessonScreen = "assignmentLessonScreen"
    const val AssignmentExamScreen = "assignmentExamScreen"
    /**
     * The value is setStreakGoalScreen, which differs from the constant name SetStreakScreen, so
     * searching for the name will not find the string.
     */
    const val SetStreakScreen = "setStreakGoalScreen"
    const val ReviewMistakesCompleteScreen = "reviewMistakesCompleteScreen"
    const val ReviewCompleteScreen = "reviewCompleteScreen"
    const val ReviewQuestionCount = "reviewQuestionCount"
    const val ReviewSetUpScreen = "reviewSetUpScreen"
    /**
     * This constant is the only one whose name starts with a lowercase letter, so references must
     * spell it reviewInfoScreen.
     */
    const val reviewInfoScreen = "reviewInfoScreen"
    const val PaymentSuccessScreen = "paymentSuccessScreen"
    const val PackagesScreen = "packagesScreen"
    const val EnterCouponScreen = "enterCouponScreen"
    const val InviteFriendScreen = "inviteFriendScreen"
    /**
     * LevelsScreen and LevelScreen differ by a single letter in both name and value, so pick the
     * intended one carefully.
     */
    const val LevelsScreen = "levelsScreen"
    const val LevelScreen = "levelScreen"
    const val MyClassroomsScreen = "myClassroomsScreen"
    const val OfferPopupScreen = "offerPopupScreen"
    const val ReadingTextsScreen = "readingTextsScreen"
    const val ReadingLevelsScreen = "readingLevelsScreen"
    const val ReadingTextDetailsScreen = "readingTextDetailsScreen"
    const val MyArabicAlphabetScreen = "myArabicAlphabetScreen"
    const val JumpUnitCompleteScreen = "jumpUnitCompleteScreen"
    const val JumpTestStartScreen = "jumpTestStartScreen"
    const val JumpLevelCompleteScreen = "jumpLevelCompleteScreen"
    const val JumpTestFailedScreen = "jumpTestFailedScreen"
    const val CouponQrCodeScreen = "couponQrCodeScreen"
    const val NotificationsScreen = "notificationsScreen"
    const val QuestionMainScreen = "questionMainScreen"
    /**
     * The value reads questionChatBotScreen and includes Bot, which the constant name
     * QuestionChatScreen leaves out.
     */
    const val QuestionChatScreen = "questionChatBotScreen"
    const val DrivingModeScreen = "drivingModeScreen"
    const val SelfAssessment1Screen = "selfAssessment1Screen"
    const val SelfAssessment2Screen = "selfAssessment2Screen"
    const val SelfAssessmentCompleteScreen = "selfAssessmentCompleteScreen"
    const val QrLoginScreen = "qrLoginScreen"
    const val MoreByLanvoVexScreen = "moreByLanvoVexScreen"
}
