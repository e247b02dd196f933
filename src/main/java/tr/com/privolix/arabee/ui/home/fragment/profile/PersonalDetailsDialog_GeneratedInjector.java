/*
 * Declares the one call a component uses to inject a PersonalDetailsDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface PersonalDetailsDialog_GeneratedInjector {
  void injectPersonalDetailsDialog(PersonalDetailsDialog personalDetailsDialog);
}
