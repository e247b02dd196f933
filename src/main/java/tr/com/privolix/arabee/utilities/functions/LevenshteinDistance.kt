/*
 * Scores how alike two strings are as a percentage derived from their Levenshtein edit distance.
 * processText normalizes Arabic text first by stripping punctuation and tatweel, folding alef
 * forms to plain alef, ئ to ى and ة to ه.
 */
package tr.com.privolix.arabee.utilities.functions

import kotlin.math.max
import kotlin.math.min

/**
 * Fills an (m+1)×(n+1) table where each cell is the cheapest delete, insert or substitute. It
 * returns (1 − distance / longer length) × 100, so "cat" vs "cut" gives distance 1 and a score of
 * 66.67. Two empty strings divide zero by zero and give NaN.
 */
fun similarity(target: CharSequence, source: CharSequence): Double {
    val s1 = target.length.toDouble()
    val s2 = source.length.toDouble()
    val costs = Array(s1.toInt() + 1) { DoubleArray(0) }
    for ((indexI, _) in costs.withIndex()) {
        costs[indexI] = DoubleArray((s2 + 1).toInt())
    }

    for (index in 0..s1.toInt()) {
        costs[index][0] = index.toDouble()
    }

    for (indexj in 0..s2.toInt()) {
        costs[0][indexj] = indexj.toDouble()
    }
    for (index in 1..s1.toInt()) {
        for (indexj in 1..s2.toInt()) {
            val n1 = costs[index - 1][indexj] + 1
            val n2 = costs[index][indexj - 1] + 1
            var cost = costs[index - 1][indexj - 1] + if (target[index-1] == source[indexj-1]) 0 else 1
            costs[index][indexj] = min(min(n1, n2) , cost)
        }
    }
    val levenshteinDistance = costs[s1.toInt()][s2.toInt()]
    return ((1.0 - levenshteinDistance / max(s1, s2)) * 100)
}

/**
 * Trimming removes every character at or below a space, so control characters go as well as
 * blanks.
 */
fun processText(text: String) = text.replace(".", "")
        .replace("?","")
        .replace("؟","")
        .replace("!","")
        .replace("-", "")
        .replace("_", "")
        .replace("(", "")
        .replace(")", "")
        .replace("{", "")
        .replace("}", "")
        .replace("...", "")
        .replace("‘" , "")
        .replace("ـ", "")
        .replace("آ", "ا")
        .replace("أ", "ا")
        .replace("إ", "ا")
        .replace("ئ", "ى")
        .replace("ة", "ه")
    .trim { it <= ' ' }
