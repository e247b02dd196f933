package tr.com.privolix.arabee.ui.payment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the Hilt modules that register PaymentViewModel. The private constructor keeps this holder
 * from being instantiated.
 */
@SuppressWarnings("rawtypes")
public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the fully qualified class name, and it must equal the string in
     * KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("tr.com.privolix.arabee.ui.payment.viewmodel.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to the string set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "tr.com.privolix.arabee.ui.payment.viewmodel.PaymentViewModel";
    }
  }
}
