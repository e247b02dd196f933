package tr.com.privolix.arabee.ui.home.dialog;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tr.com.privolix.arabee.ui.common.BaseDialogFragment;

/**
 * Base of LeaderboardLeagueChangeDialog. BaseDialogFragment's own Hilt base owns the fragment
 * component and calls inject() from onAttach; this override injects LeaderboardLeagueChangeDialog,
 * its fields and BaseDialogFragment's together.
 */
public abstract class Hilt_LeaderboardLeagueChangeDialog extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_LeaderboardLeagueChangeDialog() {
    super();
  }

  @Override
  protected void inject() {
    // Called from the Hilt base's onAttach; the flag keeps injection to the first call.
    if (!injected) {
      injected = true;
      ((LeaderboardLeagueChangeDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLeaderboardLeagueChangeDialog(UnsafeCasts.<LeaderboardLeagueChangeDialog>unsafeCast(this));
    }
  }
}
