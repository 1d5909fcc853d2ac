/*
 * Keeps the game state shared by question view models. On the first onStart it loads the game,
 * mode and saved progress, then orders the questions with unseen ones first and starts a timer.
 * Subclasses set up the game and render questions; answer handling goes through onQuestionCorrect
 * or onQuestionIncorrect, which either move on with nextQuestion or end through gameOver. gameOver
 * works out the score, bonuses, accuracy and speed and passes them to QuestionView.gameOver. The
 * view then calls saveGameAttempt, which in turn calls launchSummaryActivity. Timer ticks from a
 * background Timer are posted to timerHandler, which refreshes the bound progress and ends the
 * game when time runs out.
 */
package com.caltenor.personalbest.modules.question.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;

import com.caltenor.personalbest.BR;
import com.microsoft.appcenter.crashes.Crashes;
import com.parse.ParseObject;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.injection.ActivityComponent;
import com.caltenor.personalbest.injection.RichmondDataError;
import com.caltenor.personalbest.model.Answer;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.Question;
import com.caltenor.personalbest.model.UserGameProgress;
import com.caltenor.personalbest.utils.AudioHelper;
import com.caltenor.personalbest.utils.DataRepo;
import com.caltenor.personalbest.utils.ProgressHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public abstract class BaseQuestionViewModel extends ViewModel {
    /**
     * Ids of the non-example questions shown so far, seeded from saved progress. At game over it
     * is replaced by answersSeen when the game type does not count questions.
     */
    public List<String> questionsSeen = new ArrayList<>();

    protected List<String> answersSeen = new ArrayList<>();

    @Inject
    protected ProgressHelper progressHelper;
    @Inject
    protected DataRepo dataRepo;
    @Inject
    protected AudioHelper audioHelper;
    private SharedPreferences gamePreferences;

    /**
     * Index of the next question to show; only non-example questions advance it.
     */
    protected int currentQuestionIndex;
    /**
     * Running total from addPointDeduction, subtracted from the score in gameOver and reset to 0
     * on first start.
     */
    private int pointsDeducted;
    protected List<Question> questions;

    /**
     * Tells the first onStart apart from a return from the background, which only resumes the
     * timer.
     */
    private boolean started;

    protected Game game;
    protected GameMode gameMode;
    protected UserGameProgress gameProgress;

    private final String gameId;
    private final String gameModeId;
    public final boolean instructions;

    @Bindable
    public int totalLives;
    @Bindable
    public int lives;
    @Bindable
    public int correctAnswers;

    /**
     * Wall-clock start in milliseconds; totalTime is the allowed duration in milliseconds, kept as
     * a float so the division in getTimerProgress gives a fraction.
     */
    private long startTime;
    private float totalTime;
    @Nullable
    protected Timer timer;

    protected Question theQuestion;

    public static final int TOTAL_ANSWERS = 10;
    private static final int POINTS_CORRECT_ANSWER = 100;
    private static final int POINTS_SPEED_BONUS = 200;
    private static final int POINTS_NO_LIFE_LOST = 200;
    private static final float SPEED_BONUS_THRESHOLD = 0.75F;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view model, so
     * ticks posted from the Timer thread are handled there. With totalTime 30000, progress passes
     * 1.003 once more than 30090 ms have elapsed, and the game ends on the next 500 ms tick after
     * that.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            notifyPropertyChanged(BR.timerProgress);
            if (getTimerProgress() > 1.003) {
                Log.e("TIMER ", "OUT_OF_TIME");
                gameOver(GameEndReason.OUT_OF_TIME);
            }
        }
    };

    public QuestionView questionView;

    public BaseQuestionViewModel(QuestionView view, ActivityComponent activityComponent, State state, final String gameId, final String gameModeId, final boolean instructions) {
        super(activityComponent, state);
        activityComponent.inject(this);
        this.questionView = view;
        this.gameId = gameId;
        this.gameModeId = gameModeId;
        this.instructions = instructions;
        gamePreferences = appContext.getSharedPreferences("game_modes", Context.MODE_PRIVATE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // startTime is not reset here, so time spent in the background still counts toward
        // progress.
        if (started) {
            // Restarting from background
            resumeTimer();
            return;
        }
        started = true;

        game = dataRepo.getGame(gameId);

        // In instructions mode the example game replaces the real one when there is one, and no
        // saved progress is loaded.
        if (instructions) {
            Game instructionsGame = dataRepo.getExampleGame(game.getGameType());
            if (instructionsGame != null) {
                game = instructionsGame;
            }
        } else if (game.getGameType().getGameTypeId() != 19) {
            // Progress isn't loaded for game type 19
            gameProgress = dataRepo.getGameProgress(game);
            if (gameProgress != null) {
                questionsSeen = gameProgress.getViewedQuestions();
            }
        }

        inProgress.set(true);

        gameMode = dataRepo.getGameMode(gameModeId);
        setUpGame(game, gameMode);

        if (instructions) {
            questionView.showInstructions(game, gameMode);
        }

        // Lives and totals are read after setUpGame, and the bound title and lives are refreshed
        // once they are set.
        lives = gameMode.getLives();
        totalLives = lives;

        // The mode's time times 1000 gives milliseconds, matching the currentTimeMillis
        // difference; for example, 45 becomes 45000. A time of zero falls back to 30000 ms.
        totalTime = gameMode.getTime() * 1000;

        if (totalTime == 0) {
            totalTime = 1000 * 30;
        }
        notifyPropertyChanged(BR.title);
        notifyPropertyChanged(BR.totalLives);
        notifyPropertyChanged(BR.lives);

        questions = game.getQuestionsList();
        questions = sortUnseenContentFirst(questions);

        Log.e("NUM OF QUESTIONS ", String.valueOf(questions.size()));

        currentQuestionIndex = 0;
        pointsDeducted = 0;
        // The first question is shown before the timer starts, so the clock begins with a question
        // on screen.
        nextQuestion();
        startTimer();

        inProgress.set(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("TIMER ", "STOP");

        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Shuffles in place, then sorts unseen items first. Collections.sort is stable, so each group
     * keeps its shuffled order. For ids A, B, C, D shuffled to C, A, D, B with A and D already
     * seen, the result is C, B, A, D. The same list object is returned.
     */
    protected <T extends ParseObject> List<T> sortUnseenContentFirst(List<T> content) {
        Collections.shuffle(content);
        Log.e("questionsSeen ", String.valueOf(questionsSeen.size()));
        for (String seen : questionsSeen) {
            Log.e("questionsSeen ", seen);
        }
        Collections.sort(content, new Comparator<T>() {
            @Override
            public int compare(final T first, final T second) {
                boolean firstSeen = questionsSeen.contains(first.getObjectId());
                boolean secondSeen = questionsSeen.contains(second.getObjectId());
                if (firstSeen == secondSeen) {
                    return 0;
                }

                // A seen item compares greater, so it sorts after unseen ones; two items with the
                // same seen state compare equal.
                return firstSeen ? 1 : -1;
            }
        });

        return content;
    }

    protected void startTimer() {
        if (instructions) {
            return;
        }
        Log.e("TIMER ", "START");
        startTime = System.currentTimeMillis();
        resumeTimer();
    }

    /**
     * Each call creates a new Timer that fires immediately and then every 500 ms; onStop and
     * gameOver cancel it.
     */
    protected void resumeTimer() {
        if (instructions) {
            return;
        }
        Log.e("TIMER ", "RESUME");
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                timerHandler.obtainMessage(1).sendToTarget();
            }
        }, 0, 500);
    }

    @Bindable
    public float getTimerProgress() {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - startTime;
        // For example, 15000 ms elapsed out of 30000 gives 0.5.
        return diff / totalTime;
    }

    @Bindable
    public CharSequence getTitle() {
        if (game != null && gameMode != null) {
            if (instructions) {
                return "Instructions";
            } else {
                return Html.fromHtml(game.getTopic().getTitleHtml(dataRepo.isUsLocale()));
            }
        }
        return "";
    }

    @Bindable
    public int getTimerVisibility() {
        return instructions ? View.INVISIBLE : View.VISIBLE;
    }

    @Bindable
    public int getTotalAnswers() {
        return TOTAL_ANSWERS;
    }

    public final View.OnClickListener skipOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            OnSkipClicked();
        }
    };

    public void OnSkipClicked() {
        playCorrectOrIncorrectNoise(false);
        if (audioHelper.getCurrentPlayer() != null)
            audioHelper.onCompletion(audioHelper.getCurrentPlayer());
        onQuestionIncorrect();
    }

    public int getSkipVisibility() {
        return instructions ? View.GONE : View.VISIBLE;
    }

    protected Question getCurrentQuestion() {
        // Outside instructions mode, running past the list reports an error, makes the view show
        // its error and close, and returns null so nextQuestion stops.
        if (questions == null || (currentQuestionIndex >= questions.size() && !instructions)) {
            Crashes.trackError(new RichmondDataError("Not enough questions for game %s", game));
            questionView.gameError();
            return null;
        }
        return questions.get(currentQuestionIndex);
    }

    // In instruction mode, reaching the last question shows the start button instead of moving on.
    public void onQuestionCorrect() {
        if (instructions && currentQuestionIndex == game.getQuestionsList().size() - 1) {
            questionView.showStartButton();
        } else {
            handleCorrect();
        }
    }

    public void onQuestionIncorrect() {
        if (instructions && currentQuestionIndex == game.getQuestionsList().size() - 1) {
            questionView.showStartButton();
        } else {
            handleIncorrect();
        }
    }

    /**
     * Ten correct answers end the game with QUESTIONS_CORRECT; until then each one moves on to the
     * next question.
     */
    public void handleCorrect() {
        correctAnswers++;
        notifyPropertyChanged(BR.correctAnswers);
        if (correctAnswers >= TOTAL_ANSWERS) {
            // Game Over
            gameOver(GameEndReason.QUESTIONS_CORRECT);
        } else {
            nextQuestion();
        }
    }

    /**
     * Losing the last life ends the game with OUT_OF_LIVES; until then each miss moves on to the
     * next question.
     */
    public void handleIncorrect() {
        lives--;
        notifyPropertyChanged(BR.lives);
        if (lives <= 0) {
            // Game Over
            gameOver(GameEndReason.OUT_OF_LIVES);
        } else {
            nextQuestion();
        }
    }

    protected void nextQuestion() {
        theQuestion = getCurrentQuestion();
        if (theQuestion == null) {
            return;
        }

        // Only non-example questions are recorded as seen and advance the index.
        if (!theQuestion.getIsExample()) {
            questionsSeen.add(theQuestion.getObjectId());
            currentQuestionIndex++;
        }

        // In instructions mode the question is shown when the instructions dialog is dismissed,
        // through the activity calling showQuestion.
        if (!instructions) {
            showQuestion(theQuestion);
        }
    }

    public void gameOver(GameEndReason reason) {
        if (timer != null) {
            timer.cancel();
        }
        Log.e("GAME OVER ", reason.name());

        // Speed is -1 when out of lives, 0 when finish was pressed, and otherwise the unused
        // fraction of the time, clamped at 0. For example, ending at progress 0.2 gives 0.8, which
        // beats the 0.75 speed-bonus threshold.
        float speed;
        if (reason == GameEndReason.OUT_OF_LIVES) {
            speed = -1;
        } else if (reason == GameEndReason.FINISHED_PRESSED) {
            speed = 0;
        } else {
            speed = Math.max(0, 1 - getTimerProgress());
        }

        ArrayList<CharSequence> bonuses = new ArrayList<>();
        // Only QUESTIONS_CORRECT earns bonuses. Ten correct answers with speed 0.8, no lives lost,
        // no deductions and no mode bonus give 1000 + 200 + 200 = 1400. A negative total is
        // clamped to 0 after accuracy is taken.
        int score = correctAnswers * POINTS_CORRECT_ANSWER;
        score -= pointsDeducted;
        if (reason == GameEndReason.QUESTIONS_CORRECT) {
            if (speed > SPEED_BONUS_THRESHOLD) {
                score += POINTS_SPEED_BONUS;
                bonuses.add(String.format("+%d Speed", POINTS_SPEED_BONUS));
            }
            if (lives == totalLives) {
                score += POINTS_NO_LIFE_LOST;
                bonuses.add(String.format("+%d Lives", POINTS_NO_LIFE_LOST));
            }
            if (gameMode.getBonusPoints() > 0) {
                score += gameMode.getBonusPoints();
                bonuses.add(String.format("+%d %s", gameMode.getBonusPoints(), gameMode.getTitle()));
            }
        }
        float accuracy = calculateAccuracy();
        score = score < 0 ? 0 : score;

        inProgress.set(true);

        // Game types that do not count questions report the collected answer ids as seen content
        // instead.
        if (!game.getGameType().shouldCountQuestions()) {
            questionsSeen = answersSeen;
        }

        questionView.gameOver(game, gameMode, score, bonuses, reason, accuracy, speed, questionsSeen);
        // Writes false under the game type's title key in "game_modes", the flag the start button
        // also clears.
        gamePreferences.edit().putBoolean(game.getGameType().getTitle(false), false).apply();
    }

    public void saveGameAttempt(final Game game, final GameMode gameMode, final int points, final ArrayList<CharSequence> bonuses,
                                final GameEndReason gameEndReason, final float accuracy, final float speed, final List<String> questionsSeen) {

        // The save runs on the io scheduler and the callback runs on the main thread. The callback
        // ignores both result and error, so the summary opens either way.
        progressHelper.saveGameAttempt(game, points, accuracy, speed, questionsSeen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BiConsumer<Boolean, Throwable>() {
                    @Override
                    public void accept(final Boolean aBoolean, final Throwable error) throws Exception {
                        inProgress.set(false);
                        questionView.launchSummaryActivity(game, gameMode, points, bonuses);
                    }
                });
    }

    /**
     * Accuracy is correct answers over correct answers plus lives lost, and skips cost a life too.
     * Ten correct with two lives lost gives 10 / 12, about 0.83; with no attempts at all the
     * result is 0.
     */
    private float calculateAccuracy() {
        if (correctAnswers + totalLives - lives == 0) {
            return 0;
        }
        return (float) correctAnswers / (float) (correctAnswers + totalLives - lives);
    }

    protected abstract void setUpGame(Game game, GameMode gameMode);

    protected abstract void showQuestion(Question question);

    /**
     * The activity reads this when the instructions dialog closes, to show the current question.
     */
    public Question getTheQuestion() {
        return theQuestion;
    }

    protected void playAudioForQuestion(Question question) {
        audioHelper.playAudioForResource(question.getContent());
    }

    protected void playAudioForAnswer(Answer answer) {
        audioHelper.playAudioForResource(answer.getContent());
    }

    public void addPointDeduction(int value) {
        pointsDeducted += value;
    }

    public void playCorrectOrIncorrectNoise(boolean isCorrect) {
        audioHelper.playQuestionAnsweredNoise(isCorrect);
    }

    public View.OnClickListener playOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playAudioForQuestion(theQuestion);
        }
    };

    public void stopPlayer() {
        if (audioHelper.getCurrentPlayer() != null)
            audioHelper.onCompletion(audioHelper.getCurrentPlayer());
    }

    /**
     * QUESTIONS_CORRECT and FINISHED_PRESSED save without a dialog; OUT_OF_TIME and OUT_OF_LIVES
     * show the game-over dialog first.
     */
    public enum GameEndReason {
        OUT_OF_TIME,
        OUT_OF_LIVES,
        QUESTIONS_CORRECT,
        FINISHED_PRESSED
    }

    public interface QuestionView {
        void gameOver(Game game, GameMode gameMode, int points, ArrayList<CharSequence> bonuses, final GameEndReason gameEndReason, final float accuracy, final float speed, final List<String> questionsSeen);

        void gameError();

        void launchSummaryActivity(final Game game, final GameMode gameMode, final int points, final ArrayList<CharSequence> bonuses);

        void showInstructions(Game game, GameMode gameMode);

        void showStartButton();
    }
}
