/*
 * Renders courses in a spinner, for both the closed selection and the drop-down rows, by building
 * a new row for each position. Each row shows the course title and a language icon chosen by
 * matching the course language against the UiLocale entries.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemSpinnerCourseBinding
import tr.com.privolix.arabee.datamodule.domain.general.InitCourse
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

class CourseAdapter(
    context: Context,
    courses: List<InitCourse?>, private val languageUtils: LanguageUtils
) : ArrayAdapter<InitCourse?>(context, 0, courses) {


    /**
     * convertView is not reused, so every call inflates a new binding. A null item yields an empty
     * title and the fallback icon.
     */
    private fun initView(position: Int, parent: ViewGroup): View {
        val item = getItem(position)
        val binding = ListItemSpinnerCourseBinding.inflate(LayoutInflater.from(context), parent, false)

        // Set the course title
        binding.tvCourseName.text = item?.title ?: ""

        // Takes the first UiLocale whose locale equals the course language, or null when none
        // matches.
        val uiLocale : UiLocale? = UiLocale.entries.firstOrNull { it.locale == item?.language }

        // Set the language image using the UiLocale icon resource, or a default if null
        val drawId = uiLocale?.drawId ?: R.drawable.wrong_qst

        binding.ivCourseLang.setImageResource(drawId)

        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, parent)
    }

}
