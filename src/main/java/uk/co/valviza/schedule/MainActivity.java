package uk.co.valviza.schedule;

import com.getcapacitor.BridgeActivity;

// BridgeActivity gives us the Capacitor WebView for free.
public class MainActivity extends BridgeActivity {}
