/*
 * Refreshes the DigitalClock held by a TimeChangeReceiver. It is posted to the clock's handler so
 * that updateTime runs on that handler's thread.
 */
package com.weltemex.pray.ui.view;

 class ClockUpdateRunnable implements Runnable{

	final TimeChangeReceiver receiver;

	ClockUpdateRunnable(TimeChangeReceiver receiver) {
		this.receiver = receiver;
		
	}
	
	@Override
	public void run() {
		
		receiver.clock.updateTime();
	}

}
