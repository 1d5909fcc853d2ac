package com.caltenor.personalbest.extensions

import kotlin.ranges.IntRange

// returns an IntRange representing indices of the first and last characters of the substring, or (-1, -1) if not found
fun String.rangeOfSubString(subString: String): IntRange {
    val first = indexOf(subString)
    if (first == -1) return IntRange(-1, -1)
    // For "a_cd" and "cd", first is 2, giving 2..3.
    return IntRange(first, first + subString.length - 1)
}

// returns an IntRange representing indices of the first and last underscore ("_") of the string
private fun String.rangeOfUnderscores(): IntRange {
    return IntRange(indexOf('_'), this.lastIndexOf('_'))
}

/**
 * Returns [first, last] underscore indices: both -1 when there is none, equal when there is
 * exactly one.
 */
fun firstAndLast(questionString: String): List<Int> {
    var range = questionString.rangeOfUnderscores()
    val list = mutableListOf<Int>()
    list.add(range.start)
    list.add(range.last)
    return list
}
