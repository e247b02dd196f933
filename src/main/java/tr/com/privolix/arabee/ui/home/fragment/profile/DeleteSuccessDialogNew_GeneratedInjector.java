/*
 * Declares the one call a component uses to inject a DeleteSuccessDialogNew.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface DeleteSuccessDialogNew_GeneratedInjector {
  void injectDeleteSuccessDialogNew(DeleteSuccessDialogNew deleteSuccessDialogNew);
}
