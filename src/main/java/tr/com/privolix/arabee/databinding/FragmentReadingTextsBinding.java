/*
 * Binds the reading texts layout, a CoordinatorLayout root holding a collapsible top bar and a
 * RecyclerView. Both inflate overloads end in bind, which returns an instance only when both views
 * are found and otherwise throws naming the first missing one.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentReadingTextsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsibleTopAppBar collapseTopBar;

  @NonNull
  public final RecyclerView rvReadingTexts;

  private FragmentReadingTextsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsibleTopAppBar collapseTopBar, @NonNull RecyclerView rvReadingTexts) {
    this.rootView = rootView;
    this.collapseTopBar = collapseTopBar;
    this.rvReadingTexts = rvReadingTexts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation; when attachToParent is true the root is added by
    // hand, which requires a non-null parent and keeps the returned root the layout's own.
    View root = inflater.inflate(R.layout.fragment_reading_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingTextsBinding bind(@NonNull View rootView) {
    int id;
    // The top bar is looked up before the RecyclerView, and id is set before each lookup, so if
    // both are absent only the top bar's id reaches the exception.
    missingId: {
      id = R.id.collapseTopBar;
      CollapsibleTopAppBar collapseTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseTopBar == null) {
        break missingId;
      }

      id = R.id.rvReadingTexts;
      RecyclerView rvReadingTexts = ViewBindings.findChildViewById(rootView, id);
      if (rvReadingTexts == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      return new FragmentReadingTextsBinding((CoordinatorLayout) rootView, collapseTopBar,
          rvReadingTexts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
