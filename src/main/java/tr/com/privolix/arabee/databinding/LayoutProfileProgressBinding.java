/*
 * Binds the profile progress layout, rooted at a LinearLayout, to thirty-three typed child views.
 * These are seven FrameLayout day slots, four LinearLayout rows, fourteen text views and eight
 * plain views. inflate builds the tree and passes its root to bind. bind looks the ids up one by
 * one and builds the binding only when every one is found; the first id it cannot find ends the
 * lookups with an exception that names it. The fields are final and set once, so a binding keeps
 * pointing at the same views for as long as it is held.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutProfileProgressBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the given view to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * flDay1 to flDay7 are seven separate FrameLayout fields, numbered like the seven vDay views;
   * neither group is an array, so code working by index must list the fields itself.
   */
  @NonNull
  public final FrameLayout flDay1;

  @NonNull
  public final FrameLayout flDay2;

  @NonNull
  public final FrameLayout flDay3;

  @NonNull
  public final FrameLayout flDay4;

  @NonNull
  public final FrameLayout flDay5;

  @NonNull
  public final FrameLayout flDay6;

  @NonNull
  public final FrameLayout flDay7;

  /**
   * The four LinearLayout rows are each required, so removing any one of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llNumbers;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Day-name fields are declared in alphabetical order (Fri, Mon, Sat, Sun, Thu, Tue, Wen), not
   * weekday order, so field order says nothing about their order on screen.
   */
  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvMon;

  /**
   * There are six number text views, tvNumber1 to tvNumber6, against seven day slots, and bind
   * requires all six.
   */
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
  public final TextView tvPoint;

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
   * vDay1 to vDay7 and vPoint are typed as plain View, so any view class under these ids passes
   * bind without a cast failure.
   */
  @NonNull
  public final View vDay1;

  @NonNull
  public final View vDay2;

  @NonNull
  public final View vDay3;

  @NonNull
  public final View vDay4;

  @NonNull
  public final View vDay5;

  @NonNull
  public final View vDay6;

  @NonNull
  public final View vDay7;

  @NonNull
  public final View vPoint;

  /**
   * Only stores references; it is private so that each instance comes from bind after all
   * thirty-three lookups have passed.
   */
  private LayoutProfileProgressBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flDay1,
      @NonNull FrameLayout flDay2, @NonNull FrameLayout flDay3, @NonNull FrameLayout flDay4,
      @NonNull FrameLayout flDay5, @NonNull FrameLayout flDay6, @NonNull FrameLayout flDay7,
      @NonNull LinearLayout llDays, @NonNull LinearLayout llNumbers, @NonNull LinearLayout llPoint,
      @NonNull LinearLayout llWeek, @NonNull TextView tvFri, @NonNull TextView tvMon,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvNumber4, @NonNull TextView tvNumber5, @NonNull TextView tvNumber6,
      @NonNull TextView tvPoint, @NonNull TextView tvSat, @NonNull TextView tvSun,
      @NonNull TextView tvThu, @NonNull TextView tvTue, @NonNull TextView tvWen,
      @NonNull View vDay1, @NonNull View vDay2, @NonNull View vDay3, @NonNull View vDay4,
      @NonNull View vDay5, @NonNull View vDay6, @NonNull View vDay7, @NonNull View vPoint) {
    this.rootView = rootView;
    this.flDay1 = flDay1;
    this.flDay2 = flDay2;
    this.flDay3 = flDay3;
    this.flDay4 = flDay4;
    this.flDay5 = flDay5;
    this.flDay6 = flDay6;
    this.flDay7 = flDay7;
    this.llDays = llDays;
    this.llNumbers = llNumbers;
    this.llPoint = llPoint;
    this.llWeek = llWeek;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvPoint = tvPoint;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWen = tvWen;
    this.vDay1 = vDay1;
    this.vDay2 = vDay2;
    this.vDay3 = vDay3;
    this.vDay4 = vDay4;
    this.vDay5 = vDay5;
    this.vDay6 = vDay6;
    this.vDay7 = vDay7;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance for the life of the binding; this is the view to place in a hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutProfileProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent only supplies layout params and
    // inflate returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_profile_progress, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so breaking out of this labeled block leaves it holding
    // the id that was not found. Lookups run in alphabetical order of id name: the FrameLayouts,
    // then the rows, then the text views, then the plain views. Only the first absent id is
    // reported.
    missingId: {
      id = R.id.flDay1;
      FrameLayout flDay1 = ViewBindings.findChildViewById(rootView, id);
      if (flDay1 == null) {
        break missingId;
      }

      id = R.id.flDay2;
      FrameLayout flDay2 = ViewBindings.findChildViewById(rootView, id);
      if (flDay2 == null) {
        break missingId;
      }

      id = R.id.flDay3;
      FrameLayout flDay3 = ViewBindings.findChildViewById(rootView, id);
      if (flDay3 == null) {
        break missingId;
      }

      id = R.id.flDay4;
      FrameLayout flDay4 = ViewBindings.findChildViewById(rootView, id);
      if (flDay4 == null) {
        break missingId;
      }

      id = R.id.flDay5;
      FrameLayout flDay5 = ViewBindings.findChildViewById(rootView, id);
      if (flDay5 == null) {
        break missingId;
      }

      id = R.id.flDay6;
      FrameLayout flDay6 = ViewBindings.findChildViewById(rootView, id);
      if (flDay6 == null) {
        break missingId;
      }

      id = R.id.flDay7;
      FrameLayout flDay7 = ViewBindings.findChildViewById(rootView, id);
      if (flDay7 == null) {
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

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      // Alphabetical order puts tvFri before tvMon and all tvNumber ids before tvPoint, so a
      // layout lacking both tvMon and tvNumber2 reports tvMon.
      id = R.id.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      // The number views are checked 1 to 6; with tvNumber4 and tvNumber6 both absent, the message
      // names tvNumber4.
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

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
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

      // The vDay lookups come after every text view, so a layout lacking both tvWen and vDay1
      // reports tvWen.
      id = R.id.vDay1;
      View vDay1 = ViewBindings.findChildViewById(rootView, id);
      if (vDay1 == null) {
        break missingId;
      }

      id = R.id.vDay2;
      View vDay2 = ViewBindings.findChildViewById(rootView, id);
      if (vDay2 == null) {
        break missingId;
      }

      id = R.id.vDay3;
      View vDay3 = ViewBindings.findChildViewById(rootView, id);
      if (vDay3 == null) {
        break missingId;
      }

      id = R.id.vDay4;
      View vDay4 = ViewBindings.findChildViewById(rootView, id);
      if (vDay4 == null) {
        break missingId;
      }

      id = R.id.vDay5;
      View vDay5 = ViewBindings.findChildViewById(rootView, id);
      if (vDay5 == null) {
        break missingId;
      }

      id = R.id.vDay6;
      View vDay6 = ViewBindings.findChildViewById(rootView, id);
      if (vDay6 == null) {
        break missingId;
      }

      id = R.id.vDay7;
      View vDay7 = ViewBindings.findChildViewById(rootView, id);
      if (vDay7 == null) {
        break missingId;
      }

      // vPoint is the last lookup, so its absence is reported only when every other id was found.
      id = R.id.vPoint;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // All lookups passed; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new LayoutProfileProgressBinding((LinearLayout) rootView, flDay1, flDay2, flDay3,
          flDay4, flDay5, flDay6, flDay7, llDays, llNumbers, llPoint, llWeek, tvFri, tvMon,
          tvNumber1, tvNumber2, tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvPoint, tvSat, tvSun,
          tvThu, tvTue, tvWen, vDay1, vDay2, vDay3, vDay4, vDay5, vDay6, vDay7, vPoint);
    }
    // Resolves the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so an incomplete layout crashes the caller of inflate or bind unless the
    // exception is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
