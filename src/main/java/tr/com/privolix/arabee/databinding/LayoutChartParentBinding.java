/*
 * Binds the twenty child views of the layout_chart_parent layout to typed public fields: a
 * ConstraintLayout, two LinearLayouts, a MyChartView, a RelativeLayout, a plain View and fourteen
 * TextViews. Creation follows one path: inflate, when used, produces the tree, and bind checks
 * that all twenty ids are present before calling the private constructor. Any absent id aborts the
 * whole binding with a NullPointerException, so no partial binding with null fields can be
 * returned.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyChartView;

public final class LayoutChartParentBinding implements ViewBinding {
  /**
   * Held privately and typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChartAndDays;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llNumbers;

  @NonNull
  public final MyChartView myChart;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View point;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWen;

  /**
   * Takes all twenty views by position, so the argument order must match the call at the end of
   * bind. Many arguments share the TextView type, so a swap would still compile.
   */
  private LayoutChartParentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChartAndDays, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llNumbers, @NonNull MyChartView myChart, @NonNull View point,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvFri, @NonNull TextView tvItems,
      @NonNull TextView tvMon, @NonNull TextView tvNumber1, @NonNull TextView tvNumber2,
      @NonNull TextView tvNumber3, @NonNull TextView tvNumber4, @NonNull TextView tvNumber5,
      @NonNull TextView tvNumber6, @NonNull TextView tvSat, @NonNull TextView tvSun,
      @NonNull TextView tvThu, @NonNull TextView tvTue, @NonNull TextView tvWen) {
    this.rootView = rootView;
    this.clChartAndDays = clChartAndDays;
    this.llDays = llDays;
    this.llNumbers = llNumbers;
    this.myChart = myChart;
    this.point = point;
    this.rlBg = rlBg;
    this.tvFri = tvFri;
    this.tvItems = tvItems;
    this.tvMon = tvMon;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWen = tvWen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static LayoutChartParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false in all cases, so this returns the layout's own root.
    // Attaching, when asked, is a separate addView, so bind still receives that root.
    View root = inflater.inflate(R.layout.layout_chart_parent, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Ids are checked one at a time in this order, and the first failure ends the search, so a
    // layout missing several views reports just one. If tvNumber3 and tvWen were both absent, the
    // exception would name tvNumber3.
    missingId: {
      id = R.id.clChartAndDays;
      ConstraintLayout clChartAndDays = ViewBindings.findChildViewById(rootView, id);
      if (clChartAndDays == null) {
        break missingId;
      }

      id = R.id.llDays;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.llNumbers;
      LinearLayout llNumbers = ViewBindings.findChildViewById(rootView, id);
      if (llNumbers == null) {
        break missingId;
      }

      id = R.id.myChart;
      MyChartView myChart = ViewBindings.findChildViewById(rootView, id);
      if (myChart == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      // tvNumber1 through tvNumber6 are separate required ids, not a list. A seventh would need
      // its own field, constructor argument and lookup.
      id = R.id.tvNumber1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNumber3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvNumber4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tvNumber5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tvNumber6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvThu;
      TextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tvTue;
      TextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tvWen;
      TextView tvWen = ViewBindings.findChildViewById(rootView, id);
      if (tvWen == null) {
        break missingId;
      }

      // Only reached when all twenty lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutChartParentBinding((LinearLayout) rootView, clChartAndDays, llDays,
          llNumbers, myChart, point, rlBg, tvFri, tvItems, tvMon, tvNumber1, tvNumber2, tvNumber3,
          tvNumber4, tvNumber5, tvNumber6, tvSat, tvSun, tvThu, tvTue, tvWen);
    }
    // id holds the lookup that failed; getResourceName gives its full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
