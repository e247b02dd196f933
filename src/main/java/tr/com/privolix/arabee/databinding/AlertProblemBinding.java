/*
 * Holds the two buttons of the alert_problem layout, whose root is a HexConstraintLayout, as typed
 * fields. Inflating leads into bind, which looks up both buttons in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.HexConstraintLayout;

public final class AlertProblemBinding implements ViewBinding {
  @NonNull
  private final HexConstraintLayout rootView;

  @NonNull
  public final Button btnReportProblem;

  @NonNull
  public final Button btnTryAgain;

  private AlertProblemBinding(@NonNull HexConstraintLayout rootView,
      @NonNull Button btnReportProblem, @NonNull Button btnTryAgain) {
    this.rootView = rootView;
    this.btnReportProblem = btnReportProblem;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public HexConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params, and attaching happens through addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.alert_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertProblemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnReportProblem is checked first, so if both buttons are missing, only btnReportProblem is
    // named.
    missingId: {
      id = R.id.btnReportProblem;
      Button btnReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (btnReportProblem == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a HexConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new AlertProblemBinding((HexConstraintLayout) rootView, btnReportProblem, btnTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
