/*
 * Binds the profile calendar layout, a LinearLayout tree, to fourteen typed fields: one ImageView,
 * three LinearLayouts and ten text views, seven of them numbered day slots. inflate builds the
 * tree and forwards its root to bind. bind looks up every id in a fixed order and constructs the
 * binding only when all are found; otherwise it throws, naming the first id it could not find.
 * Instances are therefore complete, and their fields never change after construction.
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

public final class LayoutProfileCalenderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the given view to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llActiveDays;

  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final LinearLayout llLongestDays;

  /**
   * tvDay1 to tvDay7 are seven distinct fields rather than an array, so code that fills them by
   * index must map each number to its field itself.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvLongestStreak;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvTotalActiveDays;

  /**
   * Private and does no checks; every instance comes from bind once all fourteen views have been
   * found.
   */
  private LayoutProfileCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView2, @NonNull LinearLayout llActiveDays,
      @NonNull LinearLayout llCalender, @NonNull LinearLayout llLongestDays,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvDay4, @NonNull TextView tvDay5, @NonNull TextView tvDay6,
      @NonNull TextView tvDay7, @NonNull TextView tvLongestStreak, @NonNull TextView tvMonthYear,
      @NonNull TextView tvTotalActiveDays) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.llActiveDays = llActiveDays;
    this.llCalender = llCalender;
    this.llLongestDays = llLongestDays;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvLongestStreak = tvLongestStreak;
    this.tvMonthYear = tvMonthYear;
    this.tvTotalActiveDays = tvTotalActiveDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance for the life of the binding; this is the view to place in a hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutProfileCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; passing false makes inflate return the
    // layout's own root, which bind requires, instead of the parent.
    View root = inflater.inflate(R.layout.layout_profile_calender, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCalenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it holding the id that was not found.
    // Checks run alphabetically by id name, from imageView2 to tvTotalActiveDays, and the day
    // slots run 1 to 7: with tvDay3 and tvDay5 both absent, the error names tvDay3.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llActiveDays;
      LinearLayout llActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (llActiveDays == null) {
        break missingId;
      }

      id = R.id.llCalender;
      LinearLayout llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      id = R.id.llLongestDays;
      LinearLayout llLongestDays = ViewBindings.findChildViewById(rootView, id);
      if (llLongestDays == null) {
        break missingId;
      }

      // The day slots are checked after the three LinearLayouts, so an absent llCalender is
      // reported before any absent day view.
      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDay4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tvDay5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tvDay6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvLongestStreak;
      TextView tvLongestStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestStreak == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tvTotalActiveDays;
      TextView tvTotalActiveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalActiveDays == null) {
        break missingId;
      }

      // All lookups passed; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new LayoutProfileCalenderBinding((LinearLayout) rootView, imageView2, llActiveDays,
          llCalender, llLongestDays, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7,
          tvLongestStreak, tvMonthYear, tvTotalActiveDays);
    }
    // Resolves the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any of the fourteen ids makes inflate or bind crash unless
    // the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
