/*
 * Builds a Material app bar from an inflated layout and switches its toolbar contents by a type
 * read from XML attributes. The constructor inflates the layout, looks up each child view, then
 * reads the icon, text and type attributes and hands them to applyTheAttrs. applyTheAttrs sets the
 * end icon, the title, the toolbar height and which children the two switchers display. After
 * that, public setters let the host change the title, stats values, icon visibility, the premium
 * child and the days-left label, and attach click handlers to the icon, search and courses views.
 * The three attribute fields are written only while attributes are read during construction.
 */
package tr.com.privolix.arabee.classes

import android.content.Context
import android.util.AttributeSet
import android.animation.AnimatorInflater
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import android.widget.ViewSwitcher

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.utilities.functions.loadImageIntoWithPlaceholder

class CollapsibleTopAppBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppBarLayout(context, attrs, defStyle) {

    /**
     * Maps the integer ctab_type attribute to a layout mode; value is the number written in XML.
     */
    private enum class TopAppBarType(val value: Int) {
        Normal(0),
        Stats(1),
        Home(2),
        Search(3),
        Leaderboard(4),
        Payment(5);

        companion object {
            /**
             * Matches value against each entry, and null or any number outside 0 to 5 falls back
             * to Normal, so 4 gives Leaderboard and 9 gives Normal.
             */
            fun getTopAppBarType(value: Int?): TopAppBarType =
                when(value) {
                    Normal.value -> Normal
                    Stats.value -> Stats
                    Home.value -> Home
                    Search.value -> Search
                    Leaderboard.value -> Leaderboard
                    Payment.value -> Payment
                    else -> {
                        Normal
                    }
                }
        }
    }

    /**
     * Resource id of the end icon, where 0 means none and hides the icon frame.
     */
    private var iconRes = 0
    private var toolbarText = ""
    private var topBarType = TopAppBarType.Normal

    private val vsTopToolBar: ViewSwitcher
    private val vsTopToolBarPrim: ViewFlipper
    private val collapseTopToolBarLayout: CollapsingToolbarLayout
    private val collapseTopToolBar: Toolbar
    /**
     * These views are public, so hosts can reach them directly as well as through the listener
     * setters below.
     */
    val rlSearchIcon: RelativeLayout
    val flEndIcon: FrameLayout
    private val ivEndIcon: ImageView
    private val vEndIconDot: View
    private val tvTopBarTitle: TextView
    val llCourses: LinearLayout
    val llTopHoneyPoints: LinearLayout
    private val llDayLeft: LinearLayout
    private val tvDayLeft: TextView
    private val cicvTopBarCourse: CircularImageCardView
    private val tvTopBarHoney: TextView

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true places the layout's views inside this bar, so the findViewById calls
        // below can find them.
        inflater.inflate(R.layout.layout_collapsible_app_bar, this, true)

        // Replaces the default state list animator with one loaded from XML.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.xml.custom_appbar_state_list_animator)

        vsTopToolBar = findViewById(R.id.vsTopToolBar)
        vsTopToolBarPrim = findViewById(R.id.vsTopToolBarPrim)
        collapseTopToolBarLayout = findViewById(R.id.collapseTopToolBarLayout)
        collapseTopToolBar = findViewById(R.id.collapseTopToolBar)
        rlSearchIcon = findViewById(R.id.rlSearchIcon)
        flEndIcon = findViewById(R.id.flEndIcon)
        ivEndIcon = findViewById(R.id.ivEndIcon)
        vEndIconDot = findViewById(R.id.vEndIconDot)
        tvTopBarTitle = findViewById(R.id.tvTopBarTitle)
        llCourses = findViewById(R.id.llTopBarCourses)
        llTopHoneyPoints = findViewById(R.id.llTopHoneyPoints)
        llDayLeft = findViewById(R.id.llDayLeft)
        tvDayLeft = findViewById(R.id.tvDayLeft)
        cicvTopBarCourse = findViewById(R.id.cicvTopBarCourse)
        tvTopBarHoney = findViewById(R.id.tvTopBarHoney)

        // Must run after every lookup above, because applying the attributes touches these views.
        setAttrs(attrs)
    }

    private fun setAttrs(attrs: AttributeSet?) {
        // With null attrs, as when the bar is built in code, nothing is read or applied, so the
        // views keep the layout's own visibility and displayed children.
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.collapsible_top_app_bar_attrs,0, 0)
            iconRes = attributes.getResourceId(R.styleable.collapsible_top_app_bar_attrs_ctab_icon, 0)
            toolbarText = attributes.getString(R.styleable.collapsible_top_app_bar_attrs_ctab_text) ?: ""
            // -1 marks an absent attribute, and both it and unknown values end up as Normal.
            val typeIndex = attributes.getInt(R.styleable.collapsible_top_app_bar_attrs_ctab_type, -1)
            topBarType = if (typeIndex >= 0) TopAppBarType.getTopAppBarType(typeIndex) else TopAppBarType.Normal
            applyTheAttrs()
            // recycle comes after applyTheAttrs, which only uses the copied fields, and the
            // TypedArray must not be read after it.
            attributes.recycle()
        }
    }

    /**
     * Pushes the three attribute fields into the views: the icon first, then the title, the
     * toolbar height and finally the mode.
     */
    private fun applyTheAttrs() {
        if (iconRes != 0) {
            if (flEndIcon.visibility != View.VISIBLE) {
                flEndIcon.visibility = View.VISIBLE
            }
            ivEndIcon.setImageResource(iconRes)
        }
        else {
            // INVISIBLE, unlike GONE, still reserves the frame's space in the layout.
            flEndIcon.visibility = View.INVISIBLE
        }

        tvTopBarTitle.text = toolbarText

        val params = collapseTopToolBar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // The height is the sum of two dimension resources, each converted to whole pixels.
        params.height = context.resources.getDimensionPixelOffset(R.dimen.icon_size_40) + context.resources.getDimensionPixelOffset(R.dimen.margin_8)
        collapseTopToolBar.layoutParams = params

        // vsTopToolBar shows child 1 only for Stats, and vsTopToolBarPrim shows child 1 for
        // Payment, 2 for Home and 0 otherwise. Only Search shows the search icon, and Leaderboard
        // gets the same settings as Normal.
        when(topBarType) {
            TopAppBarType.Normal -> {
                vsTopToolBar.displayedChild = 0
                vsTopToolBarPrim.displayedChild = 0
                rlSearchIcon.visibility = View.GONE
            }
            TopAppBarType.Stats -> {
                vsTopToolBar.displayedChild = 1
                vsTopToolBarPrim.displayedChild = 0
                rlSearchIcon.visibility = View.GONE
            }
            TopAppBarType.Home -> {
                vsTopToolBar.displayedChild = 0
                vsTopToolBarPrim.displayedChild = 2
                rlSearchIcon.visibility = View.GONE
            }
            TopAppBarType.Payment -> {
                vsTopToolBar.displayedChild = 0
                vsTopToolBarPrim.displayedChild = 1
                rlSearchIcon.visibility = View.GONE
            }
            TopAppBarType.Search -> {
                vsTopToolBar.displayedChild = 0
                vsTopToolBarPrim.displayedChild = 0
                rlSearchIcon.visibility = View.VISIBLE
            }
            TopAppBarType.Leaderboard -> {
                vsTopToolBar.displayedChild = 0
                vsTopToolBarPrim.displayedChild = 0
                rlSearchIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Each call replaces the previous listener on the frame, and the handler receives the clicked
     * view.
     */
    fun setOnIconClickListener(customClickHandler: CustomClickHandler) {
        flEndIcon.setOnClickListener {
            customClickHandler.clickHandler(it)
        }
    }

    fun setOnSearchClickListener(customClickHandler: CustomClickHandler) {
        rlSearchIcon.setOnClickListener {
            customClickHandler.clickHandler(it)
        }
    }

    /**
     * A disabled frame does not fire its click listener, while the icon stays visible.
     */
    fun enableIconListener(enabled: Boolean) {
        flEndIcon.isEnabled = enabled
    }

    fun setOnCoursesClickListener(customClickHandler: CustomClickHandler) {
        llCourses.setOnClickListener {
            customClickHandler.clickHandler(it)
        }
    }

    fun setStatsBarHoneyPoints(honeyPoints: Int) {
        tvTopBarHoney.text = honeyPoints.toString()
    }

    /**
     * Loads the image at iconUrl into the course image view through the shared loader helper.
     */
    fun setStatsBarIcon(iconUrl: String) {
        loadImageIntoWithPlaceholder(context, cicvTopBarCourse.iconView, iconUrl)
    }

    fun setTopBarTitle(title: String) {
        tvTopBarTitle.text = title
    }

    /**
     * Checks the current state first so that visibility is set only when it changes; hiding uses
     * INVISIBLE, as applyTheAttrs does.
     */
    fun showIcon(show: Boolean) {
        if (show && flEndIcon.visibility != View.VISIBLE) {
            flEndIcon.visibility = View.VISIBLE
        }
        else if (!show && flEndIcon.visibility != View.INVISIBLE) {
            flEndIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Switches between children 3 and 2 of vsTopToolBarPrim. Home mode also shows child 2, so
     * false returns to the Home view.
     */
    fun showHomePremium(show: Boolean) {
        if (show) {
            vsTopToolBarPrim.displayedChild = 3
        }
        else {
            vsTopToolBarPrim.displayedChild = 2
        }
    }

    /**
     * Negative days change nothing and leave the label as it was. Zero shows the last-day string,
     * and for days 5 the {0} placeholder in the count string becomes 5.
     */
    fun setDayLeft(days: Long) {
        if (days >= 0) {
            llDayLeft.visibility = View.VISIBLE
            val textToSet = if (days == 0L) {
                context.resources.getString(R.string.last_day)
            }
            else {
                val count = context.resources.getString(R.string.day_left_count)
                count.replace("{0}", days.toString())
            }
            tvDayLeft.text = textToSet
        }
    }

    /**
     * The dot uses GONE, unlike the icon frame, so it takes no space when off.
     */
    fun toggledEndIcon(toggled: Boolean) {
        vEndIconDot.visibility = if (toggled) View.VISIBLE else View.GONE
    }

}
