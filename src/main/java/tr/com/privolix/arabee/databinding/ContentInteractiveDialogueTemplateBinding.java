/*
 * Binds the content_interactive_dialogue_template layout, whose root is a MotionLayout, exposing a
 * hint frame, a hint view, the chat RecyclerView and two included sections. Each include gets its
 * own nested binding. bind walks the ids in a fixed order, converting each include into its
 * binding right after finding it. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package tr.com.privolix.arabee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.privolix.arabee.R;

public final class ContentInteractiveDialogueTemplateBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout flHint;

  /**
   * A nested binding built from the include's root view, so views inside the answer layout are
   * reached through this object.
   */
  @NonNull
  public final LayoutChatAnswerBinding incAnswers;

  /**
   * Likewise a nested binding over the chat-end include, built only after the answer include has
   * been bound.
   */
  @NonNull
  public final LayoutBotChatEndBinding incChatEnd;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final View vHintChat;

  private ContentInteractiveDialogueTemplateBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout flHint, @NonNull LayoutChatAnswerBinding incAnswers,
      @NonNull LayoutBotChatEndBinding incChatEnd, @NonNull RecyclerView rvChat,
      @NonNull View vHintChat) {
    this.rootView = rootView;
    this.flHint = flHint;
    this.incAnswers = incAnswers;
    this.incChatEnd = incChatEnd;
    this.rvChat = rvChat;
    this.vHintChat = vHintChat;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInteractiveDialogueTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInteractiveDialogueTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only for layout params. The root is attached by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_interactive_dialogue_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInteractiveDialogueTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is flHint, incAnswers, incChatEnd, rvChat, vHintChat. For example, if incChatEnd
    // and rvChat are both absent, the message names incChatEnd and rvChat is never searched.
    missingId: {
      id = R.id.flHint;
      FrameLayout flHint = ViewBindings.findChildViewById(rootView, id);
      if (flHint == null) {
        break missingId;
      }

      id = R.id.incAnswers;
      View incAnswers = ViewBindings.findChildViewById(rootView, id);
      if (incAnswers == null) {
        break missingId;
      }
      LayoutChatAnswerBinding binding_incAnswers = LayoutChatAnswerBinding.bind(incAnswers);

      id = R.id.incChatEnd;
      View incChatEnd = ViewBindings.findChildViewById(rootView, id);
      if (incChatEnd == null) {
        break missingId;
      }
      LayoutBotChatEndBinding binding_incChatEnd = LayoutBotChatEndBinding.bind(incChatEnd);

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.vHintChat;
      View vHintChat = ViewBindings.findChildViewById(rootView, id);
      if (vHintChat == null) {
        break missingId;
      }

      // Casting the root to MotionLayout throws ClassCastException if the layout root has another
      // type, and this happens only after all child lookups have succeeded.
      return new ContentInteractiveDialogueTemplateBinding((MotionLayout) rootView, flHint,
          binding_incAnswers, binding_incChatEnd, rvChat, vHintChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
