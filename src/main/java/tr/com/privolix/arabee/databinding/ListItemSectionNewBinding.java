/*
 * Binds list_item_section_new, a FrameLayout row that contains a section card, start and status
 * images, name and type texts, and a bottom path view. inflate builds the tree without attaching
 * it, adds it to the parent only on request, and then calls bind. bind finds the six children in a
 * fixed order and builds the instance only if all are present. Otherwise it throws, naming the
 * first one absent.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * View binding for list_item_section_new.xml.
 */
public final class ListItemSectionNewBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot. It is the same object passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvSection;

  @NonNull
  public final ImageView ivSectionStart;

  @NonNull
  public final ImageView ivSectionStatus;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionType;

  /**
   * Declared as plain View, so the bind lookup accepts any widget class at this ID.
   */
  @NonNull
  public final View vBottomPath;

  /**
   * Private, so callers must go through bind, which guarantees that every argument is non-null.
   */
  private ListItemSectionNewBinding(@NonNull FrameLayout rootView, @NonNull CardView cvSection,
      @NonNull ImageView ivSectionStart, @NonNull ImageView ivSectionStatus,
      @NonNull TextView tvSectionName, @NonNull TextView tvSectionType,
      @NonNull View vBottomPath) {
    this.rootView = rootView;
    this.cvSection = cvSection;
    this.ivSectionStart = ivSectionStart;
    this.ivSectionStatus = ivSectionStatus;
    this.tvSectionName = tvSectionName;
    this.tvSectionType = tvSectionType;
    this.vBottomPath = vBottomPath;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. The parent, when given, only
    // supplies layout params unless attachToParent requests addView.
    View root = inflater.inflate(R.layout.list_item_section_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. id is updated before each search so
    // the error path knows which view was missing.
    missingId: {
      id = R.id.cvSection;
      CardView cvSection = ViewBindings.findChildViewById(rootView, id);
      if (cvSection == null) {
        break missingId;
      }

      id = R.id.ivSectionStart;
      ImageView ivSectionStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionStart == null) {
        break missingId;
      }

      id = R.id.ivSectionStatus;
      ImageView ivSectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionStatus == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tvSectionType;
      TextView tvSectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionType == null) {
        break missingId;
      }

      id = R.id.vBottomPath;
      View vBottomPath = ViewBindings.findChildViewById(rootView, id);
      if (vBottomPath == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ListItemSectionNewBinding((FrameLayout) rootView, cvSection, ivSectionStart,
          ivSectionStatus, tvSectionName, tvSectionType, vBottomPath);
    }
    // For example, if only ivSectionStatus is absent, id holds its ID here and the message ends in
    // id/ivSectionStatus. The name and type views and vBottomPath are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
