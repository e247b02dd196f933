/*
 * Renders the classrooms screen as a school title above a vertical list, which is rebuilt from
 * scratch on every setClassroomViews call. A pending classroom gets a row whose accept button
 * hands that classroom to each listener. Any other classroom gets a row showing its name, course,
 * and a language flag and label. hideClassrooms empties and hides the list. After destroyView
 * releases the binding, every method here throws.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentClassroomsBinding
import tr.com.privolix.arabee.databinding.ListItemClassroomAcceptInviteBinding
import tr.com.privolix.arabee.databinding.ListItemClassroomBinding
import tr.com.privolix.arabee.datamodule.domain.user.ClassroomBody
import tr.com.privolix.arabee.datamodule.domain.user.ClassroomStatus
import tr.com.privolix.arabee.enums.UiLocale
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

class ClassroomsViewImpl(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?
): BaseObservableViewMvc<ClassroomsView.Listener>(), ClassroomsView {

    private var _binding: FragmentClassroomsBinding? = FragmentClassroomsBinding.inflate(
        inflater, parent, false
    )

    private val binding get() = _binding!!

    init {
        rootView = binding.root

        binding.collapseInnerTopBar.setOnIconClickListener {
            for (listener in listeners) listener.onBackClicked()
        }

        binding.btnEnterCode.setOnClickListener(this)
    }

    override fun setClassroomViews(
        classes: List<ClassroomBody>,
        schoolName: String,
        languageUtils: LanguageUtils
    ) {
        // Clears earlier rows so that repeated calls don't stack duplicates.
        binding.llClasses.removeAllViews()
        binding.llClasses.visibility = View.VISIBLE
        binding.tvInstitutionTitle.visibility = View.VISIBLE
        binding.tvInstitutionTitle.text = schoolName
        classes.forEach {
            if(it.pending == ClassroomStatus.Pending) {
                // Inflated against parent for layout params but not attached; it is added to
                // llClasses below.
                val acceptHolder = ListItemClassroomAcceptInviteBinding.inflate(inflater, parent, false)
                acceptHolder.tvClassNameAccept.text = it.name
                // it is the classroom from forEach; the view passed to the click is ignored.
                acceptHolder.btnAcceptInvite.setOnClickListener {_ ->
                    for(listener in listeners) listener.onAcceptInviteClicked(it)
                }
                binding.llClasses.addView(acceptHolder.root)
            } else {
                // A language that matches no UiLocale falls back to English for both the label and
                // the flag.
                val locale = UiLocale.entries.firstOrNull { uiLocale ->
                    uiLocale.locale == it.language
                } ?: UiLocale.English

                val holder = ListItemClassroomBinding.inflate(inflater, parent, false)
                val language = rootContext.getString(locale.stringId)
                val image = locale.drawId

                holder.tvClassroomName.text = it.name
                holder.tvCourseName.text = it.course
                holder.ivClassLang.setImageResource(image)
                // Substitutes the localized language name into the template's {course_language}
                // placeholder.
                holder.tvClassLang.text =
                    rootContext.getString(R.string.replace_course_language).replace(
                        "{course_language}",  language
                    )
                binding.llClasses.addView(holder.root)
            }
        }
    }

    override fun hideClassrooms() {
        binding.llClasses.removeAllViews()
        binding.llClasses.visibility = View.GONE
        // INVISIBLE keeps the title's space in the layout, while the list above collapses with
        // GONE.
        binding.tvInstitutionTitle.visibility = View.INVISIBLE
    }

    /**
     * Only the enter-code button routes here; back comes from the top bar's icon listener.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.btnEnterCode -> for(listener in listeners) listener.onEnterCodeClicked()
        }
    }

    override fun destroyView() {
        _binding = null
    }


}
