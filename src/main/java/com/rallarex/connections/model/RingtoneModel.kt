/*
 * Holds a ringtone's title, an optional Ringtone (null by default), and whether it is checked.
 */
package com.rallarex.connections.model

import android.media.Ringtone

data class RingtoneModel(
    val title : String,
    val ringtone : Ringtone? = null,
    val isChecked : Boolean = false
)
