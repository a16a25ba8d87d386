/* Stand-in for the Umeng feedback SDK's developer reply (obfuscated name d): only a type here, since no server sends any. */
package com.umeng.fb.a;

public class d {
}
