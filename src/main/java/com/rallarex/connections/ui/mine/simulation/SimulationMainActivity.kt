package com.rallarex.connections.ui.mine.simulation

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.util.PrefsHelper
import com.google.gson.GsonBuilder
import com.rallarex.basisframe.base.BaseActivity
import com.rallarex.connections.R
import com.rallarex.connections.model.SimulationModel

/**
 * Sets up the simulated incoming call: the caller's name and number, the ringtone and the voice
 * clip played once the call is answered. The settings are saved as the simulation JSON that the
 * call screens read; each start button saves them and opens that phone style's call screen.
 */
class SimulationMainActivity : BaseActivity() {

    // Nulls are written too, so an emptied name stays empty (the call screens then show the
    // number) instead of coming back as the model's default.
    private val gson = GsonBuilder().serializeNulls().create()
    private lateinit var bean: SimulationModel.SimulationBean

    override fun getLayoutId(): Int = R.layout.activity_simulation_main

    override fun initView() {
        setTitleText(getString(R.string.simulation_call))
        bean = PrefsHelper.getSimulationJson()?.let {
            gson.fromJson(it, SimulationModel.SimulationBean::class.java)
        } ?: SimulationModel.SimulationBean()

        findViewById<EditText>(R.id.simulation_name).setText(bean.name)
        findViewById<EditText>(R.id.simulation_phone).setText(bean.phone)
        showRingAndAudio()

        findViewById<TextView>(R.id.tv_ringtone).setOnClickListener {
            readInputs()
            IncomingCallRingtoneActivity.start(this, bean)
        }
        findViewById<TextView>(R.id.tv_sound_recording).setOnClickListener {
            readInputs()
            SimulationAudioActivity.start(this, bean)
        }
        findViewById<TextView>(R.id.simulation_start_oppo).setOnClickListener {
            save()
            OppoIncomingCallActivity.start(this)
        }
        findViewById<TextView>(R.id.simulation_start_vivo).setOnClickListener {
            save()
            VivoIncomingCallActivity.start(this)
        }
        findViewById<TextView>(R.id.simulation_start_xiaomi).setOnClickListener {
            save()
            XiaoMiIncomingCallActivity.start(this)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both screens answer with their request code as the result code.
        if (requestCode == 33332 && resultCode == 33332) {
            data?.getParcelableExtra<SimulationModel.SimulationRingBean>("key_simulation_ring_bean")?.let {
                bean.ring = it
                save()
            }
        } else if (requestCode == 0x1111 && resultCode == 0x1111) {
            data?.getParcelableExtra<SimulationModel.SimulationAudioBean>("key_simulation_bean")?.let {
                bean.audioBean = it
                save()
            }
        }
        showRingAndAudio()
    }

    private fun showRingAndAudio() {
        findViewById<TextView>(R.id.tv_ringtone).text =
            getString(R.string.simulation_ringtone_value, bean.ring?.name ?: getString(R.string.simulation_none))
        findViewById<TextView>(R.id.tv_sound_recording).text =
            getString(R.string.simulation_audio_value, bean.audioBean?.audioName ?: getString(R.string.simulation_none))
    }

    /** An empty name is kept as none, so the call screens show the number instead. */
    private fun readInputs() {
        bean.name = findViewById<EditText>(R.id.simulation_name).text.toString().trim().ifEmpty { null }
        bean.phone = findViewById<EditText>(R.id.simulation_phone).text.toString().trim()
    }

    private fun save() {
        readInputs()
        PrefsHelper.setSimulationJson(gson.toJson(bean))
    }
}
