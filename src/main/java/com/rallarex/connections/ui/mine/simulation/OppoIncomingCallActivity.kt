/*
 * Simulated incoming-call screen: it shows the caller line and rings and vibrates as soon as it
 * opens. Declining stops the ringing and closes the screen. Answering stops the ringing, plays
 * audio and swaps the incoming-call views for the in-call views. It then starts a once-per-second
 * mm:ss call timer, which onDestroy disposes along with the player.
 */
package com.rallarex.connections.ui.mine.simulation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View

import com.rallarex.connections.R

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_oppo_incoming_call.*

import java.util.concurrent.TimeUnit

class OppoIncomingCallActivity : SimulationBaseActivity() {
    /**
     * Call-timer subscription. It stays null until the call is answered and is disposed in
     * onDestroy.
     */
    private var disposable: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_oppo_incoming_call

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setNameText(tv_phone)
        tv_area.text="$phone  $belong"
        startRingAndVibrate()
        // Declines the call before it is answered.
        iv_hang_up.setOnClickListener {
            stopRingAndVibrate()
            finish()
        }

        // Ends the answered call. finish only schedules destruction, so the stop call after it
        // still runs.
        iv_answer_hang_up.setOnClickListener {
            finish()
            stopRingAndVibrate()
        }

        iv_answer.setOnClickListener {
            stopRingAndVibrate()
            playAudio()
            group_incoming_call.visibility = View.GONE
            group_answer.visibility = View.VISIBLE

            group_incoming_call.visibility = View.GONE
            group_answer.visibility = View.VISIBLE
            //计时
            disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(Long.MAX_VALUE)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // it counts seconds from 0. The interval runs on the computation scheduler
                        // and the text is set on the main thread; for example, 75 shows as
                        // "01:15".
                        tv_time.text = String.format("%02d", it / 60) + ":" + String.format(
                            "%02d",
                            it % 60
                        )
                    }
                )
        }
    }

    /**
     * Disposing the timer stops tv_time updates after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        releasePlayer()
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
         */
        fun start(context: Context) {
            val starter = Intent(context, OppoIncomingCallActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }
}
