/*
 * Orders Options by name in natural order, so that "Car9" sorts before "Car10". partsOf splits a
 * name into alternating runs of non-digit text and digits, with each digit run parsed to an Int.
 * compare then matches the two part lists from the front until a pair differs.
 */
package com.dravizo.carbooking.utils

import com.dravizo.carbooking.model.Option
import java.util.LinkedList

class AlphaNumericalComparator : Comparator<Option> {

    /**
     * Worked example: "Car10x" gives ["Car", 10, "x"] and "12A" gives [12, "A"]. A null name gives
     * an empty list. A digit run too large for Int makes toInt throw NumberFormatException.
     */
    private fun partsOf(input: String?): MutableList<Any> {
        val result: MutableList<Any> = LinkedList()
        if (input == null)  return result
        var i = 0
        var previousMarker = 0
        // This starts false, so a name that opens with a digit toggles the flag at index 0 without
        // adding an empty chunk.
        var hitDigit = false

        do {
            // Once past the end, the last pending run is flushed.
            val current = i >= input.length
            if (current) {
                if (i > previousMarker) {
                    var nextChunk: Any = input.substring(previousMarker, i)
                    if (hitDigit) {
                        nextChunk = (nextChunk as String).toInt()
                    }
                    result.add(nextChunk)
                }
                break
            }
            val digit = input[i].isDigit()
            // The kind of character changes here, so the run that just ended is stored and a new
            // run starts at i.
            if (digit != hitDigit) {
                if (i > previousMarker) {
                    var nextChunk: Any = input.substring(previousMarker, i)
                    if (hitDigit) {
                        nextChunk = (nextChunk as String).toInt()
                    }
                    result.add(nextChunk)
                    previousMarker = i
                }
                hitDigit = !hitDigit
            }
            ++i
        } while (true)
        return result
    }

    override fun compare(o1 : Option, o2 : Option): Int {
        val parts1: MutableList<Any> = partsOf(o1.name)
        val parts2: MutableList<Any> = partsOf(o2.name)
        var difference: Int

        do {
            difference = 1
            val test1 = parts1.isEmpty()
            val test2 = parts2.isEmpty()
            if (!test1 && !test2) {
                // Parts are removed from the front of each LinkedList as they are consumed. The
                // lists are fresh for each call, so nothing shared is changed.
                val part1 = parts1.removeAt(0)
                val part2 = parts2.removeAt(0)
                // For "Car10" against "Car9", "Car" equals "Car", then 10 against 9 gives a
                // positive result, so "Car9" comes first.
                if ((part1 is Int) && (part2 is Int)) {
                    difference = part1.compareTo(part2)
                } else if ((part1 is String) && (part2 is String)) {
                    difference = part1.compareTo(part2)
                } else if (!(part1 is String)) {
                    difference = -1
                }
                if (difference == 0) continue
                break
            }
            // When a list runs out, the shorter one sorts first. Two empty lists are equal, and an
            // empty list against a non-empty one gives -1.
            difference = if (parts1.isEmpty() && parts2.isEmpty()) 0 else if (parts1.isEmpty()) -1 else difference
            break
        } while (true)
        return difference
    }
}
