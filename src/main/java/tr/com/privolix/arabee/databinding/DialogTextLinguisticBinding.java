/*
 * Binds the dialog_text_linguistic layout's LinearLayout root and twenty-two child views to typed
 * public fields. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id in declaration order and builds the instance through the private
 * constructor only if all are found. On the first missing id it leaves the lookup block and throws
 * with that view's resource name, so no instance ever has a null field.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tr.com.privolix.arabee.R;

public final class DialogTextLinguisticBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWordSound;

  /**
   * Typed as LottieAnimationView, so animation calls on it need no cast. Its separate lookup fails
   * with ClassCastException if the view with this id is a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView ivWordSoundLottie;

  @NonNull
  public final LinearLayout llDefinition;

  @NonNull
  public final LinearLayout llOpposite;

  @NonNull
  public final LinearLayout llPartsOfSpeech;

  @NonNull
  public final LinearLayout llSentences;

  @NonNull
  public final LinearLayout llSingular;

  @NonNull
  public final LinearLayout llSynonym;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llTranslations;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvOpposite;

  @NonNull
  public final TextView tvPartsOfSpeech;

  @NonNull
  public final TextView tvSentences;

  @NonNull
  public final TextView tvSingular;

  @NonNull
  public final TextView tvSynonym;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTranslations;

  /**
   * Private and only called from bind, after all twenty-two lookups succeed. Seven LinearLayout
   * and eight TextView parameters sit side by side, so a swapped argument still compiles but binds
   * the wrong view; the order must match the call in bind.
   */
  private DialogTextLinguisticBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAudio, @NonNull ImageView ivClose, @NonNull ImageView ivWordSound,
      @NonNull LottieAnimationView ivWordSoundLottie, @NonNull LinearLayout llDefinition,
      @NonNull LinearLayout llOpposite, @NonNull LinearLayout llPartsOfSpeech,
      @NonNull LinearLayout llSentences, @NonNull LinearLayout llSingular,
      @NonNull LinearLayout llSynonym, @NonNull LinearLayout llText,
      @NonNull LinearLayout llTranslations, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvDefinition, @NonNull TextView tvOpposite,
      @NonNull TextView tvPartsOfSpeech, @NonNull TextView tvSentences, @NonNull TextView tvSingular,
      @NonNull TextView tvSynonym, @NonNull TextView tvText, @NonNull TextView tvTranslations) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.ivClose = ivClose;
    this.ivWordSound = ivWordSound;
    this.ivWordSoundLottie = ivWordSoundLottie;
    this.llDefinition = llDefinition;
    this.llOpposite = llOpposite;
    this.llPartsOfSpeech = llPartsOfSpeech;
    this.llSentences = llSentences;
    this.llSingular = llSingular;
    this.llSynonym = llSynonym;
    this.llText = llText;
    this.llTranslations = llTranslations;
    this.pbLoading = pbLoading;
    this.rlClose = rlClose;
    this.tvDefinition = tvDefinition;
    this.tvOpposite = tvOpposite;
    this.tvPartsOfSpeech = tvPartsOfSpeech;
    this.tvSentences = tvSentences;
    this.tvSingular = tvSingular;
    this.tvSynonym = tvSynonym;
    this.tvText = tvText;
    this.tvTranslations = tvTranslations;
  }

  /**
   * Returns the root passed to bind, the view a dialog should show.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to apply them. The
   * caller places the returned view itself.
   */
  @NonNull
  public static DialogTextLinguisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because parent.addView is called when
   * it is true.
   */
  @NonNull
  public static DialogTextLinguisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent; bind casts
    // it to LinearLayout. Passing parent still lets its layout params apply before the add done by
    // hand.
    View root = inflater.inflate(R.layout.dialog_text_linguistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout from this layout; any other root type fails with
   * ClassCastException at the final cast.
   */
  @NonNull
  public static DialogTextLinguisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow the field order. If pbLoading and tvText are both missing, id is left at
    // R.id.pbLoading, the thirteenth lookup, and the nine after it never run.
    missingId: {
      id = R.id.clAudio;
      // findChildViewById searches below rootView and returns null when no view has the id. A view
      // found with the id but of another type throws ClassCastException on this assignment rather
      // than giving null.
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWordSound;
      ImageView ivWordSound = ViewBindings.findChildViewById(rootView, id);
      if (ivWordSound == null) {
        break missingId;
      }

      id = R.id.ivWordSoundLottie;
      LottieAnimationView ivWordSoundLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivWordSoundLottie == null) {
        break missingId;
      }

      id = R.id.llDefinition;
      LinearLayout llDefinition = ViewBindings.findChildViewById(rootView, id);
      if (llDefinition == null) {
        break missingId;
      }

      id = R.id.llOpposite;
      LinearLayout llOpposite = ViewBindings.findChildViewById(rootView, id);
      if (llOpposite == null) {
        break missingId;
      }

      id = R.id.llPartsOfSpeech;
      LinearLayout llPartsOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (llPartsOfSpeech == null) {
        break missingId;
      }

      id = R.id.llSentences;
      LinearLayout llSentences = ViewBindings.findChildViewById(rootView, id);
      if (llSentences == null) {
        break missingId;
      }

      id = R.id.llSingular;
      LinearLayout llSingular = ViewBindings.findChildViewById(rootView, id);
      if (llSingular == null) {
        break missingId;
      }

      id = R.id.llSynonym;
      LinearLayout llSynonym = ViewBindings.findChildViewById(rootView, id);
      if (llSynonym == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.llTranslations;
      LinearLayout llTranslations = ViewBindings.findChildViewById(rootView, id);
      if (llTranslations == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvDefinition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tvOpposite;
      TextView tvOpposite = ViewBindings.findChildViewById(rootView, id);
      if (tvOpposite == null) {
        break missingId;
      }

      id = R.id.tvPartsOfSpeech;
      TextView tvPartsOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsOfSpeech == null) {
        break missingId;
      }

      id = R.id.tvSentences;
      TextView tvSentences = ViewBindings.findChildViewById(rootView, id);
      if (tvSentences == null) {
        break missingId;
      }

      id = R.id.tvSingular;
      TextView tvSingular = ViewBindings.findChildViewById(rootView, id);
      if (tvSingular == null) {
        break missingId;
      }

      id = R.id.tvSynonym;
      TextView tvSynonym = ViewBindings.findChildViewById(rootView, id);
      if (tvSynonym == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTranslations;
      TextView tvTranslations = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslations == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new DialogTextLinguisticBinding((LinearLayout) rootView, clAudio, ivClose, ivWordSound,
          ivWordSoundLottie, llDefinition, llOpposite, llPartsOfSpeech, llSentences, llSingular,
          llSynonym, llText, llTranslations, pbLoading, rlClose, tvDefinition, tvOpposite,
          tvPartsOfSpeech, tvSentences, tvSingular, tvSynonym, tvText, tvTranslations);
    }
    // id is left at the lookup that failed. getResourceName gives the full "package:type/entry"
    // form, such as tr.com.privolix.arabee:id/tvText, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as an exception rather than returned, so a layout that drifts from
    // these fields fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
