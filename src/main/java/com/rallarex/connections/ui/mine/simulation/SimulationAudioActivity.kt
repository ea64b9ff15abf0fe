/*
 * Lets the user record short MP3 clips, keep them in a list headed by a "无" entry, preview, delete
 * and pick one to hand back to the caller. Pressing the record button starts the recorder, a
 * one-second handler tick that counts seconds and a millisecond ticker that drives the dialog's
 * duration; releasing it stops them. The recorder's result callback posts a stop message, and the
 * handler keeps the clip only if at least three seconds were counted, adding its name and
 * rewriting all names to preferences as one comma-joined string. The chosen row goes back through
 * setResult on back press or on a check tap.
 */
package com.rallarex.connections.ui.mine.simulation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.LogUtils
import app.util.PrefsHelper
import app.util.ToastUtils2
import app.dialog.PermissionDialog
import app.dialog.RecordDialog
import com.audio.recorder.lib.AudioRecorder
import com.audio.recorder.lib.core.RecorderConfig
import com.audio.recorder.lib.core.listener.RecordResultListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.rallarex.basisframe.MyApplication
import com.rallarex.basisframe.base.BaseActivity
import com.rallarex.connections.R
import com.rallarex.connections.model.SimulationModel
import com.rallarex.connections.model.audioUrl
import com.rallarex.connections.ui.mine.adapter.AudioAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.simulation_audio_layout.*
import org.joda.time.DateTime
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

class SimulationAudioActivity : BaseActivity() {

    /**
     * Row 0 is the entry added first in initViews; delete falls back to it as the selection and
     * play ignores it.
     */
    private val adapter = AudioAdapter()
    /**
     * Built on the first record press, not at construction.
     */
    private val recordDialog by lazy { RecordDialog(this) }

    /**
     * Ticker of the current press; replaced by each startCountdown and disposed in stopRecording
     * and onDestroy.
     */
    private var recordSubscription: Disposable? = null
    /**
     * One player shared by all previews; reset before each new source and released in onDestroy.
     */
    private val player = MediaPlayer()
    /**
     * Its pending messages are cleared in onDestroy so no tick or stop runs after teardown.
     */
    private val timerHandler = ActivityHandler(this)
    /**
     * ActivityHandler reads both codes through its activity reference.
     */
    private val tickMessage = 1 // RecordSeconds one
    private val stopMessage = 2 // Save final recordSeconds
    /**
     * Timestamp of the current press; saveRecording appends ".mp3" to it, so it must match the
     * name passed to recorder.start.
     */
    private var recordName = ""
    /**
     * Null until permission is granted; every use is null-safe, so an earlier press still shows
     * the dialog and counts seconds but records nothing.
     */
    private var recorder: AudioRecorder? = null

    override fun getLayoutResId(): Int {
        return R.layout.simulation_audio_layout
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        setTitleText("来电语音")
        // The recorder is only created once permissions are granted.
        checkPermissionAndRecord()

        audio_recycler.layoutManager = LinearLayoutManager(this)
        audio_recycler.adapter = adapter.apply {
            // Only taps on these views reach AudioItemClickListener.onItemChildClick.
            addChildClickViewIds(R.id.audio_check, R.id.audio_delete, R.id.audio_play)
            setOnItemChildClickListener(AudioItemClickListener(adapter, this@SimulationAudioActivity))
        }

        // When a clip ends, every row's playing flag is cleared so all play icons reset.
        player.setOnCompletionListener {
            adapter.data.forEach { it.isPlaying = false }
            adapter.notifyDataSetChanged()
        }
        // Returns false so the touch is not consumed; ACTION_CANCEL also stops so a gesture taken
        // from the button does not leave recording running.
        audio_btn_start.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startCountdown()
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> stopRecording()
            }
            false
        }

        // Marked selected as the default choice; its name is skipped when names are saved.
        adapter.addData(SimulationModel.SimulationAudioBean("无", true))
        val urlStr = PrefsHelper.getAudioNames()
        LogUtils.d("-----urlStr====$urlStr")
        // Names are stored comma-joined, so split restores them in saved order; the empty check
        // avoids adding a row with an empty name.
        if (urlStr.isNotEmpty()) {
            for (url in urlStr.split(",")) {
                adapter.addData(SimulationModel.SimulationAudioBean(url))
            }
        }
        // 默认选择
        val bean: SimulationModel.SimulationBean? = intent.getParcelableExtra("key_simulation_bean")

        // Preselects the row whose name matches the bean passed to start(), e.g. a bean with
        // audioName "a.mp3" clears every flag and selects that row; with no match row 0 stays
        // selected.
        if (null != bean) {
            adapter.data.forEachIndexed { index, simulationAudioBean ->
                if (simulationAudioBean.audioName == bean.audioBean?.audioName) {
                    adapter.data.forEach { it.selected = false }
                    simulationAudioBean.selected = true
                    adapter.notifyItemChanged(index)
                    // Stops at the first matching row; nothing follows the loop.
                    return
                }
            }
        }
    }

    /**
     * With both permissions already granted the explanation dialog is skipped; otherwise its
     * confirm button starts the same request.
     */
    fun checkPermissionAndRecord() {
        val hasPermission = XXPermissions.isGranted(
                this, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (hasPermission) {
            requestPermissionsAndRecord()
        } else {
            val permissionDialog = PermissionDialog(this)
            permissionDialog.setContent("需要录音权限和读取手机存储权限才能使用录用功能。")
            permissionDialog.setOnConfirm { requestPermissionsAndRecord() }
            permissionDialog.show()
        }
    }

    fun requestPermissionsAndRecord() {
        val permissionRequest = XXPermissions.with(this)
        permissionRequest.permission(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        permissionRequest.request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, notSelected: Boolean) {
                // Recorder set to MP3 at 8000 Hz, saving into the app's private files/audio/
                // directory.
                recorder = AudioRecorder.getInstance().apply {
                    initialize(MyApplication.getInstance(), false)
                    setFormat(RecorderConfig.RecordFormat.MP3)
                    getConfig().setSampleRate(8000)
                    getConfig().setEncodingConfig(MediaRecorder.AudioEncoder.AAC)
                    val audioDir = MyApplication.getInstance().filesDir.toString() + "/audio/"
                    setRecordDir(audioDir) //设置保存录音文件的目录的路径
                    LogUtils.e("mRecordAudioSize", audioDir)
                    // The stop message lets the handler decide on saving with its counted seconds;
                    // removing pending ticks ends the count.
                    setResultListener(object : RecordResultListener {                               //录音完成后的回调接口
                        override fun onResult(audioFile: File?) {
                            audioFile?.let {
                                LogUtils.e("mRecordAudioSize", audioFile.length().toString())
                                timerHandler.sendEmptyMessage(stopMessage)
                                timerHandler.removeMessages(tickMessage)
                            }
                        }
                    })
                }
            }

            // On denial the recorder stays null.
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                ToastUtils2.show("请到应用管理打开录音权限～")
            }
        })
    }

    /**
     * Adds a row named after the press timestamp, then rewrites the saved names so the list
     * survives restarts.
     */
    private fun saveRecording(recordSeconds: Int) {
        val recordSeconds = "$recordName.mp3"
        adapter.addData(SimulationModel.SimulationAudioBean(recordSeconds))

        submitAudioNames()
    }

    /**
     * Joins every name except "无", adding a comma only once the builder is non-empty, e.g. rows 无,
     * a.mp3, b.mp3 give "a.mp3,b.mp3"; called after every add and delete to keep preferences in
     * step.
     */
    private fun submitAudioNames() {
        val mapOfBooleans: StringBuilder = StringBuilder()
        for (simulationAudioBean in adapter.data) {
            if (simulationAudioBean.audioName != "无") {
                mapOfBooleans.append(if (mapOfBooleans.isNotEmpty()) "," else "").append(simulationAudioBean.audioName)
            }
        }

        PrefsHelper.saveAudioNames(mapOfBooleans.toString())
    }

    private fun returnSelectedAudio() {
        val intent = Intent()
        // first throws if no row is selected, so every path that clears flags re-selects a row.
        val selectedAudio = adapter.data.first { it.selected }
        intent.putExtra("key_simulation_bean", selectedAudio)
        // 0x1111 is also the request code used in start().
        setResult(0x1111, intent)
    }

    override fun onBackPressed() {
        // The result is set before super so it is in place when the activity finishes.
        returnSelectedAudio()
        super.onBackPressed()
    }

    /**
     * Tears down the ticker, recorder, queued handler messages and player.
     */
    override fun onDestroy() {
        super.onDestroy()
        recordSubscription?.dispose()
        recorder?.stop()
        timerHandler.removeCallbacksAndMessages(null)
        player.release()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // Names are timestamps to the second, so two presses within the same second share a name.
        val dateText = DateTime.now().toString("yyyyMMddHHmmss")
        recordName = dateText


        // Update the record seconds for the first time
        timerHandler.sendEmptyMessageDelayed(tickMessage, 1000)

        // Start record
        recorder?.start(recordName)

        recordDialog.show()

        // Emits a count each millisecond, dropping values under backpressure, and delivers them on
        // the main thread to the dialog; a count of 120 * 1000 (120 seconds) stops recording.
        recordSubscription = Flowable.interval(1, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .take(Long.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(integer: Long?) {
                        // A null value is passed to updateDuration as well.
                        if (integer == null || integer < 120 * 1000L) {
                            recordDialog.updateDuration(integer)
                        } else {
                            stopRecording()
                        }
                    }
                })
    }

    /**
     * Saving is not decided here; it waits for the recorder's onResult to post stopMessage.
     */
    fun stopRecording() {
        recorder?.stop()
        recordDialog.dismiss()
        recordSubscription?.dispose()
    }

    companion object {

        /**
         * The bean is read back in initViews to preselect its audio.
         */
        fun start(activity: Activity, bean: SimulationModel.SimulationBean?) {
            val intent = Intent(activity, SimulationAudioActivity::class.java)
            intent.putExtra("key_simulation_bean", bean)
            activity.startActivityForResult(intent, 0x1111)
        }

    }

    /**
     * Works on the activity's adapter directly; audioAdapter is the same instance, passed in from
     * initViews.
     */
    class AudioItemClickListener(private val audioAdapter: AudioAdapter, val activity: SimulationAudioActivity) : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                // Selects this row alone, sets the result and finishes at once.
                R.id.audio_check -> {
                    activity.adapter.data.forEach { it.selected = false }
                    activity.adapter.data[position].selected = true
                    activity.returnSelectedAudio()
                    audioAdapter.notifyDataSetChanged()
                    activity.finish()
                }
                R.id.audio_delete -> {
                    // Moving the selection to row 0 before removal keeps a selected row for
                    // returnSelectedAudio.
                    if (activity.adapter.data[position].selected) {
                        activity.adapter.data[0].selected = true
                        activity.adapter.notifyItemChanged(0)
                    }
                    activity.adapter.data.removeAt(position)
                    audioAdapter.notifyItemRemoved(position)
                    activity.submitAudioNames()
                }
                R.id.audio_play -> {
                    // Row 0 has no audio, so taps on its play button are ignored.
                    if (position != 0) {
                        if (!activity.adapter.data[position].isPlaying) {
                            // MediaPlayer only accepts setDataSource after reset, so the previous
                            // clip is stopped and reset first; prepare then blocks until the clip
                            // is ready.
                            activity.player.stop()
                            activity.player.reset()
                            activity.adapter.data.forEach { it.isPlaying = false }
                            activity.adapter.data[position].isPlaying = true
                            activity.adapter.notifyDataSetChanged()

                            activity.player.setDataSource(activity.adapter.data[position].audioUrl)
                            activity.player.prepare()
                            activity.player.start()
                        } else {
                            // Tapping the row that is playing stops it instead.
                            activity.adapter.data[position].isPlaying = false
                            activity.adapter.notifyDataSetChanged()

                            activity.player.stop()
                            activity.player.reset()
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts whole recorded seconds on the main looper; the weak reference keeps queued messages
     * from holding the activity.
     */
    private class ActivityHandler(activity: SimulationAudioActivity) : Handler() {

        private val activityRef: WeakReference<SimulationAudioActivity> = WeakReference(activity)
        /**
         * Reset to 0 after each stop so the next press counts from zero.
         */
        private var recordSeconds = 0

        override fun handleMessage(message: Message) {
            super.handleMessage(message)

            val activity = activityRef.get()
            // Messages arriving after the activity is gone are ignored.
            if (null != activity) {
                if (message.what == activity.tickMessage) {
                    recordSeconds++
                    // 判断录制时间
                    if (recordSeconds < 120) {
                        sendEmptyMessageDelayed(activity.tickMessage, 1000)
                    }
                    LogUtils.e("recordSeconds", "" + recordSeconds.toString())
                } else if (message.what == activity.stopMessage) {
                    // Fewer than 3 counted seconds only shows a toast, e.g. releasing after 2.5
                    // seconds gives 2 and no row is added.
                    if (recordSeconds < 3) {
                        ToastUtils2.showWithGravity("录制时间不得小于3秒", 80)
                    } else {
                        activity.saveRecording(recordSeconds)
                    }
                    recordSeconds = 0
                }
            }
        }
    }
}
