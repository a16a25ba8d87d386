/*
 * Exercises the settings screen under Robolectric by reaching it the way a user does: the main
 * screen's settings button is clicked, and the test checks the screen's labels, the screen each
 * row opens, and the share, feedback and update-check flows. The helpers turn a click into the
 * intent it started, then build the next activity from that intent, so every test follows the real
 * navigation chain. Started intents are taken from a queue in order, so each assertion reads the
 * one its own click produced. Preferences are written through PreferenceStore before a screen is
 * built or resumed, because the screens show what they find there.
 */
package com.weltemex.pray.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.util.PreferenceStore;
import com.umeng.fb.k;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The application context whose preferences the screens read. Robolectric gives each test a
	 * fresh application, so values put by one test do not reach the next, and the default labels
	 * checked in the first test hold.
	 */
	private final Context ctx = RuntimeEnvironment.getApplication();

	/** Opens the settings screen as the main screen's title-bar button does. */
	private ActivityController<SettingActivity> fromMain() {
		Activity main = Robolectric.setupActivity(TestMainActivity.class);
		main.findViewById(R.id.setting_button).performClick();
		// The main screen must finish itself when it hands off to settings. Its started intent is
		// reused so SettingActivity gets exactly what the click sent. setup() runs create through
		// resume, and the controller is returned so callers can drive further lifecycle steps.
		assertTrue(main.isFinishing());
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SettingActivity.class, intent).setup();
	}

	private static String text(Activity a, int id) {
		// Throws ClassCastException if the id names a view that is not a TextView.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns and gives null when nothing was
		// started, so no later read sees the same intent twice.
		return shadowOf(a).getNextStartedActivity();
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		// Checks that the intent targets the given type before building, so a row wired to the
		// wrong screen fails here rather than inside setup.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Presses and releases the Back key as the device does. */
	static void pressBack(Activity a) {
		// Activity's default key handling only starts tracking Back on the down event, and calls
		// onBackPressed on the matching up event, so an up event alone would do nothing.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void showsSettingsAndRefreshesOnReturn() {
		// This is the only preference set before the screen opens, so every other label checked
		// below must come from defaults.
		PreferenceStore.putString(ctx, "current_position", "河南省郑州市金水区");
		ActivityController<SettingActivity> controller = fromMain();
		SettingActivity s = controller.get();
		assertEquals("河南省郑州市金水区", text(s, R.id.id_cur_position));
		assertEquals("正点提醒", text(s, R.id.id_cur_notify));
		assertEquals("铃声1", text(s, R.id.id_cur_alert));
		assertEquals("未开启", text(s, R.id.id_cur_define));
		assertEquals("当前版本：V1.0", text(s, R.id.id_cur_version));

		// These values change after the screen is already up. The new labels can only appear if
		// the screen reads the preferences again somewhere on its way back through restart, start
		// and resume, not only in onCreate. Notify choice 2, alert choice 0 and the switch turned
		// on each map to a label different from the defaults checked above.
		PreferenceStore.putInt(ctx, "alarm_notify_set", 2);
		PreferenceStore.putInt(ctx, "alarm_alert_set", 0);
		PreferenceStore.putBoolean(ctx, "switchbutton", true);
		controller.pause().stop().restart().start().resume().postResume();
		assertEquals("提前10分钟提醒", text(s, R.id.id_cur_notify));
		assertEquals("系统默认铃声", text(s, R.id.id_cur_alert));
		assertEquals("已开启", text(s, R.id.id_cur_define));

		assertEquals(TestMainActivity.class.getName(),
				click(s, R.id.back_button).getComponent().getClassName());
		// The click above consumed the back button's intent, so the intent read next was started
		// by the Back key, and that key also finishes the screen.
		pressBack(s);
		assertEquals(TestMainActivity.class.getName(),
				shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		assertTrue(s.isFinishing());
	}

	@Test
	public void eachRowOpensItsScreen() {
		// Stored coordinates and alarms scheduled from them are put in place before any row is
		// opened, so the rows open against that data rather than empty state.
		PreferenceStore.putString(ctx, "latitude", "34.75");
		PreferenceStore.putString(ctx, "longtitude", "113.62");
		new AlarmScheduler().scheduleAlarms(ctx, 34.75, 113.62,
				AlarmRepository.getAlarms(ctx.getContentResolver()));
		SettingActivity s = fromMain().get();

		// reminders and custom times return here with their back buttons
		PreferenceStore.putBoolean(ctx, "remindFromHome", true);
		Activity remind = open(RemindActivity.class, click(s, R.id.layout_set_notify));
		assertEquals(SettingActivity.class.getName(),
				click(remind, R.id.back_button).getComponent().getClassName());
		PreferenceStore.putBoolean(ctx, "fromhome", true);
		Activity define = open(DefineOffActivity.class, click(s, R.id.layout_define));
		assertEquals(SettingActivity.class.getName(),
				click(define, R.id.back_button).getComponent().getClassName());

		// The rating row opens the web screen on a fixed address. Feeding the chrome client a
		// progress of 40 must show that percent in the status text.
		WebActivity web = open(WebActivity.class, click(s, R.id.layout_to_grade));
		WebView view = (WebView) web.findViewById(R.id.id_webview);
		assertEquals("http://as.baidu.com/a/item?docid=6694978", shadowOf(view).getLastLoadedUrl());
		shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
		assertEquals("加载中...40%", text(web, R.id.webview_text));
		// A "url" extra replaces the fixed address, shown here by opening the web screen directly
		// with a page given in the extra.
		web = open(WebActivity.class, new Intent(ctx, WebActivity.class).putExtra("url", "about:blank"));
		assertEquals("about:blank", shadowOf((WebView) web.findViewById(R.id.id_webview)).getLastLoadedUrl());

		Activity about = open(AboutUs.class, click(s, R.id.layout_about_us));
		assertTrue(text(about, R.id.page_text).contains("V1.0"));

		// For these screens the test only requires the back button to finish them. The class name
		// is the assertion message, so a failure names the screen.
		List<Activity> closing = Arrays.asList(web, about,
				open(CurrentPositionActivity.class, click(s, R.id.layout_select_position)),
				open(SetAlertActivity.class, click(s, R.id.layout_set_alert)),
				open(UserHelpActivity.class, click(s, R.id.layout_user_help)));
		for (Activity a : closing) {
			a.findViewById(R.id.back_button).performClick();
			assertTrue(a.getClass().getSimpleName(), a.isFinishing());
		}
	}

	@Test
	public void inviteSendsSmsAndSnsReportsFailure() {
		SettingActivity s = fromMain().get();
		s.findViewById(R.id.layout_invite_friend).performClick();
		// The invite row shows a list dialog. The expected list fixes both the targets and their
		// order, and the SMS entry is picked by its label, so the pick does not depend on its
		// position.
		ShadowAlertDialog panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		List<CharSequence> items = Arrays.asList(panel.getItems());
		assertEquals(Arrays.asList("微信朋友圈", "新浪微博", "微信", "腾讯微博", "通用分享", "QQ", "推荐给好友"),
				items);
		panel.clickOnItem(items.indexOf("推荐给好友"));
		// The SMS entry starts an ACTION_SENDTO intent with an empty smsto: recipient and puts the
		// recommendation text in sms_body.
		Intent sms = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:", sms.getDataString());
		assertEquals("我在使用穆斯林礼拜提醒客户端，通过GPS定位精确的计算出礼拜时间并提前提醒。推荐你也来使用"
				+ "http://as.baidu.com/a/item?docid=6694978", sms.getStringExtra("sms_body"));

		// the alarm screen's listener hears of the failed SNS share and closes the screen
		AlarmAlertFullScreen alarm = Robolectric.buildActivity(AlarmAlertFullScreen.class).get();
		// The alarm activity is only constructed, never taken through onCreate, so its finishing
		// can come only from the listener. Index 1 picks the second entry of the dialog that
		// share() shows.
		new com.weltemex.pray.util.ShareHelper(alarm, new SharePostListener(alarm))
				.share("t", "http://x", null, "d");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertTrue(alarm.isFinishing());
	}

	@Test
	public void feedbackChecksAndSubmits() {
		SettingActivity s = fromMain().get();
		// The feedback row fires an action intent rather than naming a class. Resolving it through
		// the package manager proves the manifest routes that action to FeedBackActivity.
		Intent intent = click(s, R.id.layout_feed_back);
		assertEquals("com.umeng.fb.FEEDBACK", intent.getAction());
		assertEquals(FeedBackActivity.class.getName(), ctx.getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name);
		FeedBackActivity fb = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
		TextView content = (TextView) fb.findViewById(R.id.id_user_feed_back);
		TextView contact = (TextView) fb.findViewById(R.id.id_user_contact);

		// Whitespace-only text counts as empty, and the content is checked before the contact, so
		// each toast names the first missing field.
		content.setText("  ");
		fb.commitButton.performClick();
		assertEquals("请填写您的意见", ShadowToast.getTextOfLatestToast());
		content.setText("时间很准");
		// The four-character entry leaves 396, which matches a counter showing 400 minus the
		// characters typed.
		assertEquals("396", text(fb, R.id.id_remain_num));
		fb.commitButton.performClick();
		assertEquals("请填写您的联系方式", ShadowToast.getTextOfLatestToast());

		contact.setText("12345678");
		fb.commitButton.performClick();
		// Submitting disables the button until the posted result runs. Idling the main looper
		// delivers that result, which shows the success toast and enables the button again.
		assertEquals("正在提交", ShadowToast.getTextOfLatestToast());
		assertFalse(fb.commitButton.isEnabled());
		k agent = new k(ctx);
		assertEquals("时间很准", agent.b().a().get(0).b());
		assertEquals("12345678", agent.d().d().get("plain"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		assertTrue(fb.commitButton.isEnabled());

		// A second screen built from the same intent shows the contact entered before, so the
		// contact is kept between visits.
		FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
		assertEquals("12345678", text(again, R.id.id_user_contact));
	}

	@Test
	public void checkUpdateAnswersOffWifi() {
		// The app asks for the check on any network, so no Wi-Fi still gives the answer.
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no connection at all, a stricter case than only lacking
		// Wi-Fi.
		shadowOf(cm).setActiveNetworkInfo(null);
		SettingActivity s = fromMain().get();
		s.findViewById(R.id.layout_check_version).performClick();
		assertEquals("正在获取更新信息", ShadowToast.getTextOfLatestToast());
		// The first toast appears on the click itself. The answer is posted to the main looper, so
		// it only shows after the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
	}
}
