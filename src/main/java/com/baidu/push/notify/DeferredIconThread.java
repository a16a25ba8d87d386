/*
 * Holds an icon value for a PushNotifier until its delegate is available, checking the owner's
 * delegate and disabled fields between sleeps, then calls setIcon once.
 */
package com.baidu.push.notify;

class DeferredIconThread extends Thread
{
  final PushNotifier owner;
  final int value;

  DeferredIconThread(PushNotifier owner, int value)
  {
    this.owner = owner;
    this.value = value;
  }

  public void run() {
    // poll until a listener is set or the notifier is marked disabled
    while ((this.owner.delegate == null) && (!this.owner.disabled)) {
      this.owner.sleep(50);
    }
    // Once disabled is true the value is dropped, even if a delegate has been set.
    if (!this.owner.disabled)
      this.owner.delegate.setIcon(this.value);
  }
}
