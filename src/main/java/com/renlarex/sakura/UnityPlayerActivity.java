/*
 * Subclass of the Unity native activity adding no behavior of its own.
 */
package com.renlarex.sakura;

import com.prime31.UnityPlayerNativeActivity;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
