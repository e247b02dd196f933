/*
 * Shows console messages in a RecyclerView, one colored text row per entry. Callers append through
 * addConsoleMessage, which adds the message plus a white dashed separator and then refreshes the
 * whole list. onBindViewHolder reads each entry by position, and the holder applies its text and
 * color.
 */
package tr.com.privolix.arabee.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tr.com.privolix.arabee.R

class ConsoleAdapter(private var consoleErrorList: ArrayList<ConsoleErrorObj>) :
    RecyclerView.Adapter<ConsoleAdapter.ConsoleViewHolder>() {


    fun addConsoleMessage(textLine: ConsoleErrorObj) {
        consoleErrorList.add(textLine)
        // Every message is followed by a separator row, so the list holds two entries per message;
        // after three calls, getItemCount returns 6.
        consoleErrorList.add(ConsoleErrorObj("----------------------------", R.color.colorWhite))
        // Notify the adapter that the data set has changed
        notifyDataSetChanged()
    }

    /**
     * color is a color resource id, not an ARGB value, because bind resolves it through
     * ContextCompat.getColor.
     */
    data class ConsoleErrorObj(var errorText: String, var color: Int)

    class ConsoleViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val tvLine: TextView = view.findViewById(R.id.tvLine)
        fun bind(consoleErrorObj: ConsoleErrorObj) {
            tvLine.text = consoleErrorObj.errorText
            tvLine.setTextColor(ContextCompat.getColor(view.context, consoleErrorObj.color))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_web_console, parent, false)
        return ConsoleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
        val item = consoleErrorList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = consoleErrorList.size
}
