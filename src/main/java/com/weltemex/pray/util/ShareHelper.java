/*
 * Configures a social-sharing service for one Activity and opens its share panel. share sets the
 * platform list and builds per-platform content through shareToSdkPlatforms and then
 * shareToOthers. The last of these steps calls openShare, so the panel is shown only after every
 * platform's content and the custom SMS entry are set. A custom SMS entry hands the text to the
 * system messaging app through sendSms.
 */
package com.weltemex.pray.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.weltemex.pray.R;
import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.OnCustomPlatformClickListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;

/**
 * 友盟分享的帮助类
 * 
 */
public class ShareHelper {

	private final static String TAG = "UMShare";
	// class members
	private Activity activity; // 分享Activity
	/**
	 * Created once in the constructor and used by every other method.
	 */
	UMSocialService socialService;// 社会化分享
	/**
	 * Reassigned to a fixed app drawable on each share call. Tencent and Sina get this image
	 * instead of the caller's bitmap.
	 */
	UMImage shareImage; // 分享图片

	/**
	 * 创建分享服务，并注册分享回调
	 */
	public ShareHelper(Activity activity,SnsPostListener snsListener) {
		socialService = UMServiceFactory.getUMSocialService("com.umeng.share",
				RequestType.SOCIAL);
		this.activity = activity;
		// With a null listener nothing is registered here. registerCallback can add a listener
		// later.
		if (snsListener != null)
		socialService.getConfig().b(snsListener); // 注册到回调事件
	}

	public void share(final String title, final String url, final Bitmap bitmap,
			final String content) {
		// 设置分享的媒体平台
		socialService.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN_CIRCLE,
				SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
				SHARE_MEDIA.TENCENT, SHARE_MEDIA.GENERIC,
				SHARE_MEDIA.QQ);
		// SMS sharing goes through the custom platform added in shareToOthers, not the built-in
		// SMS entry.
		socialService.getConfig().removePlatform(SHARE_MEDIA.DOUBAN, SHARE_MEDIA.SMS, SHARE_MEDIA.EMAIL);
		Logger.logInfo(TAG, "share", "bitmap="+bitmap);
		// The caller's bitmap goes to QZone, QQ, WeChat, WeChat circle and the generic share.
		UMImage umImage = new UMImage(activity, bitmap);
		// 要分享的图片
		shareImage = new UMImage(activity, R.drawable.um);
		// 分享到SDK列表的平台
		shareToSdkPlatforms(title, url,umImage,content);
		// 分享到SDK列表外的平台
		shareToOthers(title, url,umImage,content);
	}

	/**
	 * 分享到sdk列表中的平台
	 * 
	 * @param title 标题
	 * @param shareUrl 链接地址
	 * @param umImage 要分享的图片
	 * @param content 分享内容
	 */
	private void shareToSdkPlatforms(String title, String shareUrl, UMImage umImage, String content) {

		// 添加QQ平台
		socialService.getConfig().supportQQPlatform(activity,
				"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY", shareUrl);

		// 设置SSO授权
		socialService.getConfig().setSsoHandler(
				new com.umeng.socialize.sso.b(activity, "YOUR_QQ_APP_ID"));
		socialService.getConfig().setSsoHandler(
				new com.umeng.socialize.sso.k());

		// 添加QQ空间
		QZoneShareContent qzone = new QZoneShareContent();
		// 设置点击跳转的URL
		qzone.b(shareUrl);
		// 设置 分享标题
		qzone.a(title);
		// 设置 分享内容
		qzone.e(content);
		// 设置分享图片
		qzone.a(umImage);
		// setShareMedia is called once for each platform's content. All of these calls run before
		// openShare at the end of shareToOthers.
		socialService.setShareMedia(qzone);

		// 添加腾讯平台
		TencentWbShareContent tencent = new TencentWbShareContent();
		tencent.a(title);
		// Tencent and Sina get this fixed text followed by the link, not the passed content.
		tencent.e("太棒了，#礼拜提醒#这就是专为#穆斯林#朋友们做的应用啊，通过GPS定位精确的计算出#礼拜#时间并提前提醒。穆友们快来试试："+shareUrl);
		tencent.a(shareImage);
		//设置 分享的url
		tencent.b(shareUrl);
		socialService.setShareMedia(tencent);

		// 添加qq平台
		QQShareContent qqShareContent = new QQShareContent();
		// 设置 分享文字
		qqShareContent.a(title);
		// 设置分享的内容
		qqShareContent.e(content);
		qqShareContent.a(umImage);
		// 设置点击消息的跳转URL
		qqShareContent.b(shareUrl);
		socialService.setShareMedia(qqShareContent);

		// 新浪微博
		SinaShareContent sinaShareContent = new SinaShareContent();
		sinaShareContent.a(title);
		sinaShareContent.e("太棒了，#礼拜提醒#这就是专为#穆斯林#朋友们做的应用啊，通过GPS定位精确的计算出#礼拜#时间并提前提醒。穆友们快来试试："+shareUrl);
		sinaShareContent.a(shareImage);
		sinaShareContent.b(shareUrl);
		socialService.setShareMedia(sinaShareContent);
	}

	/**
	 * 分享到sdk列表外的平台
	 * 
	 * @param title 标题
	 * @param shareUrl 链接地址
	 * @param umImage 要分享的图片
	 * @param content 分享内容
	 */
	private void shareToOthers(String title, String shareUrl, UMImage umImage, String content) {
		//防空
		if (title == null || title.equals("")) {
			// Defaults apply only from here on. shareToSdkPlatforms already ran with the raw
			// arguments, so its QZone, QQ, Tencent and Sina content keeps any null or empty value.
			title = "未知标题";
		}
		if (shareUrl == null || shareUrl.equals("")) {
			shareUrl = "http://www.baidu.com/index.php?tn=56060048_pg&ch=2";
		}
		if (content == null || content.equals("")) {
			content = "未知内容";
		}
		// 分享内容
		final String shareText = content + shareUrl;

		// 设置分享的内容
		socialService.setShareContent(content);
		// 设置分享的图片
		socialService.setShareMedia(umImage);

		// 增加短信个平台
		CustomPlatform smsPlatform = new CustomPlatform("推荐给好友",
				R.drawable.icon_sms_share);
		// 点击短信后调用的方法
		smsPlatform.clickListener = new OnCustomPlatformClickListener() {
			@Override
			public void onClick(CustomPlatform platform,
					SocializeEntity shareData, SnsPostListener snsPostListener) {
				// shareText was built when shareToOthers ran, as content followed directly by the
				// URL with no separator: content "Try it " and URL "X" give "Try it X".
				sendSms(shareText);
			}
		};
		socialService.getConfig().addCustomPlatform(smsPlatform);

		// 设置微信平台
		socialService.getConfig().supportWXPlatform(activity,
				"YOUR_WEIXIN_APP_ID", shareUrl).setWXTitle(title);
		// 微信
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		// WeChat and WeChat circle ignore the passed content and use fixed text. Only the URL and
		// the image come from the caller, and for WeChat the title comes through setWXTitle.
		weixinContent.e("瑟兰~发现一个礼拜时间很准的提醒应用，快来试试吧");
		weixinContent.a("我在用礼拜提醒做每日的礼拜");
		weixinContent.b(shareUrl);
		weixinContent.a(umImage);
		socialService.setShareMedia(weixinContent);

		// 设置微信朋友圈平台
		socialService.getConfig().supportWXCirclePlatform(activity,
				"YOUR_WEIXIN_APP_ID", shareUrl);
		// 微信朋友圈
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.a("瑟兰~发现一个礼拜时间很准的提醒应用，快来试试吧");
		circleMedia.e("瑟兰~发现一个礼拜时间很准的提醒应用，快来试试吧");
		circleMedia.b(shareUrl);
		circleMedia.a(umImage);
		socialService.setShareMedia(circleMedia);
		// Must stay last: the panel should open only after every platform's content and the custom
		// SMS entry are in place.
		socialService.openShare(activity, false);
	}

	/**
	 * 注册到分享回调事件
	 * 
	 * @param snsPostListener
	 */
	public void registerCallback(SnsPostListener snsPostListener) {
		// Skips silently when the service or the listener is null.
		if (socialService != null && snsPostListener != null) {
			socialService.getConfig()
					.a(new CallbackConfig.ICallbackListener[]{snsPostListener});
		}
	}

	/**
	 * 发送短信
	 * 
	 * @param content
	 */
	private void sendSms(String content) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SENDTO);
		// "smsto:" with no number opens a messaging app with no recipient filled in. "sms_body"
		// prefills the text.
		intent.setData(Uri.parse("smsto:"));
		intent.putExtra("sms_body", content); // 设置短信的内容
		activity.startActivity(intent);
	}
}
