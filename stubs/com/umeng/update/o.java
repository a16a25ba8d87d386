/* Stand-in for the Umeng update SDK's update response (obfuscated name o): only a type here, since no newer version is ever known. */
package com.umeng.update;

public class o {
}
