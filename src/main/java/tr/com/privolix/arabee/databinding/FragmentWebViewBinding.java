/*
 * Holds typed references for a layout with a Button, a CollapsibleTopAppBar, a RecyclerView and a
 * WebView under a CoordinatorLayout root. Inflating a new tree and binding an existing one both
 * end in bind. It looks up the four children in order and builds the binding only if all of them
 * are present; otherwise it reports the first missing id.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.CollapsibleTopAppBar;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnConsole;

  @NonNull
  public final CollapsibleTopAppBar collapseInnerTopBar;

  @NonNull
  public final RecyclerView rvConsole;

  @NonNull
  public final WebView webView;

  private FragmentWebViewBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnConsole,
      @NonNull CollapsibleTopAppBar collapseInnerTopBar, @NonNull RecyclerView rvConsole,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnConsole = btnConsole;
    this.collapseInnerTopBar = collapseInnerTopBar;
    this.rvConsole = rvConsole;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but left detached, and is added
    // below only when asked; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters only for the error: if both btnConsole and webView are absent, btnConsole is
      // the one named, because the walk stops at the first miss.
      id = R.id.btnConsole;
      Button btnConsole = ViewBindings.findChildViewById(rootView, id);
      if (btnConsole == null) {
        break missingId;
      }

      id = R.id.collapseInnerTopBar;
      CollapsibleTopAppBar collapseInnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (collapseInnerTopBar == null) {
        break missingId;
      }

      id = R.id.rvConsole;
      RecyclerView rvConsole = ViewBindings.findChildViewById(rootView, id);
      if (rvConsole == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; a different root type throws a
      // ClassCastException at this cast.
      return new FragmentWebViewBinding((CoordinatorLayout) rootView, btnConsole,
          collapseInnerTopBar, rvConsole, webView);
    }
    // Resolves the failing numeric id to its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
