package tr.com.privolix.arabee.ui.podcast

import tr.com.privolix.arabee.ui.common.BaseFragment

/**
 * Base of the podcast graph's screens that open from another podcast screen; the shared fragment
 * helpers come from BaseFragment.
 */
abstract class PodcastBaseFragment : BaseFragment()
