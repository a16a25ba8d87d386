/*
 * Holds the TestMainActivity it was built with and, whenever run, clears that activity's
 * exitPressed flag.
 */
package com.weltemex.pray.ui.activity;

/**
 * Resets exitPressed to false when run. It has no other effect.
 */
class TestMainExitResetRunnable implements Runnable {
	
	final TestMainActivity activity;
	
	TestMainExitResetRunnable(TestMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.exitPressed = false;
	}

}
