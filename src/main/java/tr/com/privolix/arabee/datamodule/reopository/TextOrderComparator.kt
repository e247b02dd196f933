/*
 * Sorts Text values ascending by their order field.
 */
package tr.com.privolix.arabee.datamodule.reopository

import tr.com.privolix.arabee.datamodule.domain.syllabus.Text

class TextOrderComparator : Comparator<Text> {
    override fun compare(textA: Text, textB: Text): Int {
        return textA.order.compareTo(textB.order)
    }
}
