/*
 * Formats a stack trace as indented tree lines for xlog, from the outermost frame down to the
 * frame at an offset. Frames whose text contains the exclusion string are dropped first, and the
 * offset shrinks by the number dropped.
 */
package com.dravizo.logger.utils

import com.elvishew.xlog.formatter.stacktrace.StackTraceFormatter
import com.elvishew.xlog.internal.SystemCompat

class CustomStackTraceFormatter(
    private val excludeLinesWithString: String? = null,
    private var methodOffSet: Int = 2
) : StackTraceFormatter {

    override fun format(stackTraceInput: Array<out StackTraceElement>): String? {
        val builder = StringBuilder(256)
        val elementsList = ArrayList<StackTraceElement>()
        var len = 0
        if (excludeLinesWithString != null) {
            for (item in stackTraceInput) {
                if (item.toString().contains(excludeLinesWithString).not()){
                    elementsList.add(item)
                    len++
                }
            }
        }else{
            elementsList.addAll(stackTraceInput)
            len = stackTraceInput.size
        }
        val elements = elementsList.toTypedArray()

        // Shift the offset by the number of excluded lines
        var pos = methodOffSet - (stackTraceInput.size - len)
        // Example: offset 2 with 3 frames dropped gives -1, which is clamped to 0, so every
        // remaining frame is printed.
        if (pos < 0) {
            pos = 0
        }
        if (elements.isNotEmpty()) {
            // A single remaining frame gets a plain horizontal bar, and the offset is ignored.
            if (elements.size == 1) {
                return "\t" + '\u2500' + " " + elements[0]
            }

            // The walk runs from the last frame down to pos, and only the frame at pos gets the
            // closing corner. If pos is at or past the list size, nothing is appended and an empty
            // string is returned.
            for (i in (elements.size - 1) downTo pos) {
                if (i != pos) {
                    builder.append("\t")
                        .append('\u251c')
                        .append(" ").append(elements[i].toString())
                        .append(SystemCompat.lineSeparator)
                } else {
                    builder.append("\t")
                        .append('\u2514')
                        .append(" ").append(elements[i].toString())
                }
            }
            return builder.toString()
        }
        return null
    }
}
