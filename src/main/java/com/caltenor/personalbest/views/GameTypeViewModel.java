/*
 * Maps a game type to its pair of drawable icons. The Factory reads the id from a GameType and
 * wraps it, and the two getters look that id up in a static table that is filled once when the
 * class loads. The game icon is the dark drawable and the pale icon is the light one.
 */
package com.caltenor.personalbest.views;

import android.util.SparseArray;

import androidx.annotation.DrawableRes;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.model.GameType;

public class GameTypeViewModel {

    final private int gameType;

    /**
     * Private, so instances come only through Factory.forType, which passes in the GameType's id.
     */
    private GameTypeViewModel(int gameType) {
        this.gameType = gameType;
    }

    @DrawableRes public int getGameIcon() {
        // SparseArray.get returns null for an id that is not in the table, so an unlisted game
        // type throws NullPointerException here; id 11, for example, gives game_anagram_dark.
        return lookup.get(gameType).gameIcon;
    }

    @DrawableRes public int getGameIconPale() {
        // Same lookup as getGameIcon but returns the light drawable; id 11 gives
        // game_anagram_light, and an unlisted id throws in the same way.
        return lookup.get(gameType).paleIcon;
    }

    public static class Factory {

        static public GameTypeViewModel forType(GameType gameType) {
            return new GameTypeViewModel(gameType.getGameTypeId());
        }
    }

    static private class IconSet {
        int paleIcon;
        int gameIcon;

        /**
         * The first argument is stored as the pale icon and the second as the game icon; every
         * entry below passes the light drawable first.
         */
        public IconSet(int paleIcon, int gameIcon) {
            this.paleIcon = paleIcon;
            this.gameIcon = gameIcon;
        }
    }

    // keyed by game type id
    static private SparseArray<IconSet> lookup;
    static {
        // Filled in a static initializer, so the table is complete before any getter can run; each
        // put uses a distinct id, so no entry overwrites another.
        lookup = new SparseArray<>();
        lookup.put(11, new IconSet(R.drawable.game_anagram_light, R.drawable.game_anagram_dark));
        lookup.put(16, new IconSet(R.drawable.game_choosetheword_light, R.drawable.game_choosetheword_dark));
        lookup.put(21, new IconSet(R.drawable.game_dictation_light, R.drawable.game_dictation_dark));
        lookup.put(22, new IconSet(R.drawable.game_formrecognition_light, R.drawable.game_formrecognition_dark));
        lookup.put(10, new IconSet(R.drawable.game_letterbyletter_light, R.drawable.game_letterbyletter_dark));
        lookup.put(28, new IconSet(R.drawable.game_location_light, R.drawable.game_location_dark));
        lookup.put(18, new IconSet(R.drawable.game_match_light, R.drawable.game_match_dark));
        lookup.put(27, new IconSet(R.drawable.game_meaningrecognition_light, R.drawable.game_meaningrecognition_dark));
        lookup.put(12, new IconSet(R.drawable.game_memory_light, R.drawable.game_memory_dark));
        lookup.put(13, new IconSet(R.drawable.game_oddoneout_light, R.drawable.game_oddoneout_dark));
        lookup.put(17, new IconSet(R.drawable.game_orderthewords_light, R.drawable.game_orderthewords_dark));
        lookup.put(19, new IconSet(R.drawable.game_pairs_light, R.drawable.game_pairs_dark));
        lookup.put(9, new IconSet(R.drawable.game_pictures_light, R.drawable.game_pictures_dark));
        lookup.put(20, new IconSet(R.drawable.game_sort_light, R.drawable.game_sort_dark));
        lookup.put(5, new IconSet(R.drawable.game_sounds_light, R.drawable.game_sounds_dark));
        lookup.put(8, new IconSet(R.drawable.game_spelling_light, R.drawable.game_spelling_dark));
        lookup.put(26, new IconSet(R.drawable.game_substitution_light, R.drawable.game_substitution_dark));
        lookup.put(1, new IconSet(R.drawable.game_syllables_light, R.drawable.game_syllables_dark));
        lookup.put(23, new IconSet(R.drawable.game_trueorfalse_light, R.drawable.game_trueorfalse_dark));
        lookup.put(14, new IconSet(R.drawable.game_wordsets_light, R.drawable.game_wordsets_dark));
        lookup.put(3, new IconSet(R.drawable.game_wordstress_light, R.drawable.game_wordstress_dark));
        lookup.put(15, new IconSet(R.drawable.game_wordsinsentences_light, R.drawable.game_wordsinsentences_dark));
    }
}
