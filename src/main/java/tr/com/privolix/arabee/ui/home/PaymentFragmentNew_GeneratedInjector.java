/*
 * Declares the one call a component uses to inject a PaymentFragmentNew.
 */
package tr.com.privolix.arabee.ui.home;

public interface PaymentFragmentNew_GeneratedInjector {
  void injectPaymentFragmentNew(PaymentFragmentNew paymentFragmentNew);
}
