/*
 * Empty final class with no fields or methods, so it carries no state.
 */
package tr.com.privolix.arabee;

public final class MyApp_ComponentTreeDeps {
}
