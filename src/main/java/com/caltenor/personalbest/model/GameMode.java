/*
 * Reads a Parse "GameMode" record's instructions, title, bonus points, lives, time and question
 * type. The stored mode string is mapped to a QuestionType by key lookup, which throws when
 * nothing matches. Lives fall back to a default of three when the stored value is zero.
 */
package com.caltenor.personalbest.model;

import com.parse.ParseClassName;
import com.caltenor.personalbest.model.base.BaseParseObject;

@ParseClassName("GameMode")
public class GameMode extends BaseParseObject {

    public static final String PIN_NAME = "game_mode";

    public static final String KEY_GAME_TYPE = "gameType";
    /**
     * Package-private because GameType sorts its modes by this key.
     */
    static final String KEY_BONUS_POINTS = "bonusPoints";
    private static final String KEY_MODE = "mode";
    
    private static final String KEY_INSTRUCTIONS = "instructions";
    private static final String KEY_TITLE = "title";
    private static final int DEFAULT_LIVES = 3;
    private static final String KEY_LIVES = "lives";
    private static final String KEY_TIME = "time";
    

    public String getInstructions() {
        return getString(KEY_INSTRUCTIONS);
    }

    public String getTitle() {
        return getString(KEY_TITLE);
    }

    public int getBonusPoints() {
        return getInt(KEY_BONUS_POINTS);
    }

    public QuestionType getQuestionType() {
        return QuestionType.findQuestionTypeByKey(getString(KEY_MODE));
    }

    public int getLives() {
        // Parse's getInt yields 0 for a missing key, so both an absent value and a stored 0 give
        // 3. A stored 5 gives 5.
        if (getInt(KEY_LIVES) != 0) {
            return getInt(KEY_LIVES);
        }

        return DEFAULT_LIVES;
    }

    public int getTime() {
        return getInt(KEY_TIME);
    }

    public enum QuestionType {

        READ("a"),
        LISTEN("b"),
        READ_AND_LISTEN("c"),
        NORMAL("d"),
        BLURRED("e"),
        SLOW("f"),
        FAST("g");

        private final String key;

        QuestionType(String key) {
            this.key = key;
        }

        /**
         * Linear scan over the seven constants. A null or unknown key matches none of them and
         * reaches the throw.
         */
        static QuestionType findQuestionTypeByKey(String key) {
            for (QuestionType questionType : values()) {
                if (questionType.key.equals(key)) {
                    return questionType;
                }
            }

            // There is no fallback type, so a mode with an unrecognised string makes
            // getQuestionType throw.
            throw new IllegalArgumentException("Key not found");
        }
    }
    
}
