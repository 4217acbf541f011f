/*
 * Activity that inherits all Capacitor bridge behavior from BridgeActivity, overriding nothing.
 */
package com.torterex.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
