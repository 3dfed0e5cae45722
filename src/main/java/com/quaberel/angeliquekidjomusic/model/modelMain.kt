/*
 * Holds the text for an AdapterMain row and an id, both nullable.
 */
package com.quaberel.angeliquekidjomusic.model

data class modelMain(
    val nameMain: String?,
    val idMain: String?,
)
