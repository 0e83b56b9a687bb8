// Stand-in for the Unity engine's player activity (the engine and its renderer are not rebuilt
// here): a plain Activity, as nothing else of it is called.
package com.prime31;

import android.app.Activity;

public class UnityPlayerNativeActivity extends Activity
{
}
