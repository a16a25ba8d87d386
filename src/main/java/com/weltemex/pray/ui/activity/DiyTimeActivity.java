/*
 * Lets the user customize one of five daily prayer times, chosen by the "pray" intent extra (1
 * fajr through 5 isha, going by the Chinese labels). onCreate calculates today's times from the
 * stored coordinates and derives a lower and upper bound for the chosen prayer. It takes the
 * starting value from today's row in the database and restores the radio option saved by the last
 * commit. The plus and minus buttons move the shared selectedTime string one minute at a time
 * within those bounds, and each change goes through updateForPrayer, which rewrites the radio
 * labels and the SeekBar. Commit turns the checked option into an offset or a fixed minute count
 * in PreferenceStore, reschedules alarms and then opens DefineOffActivity.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.database.PrayTimeDatabaseHelper;
import com.weltemex.pray.util.AppConstants;
import com.weltemex.pray.util.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * DIY setting interface
 *
 */
public class DiyTimeActivity extends BaseActivity {
	
	private TextView timeText;
	private TextView whichTimeText;
	private TextView systemTimeText;
	private TextView currentDayText;
	private TextView rangeText;
	private SeekBar seekBar;
	private RadioGroup radioGroup;
	private RadioButton firstRadio;
	private RadioButton secondRadio;
	private RadioButton thirdRadio;
	/**
	 * Their images are swapped by updateRange to show whether another step is possible in that
	 * direction.
	 */
	private ImageView addButton;
	private ImageView subtractButton;
	/**
	 * Used only for the bound calculations in onCreate; the other methods create their own
	 * AlarmScheduler instances.
	 */
	private AlarmScheduler calculator;
	/**
	 * Today's calculated times: index 0 is the M月d日 date, 1 the weekday name, and 2 onward the
	 * calculated times in list order, with indices 4 and 7 already five minutes later than
	 * calculated.
	 */
	String[] prayerTimes;
	/**
	 * Today's row from the database; only indices 2, 4, 5, 7 and 8 are read, each as the starting
	 * selectedTime for one prayer.
	 */
	private String[] suggestedTimes;
	/**
	 * The time being edited, kept as HH:mm so toMinutes can parse it; it starts from
	 * suggestedTimes and changes by one minute per plus or minus click.
	 */
	String selectedTime;
	/**
	 * Reference points and bounds derived in onCreate, all HH:mm strings: noonTime is five minutes
	 * before prayerTimes[4], and nightBound is one minute after the sunset value prayerTimes[6].
	 */
	private String noonTime, nextMidnightTime, midnightTime, nightBound;
	/**
	 * duskTime is the isha suggestion minus sixty minutes; ishaLatest, fajrLatest and asrLatest
	 * are upper bounds, and dhuhrMin is the dhuhr lower bound.
	 */
	private String duskTime, ishaLatest, fajrLatest, dhuhrMin, asrLatest;
	String fajrEarliest;
	String asrTime;
	/**
	 * Yesterday's prayerTimes[4] plus twelve hours, wrapped into today, or 0 when it does not
	 * reach midnight; fajrEarliest is built from it.
	 */
	private int midnightMinutes;

	/* 
	 * To do all the init work
	 * @see com.weltemex.pray.ui.activity.BaseActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_diy_time);
		// These four views are written once here and never touched again, so they stay local.
		TextView startTimeText, endTimeText, commitText, cancelText;
		calculator = new AlarmScheduler();
		seekBar = (SeekBar) findViewById(R.id.sBar);
		timeText = (TextView) findViewById(R.id.time);
		whichTimeText = (TextView) findViewById(R.id.whichtime);
		systemTimeText = (TextView) findViewById(R.id.systemtime);
		currentDayText = (TextView) findViewById(R.id.curday);
		rangeText = (TextView) findViewById(R.id.qujian);
		radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
		firstRadio = (RadioButton) findViewById(R.id.select_one);
		secondRadio = (RadioButton) findViewById(R.id.select_two);
		thirdRadio = (RadioButton) findViewById(R.id.select_three);
		cancelText = (TextView) findViewById(R.id.cancels);
		commitText = (TextView) findViewById(R.id.id_commit);
		addButton = (ImageView) findViewById(R.id.id_jia);
		subtractButton = (ImageView) findViewById(R.id.id_jian);
		startTimeText = (TextView) findViewById(R.id.start);
		endTimeText = (TextView) findViewById(R.id.end);
		addButton.setOnClickListener(this);
		subtractButton.setOnClickListener(this);
		cancelText.setOnClickListener(this);
		commitText.setOnClickListener(this);
		// Shows the zero-padded yyyy年MM月dd日 form, which differs from the unpadded M月d日 key used
		// for the database lookup.
		currentDayText.setText("当前日期: " + this.getTodayDate());
		// Both arrays must be filled before the bounds below, which all index into them; an empty
		// or non-numeric stored latitude or longitude makes getPrayerTimesToday throw here.
		prayerTimes = this.getPrayerTimesToday();
		suggestedTimes = this.getStoredPrayerTimesToday();
		
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		// Fajr may go up to one minute before the sunrise value prayerTimes[3]; dhuhr may start
		// four minutes before prayerTimes[4], which is one minute after noonTime.
		fajrLatest = calculator.shiftTime(prayerTimes[3], c, -1);
		dhuhrMin = calculator.shiftTime(prayerTimes[4], c, -4);
		
		// Asr must end one minute before sunset (prayerTimes[6]), while maghrib and isha both
		// start one minute after it.
		asrLatest = calculator.shiftTime(prayerTimes[6], c, -1);
		nightBound = calculator.shiftTime(prayerTimes[6], c, 1);
		
		// noonTime undoes the five-minute shift on index 4, then twelve hours are added to reach
		// the next midnight. Example: 12:10 gives 730 + 720 = 1450, which wraps to 10, so
		// nextMidnightTime is 00:10 and ishaLatest becomes 23:59; 11:50 gives 1430, and both read
		// 23:50.
		noonTime = calculator.shiftTime(prayerTimes[4], c, -5);
		int noonTotalMinutes = toMinutes(noonTime);
		noonTotalMinutes += 720;	// get mid-night time
		if (noonTotalMinutes >= 24 * 60) {
			noonTotalMinutes -= (24 * 60);
			nextMidnightTime = formatTime(noonTotalMinutes / 60, noonTotalMinutes % 60);
			
			// cap the upper bound at 23:59 so the range stays within today
			noonTotalMinutes = 23 * 60 + 59;
		} else {
			nextMidnightTime = formatTime(noonTotalMinutes / 60, noonTotalMinutes % 60);
		}
		ishaLatest = formatTime(noonTotalMinutes / 60, noonTotalMinutes % 60);
		
		// asrTime comes from a second calculation made with the AsrMethod preference set and
		// without the five-minute shift; it is the asr lower bound and is labelled 日偏, while
		// prayerTimes[5] is labelled 日斜.
		asrTime = getAsrTimes()[5];
		
		String[] yesterdayPrayerTimes = getYesterdayTimes();
		midnightMinutes = toMinutes(yesterdayPrayerTimes[4]);
		// Yesterday's index 4 time plus 12 hours. If it reaches midnight (12:15 gives 1455,
		// wrapping to 00:15), it becomes both the shown midnight and the fajr lower bound.
		// Otherwise the shown midnight stays before 24:00 and the lower bound drops to 00:00, so
		// the fajr range never reaches into the previous day.
		midnightMinutes += 720;
		if (midnightMinutes >= 24 * 60) {
			midnightMinutes -= (24*60);
			midnightTime = formatTime(midnightMinutes / 60, midnightMinutes % 60);
		} else {
			midnightTime = formatTime(midnightMinutes / 60, midnightMinutes % 60);
			midnightMinutes = 0;
		}
		fajrEarliest = formatTime(midnightMinutes / 60, midnightMinutes % 60);
		
		String ishaTime = prayerTimes[8];
		// Dusk is the isha suggestion moved sixty minutes earlier; it closes the maghrib range and
		// is the reference for the second isha option.
		duskTime = new AlarmScheduler().shiftTime(ishaTime, Calendar.getInstance(), -60);
		
		// The extra defaults to 0, in which case none of the five blocks runs: no label or radio
		// is set, selectedTime stays null, and plus, minus and commit store nothing for any
		// prayer.
		int userPray = this.getIntent().getIntExtra("pray", 0);
		if (userPray == 1) {
			// Restores the option saved by the last commit: 0, 1 and 2 map to the first, second
			// and third radio, and -1 picks this prayer's default, here the second option
			// (relative to sunrise).
			switch (PreferenceStore.getInt(this, "fajr_checked")) {
			case -1:
			case 1:
				secondRadio.setChecked(true);
				break;
			case 0:
				firstRadio.setChecked(true);
				break;
			case 2:
				thirdRadio.setChecked(true);
				break;
			default:
				break;
			}
			selectedTime = suggestedTimes[2];
			startTimeText.setText("子夜" + midnightTime);
			endTimeText.setText("日出" + prayerTimes[3]);
			whichTimeText.setText("自定义晨礼时间");
			systemTimeText.setText("系统建议时间: " + prayerTimes[2]);
			rangeText.setText("晨礼时间必须在" + fajrEarliest + "至" + fajrLatest + "之间");
			// Must come after selectedTime is assigned, because updateForPrayer reads it to fill
			// the labels and the SeekBar.
			this.updateForPrayer(1);
		}
		
		if (userPray == 2) {
			// updateForPrayer hides the second radio for dhuhr, so only 0 and 2 are restored, and
			// -1 defaults to the third, fixed-time option.
			switch (PreferenceStore.getInt(this, "dhuhr_checked")) {
			case -1:
			case 2:
				thirdRadio.setChecked(true);
				break;
			case 0:
				firstRadio.setChecked(true);
				break;
			default:
				break;
			}
			startTimeText.setText("日中" + noonTime);
			endTimeText.setText("日斜" + prayerTimes[5]);
			selectedTime = suggestedTimes[4];
			whichTimeText.setText("自定义晌礼时间");
			systemTimeText.setText("系统建议时间: " + prayerTimes[4] + "\n本日日偏时间: " + asrTime);
			rangeText.setText("晌礼时间必须在" + dhuhrMin + "至" + prayerTimes[5] + "之间 \n太阳西偏后，当物影比长增长到原影加二倍物长（哈乃斐学派，即日斜时间）或加一倍物长（沙斐仪学派，即日偏时间），中国穆斯林普遍采用哈乃斐学派算法");
			this.updateForPrayer(2);
		}

		if (userPray == 3) {
			// Asr also hides the second radio; -1 defaults to the first option, an offset from
			// prayerTimes[5].
			switch (PreferenceStore.getInt(this, "asr_checked")) {
			case -1:
			case 0:
				firstRadio.setChecked(true);
				break;
			case 2:
				thirdRadio.setChecked(true);
				break;
			default:
				break;
			}
			startTimeText.setText("日偏" + asrTime);
			endTimeText.setText("日落" + prayerTimes[6]);
			whichTimeText.setText("自定义晡礼时间");
			selectedTime = suggestedTimes[5];
			systemTimeText.setText("系统建议时间: " + prayerTimes[5] + "\n本日日斜时间: " + prayerTimes[5]);
			rangeText.setText("晡礼时间必须在" + asrTime + "至" + asrLatest + "之间 \n太阳西偏后，当物影比长增长到原影加二倍物长（哈乃斐学派，即日斜时间）或加一倍物长（沙斐仪学派，即日偏时间），中国穆斯林普遍采用哈乃斐学派算法");
			this.updateForPrayer(3);
		}

		if (userPray == 4) {
			// Maghrib hides the third radio, so only 0 and 1 are restored, and -1 defaults to the
			// first option.
			switch (PreferenceStore.getInt(this, "maghrib_checked")) {
			case -1:
			case 0:
				firstRadio.setChecked(true);
				break;
			case 1:
				secondRadio.setChecked(true);
				break;
			default:
				break;
			}
			startTimeText.setText("日落" + prayerTimes[6]);
			endTimeText.setText("晚霞" + duskTime);
			whichTimeText.setText("自定义昏礼时间");
			selectedTime = suggestedTimes[7];
			systemTimeText.setText("系统建议时间: " + prayerTimes[7]);
			rangeText.setText("昏礼时间必须在" + nightBound + "至" + duskTime + "之间");

			this.updateForPrayer(4);
		}

		if (userPray == 5) {
			// Isha keeps all three options; -1 defaults to the first, an offset from sunset.
			switch (PreferenceStore.getInt(this, "isha_checked")) {
			case -1:
			case 0:
				firstRadio.setChecked(true);
				break;
			case 1:
				secondRadio.setChecked(true);
				break;
			case 2:
				thirdRadio.setChecked(true);
				break;
			default:
				break;
			}
			startTimeText.setText("日落" + prayerTimes[6]);
			endTimeText.setText("子夜" + nextMidnightTime);
			whichTimeText.setText("自定义宵礼时间");
			selectedTime = suggestedTimes[8];
			systemTimeText.setText("系统建议时间: " + prayerTimes[8] + "\n本日晚霞时间: " + duskTime);
			rangeText.setText("宵礼时间必须在" + nightBound + "至" + ishaLatest + "之间");

			this.updateForPrayer(5);
		}

		// While value changed, set new time to text view.
		seekBar.setOnSeekBarChangeListener(new DiyTimeSeekListener(this));
		// Both listeners are attached only after updateForPrayer has set the SeekBar and the radio
		// checks, so those initial changes reach neither listener; each listener receives this
		// activity.
		radioGroup.setOnCheckedChangeListener(new DiyRadioGroupListener(this));
	}

	/* 
	 * To resume the activity
	 */
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.f.b(this);
	}

	/* 
	 * To pause the activity
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.f.a(this);
	}

	/* 
	 * To listen for click events
	 * @see com.weltemex.pray.ui.activity.BaseActivity#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancels:
				this.finish();
				break;
				
			case R.id.id_commit:			
				// What is saved depends on the checked radio: the first option stores the selected
				// time minus a reference, the second stores a reference minus the selected time,
				// and the third stores the selected minute of the day. With no radio checked,
				// nothing is stored for the prayer, but the commit steps below still run.
				int selectedId = radioGroup.getCheckedRadioButtonId();
				if (selectedId == R.id.select_one) {
					String radioText = firstRadio.getText().toString();
					switch (this.getIntent().getIntExtra("pray", 0)) {
						case 1:
							// Example: a selected 05:10 against a system fajr of 05:30 stores -20
							// here; against a sunrise of 06:40 the second option stores 90; the
							// third option stores 310.
							PreferenceStore.putInt(this, "fajr_set", toMinutes(selectedTime) - toMinutes(prayerTimes[2]));
							PreferenceStore.putInt(this, "fajr_checked", 0);
							PreferenceStore.putString(this, "fajr_text", radioText);
							break;
							
						case 2:
							// Dhuhr offsets are measured from noonTime, not from the shifted
							// suggestion in prayerTimes[4].
							PreferenceStore.putInt(this, "dhuhr_set", toMinutes(selectedTime) - toMinutes(noonTime));
							PreferenceStore.putInt(this, "dhuhr_checked", 0);
							PreferenceStore.putString(this, "dhuhr_text", radioText);
							break;
							
						case 3:
							PreferenceStore.putInt(this, "asr_set", toMinutes(selectedTime) - toMinutes(prayerTimes[5]));
							PreferenceStore.putInt(this, "asr_checked", 0);
							PreferenceStore.putString(this, "asr_text", radioText);
							break;
							
						case 4:
							// Maghrib and isha both use the sunset value as the reference for the
							// first option.
							PreferenceStore.putInt(this, "maghrib_set", toMinutes(selectedTime) - toMinutes(prayerTimes[6]));
							PreferenceStore.putInt(this, "maghrib_checked", 0);
							PreferenceStore.putString(this, "maghrib_text", radioText);
							break;
							
						case 5:
							PreferenceStore.putInt(this, "isha_set", toMinutes(selectedTime) - toMinutes(prayerTimes[6]));
							PreferenceStore.putInt(this, "isha_checked", 0);
							PreferenceStore.putString(this, "isha_text", radioText);
							break;
					}
				}
				
				if (selectedId == R.id.select_two) {
					String radioText = secondRadio.getText().toString();
					switch (this.getIntent().getIntExtra("pray", 0)) {
						case 1:
							PreferenceStore.putInt(this, "fajr_set", toMinutes(prayerTimes[3]) - toMinutes(selectedTime));
							PreferenceStore.putInt(this, "fajr_checked", 1);
							PreferenceStore.putString(this, "fajr_text", radioText);
							break;
							
						case 2:
							PreferenceStore.putInt(this, "dhuhr_set", toMinutes(prayerTimes[6]) - toMinutes(selectedTime));
							PreferenceStore.putInt(this, "dhuhr_checked", 1);
							PreferenceStore.putString(this, "dhuhr_text", radioText);
							break;
							
						case 3:
							PreferenceStore.putInt(this, "asr_set", toMinutes(prayerTimes[6]) - toMinutes(selectedTime));
							PreferenceStore.putInt(this, "asr_checked", 1);
							PreferenceStore.putString(this, "asr_text", radioText);
							break;
							
						case 4:
							// For maghrib and isha, the second option counts back from duskTime.
							PreferenceStore.putInt(this, "maghrib_set", toMinutes(duskTime) - toMinutes(selectedTime));
							PreferenceStore.putInt(this, "maghrib_checked", 1);
							PreferenceStore.putString(this, "maghrib_text", radioText);
							break;
							
						case 5:
							PreferenceStore.putInt(this, "isha_set", toMinutes(duskTime) - toMinutes(selectedTime));
							PreferenceStore.putInt(this, "isha_checked", 1);
							PreferenceStore.putString(this, "isha_text", radioText);
							break;
					}
				}
				
				if (selectedId == R.id.select_three) {
					String radioText = thirdRadio.getText().toString();
					// There is no maghrib case, because updateForPrayer hides the third radio for
					// maghrib.
					switch (this.getIntent().getIntExtra("pray", 0)) {
						case 1:
							PreferenceStore.putInt(this, "fajr_set", toMinutes(selectedTime));
							PreferenceStore.putInt(this, "fajr_checked", 2);
							PreferenceStore.putString(this, "fajr_text", radioText);
							break;
							
						case 2:
							PreferenceStore.putInt(this, "dhuhr_set", toMinutes(selectedTime));
							PreferenceStore.putInt(this, "dhuhr_checked", 2);
							PreferenceStore.putString(this, "dhuhr_text", radioText);
							break;
							
						case 3:
							PreferenceStore.putInt(this, "asr_set", toMinutes(selectedTime));
							PreferenceStore.putInt(this, "asr_checked", 2);
							PreferenceStore.putString(this, "asr_text", radioText);
							break;
							
						case 5:
							PreferenceStore.putInt(this, "isha_set", toMinutes(selectedTime));
							PreferenceStore.putInt(this, "isha_checked", 2);
							PreferenceStore.putString(this, "isha_text", radioText);
							break;
					}
				}
				
				// Written after the per-prayer values, whichever radio was checked, if any.
				PreferenceStore.putBoolean(this, "iscommit", true);
				
				// Records where the times were set: curP is used unless it is the empty string, in
				// which case current_position is copied.
				String curP = PreferenceStore.getString(this, "curP");
				String addrP = PreferenceStore.getString(this, "current_position");
				if (curP.equals(""))
					PreferenceStore.putString(this, "historyposition", addrP);
				else
					PreferenceStore.putString(this, "historyposition", curP);
				PreferenceStore.putString(this, "historytime", getTodayDate());
				
				// Runs only after every preference above has been written, and before this screen
				// is left.
				this.rescheduleAlarms();
				
				Intent i = new Intent(this, DefineOffActivity.class);
				this.startActivity(i);
				this.finish();
				break;
				
			case R.id.id_jia:
				switch (this.getIntent().getIntExtra("pray", 0)) {
					case 1:
						// A plus click moves selectedTime one minute later only while it is below
						// the upper bound that updateRange uses for this prayer, so the value
						// cannot pass fajrLatest, prayerTimes[5], asrLatest, duskTime or
						// ishaLatest.
						if (toMinutes(selectedTime) < toMinutes(fajrLatest)) {
							selectedTime = new AlarmScheduler().shiftTime(selectedTime, Calendar.getInstance(), 1);
							this.updateForPrayer(1);
						}
						break;
						
					case 2:
						if (toMinutes(selectedTime) < toMinutes(prayerTimes[5])) {
							selectedTime = new AlarmScheduler().shiftTime(selectedTime, Calendar.getInstance(), 1);
							this.updateForPrayer(2);
						}
						break;
						
					case 3:
						if (toMinutes(selectedTime) < toMinutes(asrLatest)) {
							selectedTime = new AlarmScheduler().shiftTime(selectedTime, Calendar.getInstance(), 1);
							this.updateForPrayer(3);
						}
						break;
					
					case 4:
						if (toMinutes(selectedTime) < toMinutes(duskTime)) {
							selectedTime = new AlarmScheduler().shiftTime(selectedTime, Calendar.getInstance(), 1);
							this.updateForPrayer(4);
						}
						break;
						
					case 5:
						if (toMinutes(selectedTime) < toMinutes(ishaLatest)) {
							selectedTime = new AlarmScheduler().shiftTime(selectedTime, Calendar.getInstance(), 1);
							this.updateForPrayer(5);
						}
						break;
				}
				break;
			case R.id.id_jian:
				switch (this.getIntent().getIntExtra("pray", 0)) {
					case 1:
						// Minus mirrors plus with the lower bounds fajrEarliest, dhuhrMin, asrTime
						// and nightBound (for both maghrib and isha); all bounds lie within one
						// day, so comparing minutes of the day never has to cross midnight.
						if (toMinutes(selectedTime) > toMinutes(fajrEarliest)) {
							selectedTime = new AlarmScheduler().shiftTime(selectedTime, Calendar.getInstance(), -1);
							this.updateForPrayer(1);
						}
						break;
						
					case 2:
						if (toMinutes(selectedTime) > toMinutes(dhuhrMin)) {
							selectedTime = new AlarmScheduler().shiftTime(selectedTime, Calendar.getInstance(), -1);
							this.updateForPrayer(2);
						}
						break;
						
					case 3:
						if (toMinutes(selectedTime) > toMinutes(asrTime)) {
							selectedTime = new AlarmScheduler().shiftTime(selectedTime, Calendar.getInstance(), -1);
							this.updateForPrayer(3);
						}
						break;
					
					case 4:
						if (toMinutes(selectedTime) > toMinutes(nightBound)) {
							selectedTime = new AlarmScheduler().shiftTime(selectedTime, Calendar.getInstance(), -1);
							this.updateForPrayer(4);	
						}
						break;
						
					case 5:
						if (toMinutes(selectedTime) > toMinutes(nightBound)) {
							selectedTime = new AlarmScheduler().shiftTime(selectedTime, Calendar.getInstance(), -1);
							this.updateForPrayer(5);
						}
						break;
				}
				
				break;
		}
		
		// Runs for every clicked view, including after finish() for cancel and commit.
		super.onClick(v);
	}
	
	
	/**
	 * To get the stored Prayer Times for the date of today
	 * @return
	 */
	private  String[] getStoredPrayerTimesToday(){
		// Looks up the row keyed by today's unpadded month and day, such as 3月5日 for March 5;
		// Calendar.MONTH counts from 0, hence the +1.
		Date nowTime = new Date();
		Calendar now =Calendar.getInstance();
	    now.setTime(nowTime);
		int nowmonth=now.get(Calendar.MONTH);
		int nowday=now.get(Calendar.DAY_OF_MONTH);
		PrayTimeDatabaseHelper dbHelper = PrayTimeDatabaseHelper.getInstance(this);
		return dbHelper.queryPrayTimeByDate((nowmonth+1)+"月"+nowday+"日");
	}
	
	/**
	 * To get the Prayer Times for the date of today  
	 * @return
	 */
    private String[] getPrayerTimesToday() {  	 	 
        // Nine slots hold the date, the weekday name and up to seven calculated times; a list
        // longer than seven from getPrayTimes would overflow the array.
        String[] times=new String[9]; //store the prayer time   
        Date nowTime = new Date();
		AlarmScheduler calculator = new AlarmScheduler(); 
		Calendar now = Calendar.getInstance(); 
		now.setTime(nowTime); 
		int nowDay = now.get(Calendar.DAY_OF_MONTH); 
		int nowMonth = now.get(Calendar.MONTH); 
		int nowDayOfWeek = now.get(Calendar.DAY_OF_WEEK); 
		// These coordinates are parsed without a check, so an empty or non-numeric value throws
		// NumberFormatException.
		String lat = PreferenceStore.getString(getApplicationContext(), "latitude");
		String lon = PreferenceStore.getString(getApplicationContext(), "longtitude");
		ArrayList<String> tmpPrayTimes = calculator.getPrayTimes(now, Double.parseDouble(lat), Double.parseDouble(lon), calculator.getCalculationSettings()); 
		// List entries 2 and 5 land at array indices 4 and 7, so the dhuhr and maghrib suggestions
		// read in onCreate are already five minutes later than calculated.
		tmpPrayTimes.set(2, calculator.shiftTime(tmpPrayTimes.get(2),now, 5)); 
		tmpPrayTimes.set(5, calculator.shiftTime(tmpPrayTimes.get(5),now, 5));
		for(int i=0;i<tmpPrayTimes.size();i++){
			times[0]=(nowMonth+1)+"月"+nowDay+"日";
			// DAY_OF_WEEK runs from 1 (Sunday) to 7, so the name table is indexed from Sunday at
			// 0.
			times[1]=AppConstants.WEEK_DAY_NAMES[nowDayOfWeek-1];
			times[i+2]=tmpPrayTimes.get(i);
		} 
		return times; 
	}
    
    /**
     * To get the Asr Times for the date of today  
     * @return
     */
    private String[] getAsrTimes() {  	 	 
        // Same layout as getPrayerTimesToday, but no entries are shifted, and the AsrMethod flag
        // is true only while getPrayTimes runs here.
        String[] times=new String[9]; //store the prayer time   
        Date nowTime = new Date();
		AlarmScheduler calculator = new AlarmScheduler(); 
		Calendar now = Calendar.getInstance(); 
		now.setTime(nowTime); 
		int nowDay = now.get(Calendar.DAY_OF_MONTH); 
		int nowMonth = now.get(Calendar.MONTH); 
		int nowDayOfWeek = now.get(Calendar.DAY_OF_WEEK); 
		String lat = PreferenceStore.getString(getApplicationContext(), "latitude");
		String lon = PreferenceStore.getString(getApplicationContext(), "longtitude"); 
		PreferenceStore.putBoolean(DiyTimeActivity.this, "AsrMethod", true);
		ArrayList<String> tmpPrayTimes = calculator.getPrayTimes(now, Double.parseDouble(lat), Double.parseDouble(lon), calculator.getCalculationSettings());
		for(int i=0;i<tmpPrayTimes.size();i++){
			times[0]=(nowMonth+1)+"月"+nowDay+"日";
			times[1]=AppConstants.WEEK_DAY_NAMES[nowDayOfWeek-1];
			times[i+2]=tmpPrayTimes.get(i);
		} 
		// Resetting the flag leaves it false for later calculations; onCreate reads only index 5
		// of this array.
		PreferenceStore.putBoolean(DiyTimeActivity.this, "AsrMethod", false);
		return times; 
	}

    /**
	 * To get the Prayer Times for the date of yesterday  
	 * @return
	 */
    private  String[] getYesterdayTimes() {  	 	 
        String[] times=new String[9]; //store the prayer time   
        // Yesterday is taken as the instant exactly 24 hours earlier; its times are otherwise
        // computed and laid out like today's.
        Date nowTime = new Date(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS); 
		AlarmScheduler calculator = new AlarmScheduler(); 
		Calendar now = Calendar.getInstance(); 
		now.setTime(nowTime); 
		int nowDay = now.get(Calendar.DAY_OF_MONTH); 
		int nowMonth = now.get(Calendar.MONTH); 
		int nowDayOfWeek = now.get(Calendar.DAY_OF_WEEK); 
		String lat = PreferenceStore.getString(getApplicationContext(), "latitude");
		String lon = PreferenceStore.getString(getApplicationContext(), "longtitude");
		ArrayList<String> tmpPrayTimes = calculator.getPrayTimes(now, Double.parseDouble(lat), Double.parseDouble(lon), calculator.getCalculationSettings()); 
		for(int i=0;i<tmpPrayTimes.size();i++){
			times[0]=(nowMonth+1)+"月"+nowDay+"日";
			times[1]=AppConstants.WEEK_DAY_NAMES[nowDayOfWeek-1];
			times[i+2]=tmpPrayTimes.get(i);
		}
		return times;
	}
	
	/**
	 * To get the current date 
	 * @return
	 */
	private String getTodayDate(){
		// Uses the default locale and a zero-padded month and day, unlike the unpadded key built
		// in getStoredPrayerTimesToday.
		SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy年MM月dd日"); 
		return sdfDate.format(new Date());
	}
	
	/**
	 * To get the time in minutes, such as 12:20 equals to 12 * 60 + 20
	 * @param t The time, such as 12:30
	 * @return
	 */
	int toMinutes(String t) {
		// Expects strict HH:mm with a two-character hour: 05:07 gives 307, while 5:07 throws
		// NumberFormatException. formatTime pads single digits, so its results stay parseable
		// here.
		return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3, 5));
	}
	
	/**
	 * A unit to get both hour and minute value
	 * @param minutes1
	 * @param minutes2
	 * @return
	 */
	private int[] splitDifference(int minutes1, int minutes2) {
		// Integer division truncates toward zero, so hours and minutes carry the same sign: -20
		// gives {0, -20} and -80 gives {-1, -20}. Callers that test both parts for a negative sign
		// flip them to print an earlier time.
		int[] result = new int[2];
		int differenceInMinutes = minutes1 - minutes2;
		int minute, hour;
		hour = differenceInMinutes / 60; // to divide minutes to get hours
		minute = differenceInMinutes - hour * 60;
		result[0] = hour;
		result[1] = minute;
		
		return result;
	}
	
	/**
	 * Pads any single-digit hour or minute with a zero, so hours 0–23 and minutes 0–59 always give
	 * five-character HH:mm. For example, (0, 5) gives 00:05 and (12, 5) gives 12:05, the form
	 * toMinutes expects.
	 */
	final String formatTime(int hour, int minute) {
		String hh = "";
		String mm = "";
		if (hour >= 0 && hour <= 9 && minute >= 0 && minute <= 9) {
			hh = "0" + hour;
			mm = "0" + minute;
			return hh + ":" + mm;
		} else if (hour >= 0 && hour <= 9) {
			hh = "0" + hour;
			return hh + ":" + minute;
		} else if (minute >= 0 && minute <= 9) {
			mm = "0" + minute;
			return hour + ":" + mm;
		} else {
			return hour + ":" + minute;
		}
	}
	
	/**
	 * Re-arms every alarm loaded from AlarmRepository using the saved coordinates; when either
	 * coordinate is the empty string it returns early and nothing is scheduled.
	 */
	private void rescheduleAlarms() {
		String lat = PreferenceStore.getString(getApplicationContext(), "latitude");
		String lon = PreferenceStore.getString(getApplicationContext(), "longtitude");
		if (lat.equals("") || lon.equals("")) {
			return;
		}	
		AlarmScheduler scheduler = new AlarmScheduler();
		ArrayList<Alarm> alarms = AlarmRepository.getAlarms(getContentResolver());
		scheduler.scheduleAlarms(this, Double.parseDouble(lat), Double.parseDouble(lon), alarms);
	}
	
	/**
	 * To update the SeekBar and the add/subtract buttons for a time within a range
	 * @param value The selected time
	 * @param min The lower bound
	 * @param max The upper bound
	 */
	private void updateRange(String value, String min, String max) {
		// The SeekBar covers the range in whole minutes: with bounds 00:00 and 06:39 its max is
		// 399, and a value of 05:10 sets progress 310.
		int maxTime = toMinutes(max);
		int minTime = toMinutes(min);
		int selectedTime = toMinutes(value);
		seekBar.setMax(maxTime - minTime);
		seekBar.setProgress(selectedTime - minTime);
		// The images only signal the end of the range; it is the bound checks in onClick that stop
		// further clicks from moving the value.
		if (selectedTime <= minTime) {
			subtractButton.setImageDrawable(getResources().getDrawable(R.drawable.nojian));
		} else {
			subtractButton.setImageDrawable(getResources().getDrawable(R.drawable.jian));
		}
		
		if (maxTime <= selectedTime) {
			addButton.setImageDrawable(getResources().getDrawable(R.drawable.nojia));
		} else {
			addButton.setImageDrawable(getResources().getDrawable(R.drawable.jia));
		}
	}
	
	/**
	 * Redraws everything that depends on selectedTime for the given prayer; a pray value outside
	 * 1–5 changes nothing. It sets text and visibility but never changes which radio is checked.
	 */
	void updateForPrayer(int pray) {
		switch (pray) {
			case 1:
				timeText.setText(selectedTime);
				// Example: a selected 05:10 against a suggestion of 05:30 gives {0, -20}, so the
				// first radio reads 0 hours 20 minutes earlier (提前) rather than later (延后).
				int[] differenceFajr = splitDifference(toMinutes(selectedTime), toMinutes(prayerTimes[2]));
				if (differenceFajr[0] >= 0 && differenceFajr[1] >= 0) {
					firstRadio.setText("按系统时间延后" + differenceFajr[0] + "小时" + differenceFajr[1] + "分钟");
				} else {
					firstRadio.setText("按系统时间提前" + (-differenceFajr[0]) + "小时" + (-differenceFajr[1]) + "分钟");
				}
				
				int[] difference = splitDifference(toMinutes(prayerTimes[3]), toMinutes(selectedTime));
				secondRadio.setText("【推荐】按日出时间提前" + difference[0] + "小时" + difference[1] + "分钟");
				thirdRadio.setText("每天固定在" + selectedTime);
				updateRange(selectedTime, fajrEarliest, fajrLatest);
				break;
				
			case 2:
				timeText.setText(selectedTime);
				// Measured from five minutes before prayerTimes[4], the same point as noonTime,
				// which commit uses as the reference; dhuhrMin keeps the value at least one minute
				// after it, so no sign check is made.
				int[] differenceDuhr = splitDifference(toMinutes(selectedTime), toMinutes(prayerTimes[4]) - 5);
				firstRadio.setText("按日中时间延后" + differenceDuhr[0] + "小时" + differenceDuhr[1] + "分钟");
				// Once hidden here, the radio is not shown again on this screen; the restore
				// switches in onCreate have no case for this option for dhuhr or asr.
				secondRadio.setVisibility(View.GONE);
				thirdRadio.setText("【推荐】每天固定在" + selectedTime);
				updateRange(selectedTime, dhuhrMin, prayerTimes[5]);				
				break;
				
			case 3:
				timeText.setText(selectedTime);
				int[] differenceAsr = splitDifference(toMinutes(selectedTime), toMinutes(prayerTimes[5]));
				if (differenceAsr[0] >=0 && differenceAsr[1] >= 0) {
					firstRadio.setText("【推荐】按系统时间延后" + differenceAsr[0] + "小时" + differenceAsr[1] + "分钟");
				} else {
					firstRadio.setText("【推荐】按系统时间提前" + (-differenceAsr[0]) + "小时" + (-differenceAsr[1]) + "分钟");
				}
				secondRadio.setVisibility(View.GONE);
				thirdRadio.setText("每天固定在" + selectedTime);
				updateRange(selectedTime, asrTime, asrLatest);
				break;
			
			case 4:
				timeText.setText(selectedTime);
				// Both maghrib labels are printed without a sign check, since the range from
				// nightBound to duskTime keeps the value after sunset and no later than dusk.
				int[] differenceMag = splitDifference(toMinutes(selectedTime), toMinutes(prayerTimes[6]));
				firstRadio.setText("【推荐】按日落时间延后" + differenceMag[0] + "小时" + differenceMag[1] + "分钟");
				
				int[] differenceDusk = splitDifference(toMinutes(duskTime), toMinutes(selectedTime));
				secondRadio.setText("按晚霞消失时间提前" + differenceDusk[0] + "小时" + differenceDusk[1] + "分钟");
				thirdRadio.setVisibility(View.GONE);
				updateRange(selectedTime, nightBound, duskTime);
				break;
				
			case 5:
				timeText.setText(selectedTime);
				int[] differenceIsha = splitDifference(toMinutes(selectedTime), toMinutes(prayerTimes[6]));  // to get the difference to set title
				firstRadio.setText("【推荐】按日落时间延后" + differenceIsha[0] + "小时" + differenceIsha[1] + "分钟");
				
				// For isha the selected time may pass duskTime, because its upper bound is
				// ishaLatest, so the sign of this difference is checked.
				int[] differenceDuskForIsha = splitDifference(toMinutes(duskTime), toMinutes(selectedTime));
				if (differenceDuskForIsha[0] >= 0 && differenceDuskForIsha[1] >= 0) {
					secondRadio.setText("按晚霞时间提前" + differenceDuskForIsha[0] + "小时" + differenceDuskForIsha[1] + "分钟");
				} else {
					secondRadio.setText("按晚霞时间延后" + (-differenceDuskForIsha[0]) + "小时" + (-differenceDuskForIsha[1]) + "分钟");
				}
				thirdRadio.setText("每天固定在" + selectedTime);
				updateRange(selectedTime, nightBound, ishaLatest);	
				break;
		}
	}
}
