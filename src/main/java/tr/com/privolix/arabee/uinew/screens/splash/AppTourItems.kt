/*
 * Lists the onboarding tour pages; each constant pairs a drawable id with title and description
 * string ids, and the four constants take ordinals 0 to 3 in declaration order.
 */
package tr.com.privolix.arabee.uinew.screens.splash

import tr.com.privolix.arabee.R

enum class AppTourItems(val image: Int, val title: Int, val desc: Int) {
    Item1(R.drawable.on_boarding_01, R.string.on_boarding_title_01, R.string.on_boarding_desc_01),
    Item2(R.drawable.on_boarding_02, R.string.on_boarding_title_02, R.string.on_boarding_desc_02),
    Item3(R.drawable.on_boarding_03, R.string.on_boarding_title_03, R.string.on_boarding_desc_03),
    Item4(R.drawable.on_boarding_04, R.string.on_boarding_title_04, R.string.on_boarding_desc_04)
}
