/*
 * Binds the three child views of the layout_chat_answer layout, whose root is a ConstraintLayout,
 * to public fields. inflate creates the tree, and bind looks up each id, throwing a
 * NullPointerException that names the first missing view. Only when all three exist does bind
 * build the binding.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutChatAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAnswersBody;

  /**
   * Held as a plain View, so any view class with this id binds, and callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View llHeader;

  @NonNull
  public final View vHintAnswers;

  private LayoutChatAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAnswersBody, @NonNull View llHeader, @NonNull View vHintAnswers) {
    this.rootView = rootView;
    this.llAnswersBody = llAnswersBody;
    this.llHeader = llHeader;
    this.vHintAnswers = vHintAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    // Attaching, when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llAnswersBody;
      LinearLayout llAnswersBody = ViewBindings.findChildViewById(rootView, id);
      if (llAnswersBody == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.vHintAnswers;
      View vHintAnswers = ViewBindings.findChildViewById(rootView, id);
      if (vHintAnswers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown after all lookups passed.
      return new LayoutChatAnswerBinding((ConstraintLayout) rootView, llAnswersBody, llHeader,
          vHintAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
