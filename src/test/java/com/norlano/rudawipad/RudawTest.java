package com.norlano.rudawipad;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RudawTest
{
	@Test
	public void launchStartsTheRuntimeAndReadsAppJs() throws Exception
	{
		Activity activity = RudawStart.launch();
		assertTrue(activity instanceof RudawActivity);
		assertTrue(activity.getApplication() instanceof RudawApplication);
		assertTrue(KrollRuntime.instance instanceof V8Runtime);
		assertTrue(ShadowLog.getLogsForTag("TiRootActivity").stream().anyMatch(l -> l.msg.equals("app.js read: 2384 chars")));
	}
}
