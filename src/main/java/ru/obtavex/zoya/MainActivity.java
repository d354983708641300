/*
 * Declares an Android activity that runs Capacitor's BridgeActivity without changes.
 */
package ru.obtavex.zoya;

import com.getcapacitor.BridgeActivity;

/**
 * With no overrides, all behavior is inherited from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
