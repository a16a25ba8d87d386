/* Stand-in for the Umeng social share SDK's entity passed to share listeners (obfuscated name m): the entity of one share service. */
package com.umeng.socialize.bean;

public class m extends SocializeEntity {
}
