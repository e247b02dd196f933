/*
 * Orders TextLevel values ascending by their order field, through its compareTo.
 */
package tr.com.privolix.arabee.datamodule.reopository

import tr.com.privolix.arabee.datamodule.domain.syllabus.TextLevel

class TextLevelOrderComparator : Comparator<TextLevel> {
    override fun compare(textLevelA: TextLevel, textLevelB: TextLevel): Int {
        return textLevelA.order.compareTo(textLevelB.order)
    }
}
