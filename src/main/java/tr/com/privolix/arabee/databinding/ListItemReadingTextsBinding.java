/*
 * Binds the list_item_reading_texts layout and keeps direct references to its card, premium frame,
 * text image and title views, so callers need no repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind; bind can also wrap a view inflated elsewhere. bind checks
 * each required child in a fixed order and calls the private constructor only when all four are
 * found. All fields are final, so an instance stays tied to the tree it was bound to.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

/**
 * View binding for list_item_reading_texts.xml.
 */
public final class ListItemReadingTextsBinding implements ViewBinding {
  /**
   * Root of the bound tree, which getRoot returns. It is typed FrameLayout because bind casts the
   * passed view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvReadingTextCard;

  @NonNull
  public final FrameLayout flPremium;

  @NonNull
  public final ImageView ivTextImage;

  @NonNull
  public final TextView tvTextTitle;

  private ListItemReadingTextsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvReadingTextCard, @NonNull FrameLayout flPremium,
      @NonNull ImageView ivTextImage, @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.cvReadingTextCard = cvReadingTextCard;
    this.flPremium = flPremium;
    this.ivTextImage = ivTextImage;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReadingTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the layout's root layout_ attributes have no parent to produce layout
    // params from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReadingTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, while a non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_reading_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReadingTextsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of this labeled block to one shared error path. Because id
    // always holds the ID just tried, the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.cvReadingTextCard;
      CardView cvReadingTextCard = ViewBindings.findChildViewById(rootView, id);
      if (cvReadingTextCard == null) {
        break missingId;
      }

      id = R.id.flPremium;
      FrameLayout flPremium = ViewBindings.findChildViewById(rootView, id);
      if (flPremium == null) {
        break missingId;
      }

      id = R.id.ivTextImage;
      ImageView ivTextImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTextImage == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout, even when all four
      // children were found.
      return new ListItemReadingTextsBinding((FrameLayout) rootView, cvReadingTextCard, flPremium,
          ivTextImage, tvTextTitle);
    }
    // Reached only through a break. getResourceName turns the stored integer into a
    // package:type/entry name, so a missing title view gives a message ending in id/tvTextTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
