/*
 * Binds layout_my_arabic_alphabet, a LinearLayout root with one required TextView, and gives both
 * out through a binding that only bind creates; the inflate overloads inflate the layout and pass
 * the root to bind.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class LayoutMyArabicAlphabetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyArabicAlphabet;

  private LayoutMyArabicAlphabetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMyArabicAlphabet) {
    this.rootView = rootView;
    this.tvMyArabicAlphabet = tvMyArabicAlphabet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyArabicAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyArabicAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_arabic_alphabet, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyArabicAlphabetBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: the lookup uses the id directly, and a null
    // result throws at once with that id's resource name.
    TextView tvMyArabicAlphabet = ViewBindings.findChildViewById(rootView, R.id.tvMyArabicAlphabet);
    if (tvMyArabicAlphabet == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvMyArabicAlphabet);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutMyArabicAlphabetBinding((LinearLayout) rootView, tvMyArabicAlphabet);
  }
}
