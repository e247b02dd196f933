/*
 * Shows a user's subscription details and forwards the top bar icon and the cancel button to
 * listeners. setSubInfoViews fills two optional rows from a SubscriptionInfo and hides each one
 * when its data is missing. It does nothing once destroyView has cleared the binding.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentManageSubsBinding
import tr.com.privolix.arabee.datamodule.domain.payment.PeriodUnit
import tr.com.privolix.arabee.datamodule.domain.user.SubscriptionInfo
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class ManageSubsViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableViewMvc<ManageSubsView.Listener>(), ManageSubsView {

    private var _binding: FragmentManageSubsBinding? = null
    /**
     * Throws after destroyView. setSubInfoViews avoids this by going through _binding.
     */
    private val binding get() = _binding!!

    init {
        _binding = FragmentManageSubsBinding.inflate(inflater, parent, false)
        rootView = binding.root

        binding.collapseTopBar.setOnIconClickListener {
            for (listener in listeners) listener.onBackClicked()
        }
        binding.cancelSubButton.setOnClickListener(this)
    }

    override fun destroyView() {
        _binding = null
    }

    override fun setSubInfoViews(userSubInfo: SubscriptionInfo) {
        _binding?.apply {

            // An empty nextPayment string hides the expiry row rather than showing a blank value.
            if (userSubInfo.nextPayment.isNotEmpty()) {
                llExpiryDate.visibility = View.VISIBLE
                tvExpiryDate.text = userSubInfo.nextPayment
            } else llExpiryDate.visibility = View.GONE

            // Needs both a positive period and a real unit. A period of 0 or PeriodUnit.None hides
            // the plan row.
            if (userSubInfo.period > 0 &&
                userSubInfo.periodUnit != PeriodUnit.None
            ) {
                // Only day, week, month and year have separate singular and plural strings. Minute
                // and hour use one string for any count.
                val hasPlural = userSubInfo.period > 1

                val durationUnit: String = when (userSubInfo.periodUnit) {
                    PeriodUnit.Minute -> rootContext.getString(R.string.min)
                    PeriodUnit.Hour -> rootContext.resources.getString(R.string.hours)
                    PeriodUnit.Day -> when {
                        hasPlural -> rootContext.resources
                            .getString(R.string.days)
                        else -> rootContext.resources
                            .getString(R.string.day)
                    }
                    PeriodUnit.Week -> when {
                        hasPlural -> rootContext.resources
                            .getString(R.string.weeks)
                        else -> rootContext.resources
                            .getString(R.string.week)
                    }
                    PeriodUnit.Month -> when {
                        hasPlural -> rootContext.resources
                            .getString(R.string.months)
                        else -> rootContext.resources
                            .getString(R.string.month)
                    }
                    PeriodUnit.Year -> when {
                        hasPlural -> rootContext.resources
                            .getString(R.string.years)
                        else -> rootContext.resources
                            .getString(R.string.year)
                    }
                    else -> ""
                }
                llSubPlan.visibility = View.VISIBLE
                // Joins count and unit with a hyphen. Period 3 with PeriodUnit.Month gives 3-
                // followed by the months string, and a unit not matched above leaves only the
                // count and the hyphen.
                tvSubPlan.text = "${userSubInfo.period}-$durationUnit"
            } else llSubPlan.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_sub_button -> {
                for (listener in listeners) listener.onCancelSubClicked()
            }
        }
    }
}
