/*
 * Defers a light value for a PushNotifier: the thread waits in sleeps for the owner to gain a
 * delegate, then forwards the value through setLight a single time.
 */
package com.baidu.push.notify;

class DeferredLightThread extends Thread
{
  final PushNotifier owner;
  final int value;

  DeferredLightThread(PushNotifier owner, int value)
  {
    this.owner = owner;
    this.value = value;
  }

  public void run() {
    // poll until a listener is set or the notifier is marked disabled
    while ((this.owner.delegate == null) && (!this.owner.disabled)) {
      this.owner.sleep(50);
    }
    // A disabled owner drops the light value, even if its delegate is already set.
    if (!this.owner.disabled)
      this.owner.delegate.setLight(this.value);
  }
}
