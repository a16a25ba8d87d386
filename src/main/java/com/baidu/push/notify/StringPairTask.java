/*
 * Holds a context and two strings, and run() passes them in constructor order to
 * PushApi.handleStringPair; PushCommands.dispatchStringPair builds it.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class StringPairTask
  implements Runnable
{
  final Context context;
  final String key;
  final String value;

  StringPairTask(Context context, String key, String value)
  {
    this.context = context;
    this.key = key;
    this.value = value;
  }

  public void run()
  {
    PushApi.handleStringPair(this.context, this.key, this.value);
  }
}
