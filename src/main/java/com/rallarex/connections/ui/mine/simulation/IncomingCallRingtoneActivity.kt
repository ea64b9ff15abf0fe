/*
 * Lets the user pick one of the device's ringtones and toggle the ring and shake preferences, then
 * returns the pick to the caller. initView fills one SimulationRingBean per RingtoneManager cursor
 * row and pre-selects the row whose URI string equals the one in the incoming bean. The play
 * button previews one ringtone at a time through the shared ringtone field, which onDestroy stops.
 * Tapping a row marks it selected and puts it in the result Intent under
 * "key_simulation_ring_bean" with result code 33332, then finishes. start launches the screen with
 * request code 33332 and the same extra key.
 */
package com.rallarex.connections.ui.mine.simulation

import android.app.Activity
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.rallarex.basisframe.base.BaseActivity
import com.rallarex.connections.R
import com.rallarex.connections.model.SimulationModel.SimulationBean
import com.rallarex.connections.model.SimulationModel.SimulationRingBean
import com.rallarex.connections.ui.mine.adapter.IncomingCallRingtoneAdapter

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.util.PrefsHelper
import kotlinx.android.synthetic.main.activity_incoming_call_ringtone.*

class IncomingCallRingtoneActivity : BaseActivity() {
    // Current preview. It is stopped before being replaced on each play tap and stopped again in
    // onDestroy, so the previous preview is never left sounding.
    var ringtone: Ringtone? = null
    override fun getLayoutId(): Int = R.layout.activity_incoming_call_ringtone

    override fun initView() {
        setTitleText(getString(R.string.ringtone))
        // A tap flips the selected flag, swaps the icon to match it and saves the new value
        // through PrefsHelper.
        iv_ringtone_check.setOnClickListener {
            iv_ringtone_check.isSelected = !iv_ringtone_check.isSelected
            iv_ringtone_check.setImageResource(if (iv_ringtone_check.isSelected) R.drawable.ic_red_select else R.drawable.ic_ringtone_unchecked)
            PrefsHelper.setRingEnabled(iv_ringtone_check.isSelected)
        }
        iv_shake_check.setOnClickListener {
            iv_shake_check.isSelected = !iv_shake_check.isSelected
            iv_shake_check.setImageResource(if (iv_shake_check.isSelected) R.drawable.ic_red_select else R.drawable.ic_ringtone_unchecked)
            PrefsHelper.setShakeEnabled(iv_shake_check.isSelected)
        }
        // Initial state comes from the saved prefs. Setting isSelected alone does not change the
        // drawable, so the icons are set explicitly afterwards.
        iv_ringtone_check.isSelected = PrefsHelper.isRingEnabled()
        iv_shake_check.isSelected = PrefsHelper.isShakeEnabled()
        iv_ringtone_check.setImageResource(if (iv_ringtone_check.isSelected) R.drawable.ic_red_select else R.drawable.ic_ringtone_unchecked)
        iv_shake_check.setImageResource(if (iv_shake_check.isSelected) R.drawable.ic_red_select else R.drawable.ic_ringtone_unchecked)
        // Index i in the loop below addresses the same cursor row in getRingtone(i) and
        // getRingtoneUri(i), so each title and its URI stay paired.
        val ringtoneManager = RingtoneManager(this)
        val cursor = ringtoneManager.cursor
        val list = mutableListOf<SimulationRingBean>()
        RingtoneManager.getActualDefaultRingtoneUri(
            this,
            RingtoneManager.TYPE_RINGTONE
        )
        // Read under the same key that start() writes and that the result carries back; it may be
        // null.
        val simulationBean = intent.getParcelableExtra<SimulationBean>("key_simulation_ring_bean")
        // One row per cursor row: three ringtones on the device give three rows, with at most the
        // matching one flagged selected.
        for (i in 0 until cursor.count) {
            list.add(
                SimulationRingBean(
                    ringtoneManager.getRingtone(i).getTitle(this),
                    ringtoneManager.getRingtoneUri(i).toString(),
                    simulationBean?.ring?.uriString?.let {
                        // Equality, so only the saved ringtone starts selected (".../media/1"
                        // must not also mark ".../media/10"). With no bean, no ring or no
                        // uriString, no row starts selected.
                        ringtoneManager.getRingtoneUri(i).toString() == it
                    } ?: false
                )
            )
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = IncomingCallRingtoneAdapter()
        adapter.setList(list)
        // The listener gets the same list object that was passed to setList, and it changes the
        // selected flags on those beans.
        adapter.setOnItemClickListener(SelectResultListener(adapter, this, list))
        // Only taps on iv_play reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.iv_play)

        adapter.setOnItemChildClickListener(
            object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (view.id == R.id.iv_play) {
                        val simulationRingBean = adapter.data[position] as SimulationRingBean
                        // newPlaying is the toggled state: true starts this row's preview, false
                        // stops the current one.
                        val newPlaying = !simulationRingBean.isPlaying
                        if (newPlaying) {
                            //将其他的正在播放停止
                            adapter.data.forEachIndexed { index, any ->
                                val bean = any as SimulationRingBean
                                if (bean.isPlaying) {
                                    bean.isPlaying = false
                                    adapter.notifyItemChanged(index)
                                }
                            }
                            simulationRingBean.isPlaying = true
                            // Stops the old preview before the reference is overwritten; otherwise
                            // it would keep playing with nothing left to stop it.
                            ringtone?.stop()
                            // RingtoneManager.getRingtone can return null for a URI it cannot
                            // play, which is why the play call below is null-safe.
                            ringtone =
                                RingtoneManager.getRingtone(
                                    this@IncomingCallRingtoneActivity,
                                    Uri.parse(simulationRingBean.uriString)
                                )
                            ringtone?.play()
                        } else {
                            simulationRingBean.isPlaying = false
                            ringtone?.stop()
                        }
                        // Redraws the tapped row so its play icon reflects the new isPlaying
                        // value.
                        adapter.notifyItemChanged(position)
                    }
                }
            })

        recyclerView.adapter = adapter
    }

    // Handles a row tap: it makes that row the only selected one, returns it to the caller and
    // closes the screen.
    class SelectResultListener(
        private val adapter: IncomingCallRingtoneAdapter,
        private val activity: IncomingCallRingtoneActivity,
        private val list: List<SimulationRingBean>
    ) : OnItemClickListener {
        override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Unselects any previously selected row and refreshes each row that changed.
            list.forEachIndexed { i: Int, it: SimulationRingBean ->
                if (it.selected) {
                    it.selected = false
                    adapter.notifyItemChanged(i)
                }
            }
            list[position].selected = true
            adapter.notifyItemChanged(position)
            try {
                val it = Intent()
                // first finds the row marked just above. Result code 33332 is the same number
                // start() uses as its request code.
                it.putExtra("key_simulation_ring_bean", list.first { it.selected })
                activity.setResult(33332, it)
            } catch (e: NoSuchElementException) {
            }
            // Finishes whether or not a result was set.
            activity.finish()
        }
    }

    // Stops any running preview so it does not outlive the screen.
    override fun onDestroy() {
        super.onDestroy()
        ringtone?.stop()
    }

    companion object {
        /**
         * Starts the screen for a result with request code 33332; extra may be null, in which case
         * no row starts selected.
         */
        fun start(activity: Activity, extra: SimulationBean?) {
            activity.startActivityForResult(
                Intent(activity, IncomingCallRingtoneActivity::class.java).apply {
                    putExtra("key_simulation_ring_bean", extra)
                },
                33332
            )
        }
    }
}
