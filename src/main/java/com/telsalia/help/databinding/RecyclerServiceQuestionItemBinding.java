/*
 * Holds typed references into the recycler_service_question_item layout: a LinearLayout root
 * containing a question text and an answer text, each with its own LinearLayout box. inflate
 * builds the layout unattached, adds it to parent on request and delegates to bind. bind finds the
 * four children in order and throws for the first one missing, so a binding is either complete or
 * never created.
 */
package com.telsalia.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsalia.base.view.CustomTextView;
import com.telsalia.help.R;

public final class RecyclerServiceQuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView answer;

  @NonNull
  public final LinearLayout answerBox;

  @NonNull
  public final CustomTextView question;

  @NonNull
  public final LinearLayout questionBox;

  private RecyclerServiceQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView answer, @NonNull LinearLayout answerBox,
      @NonNull CustomTextView question, @NonNull LinearLayout questionBox) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerBox = answerBox;
    this.question = question;
    this.questionBox = questionBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerServiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerServiceQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item's LinearLayout, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_service_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerServiceQuestionItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The lookup order is answer, answerBox, question, questionBox. If both answerBox and
    // questionBox are absent, id holds R.id.answerBox when the block exits, and the message names
    // that one.
    missingId: {
      id = R.id.answer;
      CustomTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerBox;
      LinearLayout answerBox = ViewBindings.findChildViewById(rootView, id);
      if (answerBox == null) {
        break missingId;
      }

      id = R.id.question;
      CustomTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionBox;
      LinearLayout questionBox = ViewBindings.findChildViewById(rootView, id);
      if (questionBox == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a LinearLayout, and
      // only after all four lookups succeed.
      return new RecyclerServiceQuestionItemBinding((LinearLayout) rootView, answer, answerBox,
          question, questionBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
