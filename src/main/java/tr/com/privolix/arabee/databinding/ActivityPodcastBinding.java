/*
 * Holds a typed reference to the activity_podcast layout's root and its single ViewStub,
 * vsMediaControls. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up the stub and throws at once if the layout lacks it, so callers can use getRoot and the stub
 * field without null checks.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ActivityPodcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub vsMediaControls;

  private ActivityPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub vsMediaControls) {
    this.rootView = rootView;
    this.vsMediaControls = vsMediaControls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and the inflater does not
    // attach it. Attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastBinding bind(@NonNull View rootView) {
    int id;
    // id is set only when the lookup fails, so the code after this labeled block runs only on a
    // break. The success path returns from inside the block.
    missingId: {
      ViewStub vsMediaControls = ViewBindings.findChildViewById(rootView, R.id.vsMediaControls);
      if (vsMediaControls == null) {
        id = R.id.vsMediaControls;
        break missingId;
      }
      return new ActivityPodcastBinding((ConstraintLayout) rootView, vsMediaControls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
