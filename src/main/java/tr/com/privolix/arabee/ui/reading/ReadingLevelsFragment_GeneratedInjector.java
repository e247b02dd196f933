/*
 * Declares the one method through which a ReadingLevelsFragment receives its injected
 * dependencies.
 */
package tr.com.privolix.arabee.ui.reading;

public interface ReadingLevelsFragment_GeneratedInjector {
  void injectReadingLevelsFragment(ReadingLevelsFragment readingLevelsFragment);
}
