/*
 * Holds a context and two strings, and run() passes them in constructor order to
 * PushApi.handleStringPairB; PushCommands.dispatchStringPairB builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringPairTaskTwo
  implements Runnable
{
  final Context context;
  final String key;
  final String value;

  StringPairTaskTwo(Context context, String key, String value)
  {
    this.context = context;
    this.key = key;
    this.value = value;
  }

  public void run()
  {
    PushApi.handleStringPairB(this.context, this.key, this.value);
  }
}
