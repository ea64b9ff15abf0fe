/*
 * Holds the data records behind a simulation screen: a delay option, a ringtone with an optional
 * URI string, a background drawable, a sound effect by name, and SimulationBean, which combines
 * them. Every class except CountdownBean implements Parcelable. Each writeToParcel writes its
 * fields in a fixed order, and the matching Parcel constructor must read them back in exactly that
 * order. SimulationBean writes its nested ring and audio beans inline, so all three write/read
 * orders must stay in step.
 */
package com.rallarex.connections.model

import android.media.RingtoneManager
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.rallarex.basisframe.MyApplication

/**
 * This outer class has no state of its own and only groups the nested types.
 */
class SimulationModel {
    /**
     * @Description: 倒计时bean
     */
    data class CountdownBean(val delay: String, var timeMillis: Long?,var selected: Boolean = false)

    /**
     * @Description: 自定义铃声
     */
    data class SimulationRingBean(
        val name: String?,
        val uriString: String? = null,
        var selected: Boolean = false,
        var isPlaying: Boolean = false
    ) : Parcelable {
        /**
         * Reads name, uriString, selected and isPlaying in the order writeToParcel writes them; a
         * non-zero int becomes true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(uriString)
            // Booleans are stored as 1 or 0 and decoded by the constructor's != 0 test.
            parcel.writeInt(if (selected) 1 else 0)
            parcel.writeInt(if (isPlaying) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that Kotlin exposes it as the static CREATOR field
         * Android uses to rebuild the bean.
         */
        companion object CREATOR : Parcelable.Creator<SimulationRingBean> {
            override fun createFromParcel(parcel: Parcel): SimulationRingBean {
                return SimulationRingBean(parcel)
            }

            override fun newArray(size: Int): Array<SimulationRingBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * @Description: 背景图
     */
    data class SimulationBgBean(val name: String, @DrawableRes val bg: Int, var selected: Boolean = false) : Parcelable {
        /**
         * The !! makes name mandatory, so a null string in the parcel throws NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(bg)
            parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SimulationBgBean> {
            override fun createFromParcel(parcel: Parcel): SimulationBgBean {
                return SimulationBgBean(parcel)
            }

            override fun newArray(size: Int): Array<SimulationBgBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * @Description: 音效path
     */
    data class SimulationAudioBean(
        val audioName: String,
        var selected: Boolean = false,
        var isPlaying: Boolean = false
    ) : Parcelable {
        /**
         * As with the background bean, a null audioName in the parcel throws at the !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(audioName)
            parcel.writeInt(if (selected) 1 else 0)
            parcel.writeInt(if (isPlaying) 1 else 0)

        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SimulationAudioBean> {
            override fun createFromParcel(parcel: Parcel): SimulationAudioBean {
                return SimulationAudioBean(parcel)
            }

            override fun newArray(size: Int): Array<SimulationAudioBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * @Description: 模型实体
     */
    data class SimulationBean(
        var name: String? = "未知用户",
        var phone: String? = "",
        var belong: String? = "北京联通",
        var imageUrl: String? = "",
        var bgName: String? = "",
        @DrawableRes var bgSrc: Int? = null,
        var delay: String? = "30秒",
        var delayTimeMillis: Long? = 30 * 1000,
        var showTimeMillis: Long? = null,
        var ring: SimulationRingBean? = SimulationRingBean(
            "默认",
            RingtoneManager.getActualDefaultRingtoneUri(MyApplication.getInstance(), RingtoneManager.TYPE_RINGTONE)
                ?.toString()
        ),
        var audioBean: SimulationAudioBean? = null
    ) : Parcelable {
        /**
         * Kotlin evaluates these arguments from left to right, so the reads follow the write
         * order. A nullable non-string field has an int flag before it: 0 means null and no value
         * follows. This constructor always passes ring explicitly, so the default ringtone lookup
         * never runs here, and a ring written as null stays null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) SimulationRingBean.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) SimulationAudioBean.CREATOR.createFromParcel(parcel) else null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(phone)
            parcel.writeString(belong)
            parcel.writeString(imageUrl)
            parcel.writeString(bgName)
            // let returns Unit, which is non-null, so the elvis branch runs only when bgSrc is
            // null. For example, bgSrc = null writes a single 0, and bgSrc = 5 writes 1 and then
            // 5.
            bgSrc?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(delay)
            delayTimeMillis?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            showTimeMillis?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            // The nested bean is written inline with no length prefix. Reading it back relies on
            // SimulationRingBean's constructor consuming exactly the fields its writeToParcel
            // produced.
            ring?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
            audioBean?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
        }

        /**
         * Returning 0 declares that no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SimulationBean> {
            override fun createFromParcel(parcel: Parcel): SimulationBean {
                return SimulationBean(parcel)
            }

            override fun newArray(size: Int): Array<SimulationBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
