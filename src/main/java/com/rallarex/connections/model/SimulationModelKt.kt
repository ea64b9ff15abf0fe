/*
 * Resolves a sound-effect bean's audioName to a file inside the app's files/audio directory.
 */
@file:JvmName("SimulationModelKt")

package com.rallarex.connections.model

import android.app.Application
import com.rallarex.basisframe.MyApplication
import java.io.File

val SimulationModel.SimulationAudioBean.audioUrl: String
    get() {
        val application: Application = MyApplication.getInstance()
        val file = File(application.getFilesDir().toString() + "/audio", this.audioName)
        // Returns the path only for an existing regular file, and an empty string otherwise.
        if (file.exists() && file.isFile) {
            return file.absolutePath
        }
        return ""
    }
