package kotlinx.android.synthetic.main.simulation_audio_layout

import android.app.Activity
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.rallarex.connections.R

/*
 * Stand-in for the Kotlin Android Extensions views of layout simulation_audio_layout (the compiler
 * plugin is not in a Maven build): one property per view id, looked up on each access.
 */

val Activity.audio_recycler: RecyclerView get() = findViewById(R.id.audio_recycler)
val Activity.audio_btn_start: Button get() = findViewById(R.id.audio_btn_start)
