/* Stand-in for the Umeng social share SDK's service factory (UMServiceFactory): a new local share service per call. */
package com.umeng.socialize.controller;

public class UMServiceFactory {

	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return new UMSocialService();
	}
}
