/*
 * Holds a context and a PushNotifier. getDelegate() is called only when run() executes, so a null
 * provider throws there rather than at construction.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class ProviderTask
  implements Runnable
{
  final Context context;
  final PushNotifier provider;

  ProviderTask(Context context, PushNotifier provider)
  {
    this.context = context;
    this.provider = provider;
  }

  public void run()
  {
    PushApi.handleProvider(this.context, this.provider.getDelegate());
  }
}
