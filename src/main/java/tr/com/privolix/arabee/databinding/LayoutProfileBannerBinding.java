/*
 * Holds direct references to fourteen child views of the profile banner layout, so callers can
 * reach them without repeating id lookups. Both inflate overloads build the tree from
 * R.layout.layout_profile_banner and pass its root to bind, and bind can also take a tree inflated
 * elsewhere. bind resolves every id in a fixed order and calls the private constructor only after
 * all of them are found. As a result, each public field is non-null once an instance exists, and a
 * single absent id fails the whole call with an exception instead of yielding a partial binding.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.LoadingButton;

public final class LayoutProfileBannerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the view it is given to ConstraintLayout
   * before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's LoadingButton, so the view under this id must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LoadingButton btnCreateAccount;

  @NonNull
  public final CardView cvBannerUserBg;

  @NonNull
  public final FrameLayout flBannerUserInfo;

  @NonNull
  public final ImageView ivCurrAvatar;

  @NonNull
  public final LinearLayout llGuestUserContent;

  @NonNull
  public final LinearLayout llNormalUserContent;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView tvDailyStreak;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHoney;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvLogIn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWords;

  /**
   * Only stores references and checks nothing; it is private so that every instance comes from
   * bind after all lookups have passed.
   */
  private LayoutProfileBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnCreateAccount, @NonNull CardView cvBannerUserBg,
      @NonNull FrameLayout flBannerUserInfo, @NonNull ImageView ivCurrAvatar,
      @NonNull LinearLayout llGuestUserContent, @NonNull LinearLayout llNormalUserContent,
      @NonNull LinearLayout llPremium, @NonNull TextView tvDailyStreak, @NonNull TextView tvEmail,
      @NonNull TextView tvHoney, @NonNull TextView tvLesson, @NonNull TextView tvLogIn,
      @NonNull TextView tvUserName, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.cvBannerUserBg = cvBannerUserBg;
    this.flBannerUserInfo = flBannerUserInfo;
    this.ivCurrAvatar = ivCurrAvatar;
    this.llGuestUserContent = llGuestUserContent;
    this.llNormalUserContent = llNormalUserContent;
    this.llPremium = llPremium;
    this.tvDailyStreak = tvDailyStreak;
    this.tvEmail = tvEmail;
    this.tvHoney = tvHoney;
    this.tvLesson = tvLesson;
    this.tvLogIn = tvLogIn;
    this.tvUserName = tvUserName;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance for the life of the binding; this is the view to place in a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutProfileBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_profile_banner, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so breaking out of this labeled block leaves id
    // naming the view that was not found. Lookups run in alphabetical order of id name and only
    // the first absent one is reported: with tvEmail and tvHoney both absent, the message names
    // tvEmail.
    missingId: {
      id = R.id.btnCreateAccount;
      LoadingButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.cvBannerUserBg;
      CardView cvBannerUserBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBannerUserBg == null) {
        break missingId;
      }

      id = R.id.flBannerUserInfo;
      FrameLayout flBannerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (flBannerUserInfo == null) {
        break missingId;
      }

      id = R.id.ivCurrAvatar;
      ImageView ivCurrAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrAvatar == null) {
        break missingId;
      }

      id = R.id.llGuestUserContent;
      LinearLayout llGuestUserContent = ViewBindings.findChildViewById(rootView, id);
      if (llGuestUserContent == null) {
        break missingId;
      }

      id = R.id.llNormalUserContent;
      LinearLayout llNormalUserContent = ViewBindings.findChildViewById(rootView, id);
      if (llNormalUserContent == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.tvDailyStreak;
      TextView tvDailyStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyStreak == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHoney;
      TextView tvHoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHoney == null) {
        break missingId;
      }

      id = R.id.tvLesson;
      TextView tvLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvLesson == null) {
        break missingId;
      }

      id = R.id.tvLogIn;
      TextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWords;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutProfileBannerBinding((ConstraintLayout) rootView, btnCreateAccount,
          cvBannerUserBg, flBannerUserInfo, ivCurrAvatar, llGuestUserContent, llNormalUserContent,
          llPremium, tvDailyStreak, tvEmail, tvHoney, tvLesson, tvLogIn, tvUserName, tvWords);
    }
    // Converts the numeric id to its full resource name, in package:id/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is unchecked, so an incomplete layout crashes the caller of bind or inflate unless the
    // exception is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
