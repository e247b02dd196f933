/*
 * Renders a subscription paywall and forwards its taps to the registered listeners. A view flipper
 * holds three screens (marketing offer, package list and purchase success), and a shimmer
 * placeholder covers them until the data arrives. The caller constructs the view and then calls
 * setPackages. That fills the feature list, picks the starting screen, fills up to three period
 * cards and one lifetime card, pre-selects the first most-popular card, writes the marketing text
 * and optional discount panel, and reveals the screens. Card taps set selectedPackage, which the
 * subscribe button and the marketing text read. After destroyView, only updateTimer tolerates
 * being called.
 */
package tr.com.privolix.arabee.ui.home.view

import android.graphics.Paint
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.log10
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentPaymentPlansNewBinding
import tr.com.privolix.arabee.databinding.ListItemPaymentFeatureTextBinding
import tr.com.privolix.arabee.databinding.ListItemPaymentPackageNewBinding
import tr.com.privolix.arabee.datamodule.domain.payment.BillingPeriodType
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.payment.FinalPackage
import tr.com.privolix.arabee.utilities.payment.FinalPaymentPackages

class PaymentViewImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    private val isLocaleArabic: Boolean
) : BaseObservableViewMvc<PaymentView.Listener>(), PaymentView {
    /**
     * Set only by the click listeners of the period cards and the lifetime card. It is read by the
     * subscribe tap and by setTvMarketingDescText, so it stays null until some card is clicked,
     * either by the user or through performClick.
     */
    private var selectedPackage: FinalPackage? = null
    /**
     * Copied from setPackages. initPackages reads it to decide whether the discount panel is shown
     * and the countdown is started.
     */
    private var showDiscount = false
    /**
     * Inflated in the constructor with attachToParent false, so the parent only supplies layout
     * params and the caller decides where rootView is attached. destroyView sets it to null.
     */
    private var _binding: FragmentPaymentPlansNewBinding? =
        FragmentPaymentPlansNewBinding.inflate(inflater, parent, false)
    /**
     * Non-null accessor used everywhere except updateTimer. It throws a NullPointerException if
     * touched after destroyView has cleared _binding.
     */
    private val binding: FragmentPaymentPlansNewBinding
        get() = _binding!!
    /**
     * Rebuilt on every access from the three included card bindings, in order P1, P2, P3.
     * initPackages fills them by position, so at most three non-lifetime packages can be shown.
     */
    private val packagesCards: List<ListItemPaymentPackageNewBinding>
        get() = listOf(binding.incPackages.incP1, binding.incPackages.incP2, binding.incPackages.incP3)

    /**
     * Child indexes of vfPayment, in the order the flipper's children are laid out. Callers
     * compare viewFlipperDisplayedChild against them.
     */
    companion object {
        const val MARKETING_LAYOUT = 0
        const val OFFER_LAYOUT = 1
        const val SUCCESS_LAYOUT = 2
    }

    init {
        // Hands the inflated root to the base class, which makes it the view's rootView.
        rootView = binding.root
        binding.incOffer.rlClose.setOnClickListener(this)
        binding.incOffer.btnRedeemOffer.setOnClickListener(this)
        // The top bar's close icon gets its own lambda instead of this, but it reports the same
        // onCloseClicked as the rlClose buttons.
        binding.incPackages.collapseInnerTopBar.setOnIconClickListener {
            for (listener in listeners) {
                listener.onCloseClicked()
            }
        }
        binding.incPackages.lbSubscribe.setOnClickListener(this)
        binding.incPackages.tvRestorePurchase.setOnClickListener(this)
        binding.incPackages.tvTerms.setOnClickListener(this)
        binding.incPackages.tvPrivacy.setOnClickListener(this)
        // The shimmer placeholder's close button shares the id rlClose with the offer screen's
        // close button, so both reach the same branch in onClick.
        binding.incShimmer.rlClose.setOnClickListener(this)
        binding.incSuccess.btnStartLearning.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Dispatches purely by view id, so any view wired to this listener with one of these ids
        // triggers the matching callback. Ids not listed here are ignored.
        when (view?.id) {
            // Offer View
            R.id.rlClose -> {
                // Closing is left entirely to the listeners. This view does not change its own
                // state here.
                for (listener in listeners) {
                    listener.onCloseClicked()
                }
            }
            R.id.btnRedeemOffer -> {
                // Moves from the marketing screen to the package list (flipper child 1) and
                // reports the "packagesScreen" event.
                showOfferLayout()
            }

            // Payment View
            R.id.tvRestorePurchase -> {
                for (listener in listeners) {
                    listener.onRestorePurchaseClicked()
                }
            }
            R.id.tvTerms -> {
                for (listener in listeners) {
                    listener.onTermsClicked()
                }
            }
            R.id.tvPrivacy -> {
                for (listener in listeners) {
                    listener.onPrivacyClicked()
                }
            }
            R.id.lbSubscribe -> {
                // Ignored until a package has been selected. The button only becomes enabled in
                // onPackageClicked, which is also where the selection happens.
                selectedPackage?.let {
                    for (listener in listeners) {
                        // The spinner stays on until activeSubscribeButton or destroyView turns it
                        // off. If no listener is registered, nothing is shown and nothing is
                        // reported.
                        binding.incPackages.lbSubscribe.showLoading(true)
                        listener.onSubscribeClicked(it)
                    }
                }
            }

            // Success View
            R.id.btnStartLearning -> {
                // Only the success screen's button reaches this branch, after showSuccessfulLayout
                // has been called.
                for (listener in listeners) {
                    listener.onStartLearningClicked()
                }
            }
        }
    }

    /**
     * The loading state is cleared before the binding is released, because the call after it makes
     * binding unusable.
     */
    override fun destroyView() {
        binding.incPackages.lbSubscribe.showLoading(false)
        // From here on, every method that uses binding throws, except updateTimer, which checks
        // _binding first.
        _binding = null
    }

    /**
     * Keeps exactly one package card highlighted. It deselects all three period cards and the
     * lifetime card, then marks the tapped view. selectedView is expected to be one of those
     * containers, and btnText is a string resource id for the button label.
     */
    override fun onPackageClicked(selectedView: View, btnText: Int) {
        packagesCards.forEach {
            it.llPackage.isSelected = false
        }
        binding.incPackages.llLiveTimeDiscount.isSelected = false

        selectedView.isSelected = true

        // Enable the button and set its text
        binding.incPackages.lbSubscribe.isEnabled = true
        // The label depends on the card type: R.string.subscribe_now for period cards and
        // R.string.purchase_for_life for the lifetime card.
        binding.incPackages.lbSubscribe.setButtonText(rootContext.getString(btnText))
    }

    /**
     * Entry point after the package data is loaded. It fills the feature list first, then switches
     * the flipper, and last fills the cards, which also ends the shimmer.
     */
    override fun setPackages(paymentPackage: FinalPaymentPackages, showDiscount: Boolean) {
        this.showDiscount = showDiscount

        // Copies the list, so the removeAt below does not change the package data. An empty list
        // becomes a single empty string, so features[0] always exists.
        val features = if (paymentPackage.packagesDescription.packageFeatures.isNotEmpty()) {
            ArrayList(paymentPackage.packagesDescription.packageFeatures)
        } else {
            arrayListOf("")
        }

        binding.incPackages.apply {
            // The first feature is used as the heading and is then dropped, so only the remaining
            // items become rows. For example, ["Title", "A", "B"] gives the title "Title" and two
            // rows.
            tvFeatureTitle.text = features[0]

            features.removeAt(0)
            // Clearing first keeps repeated setPackages calls from stacking duplicate rows.
            llPaymentFeatures.removeAllViews()

            features.forEach {
                val row = ListItemPaymentFeatureTextBinding.inflate(inflater, parent, false)
                row.tvFeatureText.text = it
                llPaymentFeatures.addView(row.root)
            }
        }

        // Show the marketing layout first when a discount is offered
        if (showDiscount) {
            // With a discount, the flow starts on the marketing screen (child 0). Without one, it
            // goes straight to the package list (child 1). Each path sends its own screen-name
            // event.
            showMarketingLayout()
        } else {
            showOfferLayout()
        }

        // Runs after the screen choice, so the cards are filled whichever screen is visible.
        initPackages(paymentPackage)
    }

    // Initialize Packages data into Views
    private fun initPackages(paymentPackage: FinalPaymentPackages) {
        // Makes sure that only the first package flagged mostPopular gets the badge and the
        // automatic selection.
        var selected = false
        // Position in packagesCards. It only advances for non-lifetime packages, so lifetime
        // entries do not take up a card slot.
        var counter = 0

        binding.incPackages.apply {
            // Packages are placed in list order. Every lifetime package writes to the same single
            // lifetime card, so the last one wins.
            paymentPackage.finalPackages.forEach { aPackage ->
                if (aPackage.packageBody.isLifeTime) {
                    initLifeTimePackages(aPackage)
                } else {
                    // Throws IndexOutOfBoundsException if more than three non-lifetime packages
                    // are passed in.
                    val pack = packagesCards[counter]
                    pack.root.visibility = View.VISIBLE

                    // The listener captures this iteration's package, so each card selects its own
                    // package.
                    pack.llPackage.setOnClickListener {
                        selectedPackage = aPackage
                        onPackageClicked(it, R.string.subscribe_now)
                    }

                    // If the price has no decimal points
                    pack.tvPackagePrice.text =
                        if (aPackage.packageBody.totalPrice % 1 > 0) "${aPackage.packageBody.symbol} ${aPackage.packageBody.totalPrice}" else "${aPackage.packageBody.symbol} ${aPackage.packageBody.totalPrice.toInt()}"

                    // Show the most popular package
                    if (aPackage.packageBody.mostPopular && !selected) {
                        pack.tvBestValue.visibility = View.VISIBLE
                        // This has to come after setOnClickListener above. The click runs that
                        // listener, which sets selectedPackage and enables the subscribe button
                        // before setTvMarketingDescText reads the selection.
                        pack.llPackage.performClick()
                        selected = true
                    }

                    // Both a label and a non-zero percentage are needed. Without them the
                    // strikethrough price stays with whatever visibility the layout gives it.
                    if (aPackage.packageBody.description.packageDiscount.isNotEmpty() && aPackage.packageBody.description.discountValue != 0.0) {
                        pack.tvDiscountValue.visibility = View.VISIBLE
                        pack.tvPackageDiscountPrice.visibility = View.VISIBLE

                        pack.tvDiscountValue.text = aPackage.packageBody.description.packageDiscount
                        // The bit flag strikes through the whole TextView, unlike the span used
                        // for the marketing sentence.
                        pack.tvPackageDiscountPrice.paintFlags =
                            pack.tvPackageDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        // The old price is worked back from the current price and the percentage.
                        // For example, 4.25 at 50 gives "8.50".
                        pack.tvPackageDiscountPrice.text = "${aPackage.packageBody.symbol} ${
                            calculateThePriceBeforeTheDiscount(
                                aPackage.packageBody.totalPrice,
                                aPackage.packageBody.description.discountValue
                            )
                        }"
                    }

                    // Defaults to the count from the billing period. Only the one-year case below
                    // replaces it.
                    var periodNumber = aPackage.packageBody.subBillingPeriod.first
                    var packageLengthText = ""
                    // Each branch picks the unit label. Counts other than 1 also get a
                    // "price/unit" line built from pricePerUnit. Counts above 10 in Arabic go back
                    // to the singular label, so 12 days reads "day" while 3 days reads "days".
                    when (aPackage.packageBody.subBillingPeriod.second) {
                        BillingPeriodType.Minutes -> {
                            // A single minute shows no per-unit price line. tvPackagePriceDetails
                            // keeps its layout default.
                            if (aPackage.packageBody.subBillingPeriod.first == 1) {
                                packageLengthText =
                                    rootContext.resources.getString(R.string.min)
                            } else {
                                // The fractional-part test matches the total price above: 2.5
                                // prints as "2.5", and 3.0 prints as "3".
                                pack.tvPackagePriceDetails.text = if (aPackage.packageBody.pricePerUnit % 1 > 0) {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit}/${
                                        rootContext.resources.getString(
                                            R.string.min
                                        )
                                    }"
                                } else {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit.toInt()}/${
                                        rootContext.resources.getString(
                                            R.string.min
                                        )
                                    }"
                                }
                                pack.tvPackagePriceDetails.visibility = View.VISIBLE
                                packageLengthText =
                                    rootContext.resources.getString(R.string.min)
                            }

                            // Show different Text according to Arabic or English
                            if (isLocaleArabic) {
                                // For minutes, both the plural branch and this override use
                                // R.string.min, so the label is the same either way.
                                if (aPackage.packageBody.subBillingPeriod.first > 10) {
                                    packageLengthText =
                                        rootContext.resources.getString(R.string.min)
                                }
                            }
                        }
                        BillingPeriodType.Hour -> {
                            // Hours follow the same pattern as minutes, and R.string.hours serves
                            // as both the singular and the plural label.
                            if (aPackage.packageBody.subBillingPeriod.first == 1) {
                                packageLengthText =
                                    rootContext.resources.getString(R.string.hours)
                            } else {
                                pack.tvPackagePriceDetails.text = if (aPackage.packageBody.pricePerUnit % 1 > 0) {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit}/${
                                        rootContext.resources.getString(
                                            R.string.hours
                                        )
                                    }"
                                } else {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit.toInt()}/${
                                        rootContext.resources.getString(
                                            R.string.hours
                                        )
                                    }"
                                }
                                pack.tvPackagePriceDetails.visibility = View.VISIBLE
                                packageLengthText =
                                    rootContext.resources.getString(R.string.hours)
                            }

                            // Show different Text according to Arabic or English
                            if (isLocaleArabic) {
                                if (aPackage.packageBody.subBillingPeriod.first > 10) {
                                    packageLengthText =
                                        rootContext.resources.getString(R.string.hours)
                                }
                            }
                        }
                        // Days have separate singular and plural strings, so the Arabic override
                        // above 10 actually changes the label here.
                        BillingPeriodType.Day -> {
                            if (aPackage.packageBody.subBillingPeriod.first == 1) {
                                packageLengthText =
                                    rootContext.resources.getString(R.string.day)
                            } else {
                                pack.tvPackagePriceDetails.text = if (aPackage.packageBody.pricePerUnit % 1 > 0) {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit}/${
                                        rootContext.resources.getString(
                                            R.string.day
                                        )
                                    }"
                                } else {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit.toInt()}/${
                                        rootContext.resources.getString(
                                            R.string.day
                                        )
                                    }"
                                }
                                pack.tvPackagePriceDetails.visibility = View.VISIBLE
                                // The plural applies to every count other than 1. Only Arabic with
                                // more than 10 switches back to R.string.day below.
                                packageLengthText =
                                    rootContext.resources.getString(R.string.days)
                            }

                            // Show different Text according to Arabic or English
                            if (isLocaleArabic) {
                                if (aPackage.packageBody.subBillingPeriod.first > 10) {
                                    packageLengthText =
                                        rootContext.resources.getString(R.string.day)
                                }
                            }
                        }
                        // Weeks work like days, using R.string.week and R.string.weeks.
                        BillingPeriodType.Week -> {
                            if (aPackage.packageBody.subBillingPeriod.first == 1) {
                                packageLengthText =
                                    rootContext.resources.getString(R.string.week)
                            } else {
                                pack.tvPackagePriceDetails.text = if (aPackage.packageBody.pricePerUnit % 1 > 0) {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit}/${
                                        rootContext.resources.getString(
                                            R.string.week
                                        )
                                    }"
                                } else {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit.toInt()}/${
                                        rootContext.resources.getString(
                                            R.string.week
                                        )
                                    }"
                                }
                                pack.tvPackagePriceDetails.visibility = View.VISIBLE
                                packageLengthText =
                                    rootContext.resources.getString(R.string.weeks)
                            }

                            // Show different Text according to Arabic or English
                            if (isLocaleArabic) {
                                if (aPackage.packageBody.subBillingPeriod.first > 10) {
                                    packageLengthText =
                                        rootContext.resources.getString(R.string.week)
                                }
                            }
                        }
                        // Months work like days, using R.string.month and R.string.months.
                        BillingPeriodType.Month -> {
                            if (aPackage.packageBody.subBillingPeriod.first == 1) {
                                packageLengthText =
                                    rootContext.resources.getString(R.string.month)
                            } else {
                                pack.tvPackagePriceDetails.text = if (aPackage.packageBody.pricePerUnit % 1 > 0) {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit}/${
                                        rootContext.resources.getString(
                                            R.string.month
                                        )
                                    }"
                                } else {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit.toInt()}/${
                                        rootContext.resources.getString(
                                            R.string.month
                                        )
                                    }"
                                }
                                pack.tvPackagePriceDetails.visibility = View.VISIBLE
                                packageLengthText =
                                    rootContext.resources.getString(R.string.months)
                            }

                            // Show different Text according to Arabic or English
                            if (isLocaleArabic) {
                                if (aPackage.packageBody.subBillingPeriod.first > 10) {
                                    packageLengthText =
                                        rootContext.resources.getString(R.string.month)
                                }
                            }
                        }
                        // A one-year plan is shown as 12 months, with a per-month price. Longer
                        // plans keep the year unit and show a per-year price.
                        BillingPeriodType.Year -> {
                            // Show the Price Details for yearly package
                            if (aPackage.packageBody.subBillingPeriod.first == 1) {
                                pack.tvPackagePriceDetails.text = if (aPackage.packageBody.pricePerUnit % 1 > 0) {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit}/${
                                        rootContext.resources.getString(
                                            R.string.month
                                        )
                                    }"
                                } else {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit.toInt()}/${
                                        rootContext.resources.getString(
                                            R.string.month
                                        )
                                    }"
                                }
                                pack.tvPackagePriceDetails.visibility = View.VISIBLE

                                // Check for Arabic or English App
                                // If it's Arabic show the singular word
                                packageLengthText =
                                    if (isLocaleArabic) {
                                        // Arabic always gets the singular month here because the
                                        // displayed count is 12. That matches the above-10 rule
                                        // used by the other units.
                                        rootContext.resources.getString(R.string.month)
                                    } else {
                                        rootContext.resources.getString(
                                            R.string.months
                                        )
                                    }

                                // Show 12 (months) instead of 1 (year) in the view only; the package data stays unchanged
                                periodNumber = 12
                            } else {
                                // For multi-year plans, Arabic uses the singular "year" for every
                                // count. No above-10 check is made in this branch.
                                pack.tvPackagePriceDetails.text = if (aPackage.packageBody.pricePerUnit % 1 > 0) {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit}/${rootContext.resources.getString(
                                        R.string.year
                                    )}"
                                } else {
                                    "${aPackage.packageBody.symbol} ${aPackage.packageBody.pricePerUnit.toInt()}/${
                                        rootContext.resources.getString(
                                            R.string.year
                                        )
                                    }"
                                }
                                pack.tvPackagePriceDetails.visibility = View.VISIBLE

                                // Check for Arabic or English App
                                // If it's Arabic show the singular word
                                packageLengthText =
                                    if (isLocaleArabic) {
                                        rootContext.resources.getString(R.string.year)
                                    } else {
                                        rootContext.resources.getString(
                                            R.string.years
                                        )
                                    }
                            }
                        }
                    }

                    // The number and the unit label are always made visible for period cards, even
                    // when the label stayed empty.
                    pack.tvPackagePeriodNumber.visibility = View.VISIBLE
                    pack.tvPackagePeriodNumber.text =
                        periodNumber.toString()
                    pack.tvPackagePeriodText.apply {
                        visibility = View.VISIBLE
                        text = packageLengthText
                    }
                    // Only period cards advance the slot index, so a lifetime package between two
                    // period packages does not leave a card empty.
                    counter++
                }
            }
        }

        // Depends on the selection made by performClick above. If no package is mostPopular,
        // selectedPackage is still null (or still holds an earlier pick), and the marketing text
        // is then not written (or uses that earlier pick).
        setTvMarketingDescText()

        // If we have discount show the discount panel and it's value
        if (showDiscount && paymentPackage.packagesDescription.packageDiscount.isNotEmpty()) {
            // Both the global discount flag and a non-empty overall discount label are needed.
            // Only then are the panel and the listeners' countdown started.
            setDiscountValue(paymentPackage.packagesDescription.packageDiscount)
            // The countdown itself runs outside this view, which receives the ticks through
            // updateTimer.
            for (listener in listeners) {
                listener.startDiscountTimer()
            }
        }

        showLayouts()
    }

    // Show the discount panel with its value
    private fun setDiscountValue(discountString: String) {
        binding.incPackages.apply {
            // The discount panel
            cvDiscountLayout.visibility = View.VISIBLE
            // The label is shown exactly as it came from the package description. It is not
            // formatted here.
            tvDiscountValue.text = discountString
        }
    }

    // Set Marketing Offer Description Text
    private fun setTvMarketingDescText() {
        // Builds the marketing-screen sentence for the current selection. It does nothing while no
        // package is selected.
        selectedPackage?.packageBody?.let {
            var monthText = ""
            val monthsCount: String
            // Uses the package's length in months, not its billing period. A one-year plan with
            // periodInMonth 12 therefore reads as "12 months".
            if (it.periodInMonth == 1) {
                monthText = rootContext.resources.getString(R.string.month)
                monthsCount = "1"
            } else {
                monthsCount = it.periodInMonth.toString()
                monthText = rootContext.resources.getString(R.string.months)

                // Show different Text according to Arabic or English
                if (isLocaleArabic) {
                    // The same Arabic above-10 singular rule as on the cards. For example, 12
                    // months uses R.string.month.
                    if (it.periodInMonth > 10) {
                        monthText = rootContext.resources.getString(R.string.month)
                    }
                }
            }

            // The percentage label on the offer screen comes from the selected package, not from
            // the overall package description.
            binding.incOffer.tvDiscountValue.text = it.description.packageDiscount
            // Fills the {new_price}, {number_of_month}, {total_time} and {old_price} placeholders
            // in the resource text. Without a discount, the old price is removed entirely.
            var descOfferText = if (it.description.discountValue == 0.0) {
                rootContext.resources.getString(R.string.marketing_offer_desc)
                    .replace(
                        "{new_price}",
                        "${it.symbol} ${if (it.totalPrice % 1 > 0) it.totalPrice else it.totalPrice.toInt()}"
                    )
                    .replace("{number_of_month}", monthsCount)
                    .replace("{total_time}", monthText)
                    .replace("{old_price}", "")
            } else {
                // The old price is wrapped in '#' and '!' markers. After substitution, they show
                // where the strikethrough must start and end.
                rootContext.resources.getString(R.string.marketing_offer_desc)
                    .replace("{number_of_month}", monthsCount)
                    .replace("{total_time}", monthText)
                    .replace(
                        "{old_price}", "#${it.symbol} ${
                            calculateThePriceBeforeTheDiscount(
                                it.totalPrice,
                                it.description.discountValue
                            )
                        }!"
                    )
                    .replace("{new_price}", "${it.symbol} ${if (it.totalPrice % 1 > 0) it.totalPrice else it.totalPrice.toInt()}")
            }

            if (it.description.discountValue == 0.0) {
                binding.incOffer.tvMarketingDesc.text = descOfferText
            } else {
                // These are the first occurrences in the full sentence. Correct placement relies
                // on '#' and '!' not appearing anywhere earlier in the template or the substituted
                // values.
                val startTagIndex = descOfferText.indexOf('#')
                val endTagIndex = descOfferText.indexOf('!')

                // Removes every marker. Removing the '#' shifts the old price one position left,
                // which is why the span end below is endTagIndex - 1.
                descOfferText = descOfferText.replace("#", "").replace("!", "")

                val manageText = SpannableString(descOfferText)
                // Worked example: "#$ 15!" with '#' at 10 and '!' at 15 becomes "$ 15" at
                // positions 10 to 13. The span from 10 to 14 (end exclusive) covers exactly the
                // old price.
                manageText.setSpan(
                    StrikethroughSpan(),
                    startTagIndex,
                    endTagIndex - 1,
                    0
                )
                // SPANNABLE keeps the strikethrough span attached when the text is set.
                binding.incOffer.tvMarketingDesc.setText(manageText, TextView.BufferType.SPANNABLE)
            }
        }
    }

    /**
     * Reverses a percentage discount and formats the result with as many decimals as the current
     * price shows. The caller adds the currency symbol.
     */
    private fun calculateThePriceBeforeTheDiscount(
        totalPrice: Double,
        discountValue: Double
    ): StringBuilder {
        // Calculate the price before the discount

        // Make sure that the number will show Western Arabic Numerals
        val dfsEN: DecimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)

        // Undoes a percentage cut. For example, 7.5 at 50 percent gives 750 / 50 = 15.0.
        val priceBeforeDiscount = (totalPrice * 100) / (100 - discountValue)
        // Turns each digit of the current price into '#'. For example, 9.99 gives the pattern
        // "#.##", which caps the old price at two decimals.
        val pattern = totalPrice.toString().replace("[0-9]".toRegex(), "#")

        // English symbols keep '.' as the separator, which the split(".") calls below depend on.
        val df: DecimalFormat = DecimalFormat(pattern, dfsEN)
        val priceBeforeDiscountString = StringBuilder(df.format(priceBeforeDiscount))

        // Pad the decimals to as many digits as the current price has
        if (priceBeforeDiscount % 1 > 0) {
            // Padding is only needed when the old price has a fractional part and the current
            // price's text contains a decimal point.
            val priceSplit = totalPrice.toString().split(".")
            if (priceSplit.size > 1) {
                // When rounding removed every decimal, this appends ".0": the backslash in the
                // literal is stripped, and "0" is added. For example, 7.5 at 50.1 percent gives
                // 15.03, which formats as "15" and becomes "15.0".
                if (priceBeforeDiscountString.split(".").size == 1) priceBeforeDiscountString.append(
                    Regex("\\\\").replace("\\.", "") + "0"
                )
                if (priceBeforeDiscountString.split(".").size == 2) {
                    // Adds trailing zeros until the decimal count matches the current price. For
                    // example, 4.25 at 50 percent formats as "8.5" and is padded to "8.50".
                    while (priceBeforeDiscountString.split(".")[1].length < priceSplit[1].length) {
                        priceBeforeDiscountString.append("0")
                    }
                }
            }
        }

        // Returned as a StringBuilder. Callers only interpolate it into text.
        return priceBeforeDiscountString
    }

    /**
     * Fills the single lifetime card. Unlike the period cards, it is never selected automatically,
     * so it only becomes selectedPackage when tapped.
     */
    private fun initLifeTimePackages(packageBody: FinalPackage) {
        binding.incPackages.apply {
            // The button label changes to the purchase-for-life text, and the selection is stored
            // right after, before any subscribe tap can read it.
            llLiveTimeDiscount.setOnClickListener {
                onPackageClicked(it, R.string.purchase_for_life)
                selectedPackage = packageBody
            }
            // The same fractional-part test as the period cards: 49.0 prints as "49", and 49.5
            // prints as "49.5".
            tvLifeTimePackagePrice.text = "${packageBody.packageBody.symbol} ${
                if (packageBody.packageBody.totalPrice % 1 > 0) packageBody.packageBody.totalPrice else packageBody.packageBody.totalPrice.toInt()
            }"

            // The discount is shown only when the label is non-empty and the percentage is
            // non-zero. Otherwise the strikethrough price is hidden.
            if (packageBody.packageBody.description.packageDiscount.isNotEmpty() && packageBody.packageBody.description.discountValue != 0.0) {
                tvLiveTimeDiscountValue.text =
                    packageBody.packageBody.description.packageDiscount
                tvLiveTimeDiscountValue.visibility = View.VISIBLE
                tvLiveTimePackageDiscountPrice.visibility = View.VISIBLE

                tvLiveTimePackageDiscountPrice.paintFlags =
                    tvLiveTimePackageDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvLiveTimePackageDiscountPrice.text = "${packageBody.packageBody.symbol} ${
                    calculateThePriceBeforeTheDiscount(
                        packageBody.packageBody.totalPrice,
                        packageBody.packageBody.description.discountValue
                    )
                }"
            } else {
                tvLiveTimePackageDiscountPrice.visibility = View.GONE
            }

            // The lifetime row stays hidden unless at least one lifetime package is passed in.
            llLiveTimePlan.visibility = View.VISIBLE
        }
    }

    override fun showMarketingLayout() {
        // Shows child 0 and reports it as "offerPopupScreen".
        binding.vfPayment.displayedChild = MARKETING_LAYOUT
        for (listener in listeners) {
            listener.sendScreenNameEvent("offerPopupScreen")
        }
    }

    /**
     * Shows child 1, the package list, and reports it as "packagesScreen".
     */
    override fun showOfferLayout() {
        binding.vfPayment.displayedChild = OFFER_LAYOUT
        for (listener in listeners) {
            listener.sendScreenNameEvent("packagesScreen")
        }
    }

    /**
     * Shows child 2 and reports "paymentSuccessScreen". Nothing in this view calls it.
     */
    override fun showSuccessfulLayout() {
        binding.vfPayment.displayedChild = SUCCESS_LAYOUT
        for (listener in listeners) {
            listener.sendScreenNameEvent("paymentSuccessScreen")
        }
    }

    /**
     * Lets callers find out which screen is showing by comparing it with the companion constants.
     */
    override val viewFlipperDisplayedChild: Int
        get() = binding.vfPayment.displayedChild

    /**
     * Formats the countdown as HH:MM:SS, for example "01:05:09", and mirrors it onto the offer
     * screen.
     */
    override fun updateTimer(seconds: Long, minutes: Long, hours: Long) {
        // Checks _binding first, so ticks that arrive after destroyView are dropped instead of
        // crashing.
        if (_binding?.incPackages != null) {
            binding.incPackages.tvTimer.text = "${prefixTimeDigit(hours)}:"
            binding.incPackages.tvTimer.append("${prefixTimeDigit(minutes)}:")
            binding.incPackages.tvTimer.append(prefixTimeDigit(seconds))
        }
        if (_binding?.incOffer?.tvOfferTimer != null) {
            // Copies the text just built, so the two timers always show the same value.
            binding.incOffer.tvOfferTimer.text = binding.incPackages.tvTimer.text
        }
    }

    // Stop showing the shimmers and show the views
    override fun showLayouts() {
        // Hides the shimmer placeholder and shows the real screens. It is called at the end of
        // initPackages.
        binding.svHomeShimmer.visibility = View.GONE
        binding.sflPaymentViews.stopShimmer()
        binding.vfPayment.visibility = View.VISIBLE
    }

    /**
     * Ends the loading state started by a subscribe tap, so the button can be used again.
     */
    override fun activeSubscribeButton() {
        binding.incPackages.lbSubscribe.showLoading(false)
    }

    /**
     * Pads a single-digit time part with a leading zero.
     */
    private fun prefixTimeDigit(value: Long): String {
        // For positive values, log10 + 1 truncated to Int gives the digit count: 7 gives 1, so the
        // result is "07", and 10 gives 2. For 0, log10 is negative infinity, so this case does not
        // match.
        val output = when {
            (log10(value.toDouble()) + 1).toInt() == 1 -> {
                "0$value"
            }
            // Zero reaches this case because of the log10 behavior above, and gives "00". Values
            // with two or more digits print unchanged.
            value == 0L -> {
                "00"
            }
            else -> {
                "$value"
            }
        }
        return output
    }
}
