/*
 * Declares the per-activity injector. Each inject method fills the @Inject fields of one
 * screen-level object: view models, two question activities and the level selector. The values
 * come from the activity, the social-login modules and whatever the application-wide component
 * exposes. Because AppComponent is a required dependency, it must already exist before this
 * component is built. Bindings scoped @PerActivity are shared only within one built instance, so
 * each activity gets its own set.
 */
package com.caltenor.personalbest.injection;

import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.modules.game.OverviewViewModel;
import com.caltenor.personalbest.modules.game.SummaryViewModel;
import com.caltenor.personalbest.modules.levels.LevelSelectActivity;
import com.caltenor.personalbest.modules.levels.LevelSelectViewModel;
import com.caltenor.personalbest.modules.main.MainViewModel;
import com.caltenor.personalbest.modules.profile.ProfileViewModel;
import com.caltenor.personalbest.modules.progress.ProgressViewModel;
import com.caltenor.personalbest.modules.question.AnagramQuestionActivity;
import com.caltenor.personalbest.modules.question.AnagramViewModel;
import com.caltenor.personalbest.modules.question.AnswerViewModel;
import com.caltenor.personalbest.modules.question.ChooseTheWordViewModel;
import com.caltenor.personalbest.modules.question.FormRecognitionViewModel;
import com.caltenor.personalbest.modules.question.FreeTextMemoryViewModel;
import com.caltenor.personalbest.modules.question.FreeTextPictureQuestionViewModel;
import com.caltenor.personalbest.modules.question.FreeTextQuestionViewModel;
import com.caltenor.personalbest.modules.question.HangmanQuestionViewModel;
import com.caltenor.personalbest.modules.question.LocationQuestionViewModel;
import com.caltenor.personalbest.modules.question.OddOneOutViewModel;
import com.caltenor.personalbest.modules.question.OrderTheWordsViewModel;
import com.caltenor.personalbest.modules.question.PairsQuestionActivity;
import com.caltenor.personalbest.modules.question.SingleQuestionViewModel;
import com.caltenor.personalbest.modules.question.SortQuestionViewModel;
import com.caltenor.personalbest.modules.question.SubstitutionViewModel;
import com.caltenor.personalbest.modules.question.SwipeQuestionViewModel;
import com.caltenor.personalbest.modules.question.base.BaseQuestionViewModel;
import com.caltenor.personalbest.modules.register.LoginViewModel;
import com.caltenor.personalbest.modules.register.NewAccountViewModel;
import com.caltenor.personalbest.modules.register.RegisterViewModel;
import com.caltenor.personalbest.modules.unit.UnitListViewModel;
import com.caltenor.personalbest.modules.unit.UnitSummaryViewModel;

import dagger.Component;

/**
 * From the parent, only the types AppComponent exposes through its provision methods are visible
 * here: context, downloads, data repository, content, audio, tips, progress, analytics and
 * network. Anything else an injected class needs must come from the four listed modules.
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, FacebookModule.class, TwitterModule.class, GoogleModule.class})
public interface ActivityComponent {

    // Dagger picks the overload at compile time from the argument's static type and fills only the
    // members that type declares or inherits. A subclass instance passed as ViewModel therefore
    // gets just the fields declared on ViewModel and its supertypes, not its own.
    void inject(ViewModel viewModel);
    void inject(OverviewViewModel overviewViewModel);
    void inject(SummaryViewModel summaryViewModel);
    // Injects an activity directly rather than its view model, so the activity's own @Inject
    // fields are filled here.
    void inject(LevelSelectActivity levelSelectActivity);
    void inject(LevelSelectViewModel levelSelectViewModel);
    void inject(MainViewModel mainViewModel);
    void inject(ProfileViewModel profileViewModel);
    void inject(ProgressViewModel progressViewModel);

    // Question screens: most entries are view models, but AnagramQuestionActivity and
    // PairsQuestionActivity are injected directly as activities.
    void inject(AnagramQuestionActivity anagramQuestionActivity);
    void inject(AnagramViewModel anagramViewModel);
    void inject(AnswerViewModel answerViewModel);
    void inject(ChooseTheWordViewModel chooseTheWordViewModel);
    // Targets the nested QuestionViewModel class, not FormRecognitionViewModel itself, and no
    // overload for the outer class is declared here.
    void inject(FormRecognitionViewModel.QuestionViewModel questionViewModel);
    void inject(FreeTextMemoryViewModel freeTextMemoryViewModel);
    void inject(FreeTextPictureQuestionViewModel freeTextPictureQuestionViewModel);
    void inject(FreeTextQuestionViewModel freeTextQuestionViewModel);
    void inject(HangmanQuestionViewModel hangmanQuestionViewModel);
    void inject(LocationQuestionViewModel locationQuestionViewModel);
    void inject(OddOneOutViewModel oddOneOutViewModel);
    void inject(OrderTheWordsViewModel orderTheWordsViewModel);
    void inject(PairsQuestionActivity pairsQuestionActivity);
    void inject(SingleQuestionViewModel singleQuestionViewModel);
    void inject(SortQuestionViewModel sortQuestionViewModel);
    void inject(SubstitutionViewModel substitutionViewModel);
    void inject(SwipeQuestionViewModel swipeQuestionViewModel);
    // Base-type entry. A concrete question view model passed through this overload, typed as
    // BaseQuestionViewModel, receives only the base class's fields, so concrete types need their
    // own overloads above.
    void inject(BaseQuestionViewModel baseQuestionViewModel);

    // Registration, login and new-account screens.
    void inject(LoginViewModel loginViewModel);
    void inject(NewAccountViewModel newAccountViewModel);
    void inject(RegisterViewModel registerViewModel);

    // Unit list and unit summary screens.
    void inject(UnitListViewModel unitListViewModel);
    void inject(UnitSummaryViewModel unitSummaryViewModel);
}
