/*
 * Simulates an incoming call screen whose answer button is dragged upward to pick up the call.
 * setupViews fills in the caller details, starts the ringing and starts inflated animators on the
 * hang-up, message and answer buttons. The answer button follows the finger and snaps back to the
 * horizontal center on release. A release above a threshold line stops the ringing, plays audio,
 * cancels the animators, swaps to the answered layout and starts a per-second timer. Both
 * releaseResources and onDestroy expect setupViews to have assigned the lateinit animators.
 */
package com.rallarex.connections.ui.mine.simulation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.google.android.material.imageview.ShapeableImageView
import com.rallarex.connections.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class XiaoMiIncomingCallActivity : SimulationBaseActivity() {

    companion object {
        fun start(context: Context) {
            Intent(context, XiaoMiIncomingCallActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }

    /**
     * Call-timer subscription, set only when the call is answered.
     */
    var disposable: Disposable? = null
    private lateinit var hangUpAnimator: Animator
    private lateinit var messageAnimator: Animator
    lateinit var answerAnimator: Animator

    /**
     * Runs both on answering and in onDestroy; if the animators are not yet assigned, reading them
     * throws because they are lateinit.
     */
    private fun releaseResources() {
        disposable?.dispose()
        hangUpAnimator.cancel()
        messageAnimator.cancel()
        answerAnimator.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
        releasePlayer()
    }

    override fun getLayoutId(): Int = R.layout.activity_xiaomi_incoming_call

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun setupViews() {
        setNameText(findViewById<TextView>(R.id.tv_phone))
        loadHeadImage(findViewById<ShapeableImageView>(R.id.iv_head))
        findViewById<AppCompatTextView>(R.id.tv_area).text = "${phone}  |  $belong"
        startRingAndVibrate()
        findViewById<ImageView>(R.id.iv_hang_up).setOnClickListener {
            stopRingAndVibrate()
            finish()
        }
        findViewById<ImageView>(R.id.iv_answer_hang_up).setOnClickListener {
            finish()
            stopRingAndVibrate()
        }
        hangUpAnimator = AnimatorInflater.loadAnimator(this, R.animator.anim_xiaomi_incoming_call_button)
        hangUpAnimator.setTarget(findViewById<ImageView>(R.id.iv_hang_up))
        hangUpAnimator.start()
        messageAnimator = AnimatorInflater.loadAnimator(this, R.animator.anim_xiaomi_incoming_call_button)
        messageAnimator.setTarget(findViewById<ImageView>(R.id.iv_message))
        messageAnimator.start()
        answerAnimator = AnimatorInflater.loadAnimator(this, R.animator.anim_xiaomi_answer_button)
        answerAnimator.setTarget(findViewById<ImageView>(R.id.iv_answer))
        answerAnimator.start()
        val contentView = findViewById<View>(android.R.id.content)
        findViewById<ImageView>(R.id.iv_answer).setOnTouchListener { _, event ->
            val centerX = (contentView.width - findViewById<ImageView>(R.id.iv_answer).measuredWidth) / 2.0F
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The animator is paused while the finger holds the button and resumed on
                    // release.
                    answerAnimator.pause()
                }

                MotionEvent.ACTION_UP -> {
                    answerAnimator.resume()
                    findViewById<ImageView>(R.id.iv_answer).x = centerX
                    // The call is answered if the button's top is above three quarters of the
                    // content height minus half the button height, computed with integers; for
                    // example, with height 2000 and button 200, the limit is 1400.
                    if (findViewById<ImageView>(R.id.iv_answer).y
                        < contentView.height * 3 / 4 - findViewById<ImageView>(R.id.iv_answer).height / 2) {
                        // 接听电话
                        stopRingAndVibrate()
                        // 播放音频
                        playAudio()
                        // This runs before the timer is created, so the new subscription is not
                        // disposed along with the old resources.
                        releaseResources()
                        findViewById<Group>(R.id.group_incoming_call).visibility = View.GONE
                        findViewById<Group>(R.id.group_answer).visibility = View.VISIBLE
                        // Same timer format as the other screen: t = 125 shows "02:05".
                        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(Long.MAX_VALUE)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Consumer<Long> {
                                override fun accept(t: Long) {
                                    findViewById<TextView>(R.id.tv_time).text =
                                        "${String.format("%02d", t / 60)}:${String.format("%02d", t % 60)}"
                                }
                            })
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Places the button's center under the finger's raw screen position.
                    findViewById<ImageView>(R.id.iv_answer).x =
                        event.rawX - findViewById<ImageView>(R.id.iv_answer).width / 2
                    findViewById<ImageView>(R.id.iv_answer).y =
                        event.rawY - findViewById<ImageView>(R.id.iv_answer).height / 2
                }
            }

            true
        }
    }

}
