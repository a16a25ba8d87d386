/*
 * Holds a context and a PushNotifier. getDelegate() is called only when run() executes, and its
 * result goes to PushApi.handleProviderB.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ProviderTaskTwo
  implements Runnable
{
  final Context context;
  final PushNotifier provider;

  ProviderTaskTwo(Context context, PushNotifier provider)
  {
    this.context = context;
    this.provider = provider;
  }

  public void run()
  {
    PushApi.handleProviderB(this.context, this.provider.getDelegate());
  }
}
