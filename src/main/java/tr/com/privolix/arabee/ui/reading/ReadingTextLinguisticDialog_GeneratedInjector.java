/*
 * Declares the one method through which a ReadingTextLinguisticDialog receives its injected
 * dependencies.
 */
package tr.com.privolix.arabee.ui.reading;

public interface ReadingTextLinguisticDialog_GeneratedInjector {
  void injectReadingTextLinguisticDialog(ReadingTextLinguisticDialog readingTextLinguisticDialog);
}
