/*
 * Binds the content_dialogue_template_new layout under a ConstraintLayout root, giving typed
 * fields for the included question-media section, a FlexboxLayout for the question, two
 * answer-card LinearLayouts, a ScrollView and a ViewFlipper. bind resolves the include first,
 * turning it into a nested binding at once, then finds the remaining views in order. Any missing
 * view aborts with a NullPointerException naming its resource, so a returned binding never has a
 * null field.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import tr.com.privolix.arabee.R;

public final class ContentDialogueTemplateNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutQstMediaBinding incQstMedia;

  /**
   * FlexboxLayout comes from the flexbox library, so the layout must declare that type for this
   * id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout layQuestion;

  @NonNull
  public final LinearLayout llAnswerCards;

  @NonNull
  public final LinearLayout llAnswerCardsFill;

  @NonNull
  public final ScrollView svDialogues;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ContentDialogueTemplateNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutQstMediaBinding incQstMedia, @NonNull FlexboxLayout layQuestion,
      @NonNull LinearLayout llAnswerCards, @NonNull LinearLayout llAnswerCardsFill,
      @NonNull ScrollView svDialogues, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.incQstMedia = incQstMedia;
    this.layQuestion = layQuestion;
    this.llAnswerCards = llAnswerCards;
    this.llAnswerCardsFill = llAnswerCardsFill;
    this.svDialogues = svDialogues;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDialogueTemplateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDialogueTemplateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only on request; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.content_dialogue_template_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDialogueTemplateNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The include is checked and bound first, so a missing include or a missing view inside the
    // media layout is reported before any of the other views are looked at.
    missingId: {
      id = R.id.incQstMedia;
      View incQstMedia = ViewBindings.findChildViewById(rootView, id);
      if (incQstMedia == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a view inside the media layout is
      // absent, naming that inner id.
      LayoutQstMediaBinding binding_incQstMedia = LayoutQstMediaBinding.bind(incQstMedia);

      id = R.id.layQuestion;
      FlexboxLayout layQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layQuestion == null) {
        break missingId;
      }

      id = R.id.llAnswerCards;
      LinearLayout llAnswerCards = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCards == null) {
        break missingId;
      }

      id = R.id.llAnswerCardsFill;
      LinearLayout llAnswerCardsFill = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCardsFill == null) {
        break missingId;
      }

      id = R.id.svDialogues;
      ScrollView svDialogues = ViewBindings.findChildViewById(rootView, id);
      if (svDialogues == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Only the root is cast here; all other arguments have already passed their null checks.
      return new ContentDialogueTemplateNewBinding((ConstraintLayout) rootView, binding_incQstMedia,
          layQuestion, llAnswerCards, llAnswerCardsFill, svDialogues, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
