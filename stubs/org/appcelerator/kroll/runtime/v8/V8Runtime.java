// Stand-in for the app framework's V8 runtime: keeps the external modules bound by id. The JS
// engine itself is not rebuilt.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";

	public final Map<String, Class<?>> externalModules = new HashMap<String, Class<?>>();

	public void addExternalModule(String id, Class<?> bootstrapClass)
	{
		externalModules.put(id, bootstrapClass);
		Log.i(TAG, "External module: " + id + " -> " + bootstrapClass.getName());
	}
}
