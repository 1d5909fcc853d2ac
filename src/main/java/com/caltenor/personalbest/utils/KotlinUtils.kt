/*
 * Shuffles the list in place by swapping each index i with a random index from i to the last, then
 * returns that same list.
 */
package com.caltenor.personalbest.utils

import java.util.Random

fun <T : Comparable<T>> shuffleList(items: MutableList<T>): List<T> {
    val rng = Random()
    for(i in 0 until items.size) {
        val randomPos = i + rng.nextInt(items.size - i)
        val tmp = items[i]
        items[i] = items[randomPos]
        items[randomPos] = tmp
    }
    return items
}
