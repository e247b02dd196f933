/*
 * Declares the one call a component uses to inject a RedeemCodeDialog.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile;

public interface RedeemCodeDialog_GeneratedInjector {
  void injectRedeemCodeDialog(RedeemCodeDialog redeemCodeDialog);
}
