/*
 * Holds a context, an int id and a PushNotifier. The provider's getDelegate() is read only when
 * run() executes, so the delegate current at that moment reaches PushApi.handleIntProvider.
 */
package com.baidu.push.notify;

import android.content.Context;
import com.baidu.push.notify.core.PushApi;

final class IntProviderTask
  implements Runnable
{
  final Context context;
  final int id;
  final PushNotifier provider;

  IntProviderTask(Context context, int id, PushNotifier provider)
  {
    this.context = context;
    this.id = id;
    this.provider = provider;
  }

  public void run()
  {
    PushApi.handleIntProvider(this.context, this.id, this.provider.getDelegate());
  }
}
