/*
 * Holds one alarm's date, time, enabled and vibrate flags, label, alert sound and silent flag. It
 * can be built from a database cursor row, from a Parcel, or from the current time. AlarmColumns
 * names the columns and fixes a projection that the COL_ indexes mirror by position, so the cursor
 * constructor expects a query made with PROJECTION. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.weltemex.pray.clock.set;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.util.Log;

import com.weltemex.pray.R;

import java.util.Calendar;

/**
 * Alarm instances and their database columns.
 */
public final class Alarm implements Parcelable {

    public static final Parcelable.Creator<Alarm> CREATOR = new AlarmCreator();

	public int rowId;
	public int year;
	public int month;
	public int dayOfMonth;
	public int hour;
	public int minutes;
	public long alarmTime;
	public boolean vibrate;
	public String message;
	/**
	 * silent is not a column of its own; the cursor constructor sets it from an alert text of
	 * "silent".
	 */
	public boolean silent;
	public Uri alert;
	public boolean enabled;

	public static class AlarmColumns implements BaseColumns {
        public static final String YEAR = "year";
        public static final String MONTH = "month";
        public static final String DAY_OF_MONTH = "dayofmonth";
        public static final String HOUR = "hour";
        public static final String MINUTES = "minutes";
        public static final String ALARM_TIME = "alarmtime";
        public static final String ENABLED = "enabled";
        public static final String VIBRATE = "vibrate";
        public static final String MESSAGE = "message";
        public static final String ALERT = "alert";

        /**
         * The order here must match the COL_ indexes below, because the cursor constructor reads
         * columns by position.
         */
        static final String[] PROJECTION = new String[] { _ID, YEAR, MONTH, DAY_OF_MONTH, HOUR, MINUTES, 
				ALARM_TIME, ENABLED, VIBRATE, MESSAGE, ALERT };

		/**
		 * Rows sort by hour and then minutes; ASC is written only after minutes, and hour uses
		 * SQL's default ascending order.
		 */
		public static final String RAWQUERY_SORT_ORDER 
			= HOUR + ", " + MINUTES + " ASC";

		public static final String RAWQUERY_ENABLED 
			= ENABLED + "=1";

        public static final Uri CONTENT_URI = Uri.parse("content://com.weltemex.pray/alarm");

        public static final int COL_ID = 0;
        public static final int COL_YEAR = 1;
        public static final int COL_MONTH = 2;
        public static final int COL_DAY_OF_MONTH = 3;
        public static final int COL_HOUR = 4;
        public static final int COL_MINUTES = 5;
        public static final int COL_ALARM_TIME = 6;
        public static final int COL_ENABLED = 7;
        public static final int COL_VIBRATE = 8;
        public static final int COL_MESSAGE = 9;
        public static final int COL_ALERT = 10;
    }
	
	@Override
	public int describeContents() {
		return 0;
	}	

	@Override
	public void writeToParcel(Parcel p, int flags) {
		p.writeInt(rowId);
		// Booleans are written as the ints 1 or 0 and read back as "== 1". Any new field must go
		// in the same place here and in the Parcel constructor.
		p.writeInt(enabled ? 1 : 0);
		p.writeInt(year);
		p.writeInt(month);
		p.writeInt(dayOfMonth);
		p.writeInt(hour);
		p.writeInt(minutes);
		p.writeLong(alarmTime);
		p.writeInt(vibrate ? 1 : 0);
		p.writeString(message);
		// alert may be null; the Parcel constructor reads it back with a null class loader.
		p.writeParcelable(alert, flags);
		p.writeInt(silent ? 1 : 0);
	}
	
	public Alarm(Cursor c) {
        rowId = c.getInt(AlarmColumns.COL_ID);
        enabled = c.getInt(AlarmColumns.COL_ENABLED) == 1;
        year = c.getInt(AlarmColumns.COL_YEAR);
        month = c.getInt(AlarmColumns.COL_MONTH);
        dayOfMonth = c.getInt(AlarmColumns.COL_DAY_OF_MONTH);
        hour = c.getInt(AlarmColumns.COL_HOUR);
        minutes = c.getInt(AlarmColumns.COL_MINUTES);
        alarmTime = c.getLong(AlarmColumns.COL_ALARM_TIME);
        vibrate = c.getInt(AlarmColumns.COL_VIBRATE) == 1;
        message = c.getString(AlarmColumns.COL_MESSAGE);
        String alertString = c.getString(AlarmColumns.COL_ALERT);
    
        // A "silent" alert sets silent and leaves alert null. Any other text that is not null or
        // empty is parsed, and a missing value falls back to the default alarm ringtone.
        if ("silent".equals(alertString)) {
    		Log.v("appdev", "Alarm is marked as silent");
    		silent = true;
    	} else {
            if (alertString != null && alertString.length() != 0) {	
                alert = Uri.parse(alertString);
            }
    
            // If the database alert is null or it failed to parse, use the
            // default alert.
            if (alert == null) {	
                alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            }	
    	}
    }

    public Alarm(Parcel p) {
        rowId = p.readInt();
        enabled = p.readInt() == 1;
        year = p.readInt();
        month = p.readInt();
        dayOfMonth = p.readInt();
        hour = p.readInt();
        minutes = p.readInt();
        alarmTime = p.readLong();
        vibrate = p.readInt() == 1;
        message = p.readString();
        alert = p.readParcelable(null);
        silent = p.readInt() == 1;
    }

    /**
     * Starts at the current date and minute, with month zero-based as Calendar gives it. Vibrate
     * is on, the alarm is neither enabled nor silent, and it uses the default alarm ringtone.
     */
    public Alarm() {
        // An id of -1 marks an alarm that is not in the database yet.
    	rowId = -1;
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        year = c.get (Calendar.YEAR);
        month = c.get (Calendar.MONTH);
        dayOfMonth = c.get (Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minutes = c.get(Calendar.MINUTE);
        vibrate = true;

        alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
    }

	/**
	 * If message is null or empty, the default_alarm_label string is returned.
	 */
	public String getLabel(Context context) {
        if (message != null && message.length() != 0) {
            return message;
        }
        return context.getString(R.string.default_alarm_label);
    }
	
}
