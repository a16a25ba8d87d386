/*
 * Keeps a priority value until the owning PushNotifier has a delegate, sleeping between checks,
 * and then applies it with one setPriority call before the thread ends.
 */
package com.baidu.push.notify;

class DeferredPriorityThread extends Thread
{
  final PushNotifier owner;
  final int value;

  DeferredPriorityThread(PushNotifier owner, int value)
  {
    this.owner = owner;
    this.value = value;
  }

  public void run() {
    // poll until a listener is set or the notifier is marked disabled
    while ((this.owner.delegate == null) && (!this.owner.disabled)) {
      this.owner.sleep(50);
    }
    // The priority is lost when disabled is true, even though a delegate may exist.
    if (!this.owner.disabled)
      this.owner.delegate.setPriority(this.value);
  }
}
