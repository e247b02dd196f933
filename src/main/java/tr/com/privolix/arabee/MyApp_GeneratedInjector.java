package tr.com.privolix.arabee;

/**
 * Injector interface for the application class.
 */
public interface MyApp_GeneratedInjector {
  /**
   * Injects the dependencies of the given application instance.
   */
  void injectMyApp(MyApp arg0);
}
