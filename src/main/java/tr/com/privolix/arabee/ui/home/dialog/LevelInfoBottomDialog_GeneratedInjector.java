/*
 * Lets a Dagger component inject dependencies into a LevelInfoBottomDialog.
 */
package tr.com.privolix.arabee.ui.home.dialog;

public interface LevelInfoBottomDialog_GeneratedInjector {
  void injectLevelInfoBottomDialog(LevelInfoBottomDialog levelInfoBottomDialog);
}
