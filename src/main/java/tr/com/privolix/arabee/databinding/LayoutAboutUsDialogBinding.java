/*
 * Holds typed references for a dialog layout: a Button, two ImageViews, two LinearLayouts and a
 * TextView under a ConstraintLayout root. Both inflate overloads pass through bind. It checks the
 * six children in declaration order and either builds the binding or throws, naming the first
 * child it could not find. The fields are final and public, so callers read the views directly
 * once the binding exists.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutAboutUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView ivLanvoVexLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llUrduDes;

  @NonNull
  public final TextView tvLevelDesc;

  private LayoutAboutUsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGotIt,
      @NonNull ImageView ivLanvoVexLogo, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout llUrduDes,
      @NonNull TextView tvLevelDesc) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivLanvoVexLogo = ivLanvoVexLogo;
    this.ivClose = ivClose;
    this.linearLayout7 = linearLayout7;
    this.llUrduDes = llUrduDes;
    this.tvLevelDesc = tvLevelDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get matching layout params; the root is added to parent
    // below only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_about_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutUsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Setting id before each search keeps the failing id available after a break. If btnGotIt
      // and tvLevelDesc are both absent, only btnGotIt is reported.
      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.ivLanvoVexLogo;
      ImageView ivLanvoVexLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLanvoVexLogo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.llUrduDes;
      LinearLayout llUrduDes = ViewBindings.findChildViewById(rootView, id);
      if (llUrduDes == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new LayoutAboutUsDialogBinding((ConstraintLayout) rootView, btnGotIt, ivLanvoVexLogo,
          ivClose, linearLayout7, llUrduDes, tvLevelDesc);
    }
    // The numeric id becomes a readable name such as one ending in id/llUrduDes, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
