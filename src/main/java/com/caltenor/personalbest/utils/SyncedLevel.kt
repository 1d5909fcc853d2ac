package com.caltenor.personalbest.utils

/**
 * Holds a level id, a usLocale flag and a lastSync value.
 */
data class SyncedLevel(val levelId: Int, val usLocale: Boolean, val lastSync: Long)
