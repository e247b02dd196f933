/*
 * Binds the views of the question_bottom_result layout to typed fields, so callers can reach them
 * without repeated id lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up nine children in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. A binding exists only when every child was found;
 * otherwise bind throws before any object is built, so every public field is non-null once a
 * binding is returned.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

public final class QuestionBottomResultBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which returns it already typed as
   * ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOutputSound;

  @NonNull
  public final LottieAnimationView ivOutputSoundLottie;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final MyQstTextView tvOutputResult;

  @NonNull
  public final MyQstTextView tvOutputTranslation;

  @NonNull
  public final MyQstTextView tvOutputValue;

  @NonNull
  public final MyQstTextView tvResult;

  @NonNull
  public final View vOutputLine;

  private QuestionBottomResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOutputSound, @NonNull LottieAnimationView ivOutputSoundLottie,
      @NonNull ImageView ivResult, @NonNull LinearLayout llResult,
      @NonNull MyQstTextView tvOutputResult, @NonNull MyQstTextView tvOutputTranslation,
      @NonNull MyQstTextView tvOutputValue, @NonNull MyQstTextView tvResult,
      @NonNull View vOutputLine) {
    this.rootView = rootView;
    this.ivOutputSound = ivOutputSound;
    this.ivOutputSoundLottie = ivOutputSoundLottie;
    this.ivResult = ivResult;
    this.llResult = llResult;
    this.tvOutputResult = tvOutputResult;
    this.tvOutputTranslation = tvOutputTranslation;
    this.tvOutputValue = tvOutputValue;
    this.tvResult = tvResult;
    this.vOutputLine = vOutputLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBottomResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionBottomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view; attaching, if asked, is done by hand just after. A caller
    // that passes attachToParent true must also pass a non-null parent, because parent is used
    // directly.
    View root = inflater.inflate(R.layout.question_bottom_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a child is missing the exception is thrown with the
    // root possibly already added to parent.
    return bind(root);
  }

  @NonNull
  public static QuestionBottomResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order; if two views are absent, say
      // ivOutputSound and ivResult, only ivOutputSound is named in the error because the search
      // stops there.
      id = R.id.ivOutputSound;
      ImageView ivOutputSound = ViewBindings.findChildViewById(rootView, id);
      if (ivOutputSound == null) {
        break missingId;
      }

      id = R.id.ivOutputSoundLottie;
      LottieAnimationView ivOutputSoundLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivOutputSoundLottie == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tvOutputResult;
      MyQstTextView tvOutputResult = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputResult == null) {
        break missingId;
      }

      id = R.id.tvOutputTranslation;
      MyQstTextView tvOutputTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputTranslation == null) {
        break missingId;
      }

      id = R.id.tvOutputValue;
      MyQstTextView tvOutputValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputValue == null) {
        break missingId;
      }

      id = R.id.tvResult;
      MyQstTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.vOutputLine;
      View vOutputLine = ViewBindings.findChildViewById(rootView, id);
      if (vOutputLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new QuestionBottomResultBinding((ConstraintLayout) rootView, ivOutputSound,
          ivOutputSoundLottie, ivResult, llResult, tvOutputResult, tvOutputTranslation,
          tvOutputValue, tvResult, vOutputLine);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a layout lacking any of the nine views never yields a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
