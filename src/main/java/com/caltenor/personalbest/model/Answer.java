/*
 * Exposes a Parse "Answer" record: its linked content Resource, plus answer HTML and a correctness
 * flag that are both read per locale. The answer HTML is passed through emptyStringForNull before
 * it is returned.
 */
package com.caltenor.personalbest.model;

import com.parse.ParseClassName;
import com.caltenor.personalbest.model.base.BaseParseObject;

@ParseClassName("Answer")
public class Answer extends BaseParseObject {

    private static final String KEY_CORRECT_PREFIX = "correctness";
    private static final String KEY_ANSWER_PREFIX = "answer";
    public static final String KEY_CONTENT = "content";

    public Resource getContent() {
        return (Resource) getParseObject(KEY_CONTENT);
    }

    public String getAnswerHtml(boolean usLocale) {
        return emptyStringForNull(getLocalisedString(usLocale, KEY_ANSWER_PREFIX));
    }

    public boolean isCorrect(boolean usLocale) {
        return getLocalisedBoolean(usLocale, KEY_CORRECT_PREFIX);
    }

}
