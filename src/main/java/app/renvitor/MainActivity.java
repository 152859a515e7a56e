/*
 * Serves as the app's Android activity, taking all Capacitor bridge behavior unchanged from
 * BridgeActivity.
 */
package app.renvitor;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
