// Stand-in for the app framework's root activity: checks the custom modules and reads app.js
// through the installed asset crypt. The JS engine that would run it is not rebuilt.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	private static final String TAG = "TiRootActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
		String source = KrollAssetHelper.readAsset("app.js");
		Log.i(TAG, "app.js read: " + source.length() + " chars");
	}
}
