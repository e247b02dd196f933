/*
 * Binds dialog_inactive_lesson: a LinearLayout root with a content LinearLayout and a
 * LoadingButton. Instances come only from bind, reached directly or through inflate. bind throws
 * naming the first of the two ids it cannot find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class DialogInactiveLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton btnContinueLearning;

  @NonNull
  public final LinearLayout llContent;

  private DialogInactiveLessonBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnContinueLearning, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.btnContinueLearning = btnContinueLearning;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInactiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout attributes are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInactiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_inactive_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInactiveLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinueLearning;
      LoadingButton btnContinueLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueLearning == null) {
        break missingId;
      }

      // Failing this lookup after the button succeeded leaves id at R.id.llContent, so the
      // exception names llContent.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new DialogInactiveLessonBinding((LinearLayout) rootView, btnContinueLearning,
          llContent);
    }
    // getResourceName turns the int id into its full package:id/name form, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
