/*
 * Maps each game question type to the JSON animation file name and static drawable resource shown
 * for it. Callers go through Factory.forQuestionType, which builds a fresh anonymous
 * implementation on every call; the interface and its implementations hold no state.
 */
package com.caltenor.personalbest.views;

import androidx.annotation.DrawableRes;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.model.GameMode;

public interface QuestionTypeViewModel {
    /**
     * Returns only a file name, not a loaded animation or a path.
     */
    String getAnimationFile();
    @DrawableRes int getStaticDrawable();

    /**
     * Static helper nested in the interface, so it is reached as QuestionTypeViewModel.Factory.
     */
    class Factory {
        /**
         * Each call returns a new object even for the same type, so results should not be compared
         * by identity. A null type throws NullPointerException when the switch runs, and a type
         * without a case reaches the default branch and throws IllegalArgumentException.
         */
        public static QuestionTypeViewModel forQuestionType(GameMode.QuestionType type) {
            switch (type) {
                case READ: return new QuestionTypeViewModel() {
                    @Override
                    public String getAnimationFile() {
                        return "gamemode_read.json";
                    }

                    @Override
                    public int getStaticDrawable() {
                        return R.drawable.gamemode_read_normal;
                    }
                };
                // SLOW and FAST have their own animations but share the bounce drawable as their
                // static image.
                case SLOW: return new QuestionTypeViewModel() {
                    @Override
                    public String getAnimationFile() {
                        return "gamemode_slow.json";
                    }

                    @Override
                    public int getStaticDrawable() {
                        return R.drawable.gamemode_bounce_normal;
                    }
                };
                case FAST: return new QuestionTypeViewModel() {
                    @Override
                    public String getAnimationFile() {
                        return "gamemode_fast.json";
                    }

                    @Override
                    public int getStaticDrawable() {
                        return R.drawable.gamemode_bounce_normal;
                    }
                };
                // BLURRED reuses the normal animation file while keeping its own static drawable.
                case BLURRED: return new QuestionTypeViewModel() {
                    @Override
                    public String getAnimationFile() {
                        return "gamemode_normal.json";
                    }

                    @Override
                    public int getStaticDrawable() {
                        return R.drawable.gamemode_blurred_normal;
                    }
                };
                case LISTEN: return new QuestionTypeViewModel() {
                    @Override
                    public String getAnimationFile() {
                        return "gamemode_listen.json";
                    }

                    @Override
                    public int getStaticDrawable() {
                        return R.drawable.gamemode_listen_normal;
                    }
                };
                case READ_AND_LISTEN: return new QuestionTypeViewModel() {
                    @Override
                    public String getAnimationFile() {
                        return "gamemode_readandlisten.json";
                    }

                    @Override
                    public int getStaticDrawable() {
                        return R.drawable.gamemode_readandlisten_normal;
                    }
                };
                case NORMAL: return new QuestionTypeViewModel() {
                    @Override
                    public String getAnimationFile() {
                        return "gamemode_normal.json";
                    }

                    @Override
                    public int getStaticDrawable() {
                        return R.drawable.gamemode_normal_normal;
                    }
                };
                default:
                    throw new IllegalArgumentException("Not recognised");
            }
        }
    }
}
