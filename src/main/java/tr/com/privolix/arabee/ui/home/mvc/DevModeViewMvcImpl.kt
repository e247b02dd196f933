/*
 * Builds and drives a developer/test screen where a course, an environment and optionally a level,
 * lesson, target and question template are picked from cascading spinners, or question ids are
 * typed. Every spinner except the environment and template ones starts with a no-selection entry,
 * so a spinner position p maps to data index p - 1, and -1 means nothing is chosen. Choosing a
 * course either asks listeners for its syllabus (test mode) or shows the change-mode button.
 * setTestSyllabusV3 then fills the level, lesson, target and template spinners. onClick reads the
 * stored indexes and environment and forwards them to every registered listener.
 */
package tr.com.privolix.arabee.ui.home.mvc

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.FragmentDevModeBinding
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.datamodule.domain.general.InitCourse
import tr.com.privolix.arabee.datamodule.domain.syllabus.SyllabusRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.common.TargetType
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc
import tr.com.privolix.arabee.ui.home.adapter.CourseAdapter
import tr.com.privolix.arabee.utilities.locale.LanguageUtils

/**
 * openMode equal to "test_mode" enables the syllabus spinners and the question ids input.
 * registeredEnv is looked up in environmentTypeList to preselect the environment spinner.
 */
class DevModeViewMvcImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    private val openMode: String,
    registeredEnv: String
) :
    BaseObservableViewMvc<DevModeViewMvc.Listener>(),
    DevModeViewMvc,
    View.OnClickListener {
    private var binding: FragmentDevModeBinding

    // Keep a copy of syllabuses
    private var syllabusTestV3: SyllabusRes? = null

    // Track selected index of each spinner
    private var langIndex: Int = -1
    /**
     * Holds the course spinner position minus one. The courses list keeps its placeholder at index
     * 0, so lookups use courseIndex + 1. For example, position 3 gives courseIndex 2 and reads
     * courses[3].
     */
    private var courseIndex: Int = -1
    private var levelIndex: Int = -1
    /**
     * Indexes into the lessons of the selected level only, not into the whole lessons list. Every
     * lookup must repeat the same levelId filter.
     */
    private var lessonIndex: Int = -1
    /**
     * Indexes into the targets filtered by the selected lesson's id.
     */
    private var targetIndex: Int = -1
    /**
     * Starts at 0, which is "ALL". After a selection it holds the shifted key computed in the
     * template listener, not the raw spinner position.
     */
    private var templateIndex: Int = 0
    /**
     * Used as an index into environmentTypeList, so it must stay within that list's size.
     */
    private var environmentIndex: Int = 0
    /**
     * Reassigned from environmentTypeList right before each listener call in onClick.
     */
    private var environment: String = ""

    /**
     * Holds the courses given to setDevCoursesList with the placeholder inserted at index 0. It
     * stays null until that method runs, and then onClick skips the course lookups.
     */
    private var courses: MutableList<InitCourse>? = null
    // -- Test Spinner data and objects
    var defaultSpinnerList = mutableListOf("-- No Selection --")
    private var templateSpinnerList = mutableListOf(
        "ALL", "Order Word", "Choose", "Sound Matching", "Dialog", "Matching",
        "Multi Select", "View", "Order Character", "Order Fill", "Letter Trace"
    )
    /**
     * Display names and type keys are parallel by index. Spinner position 1 shows "Live" and sends
     * "prod".
     */
    private var environmentSpinnerList = mutableListOf("Adam", "Live")
    private var environmentTypeList = mutableListOf("stage", "prod")

    init {
        // The root view and the click listeners must be set up before any visibility changes
        // below.
        binding = FragmentDevModeBinding.inflate(inflater, parent, false)
        rootView = binding.root
        binding.startTestBtn.setOnClickListener(this)
        binding.btnChangeMode.setOnClickListener(this)
        // Hide all objects
        binding.startTestBtn.visibility = View.GONE
        binding.btnChangeMode.visibility = View.GONE
        binding.llButtons.visibility = View.GONE
        // Level, lesson, target and template rows stay hidden until a syllabus arrives through
        // setTestSyllabusV3.
        hideSpinners(true)
        binding.etIds.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Button visibility is re-evaluated on every edit of the ids field, so typing ids can
            // show the start button without any spinner choice.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty())
                    showTestBtn()
                else
                    showTestBtn()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        val envAdapter =
            ArrayAdapter(rootContext, android.R.layout.simple_spinner_dropdown_item, environmentSpinnerList)
        envAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.envSpinner.adapter = envAdapter
        // Changing the environment discards the current course choice, because a syllabus loaded
        // for one environment no longer matches the new one.
        binding.envSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                environmentIndex = position
                courseIndex = -1
                // Moves the course spinner back to its no-selection entry.
                binding.courseSpinner.setSelection(0)
                hideSpinners(true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Set view title and show/hide the question ids input
        var barTitle = rootContext.getString(R.string.dev_mode)
        // Only test mode shows the ids input. Any other openMode keeps the dev-mode title.
        if (openMode == "test_mode") {
            barTitle = rootContext.getString(R.string.test_mode)
            binding.llQsnIds.visibility = View.VISIBLE
        } else {
            binding.llQsnIds.visibility = View.GONE
        }
        // For example, registeredEnv "prod" gives index 1, which selects "Live". Selecting it also
        // runs the environment listener's reset.
        binding.envSpinner.setSelection(environmentTypeList.indexOf(registeredEnv))
        initToolbar(barTitle)
    }

    private fun initToolbar(barTitle: String) {
        binding.collapseInnerTopBar.setTopBarTitle(barTitle)
        // The back icon notifies every registered listener, in registration order.
        binding.collapseInnerTopBar.setOnIconClickListener {
            for (listener in listeners)
                listener.onBackClicked()
        }
    }

    /**
     * Keeps the syllabus for onClick, then builds a cascade: the level listener rebuilds the
     * lesson spinner, and the lesson listener rebuilds the target spinner. The closures capture
     * this body, so older selections keep reading the syllabus that was current when the spinners
     * were built. A null body only clears the stored syllabus and leaves the spinners as they
     * were.
     */
    override fun setTestSyllabusV3(body: SyllabusRes?) {
        syllabusTestV3 = body
        body?.let {
            // Level spinner
            hideSpinners(false)
            // Level slugs come after a leading placeholder, so level position p is it.levels[p -
            // 1].
            var levels = mutableListOf("-- No Selection --")
            levels.addAll(it.levels.map { level -> level.slug })
            var levelSpinnerAdapter =
                ArrayAdapter(rootContext, android.R.layout.simple_spinner_dropdown_item, levels)
            levelSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.levelSpinner.adapter = levelSpinnerAdapter
            binding.levelSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 0 leaves the lesson spinner with only the placeholder list.
                    levels = defaultSpinnerList
                    if (position != 0) {
                        levelIndex = position - 1
                        // For example, level position 2 gives levelIndex 1 and the second level.
                        // Its id then selects that level's lessons.
                        val level = it.levels[levelIndex]
                        // Set lesson spinner for selected level
                        levels = it.lessons.filter { lesson ->
                            lesson.levelId == level.id
                        }.map { lesson ->
                            lesson.slug
                        } as MutableList
                        levels.add(0, "-- No Selection --")
                    } else {
                        levelIndex = -1
                        showTestBtn()
                    }
                    // The lesson adapter is replaced on every level change. The lesson spinner
                    // therefore returns to its first entry, and its listener fires again to
                    // rebuild the targets.
                    levelSpinnerAdapter =
                        ArrayAdapter(rootContext, android.R.layout.simple_spinner_dropdown_item, levels)
                    levelSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.lessonSpinner.adapter = levelSpinnerAdapter
                    binding.lessonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            levels = defaultSpinnerList
                            if (position != 0) {
                                lessonIndex = position - 1
                                // The lesson is looked up again through the same level filter, so
                                // lessonIndex lines up with the list the spinner shows.
                                val level = it.levels[levelIndex]
                                // Set target spinner for selected lesson
                                val lesson = it.lessons.filter { lesson ->
                                    lesson.levelId == level.id
                                }[lessonIndex]
                                levels = it.targets.filter { target ->
                                    target.lessonId == lesson.id
                                }.map { target ->
                                    target.slug
                                } as MutableList
                                levels.add(0, "-- No Selection --")
                                showTestBtn()
                            } else {
                                lessonIndex = -1
                                showTestBtn()
                            }
                            // The target adapter is rebuilt on every lesson change, including
                            // position 0, where it holds only the placeholder.
                            levelSpinnerAdapter =
                                ArrayAdapter(rootContext, android.R.layout.simple_spinner_dropdown_item, levels)
                            levelSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            binding.targetSpinner.adapter = levelSpinnerAdapter
                            binding.targetSpinner.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        // For example, target position 1 gives targetIndex 0.
                                        // Position 0 clears the choice, and onClick then sends no
                                        // target.
                                        targetIndex = if (position != 0)
                                            position - 1
                                        else -1
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {
                                    }
                                }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            // Set value of templateSpinner
            levelSpinnerAdapter =
                ArrayAdapter(rootContext, android.R.layout.simple_spinner_dropdown_item, templateSpinnerList)
            levelSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.templateSpinner.adapter = levelSpinnerAdapter
            binding.templateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Positions from 5 on are shifted by one template key
                    templateIndex = position
                    // For example, "ALL" at position 0 stays 0, "Dialog" at 4 stays 4, "Matching"
                    // at 5 becomes 6 and "Letter Trace" at 10 becomes 11.
                    if (templateIndex >= 5)
                        templateIndex++
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    override fun showTestBtn() {
        // Typed ids are enough to show the start button. Without ids, course, level and lesson
        // must all be chosen; a target is optional.
        if (!binding.etIds.text.isNullOrEmpty()) {
            binding.llButtons.visibility = View.VISIBLE
            binding.startTestBtn.visibility = View.VISIBLE
        } else {
            if (courseIndex != -1 && levelIndex != -1 && lessonIndex != -1) {
                binding.llButtons.visibility = View.VISIBLE
                binding.startTestBtn.visibility = View.VISIBLE
            } else {
                // Only the start button is hidden here. The button row stays as it was, so a
                // visible change-mode button is left in place.
                binding.startTestBtn.visibility = View.GONE
            }
        }

    }

    override fun hideSpinners(hide: Boolean) {
        // Hiding also removes both buttons and their row. Showing restores only the spinner rows,
        // and the buttons wait for showTestBtn or a course choice.
        if (hide) {
            binding.llLevelSpinner.visibility = View.GONE
            binding.llLessonSpinner.visibility = View.GONE
            binding.llTargetSpinner.visibility = View.GONE
            binding.llTemplateSpinner.visibility = View.GONE
            binding.startTestBtn.visibility = View.GONE
            binding.btnChangeMode.visibility = View.GONE
            binding.llButtons.visibility = View.GONE
        } else {
            binding.llLevelSpinner.visibility = View.VISIBLE
            binding.llLessonSpinner.visibility = View.VISIBLE
            binding.llTargetSpinner.visibility = View.VISIBLE
            binding.llTemplateSpinner.visibility = View.VISIBLE
        }
    }

    override fun setDevCoursesList(courses: List<InitCourse>, languageUtils: LanguageUtils) {
        // Clears the earlier list, then replaces it with a new copy of the given courses.
        this.courses?.clear()
        this.courses = courses.toMutableList()
        // Course spinner with a leading no-selection entry
        val initCourse = InitCourse(0, "-- No Selection --", LocaleEnum.Unrecognized, false, false, false, false)
        this.courses!!.add(0, initCourse)
        val customAdapter = CourseAdapter(rootContext, this.courses!!, languageUtils)
        binding.courseSpinner.adapter = customAdapter
        binding.courseSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 clears the course choice and hides everything that depends on it.
                if(position != 0) {
                    courseIndex = position - 1
                    // In test mode each listener is asked for the syllabus of courses[position],
                    // the same entry as courseIndex + 1, in the selected environment.
                    if (openMode == "test_mode") {
                        for (listener in listeners)
                            listener.getSyllabus(
                                this@DevModeViewMvcImpl.courses!![position].id,
                                environmentTypeList[environmentIndex]
                            )
                    } else {
                        // Outside test mode a course choice only reveals the change-mode button.
                        // No syllabus is requested.
                        binding.llButtons.visibility = View.VISIBLE
                        binding.btnChangeMode.visibility = View.VISIBLE
                    }
                } else {
                    courseIndex = -1
                    hideSpinners(true)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.startTestBtn -> {
                // The whole decision runs once per listener, and any exception inside it ends the
                // work for that listener only.
                for (listener in listeners) {
                    try {
                        environment = environmentTypeList[environmentIndex]
                        // Syllabus selection takes priority over typed ids. The ids path is used
                        // only when no syllabus is stored or course, level or lesson is unset.
                        if (syllabusTestV3 != null && courseIndex != -1 && levelIndex != -1 && lessonIndex != -1) {
                            // Selected level
                            val level = syllabusTestV3!!.levels[levelIndex]
                            // Selected lesson within that level
                            val lesson =
                                syllabusTestV3!!.lessons.filter { lesson -> lesson.levelId == level.id }[lessonIndex]

                            // Get target if selected
                            var targetQualifiedId: Long? = null
                            var targetQualifiedTitle = ""
                            var isBot = false
                            // When a target is chosen, its id and title are read, and isBot
                            // records whether its type is ChatBotDialogue.
                            if (targetIndex != -1 && targetIndex <= syllabusTestV3!!.targets.size) {
                                val target = syllabusTestV3!!.targets.filter { target ->
                                    target.levelId == lesson.levelId && target.lessonId == lesson.id
                                }[targetIndex]
                                targetQualifiedId = target.id
                                isBot = target.isBot == TargetType.ChatBotDialogue
                                targetQualifiedTitle = target.title
                            }
                            // No target, or a target that is not a chat-bot dialogue, goes to the
                            // plain question start. Chat-bot targets also pass their title.
                            if (targetQualifiedId == null || !isBot) {
                                // The added 1 skips the placeholder at index 0.
                                courses?.get(courseIndex + 1)?.let { course ->
                                    listener.onStartTestQsnsClicked(
                                        course.id,
                                        environment,
                                        level.id,
                                        lesson.id,
                                        targetId = targetQualifiedId, // Getting target
                                        templateIndex
                                    )
                                }
                            } else {
                                courses?.get(courseIndex + 1)?.let { course ->
                                    listener.onStartTestChatQsnsClicked(
                                        course.id,
                                        environment,
                                        level.id,
                                        lesson.id,
                                        targetId = targetQualifiedId, // Getting target
                                        targetQualifiedTitle, // Getting target title
                                        templateIndex
                                    )
                                }
                            }
                        } else {
                            // For example, "12, 7,,3" becomes [12, 7, 3]. A non-numeric entry
                            // makes toInt throw, the catch above takes it, and that listener gets
                            // no call.
                            val ids = binding.etIds.text.split(",").map { s -> s.trim() }
                                .filter { s -> s.isNotEmpty() }.map { it.toInt() }
                            // An empty or blank ids field sends nothing.
                            if (ids.isNotEmpty())
                                listener.onStartTestQsnsWithIdsClicked(ids, environment)
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // Sends the selected course's id and language with the current environment type to
            // each listener. Nothing is sent while no course is chosen.
            R.id.btnChangeMode -> {
                for (listener in listeners) {
                    environment = environmentTypeList[environmentIndex]
                    courses?.let {
                        if (courseIndex > -1)
                            it[courseIndex + 1]?.let { course ->
                                listener.onChangeModeClicked(course.id, course.language, environment)
                            }
                    }
                }

            }
        }
    }
}
