/*
 * Lets a Dagger component inject dependencies into an AvatarPickerDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface AvatarPickerDialog_GeneratedInjector {
  void injectAvatarPickerDialog(AvatarPickerDialog avatarPickerDialog);
}
