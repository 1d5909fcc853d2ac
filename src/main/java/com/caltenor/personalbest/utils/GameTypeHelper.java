/*
 * Turns a game type's numeric id into the launch Intent for the question activity that plays it.
 * Every activity's createIntent gets the same context, game, mode and demo flag, so they differ
 * only in the target screen. Several ids share one activity. An id with no case yields null
 * instead of an error, so new ids need a case here before they can be launched.
 */
package com.caltenor.personalbest.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.GameType;
import com.caltenor.personalbest.modules.question.AnagramQuestionActivity;
import com.caltenor.personalbest.modules.question.ChooseTheWordQuestionActivity;
import com.caltenor.personalbest.modules.question.FormRecognitionQuestionActivity;
import com.caltenor.personalbest.modules.question.FreeTextMemoryActivity;
import com.caltenor.personalbest.modules.question.FreeTextPictureQuestionActivity;
import com.caltenor.personalbest.modules.question.FreeTextQuestionActivity;
import com.caltenor.personalbest.modules.question.HangmanQuestionActivity;
import com.caltenor.personalbest.modules.question.LocationQuestionActivity;
import com.caltenor.personalbest.modules.question.MeaningRecognitionActivity;
import com.caltenor.personalbest.modules.question.OddOneOutQuestionActivity;
import com.caltenor.personalbest.modules.question.OrderTheWordsQuestionActivity;
import com.caltenor.personalbest.modules.question.PairsQuestionActivity;
import com.caltenor.personalbest.modules.question.SingleQuestionActivity;
import com.caltenor.personalbest.modules.question.SortQuestionActivity;
import com.caltenor.personalbest.modules.question.SubstitutionQuestionActivity;
import com.caltenor.personalbest.modules.question.SwipeQuestionActivity;
import com.caltenor.personalbest.modules.question.WordSetsQuestionActivity;
import com.caltenor.personalbest.modules.question.WordsInSentenceQuestionActivity;

public class GameTypeHelper {

  /**
   * Returns null for ids 2, 4, 6, 7, 24 and 25, and for anything below 1 or above 28, so callers
   * must check the result before starting it.
   */
  @Nullable
  public static Intent getIntentForGame(Context context, GameType gameType, Game currentGame, GameMode currentMode, boolean demoMode) {
    Intent intent = null;
    // gameType must not be null, since its id is read before any check.
    int gameTypeId = gameType.getGameTypeId();
    // Cases are grouped by activity, not sorted by id; each group ends in a break, so no case
    // falls through into another activity.
    switch (gameTypeId) {
      // Ids 1 and 3 both open SingleQuestionActivity with identical extras.
      case 1:
      case 3:
        intent = SingleQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 5:
        intent = SwipeQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      // Ids 18 and 27 share MeaningRecognitionActivity, just as 8 and 21 share
      // FreeTextQuestionActivity and 22 and 23 share FormRecognitionQuestionActivity.
      case 18:
      case 27:
        intent = MeaningRecognitionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 8:
      case 21:
        intent = FreeTextQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 9:
        intent = FreeTextPictureQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 10:
        intent = HangmanQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 11:
        intent = AnagramQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 12:
        intent = FreeTextMemoryActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 13:
        intent = OddOneOutQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 14:
        intent = WordSetsQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 15:
        intent = WordsInSentenceQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 16:
        intent = ChooseTheWordQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 17:
        intent = OrderTheWordsQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 19:
        intent = PairsQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 20:
        intent = SortQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 22:
      case 23:
        intent = FormRecognitionQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      case 26:
        intent = SubstitutionQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
      // 28 is the highest id handled; the unhandled 24 and 25 fall in the gap between the form
      // recognition and substitution cases.
      case 28:
        intent = LocationQuestionActivity.createIntent(context, currentGame, currentMode, demoMode);
        break;
    }

    // Still null here when no case matched the id.
    return intent;
  }
}
