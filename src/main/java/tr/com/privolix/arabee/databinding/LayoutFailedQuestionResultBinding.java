/*
 * Gives typed access to the views of the layout_failed_question_result layout, whose root is a
 * HexConstraintLayout. Both inflate overloads end in bind, which resolves a Button, two
 * ImageViews, a RelativeLayout and two TextViews by id in declaration order and passes them to the
 * private constructor. A missing view aborts bind with a NullPointerException, so no partly filled
 * binding is returned.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.HexConstraintLayout;

public final class LayoutFailedQuestionResultBinding implements ViewBinding {
  @NonNull
  private final HexConstraintLayout rootView;

  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final ImageView ivBee;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutFailedQuestionResultBinding(@NonNull HexConstraintLayout rootView,
      @NonNull Button btnBackToHome, @NonNull ImageView ivBee, @NonNull ImageView ivEndIcon,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackToHome = btnBackToHome;
    this.ivBee = ivBee;
    this.ivEndIcon = ivEndIcon;
    this.rlClose = rlClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HexConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFailedQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFailedQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the parent only supplies LayoutParams, and the attachToParent
    // flag is honoured by the explicit addView that follows, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_failed_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFailedQuestionResultBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return, so control reaches the throw only when a
    // lookup returned null. id then still holds that lookup's id, e.g. R.id.rlClose when the first
    // three views exist and rlClose does not.
    missingId: {
      id = R.id.btnBackToHome;
      Button btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.ivBee;
      ImageView ivBee = ViewBindings.findChildViewById(rootView, id);
      if (ivBee == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated or supplied root really is a HexConstraintLayout;
      // any other view type throws ClassCastException here.
      return new LayoutFailedQuestionResultBinding((HexConstraintLayout) rootView, btnBackToHome,
          ivBee, ivEndIcon, rlClose, tvDesc, tvTitle);
    }
    // getResourceName converts the int id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
