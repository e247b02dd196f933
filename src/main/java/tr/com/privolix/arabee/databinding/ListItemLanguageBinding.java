/*
 * Holds typed references to the card, flag image and name text of the list_item_language layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout and hand the root to
 * bind, the only creator of instances, which finds each child by id and either returns the binding
 * or throws naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ListItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLangCard;

  @NonNull
  public final ImageView ivSelectedLanguageFlag;

  @NonNull
  public final TextView tvSelectedLanguageName;

  /**
   * Private so every instance comes from bind with all three children already found.
   */
  private ListItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull CardView cvLangCard,
      @NonNull ImageView ivSelectedLanguageFlag, @NonNull TextView tvSelectedLanguageName) {
    this.rootView = rootView;
    this.cvLangCard = cvLangCard;
    this.ivSelectedLanguageFlag = ivSelectedLanguageFlag;
    this.tvSelectedLanguageName = tvSelectedLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and root layout attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater; parent must be non-null when
    // attachToParent is true since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing child in the
    // order card, flag, name.
    missingId: {
      id = R.id.cvLangCard;
      CardView cvLangCard = ViewBindings.findChildViewById(rootView, id);
      if (cvLangCard == null) {
        break missingId;
      }

      id = R.id.ivSelectedLanguageFlag;
      ImageView ivSelectedLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLanguageFlag == null) {
        break missingId;
      }

      id = R.id.tvSelectedLanguageName;
      TextView tvSelectedLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLanguageName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // three lookups succeeded.
      return new ListItemLanguageBinding((LinearLayout) rootView, cvLangCard,
          ivSelectedLanguageFlag, tvSelectedLanguageName);
    }
    // The resource name of the missing id, in package:type/entry form, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
