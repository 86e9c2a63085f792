/*
 * Supplies fixed application metadata to the Titanium runtime and seeds runtime settings when
 * constructed. The constructor writes each setting to both the system and the app property stores,
 * so code reading either store sees the same value. The getters return constants and read no
 * state.
 */
package com.norlano.rudawipad;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiProperties;

public final class RudawAppInfo implements ITiAppInfo {

	private static final String LCAT = "AppInfo";
	
	/**
	 * Built once in the application's onCreate, before the app info is posted, so the properties
	 * exist before the runtime starts.
	 */
	public RudawAppInfo(TiApplication app) {
		TiProperties sp = app.getSystemProperties();
		TiProperties ap = app.getAppProperties();
		
		
		// properties for com.norlano.rudawipad		
        sp.setString("ti.ui.defaultunit", "system");
        ap.setString("ti.ui.defaultunit", "system");
        
		
		// workaround for Android bug 2373
		sp.setBool("ti.android.bug2373.finishfalseroot", true);	
		ap.setBool("ti.android.bug2373.finishfalseroot", true);		
		
		sp.setString("ti.deploytype", "production");
		ap.setString("ti.deploytype", "production");
		
		// GCM properties
		sp.setString("GCM_sender_id", "YOUR_GCM_SENDER_ID");
		ap.setString("GCM_sender_id", "YOUR_GCM_SENDER_ID");
		
	}
	
	@Override
	public String getId() {
		return "com.norlano.rudawipad";
	}
	
	@Override
	public String getName(){
		return "Rudaw";
	}
	
	@Override
	public String getVersion(){
		return "1.1";
	}
	
	@Override
	public String getPublisher(){
		return "jdoe";
	}
	
	@Override
	public String getUrl(){
		return "http://";
	}
	
	@Override
	public String getCopyright(){
		return "2012 by jdoe";
	}
	
	@Override
	public String getDescription(){
		return "not specified";
	}
	
	@Override
	public String getIcon(){
		return "appicon.png";
	}
	
	@Override
	public boolean isAnalyticsEnabled(){
		// Reported as enabled, so Titanium's analytics stays on for this app.
		return true;
	}
	
	@Override
	public String getGUID(){
		return "00000000-0000-0000-0000-000000000000";
	}
	
	@Override
	public boolean isFullscreen(){
		// Together with isNavBarHidden, this keeps the normal status and navigation bars.
		return false;
	}
	
	@Override
	public boolean isNavBarHidden(){
		return false;
	}

}
