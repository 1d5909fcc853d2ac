/*
 * Connects each of this app's layout resources to the binding object that ties an inflated view
 * tree to its data. A caller passes a layout resource id together with an inflated root view, or
 * with an array of root views. The id is first turned into a dense internal number from 1 to 67
 * through INTERNAL_LAYOUT_ID_LOOKUP. A switch, split across getDataBinder and
 * internalGetViewDataBinding1, then compares the root's tag with the one expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId goes the other way,
 * from such a tag string back to the resource id, and convertBrIdToString turns a numeric property
 * id into its name. The three lookup tables are filled once in static initializers and only read
 * afterwards.
 */
package com.caltenor.personalbest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields, so every instance behaves identically and all state lives in the
 * static tables. Each public method is a self-contained lookup with no required call order, and
 * any instance can be created and used at once.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 67, ordered by layout name. 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder uses that 0 to
   * recognise layouts that are not its own. Numbers 1 to 26 are the activity_ layouts.
   */
  private static final int LAYOUT_ACTIVITYANAGRAM = 1;

  private static final int LAYOUT_ACTIVITYCHOOSETHEWORD = 2;

  private static final int LAYOUT_ACTIVITYFORMRECOGNITION = 3;

  private static final int LAYOUT_ACTIVITYFREETEXT = 4;

  private static final int LAYOUT_ACTIVITYFREETEXTMEMORY = 5;

  private static final int LAYOUT_ACTIVITYFREETEXTPICTURE = 6;

  private static final int LAYOUT_ACTIVITYGAMELOCATION = 7;

  private static final int LAYOUT_ACTIVITYHANGMANQUESTION = 8;

  private static final int LAYOUT_ACTIVITYLEVELSELECT = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMEANINGRECOGNITIONQUESTION = 12;

  private static final int LAYOUT_ACTIVITYNEWACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYODDONEOUT = 14;

  private static final int LAYOUT_ACTIVITYORDERTHEWORDS = 15;

  private static final int LAYOUT_ACTIVITYOVERVIEW = 16;

  private static final int LAYOUT_ACTIVITYPAIRS = 17;

  private static final int LAYOUT_ACTIVITYQUESTION = 18;

  private static final int LAYOUT_ACTIVITYREGISTER = 19;

  private static final int LAYOUT_ACTIVITYSORTQUESTION = 20;

  private static final int LAYOUT_ACTIVITYSUBSTITUTION = 21;

  private static final int LAYOUT_ACTIVITYSUMMARY = 22;

  private static final int LAYOUT_ACTIVITYSWIPEQUESTION = 23;

  private static final int LAYOUT_ACTIVITYSWIPEQUESTIONANSWERONLY = 24;

  private static final int LAYOUT_ACTIVITYWORDSETS = 25;

  private static final int LAYOUT_ACTIVITYWORDSINSENTENCES = 26;

  /**
   * Numbers 27 to 32 are the dialog_ layouts, still ordered by name, so dialog_in_progress comes
   * before dialog_indeterminate_progress because '_' sorts before 'd'.
   */
  private static final int LAYOUT_DIALOGAWARD = 27;

  private static final int LAYOUT_DIALOGINPROGRESS = 28;

  private static final int LAYOUT_DIALOGINDETERMINATEPROGRESS = 29;

  private static final int LAYOUT_DIALOGINSTRUCTIONS = 30;

  private static final int LAYOUT_DIALOGONEBUTTON = 31;

  private static final int LAYOUT_DIALOGREVIEWUNIT = 32;

  /**
   * falling_word (33) is one of exactly two layouts whose binding class is built from a View array
   * rather than a single View. It therefore also appears in the array overload of getDataBinder.
   */
  private static final int LAYOUT_FALLINGWORD = 33;

  /**
   * Numbers 34 to 39 are the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTINFO = 34;

  private static final int LAYOUT_FRAGMENTINFOLIST = 35;

  private static final int LAYOUT_FRAGMENTPROFILE = 36;

  private static final int LAYOUT_FRAGMENTPROGRESS = 37;

  private static final int LAYOUT_FRAGMENTUNITLIST = 38;

  private static final int LAYOUT_FRAGMENTUNITSUMMARY = 39;

  /**
   * Numbers 40 to 60 are the item_ layouts. The split between the two switch methods falls inside
   * this group: numbers up to LAYOUT_ITEMLOCATIONPLACEHOLDER (50) are handled in getDataBinder,
   * and higher numbers in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMANAGRAMLETTER = 40;

  private static final int LAYOUT_ITEMANSWER = 41;

  private static final int LAYOUT_ITEMBONUS = 42;

  private static final int LAYOUT_ITEMHANGMANANSWER = 43;

  private static final int LAYOUT_ITEMHANGMANANSWEROTHER = 44;

  private static final int LAYOUT_ITEMHEADER = 45;

  private static final int LAYOUT_ITEMINFO = 46;

  private static final int LAYOUT_ITEMKEYBOARDEMPTYKEY = 47;

  private static final int LAYOUT_ITEMKEYBOARDKEY = 48;

  private static final int LAYOUT_ITEMLEVEL = 49;

  private static final int LAYOUT_ITEMLOCATIONPLACEHOLDER = 50;

  private static final int LAYOUT_ITEMLOCATIONSENTENCE = 51;

  private static final int LAYOUT_ITEMREVIEWUNIT = 52;

  private static final int LAYOUT_ITEMSWIPEANSWER = 53;

  private static final int LAYOUT_ITEMSWIPEANSWERMEANINGRECOGNITION = 54;

  private static final int LAYOUT_ITEMSWIPEANSWERREAD = 55;

  private static final int LAYOUT_ITEMSWIPESORTANSWERLISTEN = 56;

  private static final int LAYOUT_ITEMSWIPESORTANSWERREAD = 57;

  private static final int LAYOUT_ITEMTOPIC = 58;

  private static final int LAYOUT_ITEMUNIT = 59;

  private static final int LAYOUT_ITEMUNITHEADER = 60;

  /**
   * loading (61) sits alone between the item_ and view_ groups because the numbering follows the
   * names, not a category.
   */
  private static final int LAYOUT_LOADING = 61;

  /**
   * Numbers 62 to 67 are the view_ layouts. view_correct_answers (63) is the second layout whose
   * binding is built from a View array.
   */
  private static final int LAYOUT_VIEWBADGEROW = 62;

  private static final int LAYOUT_VIEWCORRECTANSWERS = 63;

  private static final int LAYOUT_VIEWOVERVIEWGAMEMODE = 64;

  private static final int LAYOUT_VIEWOVERVIEWGAMEMODEBLURRED = 65;

  private static final int LAYOUT_VIEWTITLE = 66;

  private static final int LAYOUT_VIEWTITLEEXPANDED = 67;

  /**
   * Translates an R.layout resource id into the small internal number that the switches use. It is
   * private and written only in the static block below, so after class initialization it is only
   * read. Looking up any id that was not put here yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each line pairs one resource id with its internal number. Adding a layout needs four
    // changes: a new constant, a line here, a switch case, and a tag entry in InnerLayoutIdLookup.
    // If this line is left out, getDataBinder returns null for the layout. If the case is left
    // out, the default branch ends in a null result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anagram, LAYOUT_ACTIVITYANAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_the_word, LAYOUT_ACTIVITYCHOOSETHEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form_recognition, LAYOUT_ACTIVITYFORMRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_text, LAYOUT_ACTIVITYFREETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_text_memory, LAYOUT_ACTIVITYFREETEXTMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_text_picture, LAYOUT_ACTIVITYFREETEXTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_location, LAYOUT_ACTIVITYGAMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hangman_question, LAYOUT_ACTIVITYHANGMANQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level_select, LAYOUT_ACTIVITYLEVELSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meaning_recognition_question, LAYOUT_ACTIVITYMEANINGRECOGNITIONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_account, LAYOUT_ACTIVITYNEWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_odd_one_out, LAYOUT_ACTIVITYODDONEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_the_words, LAYOUT_ACTIVITYORDERTHEWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overview, LAYOUT_ACTIVITYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pairs, LAYOUT_ACTIVITYPAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_question, LAYOUT_ACTIVITYSORTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_substitution, LAYOUT_ACTIVITYSUBSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swipe_question, LAYOUT_ACTIVITYSWIPEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swipe_question_answer_only, LAYOUT_ACTIVITYSWIPEQUESTIONANSWERONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_sets, LAYOUT_ACTIVITYWORDSETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_words_in_sentences, LAYOUT_ACTIVITYWORDSINSENTENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_award, LAYOUT_DIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_in_progress, LAYOUT_DIALOGINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_indeterminate_progress, LAYOUT_DIALOGINDETERMINATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_instructions, LAYOUT_DIALOGINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_button, LAYOUT_DIALOGONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_unit, LAYOUT_DIALOGREVIEWUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.falling_word, LAYOUT_FALLINGWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_list, LAYOUT_FRAGMENTINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_list, LAYOUT_FRAGMENTUNITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_summary, LAYOUT_FRAGMENTUNITSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anagram_letter, LAYOUT_ITEMANAGRAMLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus, LAYOUT_ITEMBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hangman_answer, LAYOUT_ITEMHANGMANANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hangman_answer_other, LAYOUT_ITEMHANGMANANSWEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info, LAYOUT_ITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard_empty_key, LAYOUT_ITEMKEYBOARDEMPTYKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard_key, LAYOUT_ITEMKEYBOARDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level, LAYOUT_ITEMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_placeholder, LAYOUT_ITEMLOCATIONPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_sentence, LAYOUT_ITEMLOCATIONSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_unit, LAYOUT_ITEMREVIEWUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipe_answer, LAYOUT_ITEMSWIPEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipe_answer_meaning_recognition, LAYOUT_ITEMSWIPEANSWERMEANINGRECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipe_answer_read, LAYOUT_ITEMSWIPEANSWERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipe_sort_answer_listen, LAYOUT_ITEMSWIPESORTANSWERLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swipe_sort_answer_read, LAYOUT_ITEMSWIPESORTANSWERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit, LAYOUT_ITEMUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit_header, LAYOUT_ITEMUNITHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_row, LAYOUT_VIEWBADGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_correct_answers, LAYOUT_VIEWCORRECTANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_overview_gamemode, LAYOUT_VIEWOVERVIEWGAMEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_overview_gamemode_blurred, LAYOUT_VIEWOVERVIEWGAMEMODEBLURRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title, LAYOUT_VIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_expanded, LAYOUT_VIEWTITLEEXPANDED);
  }

  /**
   * Builds the binding for a single inflated root view. For an id outside the table it returns
   * null. For each of the 67 known layouts it either returns a new binding or throws. It throws
   * RuntimeException when the root has no tag, and IllegalArgumentException when the tag differs
   * from that layout's expected string, so a root tagged for another layout is rejected rather
   * than bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login maps to 10 and continues into the switch. Any id missing
    // from the table maps to 0, which fails the check below and goes straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's. Views from
      // unknown layouts can therefore be untagged without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root for a known layout is treated as a hard error rather than a null
        // result, since no case could ever match a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its constant string with the tag by calling equals on the constant,
      // which accepts any tag object without a cast. A tag of another type, or with other text,
      // makes the case throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANAGRAM: {
          if ("layout/activity_anagram_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityAnagramBindingImpl(component, view);
          }
          // Throwing here rather than returning null makes a mismatch between the view and the
          // requested layout id visible to the caller. The message includes the tag that was
          // actually found.
          throw new IllegalArgumentException("The tag for activity_anagram is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSETHEWORD: {
          if ("layout/activity_choose_the_word_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityChooseTheWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_the_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMRECOGNITION: {
          if ("layout/activity_form_recognition_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityFormRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREETEXT: {
          if ("layout/activity_free_text_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityFreeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_text is invalid. Received: " + tag);
        }
        // Tags must match exactly. A root tagged "layout/activity_free_text_0" that is passed with
        // R.layout.activity_free_text_memory throws here, even though one layout name starts with
        // the other.
        case  LAYOUT_ACTIVITYFREETEXTMEMORY: {
          if ("layout/activity_free_text_memory_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityFreeTextMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_text_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREETEXTPICTURE: {
          if ("layout/activity_free_text_picture_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityFreeTextPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_text_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMELOCATION: {
          if ("layout/activity_game_location_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityGameLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANGMANQUESTION: {
          if ("layout/activity_hangman_question_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityHangmanQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hangman_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVELSELECT: {
          if ("layout/activity_level_select_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityLevelSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level_select is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_login gives 10, which selects this case. A root tagged
        // "layout/activity_login_0" yields a new ActivityLoginBindingImpl. A root tagged
        // "layout/activity_main_0" throws IllegalArgumentException, with that tag in the message.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEANINGRECOGNITIONQUESTION: {
          if ("layout/activity_meaning_recognition_question_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityMeaningRecognitionQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meaning_recognition_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWACCOUNT: {
          if ("layout/activity_new_account_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityNewAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYODDONEOUT: {
          if ("layout/activity_odd_one_out_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityOddOneOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_odd_one_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERTHEWORDS: {
          if ("layout/activity_order_the_words_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityOrderTheWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_the_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERVIEW: {
          if ("layout/activity_overview_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIRS: {
          if ("layout/activity_pairs_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityPairsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pairs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSORTQUESTION: {
          if ("layout/activity_sort_question_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivitySortQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSTITUTION: {
          if ("layout/activity_substitution_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivitySubstitutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_substitution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARY: {
          if ("layout/activity_summary_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivitySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWIPEQUESTION: {
          if ("layout/activity_swipe_question_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivitySwipeQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swipe_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWIPEQUESTIONANSWERONLY: {
          if ("layout/activity_swipe_question_answer_only_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivitySwipeQuestionAnswerOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swipe_question_answer_only is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDSETS: {
          if ("layout/activity_word_sets_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityWordSetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_sets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDSINSENTENCES: {
          if ("layout/activity_words_in_sentences_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ActivityWordsInSentencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_words_in_sentences is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAWARD: {
          if ("layout/dialog_award_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.DialogAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_award is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPROGRESS: {
          if ("layout/dialog_in_progress_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.DialogInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINDETERMINATEPROGRESS: {
          if ("layout/dialog_indeterminate_progress_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.DialogIndeterminateProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_indeterminate_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTRUCTIONS: {
          if ("layout/dialog_instructions_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.DialogInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEBUTTON: {
          if ("layout/dialog_one_button_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.DialogOneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREVIEWUNIT: {
          if ("layout/dialog_review_unit_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.DialogReviewUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review_unit is invalid. Received: " + tag);
        }
        // The FallingWordBindingImpl constructor takes a View array, so the single root is wrapped
        // in a one-element array. The array overload below passes its caller's array through as it
        // is.
        case  LAYOUT_FALLINGWORD: {
          if ("layout/falling_word_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.FallingWordBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for falling_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOLIST: {
          if ("layout/fragment_info_list_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.FragmentInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESS: {
          if ("layout/fragment_progress_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.FragmentProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITLIST: {
          if ("layout/fragment_unit_list_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.FragmentUnitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITSUMMARY: {
          if ("layout/fragment_unit_summary_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.FragmentUnitSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANAGRAMLETTER: {
          if ("layout/item_anagram_letter_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemAnagramLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anagram_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWER: {
          if ("layout/item_answer_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBONUS: {
          if ("layout/item_bonus_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHANGMANANSWER: {
          if ("layout/item_hangman_answer_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemHangmanAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hangman_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHANGMANANSWEROTHER: {
          if ("layout/item_hangman_answer_other_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemHangmanAnswerOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hangman_answer_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFO: {
          if ("layout/item_info_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYBOARDEMPTYKEY: {
          if ("layout/item_keyboard_empty_key_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemKeyboardEmptyKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard_empty_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYBOARDKEY: {
          if ("layout/item_keyboard_key_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemKeyboardKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEVEL: {
          if ("layout/item_level_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONPLACEHOLDER: {
          if ("layout/item_location_placeholder_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.ItemLocationPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_placeholder is invalid. Received: " + tag);
        }
        // Example: R.layout.loading maps to 61, which matches no case above, so it lands here. The
        // tag passed along has already been checked for null.
        default:
          // Layouts after the first fifty are resolved in the second lookup block
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Only ids missing from INTERNAL_LAYOUT_ID_LOOKUP reach this line. For every known layout the
    // switch above, or the helper it delegates to, has already returned a binding or thrown.
    return null;
  }

  /**
   * Second half of the switch, covering internal numbers 51 to 67 with the same exact-tag check
   * and the same exception per case. It is private and called only from the single-view
   * getDataBinder, after the null check, so tag is never null here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
          // The first case here is item_location_sentence (51), the number right after
          // LAYOUT_ITEMLOCATIONPLACEHOLDER, where the first switch stops.
          case  LAYOUT_ITEMLOCATIONSENTENCE: {
            if ("layout/item_location_sentence_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ItemLocationSentenceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_location_sentence is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREVIEWUNIT: {
            if ("layout/item_review_unit_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ItemReviewUnitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_review_unit is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWIPEANSWER: {
            if ("layout/item_swipe_answer_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ItemSwipeAnswerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_swipe_answer is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWIPEANSWERMEANINGRECOGNITION: {
            if ("layout/item_swipe_answer_meaning_recognition_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ItemSwipeAnswerMeaningRecognitionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_swipe_answer_meaning_recognition is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWIPEANSWERREAD: {
            if ("layout/item_swipe_answer_read_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ItemSwipeAnswerReadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_swipe_answer_read is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWIPESORTANSWERLISTEN: {
            if ("layout/item_swipe_sort_answer_listen_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ItemSwipeSortAnswerListenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_swipe_sort_answer_listen is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWIPESORTANSWERREAD: {
            if ("layout/item_swipe_sort_answer_read_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ItemSwipeSortAnswerReadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_swipe_sort_answer_read is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTOPIC: {
            if ("layout/item_topic_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ItemTopicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUNIT: {
            if ("layout/item_unit_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ItemUnitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUNITHEADER: {
            if ("layout/item_unit_header_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ItemUnitHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_unit_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LOADING: {
            if ("layout/loading_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.LoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWBADGEROW: {
            if ("layout/view_badge_row_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ViewBadgeRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_badge_row is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCORRECTANSWERS: {
            if ("layout/view_correct_answers_0".equals(tag)) {
              // view_correct_answers is the other binding built from an array, so the single root
              // is wrapped in a one-element array, just as for falling_word.
              return new com.caltenor.personalbest.databinding.ViewCorrectAnswersBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_correct_answers is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWOVERVIEWGAMEMODE: {
            if ("layout/view_overview_gamemode_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ViewOverviewGamemodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_overview_gamemode is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWOVERVIEWGAMEMODEBLURRED: {
            if ("layout/view_overview_gamemode_blurred_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ViewOverviewGamemodeBlurredBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_overview_gamemode_blurred is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWTITLE: {
            if ("layout/view_title_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ViewTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
          }
          // view_title_expanded (67) is the highest internal number, so this is the last case that
          // any value from the lookup can select.
          case  LAYOUT_VIEWTITLEEXPANDED: {
            if ("layout/view_title_expanded_0".equals(tag)) {
              return new com.caltenor.personalbest.databinding.ViewTitleExpandedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_title_expanded is invalid. Received: " + tag);
          }
    }
    return null;
  }

  /**
   * Builds a binding from several root views. Only falling_word and view_correct_answers are
   * accepted here. Every other layout, whether known or not, returns null instead of throwing. A
   * null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule as the single-view overload applies: a result of 0 means the id is not in the
    // table, and the whole call returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining elements are handed to the binding
      // constructor without being looked at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.falling_word gives 33. If views[0] is tagged "layout/falling_word_0",
        // the whole array goes to FallingWordBindingImpl. Any other tag throws.
        case  LAYOUT_FALLINGWORD: {
          if ("layout/falling_word_0".equals(tag)) {
            return new com.caltenor.personalbest.databinding.FallingWordBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for falling_word is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCORRECTANSWERS: {
          if ("layout/view_correct_answers_0".equals(tag)) {
            // Example: R.layout.view_correct_answers gives 63, and a correctly tagged first view
            // produces a ViewCorrectAnswersBindingImpl that receives the whole array.
            return new com.caltenor.personalbest.databinding.ViewCorrectAnswersBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_correct_answers is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and for the 65 known layouts that have no case in this
    // overload.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It uses the same strings that
   * the switch cases compare against. A null tag and a tag missing from the table both return 0,
   * so 0 means the tag is not one of this mapper's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialization of InnerLayoutIdLookup. Example:
    // "layout/item_unit_0" returns R.layout.item_unit, while "item_unit" without the prefix is not
    // a key and returns 0. The Integer is unboxed only after its null check, which avoids a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name through InnerBrLookup. Ids 0 to 46 give a name. Any
   * other id gives null, because SparseArray.get returns null for a missing key. Example: 45 gives
   * "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers class initialization of InnerBrLookup, which fills its table
    // once. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one newly created instance of the androidx base
   * adapters mapper. The list is sized for that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the property-id-to-name table in a nested class, so the table is filled only when
   * convertBrIdToString first touches it, not when the outer class loads. Java runs this static
   * block once, under the class-initialization lock, so concurrent first calls all see the full
   * table.
   */
  private static class InnerBrLookup {
    /**
     * Holds 47 entries: keys 0 to 46 with no gaps, each name distinct.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(48);

    static {
      // Key 0 holds "_all". Keys 1 to 46 hold property names in an order with no alphabetical
      // pattern, so a name's number must be read from this table rather than inferred.
      sKeys.put(0, "_all");
      sKeys.put(1, "totalAnswers");
      sKeys.put(2, "closeClickListener");
      sKeys.put(3, "inProgress");
      sKeys.put(4, "topicProgress");
      sKeys.put(5, "pageTitle");
      sKeys.put(6, "leftAction");
      sKeys.put(7, "totalLives");
      sKeys.put(8, "unitProgressText");
      sKeys.put(9, "gameProgressText");
      sKeys.put(10, "questionProgressText");
      sKeys.put(11, "rubric");
      sKeys.put(12, "title");
      sKeys.put(13, "goldTrophyCount");
      sKeys.put(14, "hangmanAttempts");
      sKeys.put(15, "gameIcon");
      sKeys.put(16, "bronzeTrophyCount");
      sKeys.put(17, "rightAction");
      sKeys.put(18, "award");
      sKeys.put(19, "submitText");
      sKeys.put(20, "timerVisibility");
      sKeys.put(21, "titleText");
      sKeys.put(22, "unitProgress");
      sKeys.put(23, "playVisibility");
      sKeys.put(24, "improverBadgeCount");
      sKeys.put(25, "submitClickListener");
      sKeys.put(26, "correctAnswers");
      sKeys.put(27, "wordVisibility");
      sKeys.put(28, "clickListener");
      sKeys.put(29, "messageText");
      sKeys.put(30, "silverTrophyCount");
      sKeys.put(31, "topicProgressText");
      sKeys.put(32, "visibility");
      sKeys.put(33, "lives");
      sKeys.put(34, "gameProgress");
      sKeys.put(35, "levelViewModel");
      sKeys.put(36, "message");
      sKeys.put(37, "timerProgress");
      sKeys.put(38, "starPerformerBadgeCount");
      sKeys.put(39, "reviewerBadgeCount");
      sKeys.put(40, "questionProgress");
      sKeys.put(41, "titleClickListener");
      sKeys.put(42, "letter");
      sKeys.put(43, "explorerBadgeCount");
      sKeys.put(44, "progress");
      sKeys.put(45, "viewModel");
      sKeys.put(46, "adventurerBadgeCount");
    }
  }

  /**
   * Tag-string-to-resource-id table for getLayoutId. It sits in its own nested class, so the
   * HashMap is built only on the first getLayoutId call that has a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 67 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Its keys are exactly the
     * tag strings that the getDataBinder cases expect.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Every key has the form "layout/" + layout name + "_0" and matches the string checked in
      // that layout's switch case. A tag changed in one place must be changed in the other, or
      // getLayoutId and getDataBinder will disagree about the same view.
      sKeys.put("layout/activity_anagram_0", R.layout.activity_anagram);
      sKeys.put("layout/activity_choose_the_word_0", R.layout.activity_choose_the_word);
      sKeys.put("layout/activity_form_recognition_0", R.layout.activity_form_recognition);
      sKeys.put("layout/activity_free_text_0", R.layout.activity_free_text);
      sKeys.put("layout/activity_free_text_memory_0", R.layout.activity_free_text_memory);
      sKeys.put("layout/activity_free_text_picture_0", R.layout.activity_free_text_picture);
      sKeys.put("layout/activity_game_location_0", R.layout.activity_game_location);
      sKeys.put("layout/activity_hangman_question_0", R.layout.activity_hangman_question);
      sKeys.put("layout/activity_level_select_0", R.layout.activity_level_select);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_meaning_recognition_question_0", R.layout.activity_meaning_recognition_question);
      sKeys.put("layout/activity_new_account_0", R.layout.activity_new_account);
      sKeys.put("layout/activity_odd_one_out_0", R.layout.activity_odd_one_out);
      sKeys.put("layout/activity_order_the_words_0", R.layout.activity_order_the_words);
      sKeys.put("layout/activity_overview_0", R.layout.activity_overview);
      sKeys.put("layout/activity_pairs_0", R.layout.activity_pairs);
      sKeys.put("layout/activity_question_0", R.layout.activity_question);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_sort_question_0", R.layout.activity_sort_question);
      sKeys.put("layout/activity_substitution_0", R.layout.activity_substitution);
      sKeys.put("layout/activity_summary_0", R.layout.activity_summary);
      sKeys.put("layout/activity_swipe_question_0", R.layout.activity_swipe_question);
      sKeys.put("layout/activity_swipe_question_answer_only_0", R.layout.activity_swipe_question_answer_only);
      sKeys.put("layout/activity_word_sets_0", R.layout.activity_word_sets);
      sKeys.put("layout/activity_words_in_sentences_0", R.layout.activity_words_in_sentences);
      sKeys.put("layout/dialog_award_0", R.layout.dialog_award);
      sKeys.put("layout/dialog_in_progress_0", R.layout.dialog_in_progress);
      sKeys.put("layout/dialog_indeterminate_progress_0", R.layout.dialog_indeterminate_progress);
      sKeys.put("layout/dialog_instructions_0", R.layout.dialog_instructions);
      sKeys.put("layout/dialog_one_button_0", R.layout.dialog_one_button);
      sKeys.put("layout/dialog_review_unit_0", R.layout.dialog_review_unit);
      // falling_word is listed here like any other layout, even though its binding is built from a
      // View array. getLayoutId returns the same resource id whichever getDataBinder overload is
      // used later.
      sKeys.put("layout/falling_word_0", R.layout.falling_word);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_info_list_0", R.layout.fragment_info_list);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_unit_list_0", R.layout.fragment_unit_list);
      sKeys.put("layout/fragment_unit_summary_0", R.layout.fragment_unit_summary);
      sKeys.put("layout/item_anagram_letter_0", R.layout.item_anagram_letter);
      sKeys.put("layout/item_answer_0", R.layout.item_answer);
      sKeys.put("layout/item_bonus_0", R.layout.item_bonus);
      sKeys.put("layout/item_hangman_answer_0", R.layout.item_hangman_answer);
      sKeys.put("layout/item_hangman_answer_other_0", R.layout.item_hangman_answer_other);
      sKeys.put("layout/item_header_0", R.layout.item_header);
      sKeys.put("layout/item_info_0", R.layout.item_info);
      sKeys.put("layout/item_keyboard_empty_key_0", R.layout.item_keyboard_empty_key);
      sKeys.put("layout/item_keyboard_key_0", R.layout.item_keyboard_key);
      sKeys.put("layout/item_level_0", R.layout.item_level);
      sKeys.put("layout/item_location_placeholder_0", R.layout.item_location_placeholder);
      sKeys.put("layout/item_location_sentence_0", R.layout.item_location_sentence);
      sKeys.put("layout/item_review_unit_0", R.layout.item_review_unit);
      sKeys.put("layout/item_swipe_answer_0", R.layout.item_swipe_answer);
      sKeys.put("layout/item_swipe_answer_meaning_recognition_0", R.layout.item_swipe_answer_meaning_recognition);
      sKeys.put("layout/item_swipe_answer_read_0", R.layout.item_swipe_answer_read);
      sKeys.put("layout/item_swipe_sort_answer_listen_0", R.layout.item_swipe_sort_answer_listen);
      sKeys.put("layout/item_swipe_sort_answer_read_0", R.layout.item_swipe_sort_answer_read);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_unit_0", R.layout.item_unit);
      sKeys.put("layout/item_unit_header_0", R.layout.item_unit_header);
      sKeys.put("layout/loading_0", R.layout.loading);
      sKeys.put("layout/view_badge_row_0", R.layout.view_badge_row);
      sKeys.put("layout/view_correct_answers_0", R.layout.view_correct_answers);
      sKeys.put("layout/view_overview_gamemode_0", R.layout.view_overview_gamemode);
      sKeys.put("layout/view_overview_gamemode_blurred_0", R.layout.view_overview_gamemode_blurred);
      sKeys.put("layout/view_title_0", R.layout.view_title);
      // view_title_expanded closes the table. Its key is the tag checked in the last case of
      // internalGetViewDataBinding1.
      sKeys.put("layout/view_title_expanded_0", R.layout.view_title_expanded);
    }
  }
}
