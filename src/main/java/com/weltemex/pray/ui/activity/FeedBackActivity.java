/*
 * Lets the user type feedback and a contact detail, then submits both through the feedback
 * library's agent. onCreate binds the views and makes the activity the TextWatcher for the
 * remaining-character label. It then creates the agent and fills the contact box from the "plain"
 * entry of the agent's stored contact map. The commit button runs commitFeedback, which needs that
 * agent, so it only works after onCreate.
 */
package com.weltemex.pray.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weltemex.pray.R;
import com.weltemex.pray.util.Logger;
import com.umeng.fb.k;
import com.umeng.fb.a.b;
import com.umeng.fb.a.e;
import com.umeng.fb.a.g;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity implements TextWatcher {

	private static final String TAG = "FeedBackActivity";
	
	private EditText contentInput;
	private TextView remainNumView;
	private EditText contactInput;
	private TextView notifyView;
	
	private k feedbackAgent;
	
	/**
	 * Disabled when a submission starts; nothing in this class enables it again.
	 */
	TextView commitButton;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feed_back);
		contentInput = (EditText)findViewById(R.id.id_user_feed_back);
		remainNumView = (TextView)findViewById(R.id.id_remain_num);
		contactInput = (EditText)findViewById(R.id.id_user_contact);
		contentInput.addTextChangedListener(this);
		initNotifyHint();
		initTitleBar();
		loadContactAndReplies();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.f.b(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.f.a(this);
	}

	private void initTitleBar() {
		TextView title = (TextView)findViewById(R.id.id_title);
		LinearLayout backButton = (LinearLayout)findViewById(R.id.back_button);
		commitButton = (TextView)findViewById(R.id.id_commit);
		title.setText("意见反馈");
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		commitButton.setVisibility(View.VISIBLE);
		commitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch(v.getId()){
		case R.id.id_commit:
			commitFeedback();
			break;
		case R.id.back_button:
			finish();
			break;
		}
	}

	private void loadContactAndReplies() {
		// 友盟意见反馈接口	
		feedbackAgent = new k( this );
		g userInfo = feedbackAgent.d();
		b conversation = feedbackAgent.b();
		if (userInfo != null) {
			// The contact is kept under the key "plain", and commitFeedback writes to the same
			// key.
			String contact_info = userInfo.d().get("plain");
			Logger.logInfo(TAG, "initUserContact", "contact_info="
					+ contact_info);
			// 客户设置联系方式
            contactInput.setText(contact_info);
		}
		if (conversation != null) {
			List<e> replies = conversation.a();
			if (replies == null ) {
				return;
			}
			// Earlier replies are only logged; they are not shown on screen.
			for (int i = 0; i < replies.size(); i++) {
				Logger.logInfo(TAG, "initUserContact",
						"repl.getContent()=" + replies.get(i).b());
			}
		}
	}


	/**
	 * 提交意见反馈
	 */
	private void commitFeedback() {
		// Only the message is trimmed, so a message of nothing but whitespace counts as empty,
		// while the contact is checked exactly as typed.
		String content = contentInput.getEditableText().toString().trim();
		String contact = contactInput.getEditableText().toString();
		if(content == null || content.equals("")){
			Toast.makeText(this, "请填写您的意见", Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(contact == null || contact.equals("")){
			Toast.makeText(this, "请填写您的联系方式", Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(this, "正在提交", Toast.LENGTH_SHORT).show();
		// Disabled before the agent calls so a second tap cannot submit the same text twice.
		commitButton.setEnabled(false);
		g userInfo = feedbackAgent.d();
		if (userInfo == null)
			userInfo = new g();
		Map<String, String> contactInfo =  userInfo.d();
		if(contactInfo == null)
			contactInfo = new HashMap<String, String>();
		Logger.logInfo(TAG, "commit", "contact_info="+contact);
		contactInfo.put("plain", contact);
		// The contact is stored on the agent before the message is added to the conversation.
		userInfo.a(contactInfo);
		feedbackAgent.a(userInfo);
		b conversation = feedbackAgent.b();
		
		conversation.a(content);
		conversation.a(syncListener);
	}

	private void initNotifyHint() {
		notifyView = (TextView)findViewById(R.id.id_input_notify);
		notifyView.setText("感谢您的反馈，请填写正确的QQ、EMAIL或手机号，以便我们及时为您解决问题。");
	}

	
	/**
	 * Converts full-width characters to ASCII. The ideographic space U+3000 (12288) becomes a
	 * plain space, and U+FF01 to U+FF5E become U+0021 to U+007E by subtracting 65248, so '！'
	 * (65281) turns into '!' (33). Every other character is left as it is.
	 */
	public static String toHalfWidth(String input) {
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Shows how many of 400 characters remain; for example, 10 typed characters display "390".
		remainNumView.setText(400-s.length()+"");
	}

	/**
	 * Built during field initialization with this activity, and attached to the conversation on
	 * each submit.
	 */
	com.umeng.fb.a.b.c syncListener = new FeedBackListener(this);
	
}
