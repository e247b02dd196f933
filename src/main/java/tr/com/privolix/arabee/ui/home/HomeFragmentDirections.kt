/*
 * Builds NavDirections objects for the home screen's outgoing actions. Each companion factory
 * wraps an action id from R.id. Only the web view action carries arguments: a url and a title,
 * which are copied into a Bundle whenever the NavController reads arguments.
 */
package tr.com.privolix.arabee.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tr.com.privolix.arabee.R

public class HomeFragmentDirections private constructor() {
  /**
   * Both fields are non-null Strings, so the destination always receives a url and a title, though
   * either may be empty.
   */
  private data class ActionHomeFragmentToWebViewFragment2(
    public val url: String,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_webViewFragment2

    /**
     * A new Bundle is built on each read, keyed "url" and "title"; the receiving screen must read
     * those exact keys.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToSettingsNav(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_settings_nav)

    public fun actionHomeFragmentToSelfAssessmentFragmentNew2(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_selfAssessmentFragmentNew2)

    public fun actionHomeFragmentToWebViewFragment2(url: String, title: String): NavDirections =
        ActionHomeFragmentToWebViewFragment2(url, title)

    public fun actionHomeFragmentToInviteCodeDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_inviteCodeDialog)

    public fun actionHomeFragmentToInviteFriendFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_inviteFriendFragment)

    public fun actionHomeFragmentToStreakDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_streakDialog)
  }
}
