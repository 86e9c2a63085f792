/*
 * Root activity that inherits all its behaviour from the Titanium root activity.
 */
package com.norlano.rudawipad;

import org.appcelerator.titanium.TiRootActivity;

public final class RudawActivity extends TiRootActivity {}
