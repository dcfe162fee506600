/*
 * Returns, without showing it, a dialog with the load_error message and one OK button whose null
 * listener just dismisses it.
 */
package com.mivorio.dev363681.app421427;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the dialog that tells a page could not be loaded.
 */
final class DialogFactory {
	static Dialog createDialog(Activity activity) {
		return new AlertDialog.Builder(activity)
				.setMessage(R.string.load_error)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
