/*
 * Declares the one call a component uses to inject an AvatarStatusPickerDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface AvatarStatusPickerDialog_GeneratedInjector {
  void injectAvatarStatusPickerDialog(AvatarStatusPickerDialog avatarStatusPickerDialog);
}
