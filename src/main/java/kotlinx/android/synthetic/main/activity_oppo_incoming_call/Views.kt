package kotlinx.android.synthetic.main.activity_oppo_incoming_call

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.rallarex.connections.R

/*
 * Stand-in for the Kotlin Android Extensions views of layout activity_oppo_incoming_call (the
 * compiler plugin is not in a Maven build): one property per view id, looked up on each access.
 */

val Activity.tv_phone: TextView get() = findViewById(R.id.tv_phone)
val Activity.tv_area: TextView get() = findViewById(R.id.tv_area)
val Activity.tv_time: TextView get() = findViewById(R.id.tv_time)
val Activity.iv_hang_up: ImageView get() = findViewById(R.id.iv_hang_up)
val Activity.iv_answer: ImageView get() = findViewById(R.id.iv_answer)
val Activity.iv_answer_hang_up: ImageView get() = findViewById(R.id.iv_answer_hang_up)
val Activity.group_incoming_call: Group get() = findViewById(R.id.group_incoming_call)
val Activity.group_answer: Group get() = findViewById(R.id.group_answer)
