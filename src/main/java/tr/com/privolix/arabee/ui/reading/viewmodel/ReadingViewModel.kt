/*
 * Holds the reading screen's data: the text list for all levels and the currently loaded text,
 * each kept in a MutableResStateFlow and exposed read-only. Loading of the text list starts as
 * soon as the view model is created. Both requests pass the auth token, which is read from
 * DataStoreManager on each access. getText skips the request when the wanted text is already
 * loaded. It also cancels any earlier text request, so a late response cannot overwrite a newer
 * one.
 */
package tr.com.privolix.arabee.ui.reading.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.datamodule.domain.common.BaseRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.Text
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextAnswer
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextRes
import tr.com.privolix.arabee.datamodule.domain.syllabus.TextsRes
import tr.com.privolix.arabee.datamodule.reopository.SyllabusRepo
import tr.com.privolix.arabee.datastore.DataStoreManager
import tr.com.privolix.arabee.ui.common.BaseViewModel
import tr.com.privolix.arabee.utilities.MutableResStateFlow

@HiltViewModel
class ReadingViewModel @Inject constructor(

    private val syllabusRepo: SyllabusRepo,
    private val dataStoreManager: DataStoreManager

) : BaseViewModel() {

    private val _texts = MutableResStateFlow<TextsRes>()
    val texts = _texts.asStateFlow()

    private val _text = MutableResStateFlow<TextRes>()
    val text = _text.asStateFlow()

    private var textJob: Job? = null

    val authToken get() = dataStoreManager.authToken

    /**
     * Holds the last answer passed to setAnswer; only this class can change it.
     */
    var selectedTextAnswer: TextAnswer? = null
        private set

    init {
        getReadingLevelTexts()
    }

    fun getReadingLevelTexts() {
        viewModelScope.launch {
            _texts.value = syllabusRepo.getTexts(authToken)
        }
    }

    /**
     * Reads synchronously from the cached list. It returns null until the list has loaded as a
     * Body, or when texts has no entry for levelId.
     */
    fun getTextsByLevel(levelId: Long): List<Text>? {
        val res = (_texts.value as? BaseRes.Body)?.body
        return res?.texts?.get(levelId)
    }

    fun getText(textId: Long) {
        val res = (_text.value as? BaseRes.Body)?.body
        // If text 5 is already loaded as a Body, getText(5) returns here with no request; if an
        // error or Empty is stored, the text is fetched again.
        if (res != null && res.readingTextId == textId) {
            return
        }
        // Resetting to Empty first clears the old text, so observers don't keep showing it while
        // the new one loads.
        _text.value = BaseRes.Empty()
        textJob?.cancel()
        textJob = viewModelScope.launch {
            _text.value = syllabusRepo.getText(authToken,textId)
        }
    }

    fun setAnswer(textAnswer: TextAnswer) {
        selectedTextAnswer = textAnswer
    }

}
