/*
 * Lays out a word as rows of letter cells and hides each a–z letter until it appears in the
 * tried-letters string. setWord rebuilds the rows, creating a bound LetterViewModel for each
 * lowercase letter and a plain cell for every other character. It breaks rows only at non-letters,
 * using the view's current width. setLettersTried replaces the tried string and tells each view
 * model to refresh, so bound cells re-read getLetter.
 */
package com.caltenor.personalbest.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.caltenor.personalbest.BR;
import com.caltenor.personalbest.R;
import com.caltenor.personalbest.databinding.ItemHangmanAnswerBinding;
import com.caltenor.personalbest.databinding.ItemHangmanAnswerOtherBinding;

import java.util.ArrayList;
import java.util.List;

public class HangmanWordView extends LinearLayout {

    private List<LetterViewModel> viewModels = new ArrayList<>(0);

    private String word;
    private String seenLetters = "";

    public class LetterViewModel extends BaseObservable {

        private final String letter;

        public LetterViewModel(String letter) {
            this.letter = letter;
        }

        @Bindable
        public String getLetter() {

            // Uses String.contains, so the tried string is matched as plain text; an empty tried
            // string reveals nothing.
            if (seenLetters.contains(letter)) {
                return letter;
            } else {
                return "";
            }

        }
    }

    public HangmanWordView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

    }

    public void setLettersTried(String lettersTried) {

        seenLetters = lettersTried;
        for (LetterViewModel l : viewModels) {
            // Only the letter property is notified; the rows themselves are not rebuilt.
            l.notifyPropertyChanged(BR.letter);
        }

    }

    public void setWord(String word) {

        this.word = word;

        // A null word is stored but leaves the existing rows in place.
        if (word == null) {
            return;
        }

        // Before layout getWidth() is 0, so any look-ahead exceeds it, and every non-letter
        // followed by another character starts a new row.
        int width = getWidth();

        Resources res = getResources();
        int letterWidth = (int)(res.getDimension(R.dimen.hangman_letter_width) + 2 * res.getDimension(R.dimen.hangman_letter_margin));

        removeAllViews();

        viewModels = new ArrayList<>(word.length());

        LinearLayout row = generateAndAddNewRow();

        int widthSoFar = 0;

        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < word.length(); i++) {

            widthSoFar += letterWidth;

            boolean wrap = false;

            String letter = word.substring(i, i + 1);

            // Uppercase letters, digits and punctuation all take this branch and are shown
            // directly instead of hidden.
            if (!"abcdefghijklmnopqrstuvwxyz".contains(letter)) {

                // measure the following word to see whether it still fits on this row
                int lookAhead = widthSoFar;
                // Example with letterWidth 50 and word "ab cd": at the space widthSoFar is 150 and
                // the look-ahead reaches 250 at 'd'. With width 300 the row stays; with width 200
                // it wraps, the space is dropped and "cd" starts a new row.
                for (int j = i + 1; j < word.length(); j++) {

                    lookAhead += letterWidth;

                    if (lookAhead > width) {
                        wrap = true;
                        break;
                    }

                    if (!"abcdefghijklmnopqrstuvwxyz".contains(word.substring(j, j + 1))) {
                        break;
                    }

                }

                // whether break or not, only display character if we are not about to break at a space
                if (!wrap || !" ".equals(letter)) {

                    ItemHangmanAnswerOtherBinding view = ItemHangmanAnswerOtherBinding.inflate(inflater, this, false);
                    view.letter.setText(letter);

                    row.addView(view.getRoot());

                }

                if (wrap) {
                    row = generateAndAddNewRow();
                    // The new row starts at zero because the separator that triggered the wrap was
                    // either dropped or already placed on the previous row.
                    widthSoFar = 0;
                }

            } else {

                ItemHangmanAnswerBinding view = ItemHangmanAnswerBinding.inflate(inflater, this, false);

                LetterViewModel vm = new LetterViewModel(letter);
                viewModels.add(vm);

                view.setViewModel(vm);
                row.addView(view.getRoot());

            }

        }

        requestLayout();

    }

    private LinearLayout generateAndAddNewRow() {

        LinearLayout row = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);

        addView(row, lp);

        return row;

    }
}
