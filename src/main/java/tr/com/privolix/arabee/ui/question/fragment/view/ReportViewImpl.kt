/*
 * Builds a report form with four options and a free-text field tied to the fourth option, and
 * forwards cancel and submit clicks to every registered listener. onCheckedChanged keeps one
 * option selected by unchecking all four and then re-checking the tapped one. It also records that
 * button's id for getSelectedMessage and decides whether submit is enabled. Focusing the text
 * field goes through selectMessage, which checks option four and asks listeners to show the
 * keyboard. After destroyView the binding is null, so callbacks that can still fire read
 * `_binding` with safe calls.
 */
package tr.com.privolix.arabee.ui.question.fragment.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.LayoutReportBinding
import tr.com.privolix.arabee.ui.common.basemvc.BaseObservableViewMvc

class ReportViewImpl(inflater: LayoutInflater,
                     parent: ViewGroup?) : BaseObservableViewMvc<ReportView.Listener>(),
                                           ReportView,
                                           CompoundButton.OnCheckedChangeListener {

  private var _binding:LayoutReportBinding? = null
  /**
   * View id of the last checked option; it stays 0 until one is chosen, and getSelectedMessage
   * maps 0 to an empty string.
   */
  private var selectedButtonId : Int = 0
  /**
   * Asserts non-null, so it is only usable between init and destroyView.
   */
  private val binding get() = _binding!!


  init {
    _binding = LayoutReportBinding.inflate(inflater, parent, false)
    rootView = binding.root
    binding.reportRadioButton1.setOnCheckedChangeListener(this)
    binding.reportRadioButton2.setOnCheckedChangeListener(this)
    binding.reportRadioButton3.setOnCheckedChangeListener(this)
    binding.reportRadioButton4.setOnCheckedChangeListener(this)
    binding.reportCancel.setOnClickListener(this)
    binding.reportBtnSubmit.setOnClickListener(this)
    // Submit stays disabled until an option is checked or text is typed.
    binding.reportBtnSubmit.isEnabled = false
    with(binding.reportOther) {
      clearFocus()
      // Focusing the free-text field selects the "other" option
      setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          selectMessage(R.id.report_radio_button4)
        }
      }
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence,
                                       start: Int,
                                       count: Int,
                                       after: Int) {

        }

        override fun onTextChanged(s: CharSequence,
                                   start: Int,
                                   before: Int,
                                   count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
          // Any edit sets submit to whether the text is non-empty, whichever option is checked;
          // clearing the text disables it.
          _binding?.reportBtnSubmit?.isEnabled = s.isNotEmpty()
        }
      })
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.report_cancel -> listeners.forEach { it.onCloseClicked() }
      // The message is resolved when submit is clicked, so option four sends the text as it is at
      // that moment.
      R.id.report_btnSubmit -> listeners.forEach {
        it.onSubmitClicked(
          getSelectedMessage(selectedButtonId)
        )
      }
    }
  }

  override fun destroyView() {
    // Drops the binding; later listener callbacks see null and do nothing.
    _binding = null
  }

  override fun onCheckedChanged(buttonView: CompoundButton?,
                                isChecked: Boolean) {
    if (isChecked) {
      // Clearing first also removes focus from the text field and hides the keyboard, so
      // selectMessage must run afterwards to give focus back when option four is tapped.
      clearAllSelected()
      if (buttonView != null) {
        selectMessage(buttonView.id)
        selectedButtonId = buttonView.id
        // Option four with an empty text field leaves submit disabled; any other option enables
        // it.
        _binding?.reportBtnSubmit?.isEnabled =
          !((buttonView.id == R.id.report_radio_button4) && _binding?.reportOther?.text.isNullOrEmpty())
      }
    }
  }

  private fun clearAllSelected() {
    _binding?.run {
      // Dropping focus here keeps the field from staying active once another option is chosen.
      this.reportOther.clearFocus()
      listeners.forEach { it.hideKeyboard() }
      this.reportRadioButton1.isChecked = false
      this.reportRadioButton2.isChecked = false
      this.reportRadioButton3.isChecked = false
      this.reportRadioButton4.isChecked = false
    }
  }

  private fun getSelectedMessage(id: Int): String {
    return when (id) {
      R.id.report_radio_button1 -> _binding?.reportRadioButton1?.text?.toString() ?: ""
      R.id.report_radio_button2 -> _binding?.reportRadioButton2?.text?.toString() ?: ""
      R.id.report_radio_button3 -> _binding?.reportRadioButton3?.text?.toString() ?: ""
      // Option four reports the typed text, not the button's label.
      R.id.report_radio_button4 -> _binding?.reportOther?.text?.toString() ?: ""
      else -> ""
    }
  }

  private fun selectMessage(selectedId: Int) {
    when (selectedId) {
      R.id.report_radio_button1 -> try {
        _binding?.reportRadioButton1?.isChecked = true
      } catch (e: Exception) {

      }
      R.id.report_radio_button2 -> try {
        _binding?.reportRadioButton2?.isChecked = true
      } catch (e: Exception) {}
      R.id.report_radio_button3 -> try {
        _binding?.reportRadioButton3?.isChecked = true
      } catch (e: Exception) {}
      // Besides checking the button, this moves focus into the text field and has each listener
      // force the keyboard open for it.
      R.id.report_radio_button4 -> try {
        _binding?.run {
          this.reportRadioButton4.isChecked = true
          this.reportOther.requestFocus()
          listeners.forEach { listener -> listener.forceShowKeyboard(this.reportOther) }
        }
      } catch (e: Exception) {}
    }
  }
}
