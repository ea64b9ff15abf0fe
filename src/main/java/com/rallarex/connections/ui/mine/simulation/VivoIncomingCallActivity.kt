/*
 * Simulates an incoming call screen in which a phone icon is dragged to answer or reject the call.
 * setupViews, called by the base class, fills in the caller text, starts the ringing and sets a
 * shake animation on six images. It also attaches a touch listener that moves the phone icon with
 * the finger. Dragging up to the hang-up button finishes the activity, and dragging down to the
 * answer button calls answerCall. answerCall swaps to the answered layout after 200 ms, plays
 * audio and starts a once-per-second call timer that onDestroy disposes along with the player.
 */
package com.rallarex.connections.ui.mine.simulation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.rallarex.connections.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class VivoIncomingCallActivity : SimulationBaseActivity() {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity,
         * which Android otherwise rejects.
         */
        fun start(context: Context) {
            Intent(context, VivoIncomingCallActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }

    /**
     * Holds the call-timer subscription; once it is non-null, answerCall treats the call as
     * already answered.
     */
    private var disposable: Disposable? = null
    /**
     * Raw screen coordinates of the previous touch event, so each MOVE shifts the icon by only the
     * finger's change since then.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Resting position of the phone icon, captured after setup and restored when the finger lifts
     * or the gesture is cancelled.
     */
    var originalX = 0f
    var originalY = 0f
    /**
     * Set during the 200 ms before the timer exists, so further MOVE events past the answer
     * threshold do not schedule a second switch.
     */
    private var answered = false

    fun answerCall() {
        // Either flag stops re-entry: answered covers the pending delay, and disposable covers
        // every call after the timer starts.
        if (answered || disposable != null) return
        answered = true
        findViewById<ImageView>(R.id.iv_1)?.animation?.cancel()
        findViewById<ImageView>(R.id.iv_2)?.animation?.cancel()
        findViewById<ImageView>(R.id.iv_3)?.animation?.cancel()
        findViewById<ImageView>(R.id.iv_4)?.animation?.cancel()
        findViewById<ImageView>(R.id.iv_5)?.animation?.cancel()
        findViewById<ImageView>(R.id.iv_6)?.animation?.cancel()
        // The switch runs after 200 ms, so the activity may already be finishing; the isDestroyed
        // check keeps it from touching views or audio after destruction.
        findViewById<ImageView>(R.id.iv_6)?.postDelayed({
            if (isDestroyed) return@postDelayed
            findViewById<Group>(R.id.group_incoming_call)?.visibility = View.GONE
            findViewById<Group>(R.id.group_answer)?.visibility = View.VISIBLE
            setPhoneText(findViewById<TextView>(R.id.tv_phone))
            setBelongText(findViewById<TextView>(R.id.tv_area))
            stopRingAndVibrate()
            playAudio()
            findViewById<Group>(R.id.group_incoming_call).visibility = View.GONE
            findViewById<Group>(R.id.group_answer).visibility = View.VISIBLE
            // interval emits 0 at once, then 1, 2 and so on each second; for example, t = 75
            // formats as "01:15". The stream runs until onDestroy disposes it.
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(Long.MAX_VALUE)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(t: Long) {
                        findViewById<TextView>(R.id.tv_time).text =
                            "${String.format("%02d", t / 60)}:${String.format("%02d", t % 60)}"
                    }
                })
            // Cleared only after disposable is assigned, so the disposable guard takes over
            // without a gap.
            answered = false
        }, 200)
    }

    override fun getLayoutId(): Int = R.layout.activity_vivo_incoming_call

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the timer from writing to tv_time after the activity is gone.
        disposable?.dispose()
        releasePlayer()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        setNameText(findViewById<TextView>(R.id.tv_name))
        setBelongText(findViewById<TextView>(R.id.tv_phone))
        startRingAndVibrate()
        // The position is read 100 ms later, which gives layout a chance to run so x and y hold
        // the laid-out values.
        findViewById<ImageView>(R.id.iv_phone).postDelayed({
            originalX = findViewById<ImageView>(R.id.iv_phone).x
            originalY = findViewById<ImageView>(R.id.iv_phone).y
        }, 100)
        findViewById<ImageView>(R.id.iv_1).animation =
            AnimationUtils.loadAnimation(this, R.anim.vivo_call_phone_shake_two)
        findViewById<ImageView>(R.id.iv_2).animation =
            AnimationUtils.loadAnimation(this, R.anim.vivo_call_phone_shake_three)
        findViewById<ImageView>(R.id.iv_3).animation =
            AnimationUtils.loadAnimation(this, R.anim.vivo_call_phone_shake_four)
        findViewById<ImageView>(R.id.iv_4).animation =
            AnimationUtils.loadAnimation(this, R.anim.vivo_call_phone_shake_two)
        findViewById<ImageView>(R.id.iv_5).animation =
            AnimationUtils.loadAnimation(this, R.anim.vivo_call_phone_shake_three)
        findViewById<ImageView>(R.id.iv_6).animation =
            AnimationUtils.loadAnimation(this, R.anim.vivo_call_phone_shake_four)
        // Returning true for every event keeps this view receiving the MOVE and UP events of the
        // gesture.
        findViewById<ImageView>(R.id.iv_phone).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // Delta drag: if x is 300 and rawX goes from 500 to 520, x becomes 320.
                    findViewById<ImageView>(R.id.iv_phone).x =
                        findViewById<ImageView>(R.id.iv_phone).x + event.rawX - lastTouchX
                    findViewById<ImageView>(R.id.iv_phone).y =
                        findViewById<ImageView>(R.id.iv_phone).y + event.rawY - lastTouchY
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                    // Dragging up past the hang-up button ends the call, down past the answer button answers it
                    val hangUpLoc = IntArray(2).also { findViewById<ImageView>(R.id.iv_hang_up).getLocationOnScreen(it) }
                    // Both values are screen coordinates; the call ends once the finger is above
                    // the bottom edge of the hang-up button.
                    if (lastTouchY < hangUpLoc[1] + findViewById<ImageView>(R.id.iv_hang_up).height) finish()
                    val answerLoc = IntArray(2).also { findViewById<ImageView>(R.id.iv_answer).getLocationOnScreen(it) }
                    // This can fire on many consecutive MOVE events; answerCall's guard makes the
                    // calls after the first do nothing.
                    if (lastTouchY > answerLoc[1]) answerCall()
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    findViewById<ImageView>(R.id.iv_phone).x = originalX
                    findViewById<ImageView>(R.id.iv_phone).y = originalY
                }
            }
            true
        }

        // This button sits in the answered layout and ends the simulated call.
        findViewById<ImageView>(R.id.iv_answer_hang_up).setOnClickListener {
            stopRingAndVibrate()
            finish()
        }
    }

}
