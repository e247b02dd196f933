/*
 * Shows a list of UI languages in a RecyclerView, each row with a flag image and a localized name,
 * and highlights the row whose locale matches the current selection. A tap on a row stores that
 * locale as the selection, reports it through LangListener and redraws every row so the highlight
 * moves.
 */
package tr.com.privolix.arabee.ui.home.fragment.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.databinding.ListItemLanguageBinding
import tr.com.privolix.arabee.datamodule.common.LocaleEnum
import tr.com.privolix.arabee.enums.UiLocale

/**
 * selectedLang is mutable because a row tap replaces it; the constructor value only sets the first
 * highlight.
 */
class LangAdapter(
    private val langList: ArrayList<UiLocale>, private var selectedLang: LocaleEnum,
    private val listener: LangListener
) :
    RecyclerView.Adapter<LangAdapter.LangHolder>() {


    inner class LangHolder(val binding: ListItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindLang(position: Int) {
            val locale = langList[position]
            with(binding) {
                ivSelectedLanguageFlag.setImageResource(locale.drawId)

                tvSelectedLanguageName.text = root.context.getString(locale.stringId)

                // Both branches set the card color because a recycled holder may still carry
                // another row's highlight.
                if (selectedLang === langList[position].locale) {
                    binding.cvLangCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.targetLineYellowLight
                        )
                    )
                } else {
                    binding.cvLangCard.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.bg_gray_2
                        )
                    )
                }

                this.cvLangCard.setOnClickListener {
                    selectedLang = langList[position].locale
                    listener.onLangClicked(langList[position].locale)
                    // A full refresh also redraws the previously highlighted row in the plain
                    // color, not only the tapped one.
                    notifyDataSetChanged()
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangHolder {
        return LangHolder(
            ListItemLanguageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LangHolder, position: Int) {
        holder.bindLang(position)

    }

    override fun getItemCount(): Int {
        return langList.size
    }

    /**
     * Refills the ArrayList given to the constructor instead of replacing the reference, then
     * redraws every row; selectedLang is left unchanged.
     */
    fun updateLang(langList: List<UiLocale>) {
        with(this.langList) {
            clear()
            addAll(langList)
        }
        notifyDataSetChanged()
    }


    /**
     * A fun interface, so the listener can be passed as a lambda.
     */
    fun interface LangListener {
        fun onLangClicked(langKey: LocaleEnum)

    }


}
