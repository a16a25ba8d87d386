package com.weltemex.pray.ui.activity;

/**
 * Resets exitPressed to false when run. It has no other effect.
 */
class TestMainLockResetRunnable implements Runnable {
	
	final TestMainActivity activity;
	
	TestMainLockResetRunnable(TestMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.exitPressed = false;
	}

}
