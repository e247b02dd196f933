/*
 * Gives typed access to the views of the layout_home_days_in_row layout: an ImageView, two
 * LinearLayouts and four TextViews under a LinearLayout root. inflate builds the tree and calls
 * bind, which finds each view by id in field order and constructs the binding only when all seven
 * are present. Otherwise bind throws a NullPointerException whose message carries the resource
 * name of the first missing id.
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

public final class LayoutHomeDaysInRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llTotalDays;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvDaysInRow;

  @NonNull
  public final TextView tvLongestStreak;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalActiveDays;

  private LayoutHomeDaysInRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayout llTotalDays, @NonNull LinearLayout llWeek,
      @NonNull TextView tvDaysInRow, @NonNull TextView tvLongestStreak,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalActiveDays) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.llTotalDays = llTotalDays;
    this.llWeek = llWeek;
    this.tvDaysInRow = tvDaysInRow;
    this.tvLongestStreak = tvLongestStreak;
    this.tvTitle = tvTitle;
    this.tvTotalActiveDays = tvTotalActiveDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDaysInRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDaysInRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams; attachToRoot is false so the returned
    // view is this layout's root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_home_days_in_row, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDaysInRowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every id assignment precedes its lookup, so when a null result breaks out of this block, id
    // names the failed view. With imageView2 present and llTotalDays missing, the message names
    // llTotalDays, and the later five views are not looked up.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llTotalDays;
      LinearLayout llTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDays == null) {
        break missingId;
      }

      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tvDaysInRow;
      TextView tvDaysInRow = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysInRow == null) {
        break missingId;
      }

      id = R.id.tvLongestStreak;
      TextView tvLongestStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestStreak == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalActiveDays;
      TextView tvTotalActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalActiveDays == null) {
        break missingId;
      }

      return new LayoutHomeDaysInRowBinding((LinearLayout) rootView, imageView2, llTotalDays, llWeek,
          tvDaysInRow, tvLongestStreak, tvTitle, tvTotalActiveDays);
    }
    // getResourceName maps the int id to its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
