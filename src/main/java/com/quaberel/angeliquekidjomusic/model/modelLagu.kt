/*
 * Holds the text shown in an AdapterLagu row, plus an id; both may be null.
 */
package com.quaberel.angeliquekidjomusic.model

data class modelLagu(
    val nameLagu: String?,
    val idLagu: String?,
)
