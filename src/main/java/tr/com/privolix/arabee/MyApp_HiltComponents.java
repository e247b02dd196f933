/*
 * Declares the app's dependency-injection component tree for Dagger and Hilt. A root singleton
 * component has activity-retained and service children; the activity and ViewModel components sit
 * under the retained one; fragment and view components sit below the activity; and views inside
 * fragments sit below the fragment. Each child is linked to its parent by a small builder module
 * that the parent lists in its modules, and that module both declares the child and binds the
 * library's builder interface to the child's Builder. Each component implements the injector and
 * entry-point interfaces through which activities, fragments, services, the application and
 * library code get their dependencies, so a class whose injector is not listed on a component
 * cannot be injected by it. Bindings flow downward only: a child sees its ancestors' bindings, but
 * a parent never sees a child's.
 */
package tr.com.privolix.arabee;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import tr.com.privolix.arabee.di.ActivityEntryPoints;
import tr.com.privolix.arabee.di.ActivityModule;
import tr.com.privolix.arabee.di.AppEntryPoints;
import tr.com.privolix.arabee.di.AppModule;
import tr.com.privolix.arabee.di.DataStoreEntryPoint;
import tr.com.privolix.arabee.di.DispatchersModule;
import tr.com.privolix.arabee.di.LanguageUtilsEntryPoint;
import tr.com.privolix.arabee.di.NotificationReceiverEntryPoint;
import tr.com.privolix.arabee.di.RepositoryModule;
import tr.com.privolix.arabee.di.ServiceModule;
import tr.com.privolix.arabee.di.SyncWorkerEntryPoint;
import tr.com.privolix.arabee.di.UtilsModule;
import tr.com.privolix.arabee.di.ViewModelModule;
import tr.com.privolix.arabee.services.podcast.PodcastService_GeneratedInjector;
import tr.com.privolix.arabee.sync.SyncWorker_HiltModule;
import tr.com.privolix.arabee.ui.common.BaseActivity_GeneratedInjector;
import tr.com.privolix.arabee.ui.common.BaseBottomSheetDialogFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.common.BaseDialogFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.common.BaseFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.common.CustomBottomSheetDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.common.EditableBottomSheetFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.common.MsgBottomDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.common.ProgressDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.common.QstCloseBottomDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.AssignmentFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.AssignmentLessonsFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.AssignmentSectionsFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.CoursesFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.HomeActivityNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.HomeFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.InviteFriendFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.LeaderboardFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.LessonsFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.LevelsFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.PaymentFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.ProfileFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.ReviewFilterFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.ReviewQuestionCountDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.ReviewsFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.ReviewsInfoFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.ReviewsSearchFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.SectionsFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.SetUpReviewTestFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.WebViewFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.dialog.AssignmentFilterDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.dialog.FailureStreakDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.dialog.LeaderboardLeagueChangeDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.dialog.LevelInfoBottomDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.dialog.ReviewMistakesMsgDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.dialog.SingUpFreeDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.AboutUsDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.AcceptInviteDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.AvatarStatusPickerDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.ChangeLangFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.ChangePasswordDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.ClassroomsFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.CleanLessonDataDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.ConfirmInviteDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.DeleteAccountDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.DeleteSuccessDialogNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.ManageSubsFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.MoreByUsFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.NotificationsFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.PearsonDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.PersonalDetailsDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.RedeemCodeDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.SelfAssessmentFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.SettingsFragmentNew_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.StudentWarnDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.AcceptInviteViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.AvatarStatusViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.ChangePasswordViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.DeleteAccountViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.EditEmailViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.NotificationsViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.RedeemCodeViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SelfAssessmentViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.fragment.profile.viewmodel.SettingsViewModelNew_HiltModules;
import tr.com.privolix.arabee.ui.home.viewModel.CoursesViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.viewModel.DevModeViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.viewModel.HomeViewModelNew_HiltModules;
import tr.com.privolix.arabee.ui.home.viewModel.InviteFriendViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.viewModel.LeaderboardViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.viewModel.PlaybackViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.viewModel.ProfileViewModel_HiltModules;
import tr.com.privolix.arabee.ui.home.viewModel.WebViewViewModel_HiltModules;
import tr.com.privolix.arabee.ui.payment.viewmodel.PaymentViewModel_HiltModules;
import tr.com.privolix.arabee.ui.podcast.MediaControllerDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.podcast.PodcastEpisodesFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.podcast.PodcastOnBoardingDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.podcast.PodcastSeriesFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.podcast.PodcastViewModel_HiltModules;
import tr.com.privolix.arabee.ui.question.ChatOnboardingDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.question.QuestionChatActivity_GeneratedInjector;
import tr.com.privolix.arabee.ui.question.QuestionResultActivity_GeneratedInjector;
import tr.com.privolix.arabee.ui.question.QuestionsActivity_GeneratedInjector;
import tr.com.privolix.arabee.ui.question.fragment.ReportFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.question.viewmodel.QuestionResultViewModel_HiltModules;
import tr.com.privolix.arabee.ui.question.viewmodel.QuestionsViewModel_HiltModules;
import tr.com.privolix.arabee.ui.reading.ReadingLevelsFragment_GeneratedInjector;
import tr.com.privolix.arabee.ui.reading.ReadingTextLinguisticDialog_GeneratedInjector;
import tr.com.privolix.arabee.ui.reading.viewmodel.ReadingViewModel_HiltModules;
import tr.com.privolix.arabee.ui.start.viewmodel.UserViewModel_HiltModules;
import tr.com.privolix.arabee.ui.user.DevModeFragment_GeneratedInjector;
import tr.com.privolix.arabee.uinew.glance_app_widget.StreakWidgetWorker_HiltModule;
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.AuthViewModel_HiltModules;
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.LearningPathViewModel_HiltModules;
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.RestorePasswordViewModel_HiltModules;
import tr.com.privolix.arabee.uinew.screens.auth.viewmodel.SignUpByEmailViewModel_HiltModules;
import tr.com.privolix.arabee.uinew.screens.home.viewmodel.MyArabicAlphabetViewModel_HiltModules;
import tr.com.privolix.arabee.uinew.screens.main.MainActivityForHome_GeneratedInjector;
import tr.com.privolix.arabee.uinew.screens.main.MainActivity_GeneratedInjector;
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.AppViewModel_HiltModules;
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.GeneralViewModel_HiltModules;
import tr.com.privolix.arabee.uinew.screens.splash.viewmodel.PearsonSplashViewModel_HiltModules;
import tr.com.privolix.arabee.uinew.screens.splash.viewmodel.SplashViewModeNew_HiltModules;

/**
 * The app's Hilt components and the modules that bind their builders.
 */
public final class MyApp_HiltComponents {
  /**
   * Private so the class is never instantiated; it serves only as the namespace holding the nested
   * component and module types.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Declares ViewWithFragmentC as a child of whichever component installs this module. Only
   * FragmentC installs it, so a view created with a fragment context gets a component whose parent
   * is that fragment's, and can reach fragment-scoped bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets library code that asks for the generic ViewWithFragmentComponentBuilder receive this
     * subcomponent's Builder. FragmentC's ViewWithFragmentComponentBuilderEntryPoint returns it,
     * and without this binding that entry point would be unbound and the graph would not build.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Makes FragmentC a child of ActivityC, the only component listing this module, so each
   * fragment's component inherits activity-scoped and higher bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Binds the library's FragmentComponentBuilder to FragmentC.Builder. ActivityC exposes it
     * through FragmentComponentBuilderEntryPoint, which the fragment component manager uses to
     * build one component per fragment instance.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements BaseBottomSheetDialogFragment_GeneratedInjector,
      BaseDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      CustomBottomSheetDialog_GeneratedInjector,
      EditableBottomSheetFragment_GeneratedInjector,
      MsgBottomDialog_GeneratedInjector,
      ProgressDialog_GeneratedInjector,
      QstCloseBottomDialog_GeneratedInjector,
      AssignmentFragmentNew_GeneratedInjector,
      AssignmentLessonsFragmentNew_GeneratedInjector,
      AssignmentSectionsFragmentNew_GeneratedInjector,
      CoursesFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InviteFriendFragment_GeneratedInjector,
      LeaderboardFragment_GeneratedInjector,
      LessonsFragmentNew_GeneratedInjector,
      LevelsFragmentNew_GeneratedInjector,
      PaymentFragmentNew_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ReviewFilterFragment_GeneratedInjector,
      ReviewQuestionCountDialog_GeneratedInjector,
      ReviewsFragmentNew_GeneratedInjector,
      ReviewsInfoFragment_GeneratedInjector,
      ReviewsSearchFragmentNew_GeneratedInjector,
      SectionsFragment_GeneratedInjector,
      SetUpReviewTestFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      AssignmentFilterDialog_GeneratedInjector,
      FailureStreakDialog_GeneratedInjector,
      LeaderboardLeagueChangeDialog_GeneratedInjector,
      LevelInfoBottomDialog_GeneratedInjector,
      ReviewMistakesMsgDialog_GeneratedInjector,
      SingUpFreeDialog_GeneratedInjector,
      AboutUsDialog_GeneratedInjector,
      AcceptInviteDialog_GeneratedInjector,
      AvatarStatusPickerDialog_GeneratedInjector,
      ChangeLangFragmentNew_GeneratedInjector,
      ChangePasswordDialog_GeneratedInjector,
      ClassroomsFragment_GeneratedInjector,
      CleanLessonDataDialog_GeneratedInjector,
      ConfirmInviteDialog_GeneratedInjector,
      DeleteAccountDialog_GeneratedInjector,
      DeleteSuccessDialogNew_GeneratedInjector,
      ManageSubsFragment_GeneratedInjector,
      MoreByUsFragmentNew_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      PearsonDialog_GeneratedInjector,
      PersonalDetailsDialog_GeneratedInjector,
      RedeemCodeDialog_GeneratedInjector,
      SelfAssessmentFragmentNew_GeneratedInjector,
      SettingsFragmentNew_GeneratedInjector,
      StudentWarnDialog_GeneratedInjector,
      MediaControllerDialog_GeneratedInjector,
      PodcastEpisodesFragment_GeneratedInjector,
      PodcastOnBoardingDialog_GeneratedInjector,
      PodcastSeriesFragment_GeneratedInjector,
      ChatOnboardingDialog_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      ReadingLevelsFragment_GeneratedInjector,
      ReadingTextLinguisticDialog_GeneratedInjector,
      DevModeFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC; the library builder takes the Fragment as seed, which makes that
    // Fragment injectable inside this component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares ViewC as a child of ActivityC, so views hosted directly by an activity get a
   * component whose parent is the activity's, with no fragment bindings in reach.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Maps the library's ViewComponentBuilder to ViewC.Builder; ActivityC's
     * ViewComponentBuilderEntryPoint hands the result to the view component manager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Declares ViewModelC as a child of ActivityRetainedC, the only component installing this
   * module. ViewModels therefore see retained-scope and singleton bindings but nothing from an
   * activity, fragment or view, so they cannot be handed short-lived UI objects.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets the Hilt ViewModel factory ask for the generic ViewModelComponentBuilder and receive
     * ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule listed here contributes one ViewModel's provider to the map exposed by
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint, and its matching KeyModule is installed in
   * ActivityRetainedC. A Hilt ViewModel missing from either list cannot be created by the factory.
   * ViewModelModule adds the app's own ViewModel-level bindings, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule adds the library's.
   */
  @Subcomponent(
      modules = {
          AcceptInviteViewModel_HiltModules.BindsModule.class,
          AppViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          AvatarStatusViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CoursesViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DevModeViewModel_HiltModules.BindsModule.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          GeneralViewModel_HiltModules.BindsModule.class,
          HomeViewModelNew_HiltModules.BindsModule.class,
          InviteFriendViewModel_HiltModules.BindsModule.class,
          LeaderboardViewModel_HiltModules.BindsModule.class,
          LearningPathViewModel_HiltModules.BindsModule.class,
          MyArabicAlphabetViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PearsonSplashViewModel_HiltModules.BindsModule.class,
          PlaybackViewModel_HiltModules.BindsModule.class,
          PodcastViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuestionResultViewModel_HiltModules.BindsModule.class,
          QuestionsViewModel_HiltModules.BindsModule.class,
          ReadingViewModel_HiltModules.BindsModule.class,
          RedeemCodeViewModel_HiltModules.BindsModule.class,
          RestorePasswordViewModel_HiltModules.BindsModule.class,
          SelfAssessmentViewModel_HiltModules.BindsModule.class,
          SettingsViewModelNew_HiltModules.BindsModule.class,
          SignUpByEmailViewModel_HiltModules.BindsModule.class,
          SplashViewModeNew_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class,
          ViewModelModule.class,
          WebViewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder for ViewModelC; the library builder is seeded with the SavedStateHandle before
    // build(), which makes it injectable into ViewModel constructors.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares ActivityC as a child of ActivityRetainedC, so every activity component sits under the
   * retained component that outlives configuration changes.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Binds the library's ActivityComponentBuilder to ActivityC.Builder. ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint returns it to the activity component manager, which
     * builds one ActivityC per activity instance.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      HomeActivityNew_GeneratedInjector,
      QuestionChatActivity_GeneratedInjector,
      QuestionResultActivity_GeneratedInjector,
      QuestionsActivity_GeneratedInjector,
      MainActivityForHome_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityEntryPoints,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    // Builder for ActivityC; the library builder takes the Activity as its seed before build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Declares ActivityRetainedC as a child of SingletonC, the only component installing this
   * module.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the library's ActivityRetainedComponentBuilder to ActivityRetainedC.Builder;
     * SingletonC exposes it through its retained-builder entry point so the retained component
     * manager can create one.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AcceptInviteViewModel_HiltModules.KeyModule.class,
          ActivityModule.class,
          AppViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          AvatarStatusViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CoursesViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DevModeViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          GeneralViewModel_HiltModules.KeyModule.class,
          HomeViewModelNew_HiltModules.KeyModule.class,
          InviteFriendViewModel_HiltModules.KeyModule.class,
          LeaderboardViewModel_HiltModules.KeyModule.class,
          LearningPathViewModel_HiltModules.KeyModule.class,
          MyArabicAlphabetViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PearsonSplashViewModel_HiltModules.KeyModule.class,
          PlaybackViewModel_HiltModules.KeyModule.class,
          PodcastViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuestionResultViewModel_HiltModules.KeyModule.class,
          QuestionsViewModel_HiltModules.KeyModule.class,
          ReadingViewModel_HiltModules.KeyModule.class,
          RedeemCodeViewModel_HiltModules.KeyModule.class,
          RestorePasswordViewModel_HiltModules.KeyModule.class,
          SelfAssessmentViewModel_HiltModules.KeyModule.class,
          SettingsViewModelNew_HiltModules.KeyModule.class,
          SignUpByEmailViewModel_HiltModules.KeyModule.class,
          SplashViewModeNew_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      GeneratedComponent {
    // Builder for ActivityRetainedC; extending the library interface is what lets
    // ActivityRetainedCBuilderModule bind it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Declares ServiceC as a child of SingletonC, so services see only singleton bindings plus their
   * own.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder; SingletonC's
     * ServiceComponentBuilderEntryPoint exposes it to the service component manager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent(modules = ServiceModule.class)
  @ServiceScoped
  public abstract static class ServiceC implements PodcastService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC; the library builder is seeded with the Service instance before
     * build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RepositoryModule.class,
          StreakWidgetWorker_HiltModule.class,
          SyncWorker_HiltModule.class,
          UtilsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      AppEntryPoints,
      DataStoreEntryPoint,
      LanguageUtilsEntryPoint,
      NotificationReceiverEntryPoint,
      SyncWorkerEntryPoint,
      GeneratedComponent {
  }
}
