/*
 * Base for call-style screens: before super.onCreate it parses the simulation JSON saved in
 * preferences into name, location, phone, avatar and ring fields that subclasses show through the
 * setter helpers. Subclasses start and stop the ring and vibration and play the chosen clip.
 * playAudio switches audio to communication mode with the speakerphone off, and releasePlayer
 * restores the saved speakerphone state and normal mode.
 */
package com.rallarex.connections.ui.mine.simulation

import android.app.Service
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.ImageView
import android.widget.TextView
import app.util.PrefsHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.rallarex.basisframe.base.BaseActivity
import com.rallarex.connections.R
import com.rallarex.connections.model.SimulationModel
import com.rallarex.connections.model.audioUrl

abstract class SimulationBaseActivity : BaseActivity() {

    private var vibrator: Vibrator? = null
    private var ringtone: Ringtone? = null
    private var ringtoneUri: String? = null

    protected var bean: SimulationModel.SimulationBean? = null
    protected var name: String? = null
    protected var belong: String? = null
    protected var phone: String? = null
    private var imageUrl: String? = null

    lateinit var audioManager: AudioManager

    /**
     * Set only in playAudio once the clip has started; while null, releasePlayer leaves the
     * speakerphone alone.
     */
    private var previousSpeakerphoneOn: Boolean? = null

    /**
     * releasePlayer releases it, so it cannot be used again afterwards.
     */
    val mediaPlayer = MediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are filled before super.onCreate so they are ready when BaseActivity's setup
        // runs.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val defaultValue = PrefsHelper.getSimulationJson()
        if (null != defaultValue) {
            val bean = Gson().fromJson(defaultValue, SimulationModel.SimulationBean::class.java)
            if (null != bean) {
                this.bean = bean
                // The display name falls back to the phone number, then to a fixed placeholder
                // when both are null.
                this.name = if (null == bean.name) {
                    bean.phone ?: "未知来电"
                } else {
                    bean.name
                }

                this.belong = bean.belong
                this.imageUrl = bean.imageUrl
                this.phone = bean.phone
                this.ringtoneUri = bean.ring?.uriString
            }
        }

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRingAndVibrate()
    }

    protected fun startRingAndVibrate() {
        // Rings only when enabled in preferences and the bean supplied a ring URI.
        if (PrefsHelper.isRingEnabled()) {
            ringtoneUri?.let {
                ringtone = RingtoneManager.getRingtone(this, Uri.parse(it))
                ringtone?.play()
            }
        }

        if (PrefsHelper.isVibrateEnabled()) {
            val vibrator = getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
            //等待x秒后震动x秒停yx秒震动...
            val longArray = longArrayOf(1000, 500, 100, 100, 100, 100, 100, 80, 100, 80, 100, 80, 100, 80, 500, 100, 100, 100, 100, 1000)
            //-1-只震一次 0-一直震动
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(VibrationEffect.createWaveform(longArray, 0))
            } else {
                vibrator.vibrate(longArray, 0)
            }
            // Kept so stopRingAndVibrate can cancel it.
            this.vibrator = vibrator
        }
    }

    /**
     * Also run from onDestroy; does nothing for parts never started.
     */
    protected fun stopRingAndVibrate() {
        ringtone?.stop()
        vibrator?.cancel()
    }

    protected fun setNameText(nameTextView: TextView?) {
        name?.let { nameTextView?.text = it }
    }

    protected fun loadHeadImage(ivHead: ImageView) {
        this.imageUrl?.let {
            Glide.with(baseContext)
                    .load(it)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.ic_default_head)
                    .into(ivHead)
        }
    }

    protected fun setPhoneText(phoneTextView: TextView?) {
        phone?.let { phoneTextView?.text = it }
    }

    protected fun setBelongText(belongTextView: TextView?) {
        belong?.let { belongTextView?.text = it }
    }

    protected fun releasePlayer() {
        mediaPlayer.stop()
        mediaPlayer.release()

        audioManager.mode = AudioManager.MODE_NORMAL
        previousSpeakerphoneOn?.let { audioManager.isSpeakerphoneOn = it }
    }

    /**
     * Any exception from setting the source, preparing or starting is caught, so the screen goes
     * on without sound.
     */
    protected fun playAudio() {
        try {
            val audioUrl = bean?.audioBean?.let {
                it.audioUrl
            }

            mediaPlayer.setDataSource(audioUrl)
            mediaPlayer.prepare()
            mediaPlayer.start()

            // The prior speakerphone state is saved before routing is changed, so releasePlayer
            // can restore it.
            previousSpeakerphoneOn = audioManager.isSpeakerphoneOn
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            volumeControlStream = AudioManager.MODE_NORMAL
        } catch (ignore: Exception) {

        }
    }
}
