/*
 * Binds the report layout: a LinearLayout root holding a submit Button, a cancel ImageView, an
 * edit field, a RadioGroup, four radio buttons and a MyQstTextView. Both inflate methods funnel
 * into bind. bind resolves the nine child views by id in a fixed order and, only if every one is
 * found, builds the holder whose public final fields give callers direct access to them. The root
 * itself is exposed twice, through getRoot and reportLinearLayout.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;
import tr.com.privolix.arabee.classes.MyQstTextView;

public final class LayoutReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button reportBtnSubmit;

  @NonNull
  public final ImageView reportCancel;

  /**
   * Same object as the root; bind fills it with the cast rootView rather than with an id lookup.
   */
  @NonNull
  public final LinearLayout reportLinearLayout;

  @NonNull
  public final AppCompatEditText reportOther;

  @NonNull
  public final AppCompatRadioButton reportRadioButton1;

  @NonNull
  public final AppCompatRadioButton reportRadioButton2;

  @NonNull
  public final AppCompatRadioButton reportRadioButton3;

  @NonNull
  public final AppCompatRadioButton reportRadioButton4;

  @NonNull
  public final RadioGroup reportRadioGroup;

  @NonNull
  public final MyQstTextView tvReport;

  private LayoutReportBinding(@NonNull LinearLayout rootView, @NonNull Button reportBtnSubmit,
      @NonNull ImageView reportCancel, @NonNull LinearLayout reportLinearLayout,
      @NonNull AppCompatEditText reportOther, @NonNull AppCompatRadioButton reportRadioButton1,
      @NonNull AppCompatRadioButton reportRadioButton2,
      @NonNull AppCompatRadioButton reportRadioButton3,
      @NonNull AppCompatRadioButton reportRadioButton4, @NonNull RadioGroup reportRadioGroup,
      @NonNull MyQstTextView tvReport) {
    this.rootView = rootView;
    this.reportBtnSubmit = reportBtnSubmit;
    this.reportCancel = reportCancel;
    this.reportLinearLayout = reportLinearLayout;
    this.reportOther = reportOther;
    this.reportRadioButton1 = reportRadioButton1;
    this.reportRadioButton2 = reportRadioButton2;
    this.reportRadioButton3 = reportRadioButton3;
    this.reportRadioButton4 = reportRadioButton4;
    this.reportRadioGroup = reportRadioGroup;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the root gets no parent layout params, and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params here, and
    // the explicit addView below does the attach, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups stop at the first miss; for example, if both report_other and tvReport are absent,
    // only report_other's name appears in the exception, because the later lookups never run.
    missingId: {
      id = R.id.report_btnSubmit;
      Button reportBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportBtnSubmit == null) {
        break missingId;
      }

      id = R.id.report_cancel;
      ImageView reportCancel = ViewBindings.findChildViewById(rootView, id);
      if (reportCancel == null) {
        break missingId;
      }

      // A plain cast, so a root that is not a LinearLayout throws ClassCastException here, after
      // the submit and cancel lookups have already passed.
      LinearLayout reportLinearLayout = (LinearLayout) rootView;

      id = R.id.report_other;
      AppCompatEditText reportOther = ViewBindings.findChildViewById(rootView, id);
      if (reportOther == null) {
        break missingId;
      }

      id = R.id.report_radio_button1;
      AppCompatRadioButton reportRadioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (reportRadioButton1 == null) {
        break missingId;
      }

      id = R.id.report_radio_button2;
      AppCompatRadioButton reportRadioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (reportRadioButton2 == null) {
        break missingId;
      }

      id = R.id.report_radio_button3;
      AppCompatRadioButton reportRadioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (reportRadioButton3 == null) {
        break missingId;
      }

      id = R.id.report_radio_button4;
      AppCompatRadioButton reportRadioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (reportRadioButton4 == null) {
        break missingId;
      }

      id = R.id.report_radio_group;
      RadioGroup reportRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportRadioGroup == null) {
        break missingId;
      }

      id = R.id.tvReport;
      MyQstTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new LayoutReportBinding((LinearLayout) rootView, reportBtnSubmit, reportCancel,
          reportLinearLayout, reportOther, reportRadioButton1, reportRadioButton2,
          reportRadioButton3, reportRadioButton4, reportRadioGroup, tvReport);
    }
    // Turns the numeric id into its package-qualified resource name, for example one ending in
    // id/report_other, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
