package com.rallarex.connections.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A filter condition of the contact list. type: 1 group (uuid), 2 label (uuid), 3 city (name),
 * 4 sort option (name), 5 company (name). Parcelable so the chosen conditions survive in the
 * saved instance state.
 */
public class ScreenModel implements Parcelable {
    private int type;
    private String uuid;
    private String name;

    public ScreenModel() {
    }

    public ScreenModel(int type, String uuid, String name) {
        this.type = type;
        this.uuid = uuid;
        this.name = name;
    }

    protected ScreenModel(Parcel in) {
        type = in.readInt();
        uuid = in.readString();
        name = in.readString();
    }

    public static final Creator<ScreenModel> CREATOR = new Creator<ScreenModel>() {
        @Override
        public ScreenModel createFromParcel(Parcel in) {
            return new ScreenModel(in);
        }

        @Override
        public ScreenModel[] newArray(int size) {
            return new ScreenModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(uuid);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
