package tr.com.privolix.arabee.ui.question;

/**
 * Implemented by the Hilt component, which injects this dialog's fields.
 */
public interface ChatOnboardingDialog_GeneratedInjector {
  void injectChatOnboardingDialog(ChatOnboardingDialog chatOnboardingDialog);
}
