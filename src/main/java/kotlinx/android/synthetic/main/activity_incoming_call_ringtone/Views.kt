package kotlinx.android.synthetic.main.activity_incoming_call_ringtone

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rallarex.connections.R

/*
 * Stand-in for the Kotlin Android Extensions views of layout activity_incoming_call_ringtone (the
 * compiler plugin is not in a Maven build): one property per view id, looked up on each access.
 */

val Activity.iv_ringtone_check: ImageView get() = findViewById(R.id.iv_ringtone_check)
val Activity.iv_shake_check: ImageView get() = findViewById(R.id.iv_shake_check)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
