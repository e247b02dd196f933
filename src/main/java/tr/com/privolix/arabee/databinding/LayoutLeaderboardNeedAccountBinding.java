/*
 * Wraps an inflated leaderboard layout whose root is a LinearLayout and exposes its create-account
 * LoadingButton as a typed field. Both inflate overloads produce a view tree and hand it to bind,
 * which does the single lookup and either builds the holder or throws a NullPointerException
 * naming the missing ID.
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

public final class LayoutLeaderboardNeedAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only from bind's lookup under the root, so it is non-null on any constructed instance.
   */
  @NonNull
  public final LoadingButton btnCreateAccount;

  private LayoutLeaderboardNeedAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton btnCreateAccount) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderboardNeedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaderboardNeedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; adding happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_leaderboard_need_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaderboardNeedAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup and still holds it when the break leaves the block, so the
    // message below names the view that was not found.
    missingId: {
      id = R.id.btnCreateAccount;
      LoadingButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      return new LayoutLeaderboardNeedAccountBinding((LinearLayout) rootView, btnCreateAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
