/*
 * Gives typed access to the daily streak motivation layout: an action button, an ImageView and a
 * LottieAnimationView for the bee, three LinearLayout containers and five text views. inflate
 * creates the tree and hands its root to bind. bind resolves eleven ids in field order and
 * constructs the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class LayoutDailyStreakMotivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * ivBee and lavBee are distinct fields with distinct ids, and bind requires both to exist under
   * the root.
   */
  @NonNull
  public final ImageView ivBee;

  @NonNull
  public final LottieAnimationView lavBee;

  @NonNull
  public final LinearLayout llDaysBottom;

  @NonNull
  public final LinearLayout llDaysTop;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDaysBottom;

  @NonNull
  public final TextView tvDaysCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutDailyStreakMotivationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull ImageView ivBee, @NonNull LottieAnimationView lavBee,
      @NonNull LinearLayout llDaysBottom, @NonNull LinearLayout llDaysTop,
      @NonNull LinearLayout llWeek, @NonNull TextView tvDays, @NonNull TextView tvDaysBottom,
      @NonNull TextView tvDaysCount, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivBee = ivBee;
    this.lavBee = lavBee;
    this.llDaysBottom = llDaysBottom;
    this.llDaysTop = llDaysTop;
    this.llWeek = llWeek;
    this.tvDays = tvDays;
    this.tvDaysBottom = tvDaysBottom;
    this.tvDaysCount = tvDaysCount;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyStreakMotivationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyStreakMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching waits for the flag check below, which calls addView
    // and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_daily_streak_motivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyStreakMotivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id, so the throw after the block can name the absent view. For
    // example, if llWeek is missing, btnAction through llDaysTop have already been found, the
    // block exits, and the error names llWeek without checking the text views.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivBee;
      ImageView ivBee = ViewBindings.findChildViewById(rootView, id);
      if (ivBee == null) {
        break missingId;
      }

      id = R.id.lavBee;
      LottieAnimationView lavBee = ViewBindings.findChildViewById(rootView, id);
      if (lavBee == null) {
        break missingId;
      }

      id = R.id.llDaysBottom;
      LinearLayout llDaysBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDaysBottom == null) {
        break missingId;
      }

      id = R.id.llDaysTop;
      LinearLayout llDaysTop = ViewBindings.findChildViewById(rootView, id);
      if (llDaysTop == null) {
        break missingId;
      }

      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDaysBottom;
      TextView tvDaysBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysBottom == null) {
        break missingId;
      }

      id = R.id.tvDaysCount;
      TextView tvDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysCount == null) {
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

      // All eleven views are non-null at this point. The cast requires the layout root to be a
      // LinearLayout and otherwise throws a ClassCastException.
      return new LayoutDailyStreakMotivationBinding((LinearLayout) rootView, btnAction, ivBee,
          lavBee, llDaysBottom, llDaysTop, llWeek, tvDays, tvDaysBottom, tvDaysCount, tvDesc,
          tvTitle);
    }
    // getResourceName expands the int id into its full resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
