/*
 * Holds the screen-side game flow shared by question activities: the game-over dialog, error exit,
 * the hand-off to the summary screen and the instructions mode. The view model calls gameOver,
 * which leads, directly or through the dialog's button, to saveGameAttempt. When saving ends, the
 * view model calls launchSummaryActivity, which opens the summary and closes this screen. In
 * instructions mode, showInstructionsLayout shows the instructions dialog and applies the
 * subclass's constraint set. Its start button then relaunches this same activity with instructions
 * turned off.
 */
package com.caltenor.personalbest.modules.question.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.modules.game.SummaryActivity;
import com.caltenor.personalbest.views.RichmondDialog;
import com.caltenor.personalbest.views.TitleView;

import java.util.ArrayList;
import java.util.List;

import uk.co.valleno.thedistancecore.animation.AnimationHelper;

public abstract class BaseQuestionActivity<VM extends BaseQuestionViewModel> extends ViewModelActivity implements
        BaseQuestionViewModel.QuestionView {

    protected static final String EXTRA_GAME = "com.caltenor.personalbest.extra.GAME";
    protected static final String EXTRA_GAME_MODE = "com.caltenor.personalbest.extra.GAME_MODE";
    protected static final String EXTRA_SHOW_INSTRUCTIONS = "com.caltenor.personalbest.extra.SHOW_INSTRUCTIONS";

    protected VM questionViewModel;
    /**
     * Captured from getIntent on the first onCreate; the start button later edits this object and
     * sends it again to restart the screen as a real game.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (intent == null) {
            intent = getIntent();
        }
    }

    @Override
    public void gameOver(final Game game, final GameMode gameMode, final int points, final ArrayList<CharSequence> bonuses,
                         final BaseQuestionViewModel.GameEndReason gameEndReason,
                         final float accuracy, final float speed, final List<String> questionsSeen) {

        // Reaching the answer target or pressing finish saves straight away, and the save then
        // leads to the summary screen.
        if (gameEndReason == BaseQuestionViewModel.GameEndReason.QUESTIONS_CORRECT || gameEndReason == BaseQuestionViewModel.GameEndReason.FINISHED_PRESSED) {
            // Don't prompt dialog in this case
            questionViewModel.saveGameAttempt(game, gameMode, points, bonuses, gameEndReason, accuracy, speed, questionsSeen);
            return;
        }

        // Any reason other than the two handled above and OUT_OF_LIVES, meaning OUT_OF_TIME, gets
        // the out-of-time message.
        final String gameOverMessage;
        if (gameEndReason == BaseQuestionViewModel.GameEndReason.OUT_OF_LIVES) {
            gameOverMessage = getString(R.string.no_more_lives);
        } else {
            gameOverMessage = getString(R.string.no_more_time);
        }

        if (isFinishing()) {
            // Don't prompt dialog while the activity is finishing
            questionViewModel.saveGameAttempt(game, gameMode, points, bonuses, gameEndReason, accuracy, speed, questionsSeen);
        } else {
            // The dialog cannot be cancelled, so its submit button is the only way on; pressing it
            // saves the attempt and thereby reaches the summary.
            new RichmondDialog.Builder(this)
                    .setTitle(getString(R.string.game_over))
                    .setMessage(gameOverMessage)
                    .setSubmitText(getString(R.string.button_continue_to_summary))
                    .setCancelable(false)
                    .setSubmitClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int which) {
                            questionViewModel.saveGameAttempt(game, gameMode, points, bonuses, gameEndReason, accuracy, speed, questionsSeen);
                        }
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void gameError() {
        // Called by the view model when it runs out of questions. The player sees a short toast
        // and the screen closes.
        Toast.makeText(this, getString(R.string.game_error_message), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void launchSummaryActivity(final Game game, final GameMode gameMode, final int points, final ArrayList<CharSequence> bonuses) {
        // Finishing here means back navigation from the summary does not return to the ended game.
        startActivity(SummaryActivity.createIntent(this, game, gameMode, points, bonuses));
        finish();
    }

    public void showInstructionsLayout(final Game game, final GameMode gameMode, ConstraintLayout constraintLayout, TitleView titleView, Button buttonStart) {
        // The info action lets the player reopen the instructions dialog at any time.
        titleView.setRightAction(new TitleView.TitleViewAction(R.drawable.ic_info_blue_24dp) {
            @Override
            public void onClick(final View view) {
                showInstructionsDialog(game, gameMode);
            }
        });

        // Every dismissal of this dialog, on first show or after reopening it from the info
        // action, asks the view model to show the current question.
        showInstructionsDialog(game, gameMode);

        ConstraintSet instructionsConstraintSet = getInstructionsConstraintSet();
        // A subclass may return null, which leaves the layout unchanged.
        if (instructionsConstraintSet != null) {
            instructionsConstraintSet.applyTo(constraintLayout);
        }

        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Clears the instructions flag on the saved intent, so the relaunched instance
                // runs the real game. It also writes false under the game type's title key in the
                // "game_modes" preferences, the same file and key the view model writes at game
                // over.
                intent.putExtra(EXTRA_SHOW_INSTRUCTIONS, false);
                getSharedPreferences("game_modes", MODE_PRIVATE)
                        .edit()
                        .putBoolean(questionViewModel.game.getGameType().getTitle(false), false)
                        .apply();
                startActivity(intent);
                finish();
            }
        });
    }

    public void showInstructionsDialog(final Game game, final GameMode gameMode) {
        RichmondDialog.InstructionsDialog.show(this, game, gameMode).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialogInterface) {
                questionViewModel.showQuestion(questionViewModel.getTheQuestion());
            }
        });
    }

    @Override
    public void showStartButton() {
        // The lookup can return null for layouts without a start button. The fade-in runs only
        // when the button is not already visible, so repeated calls do not replay it.
        View buttonStart = findViewById(R.id.button_start);
        if (buttonStart != null && buttonStart.getVisibility() != View.VISIBLE) {
            AnimationHelper.fadeIn(buttonStart, 400, 200);
        }
    }

    /**
     * Subclasses return the constraints to use in instructions mode, or null to keep the current
     * layout.
     */
    protected abstract ConstraintSet getInstructionsConstraintSet();
}
