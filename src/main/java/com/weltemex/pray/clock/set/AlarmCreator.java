/*
 * Rebuilds Alarm objects for Alarm.CREATOR. The untyped Creator methods hand off to typed helpers
 * that call the Parcel constructor or allocate arrays.
 */
package com.weltemex.pray.clock.set;

import android.os.Parcel;
import android.os.Parcelable;

class AlarmCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel p) {
        return newAlarm(p);
    }

    @Override
    public Object[] newArray(int size) {
        return newAlarmArray(size);
    }

    public Alarm newAlarm(Parcel p) {
        return new Alarm(p);
    }

    public Alarm[] newAlarmArray(int size) {
        return new Alarm[size];
    }
}
