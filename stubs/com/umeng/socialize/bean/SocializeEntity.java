/* Stand-in for the Umeng social share SDK's share entity (SocializeEntity): only a type here, since nothing is sent. */
package com.umeng.socialize.bean;

public class SocializeEntity {
}
