/*
 * Binds layout_series_info: a LinearLayout root with a close ImageView, a title row and three
 * TextViews (tvEpisodeCount, tvSeriesDesc, tvSeriesTitle). The inflate overloads create the tree
 * and defer to bind. bind finds the five children by id before constructing, so each public field
 * is non-null on any instance.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutSeriesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSeriesTitle;

  @NonNull
  public final TextView tvEpisodeCount;

  @NonNull
  public final TextView tvSeriesDesc;

  @NonNull
  public final TextView tvSeriesTitle;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private LayoutSeriesInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSeriesTitle, @NonNull TextView tvEpisodeCount,
      @NonNull TextView tvSeriesDesc, @NonNull TextView tvSeriesTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSeriesTitle = llSeriesTitle;
    this.tvEpisodeCount = tvEpisodeCount;
    this.tvSeriesDesc = tvSeriesDesc;
    this.tvSeriesTitle = tvSeriesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeriesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the inflater does not attach the view. addView below
    // does, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_series_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeriesInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. That view's id is already in id when
    // the break leaves the block.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSeriesTitle;
      LinearLayout llSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSeriesTitle == null) {
        break missingId;
      }

      id = R.id.tvEpisodeCount;
      TextView tvEpisodeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeCount == null) {
        break missingId;
      }

      id = R.id.tvSeriesDesc;
      TextView tvSeriesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesDesc == null) {
        break missingId;
      }

      id = R.id.tvSeriesTitle;
      TextView tvSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutSeriesInfoBinding((LinearLayout) rootView, ivClose, llSeriesTitle,
          tvEpisodeCount, tvSeriesDesc, tvSeriesTitle);
    }
    // Example: with ivClose and llSeriesTitle present but tvEpisodeCount absent, id is
    // R.id.tvEpisodeCount. The two remaining TextViews are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
