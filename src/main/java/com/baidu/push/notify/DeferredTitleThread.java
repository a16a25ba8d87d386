/*
 * Delivers a title string to a PushNotifier delegate that may be set later: run loops on short
 * sleeps while no delegate exists, then calls setTitle with the stored title.
 */
package com.baidu.push.notify;

class DeferredTitleThread extends Thread
{
  final PushNotifier owner;
  final String value;

  DeferredTitleThread(PushNotifier owner, String value)
  {
    this.owner = owner;
    this.value = value;
  }

  public void run() {
    // poll until a listener is set or the notifier is marked disabled
    while ((this.owner.delegate == null) && (!this.owner.disabled)) {
      this.owner.sleep(50);
    }
    // The title is discarded whenever disabled is true, whether or not a delegate exists.
    if (!this.owner.disabled)
      this.owner.delegate.setTitle(this.value);
  }
}
