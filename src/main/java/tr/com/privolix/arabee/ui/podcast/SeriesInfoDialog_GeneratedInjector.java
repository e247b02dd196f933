/*
 * Lets a Dagger component inject dependencies into a SeriesInfoDialog.
 */
package tr.com.privolix.arabee.ui.podcast;

public interface SeriesInfoDialog_GeneratedInjector {
  void injectSeriesInfoDialog(SeriesInfoDialog seriesInfoDialog);
}
