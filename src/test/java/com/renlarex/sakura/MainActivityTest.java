package com.renlarex.sakura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import piwi.tw.inappbilling.factory.f1758play.ITaskResultS;
import piwi.tw.inappbilling.ingame.PiwiBillingMainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Returns only the message text, in logging order, so tests can use contains and indexOf for
	 * exact matches; Robolectric resets ShadowLog between tests, so each test sees only its own
	 * entries.
	 */
	private static List<String> piwiLog()
	{
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PiwiDebug"))
		{
			messages.add(item.msg);
		}
		return messages;
	}

	private static MainActivity launch()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage("com.renlarex.sakura");
		// Fails the test if the launcher entry stops pointing at MainActivity; with no launcher
		// entry at all, the intent is null and this line throws instead.
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		// setup() runs create, start, post-create, resume and visible, so the returned activity is
		// fully started.
		return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	@Test
	public void launcherStartsMainActivity()
	{
		MainActivity activity = launch();
		assertEquals("com.renlarex.sakura", activity.getPackageName());
		assertFalse(activity.isFinishing());
		assertSame(activity, activity.mContext);
	}

	@Test
	public void unityPlayerActivityIsDeclaredAndStarts() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// Throws NameNotFoundException, failing the test, when the activity is not declared in the
		// manifest.
		context.getPackageManager().getActivityInfo(new ComponentName(context, UnityPlayerActivity.class), 0);
		assertFalse(Robolectric.buildActivity(UnityPlayerActivity.class).setup().get().isFinishing());
	}

	@Test
	public void startBillingOpensBillingScreenWithExtras()
	{
		MainActivity activity = launch();
		activity.StartBilling("gem_pack_3", "player42", "fb-extra", "google");
		// Robolectric records started intents rather than launching them, so the billing screen's
		// onCreate never runs here and only the extras are checked.
		Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(PiwiBillingMainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("gem_pack_3", started.getStringExtra("product"));
		assertEquals("player42", started.getStringExtra("userid"));
		assertEquals("fb-extra", started.getStringExtra("facextra"));
		assertEquals("google", started.getStringExtra("acctsrc"));
	}

	@Test
	public void startBillingBeforeOnCreateLogsAndCarriesOn()
	{
		// get() without setup() skips onCreate, so StartBilling runs on an uninitialised activity;
		// it must catch the failure, log it, still log its finish afterwards, and never log that
		// an activity started.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
		activity.StartBilling("gem_pack_3", "player42", "fb-extra", "google");
		List<String> log = piwiLog();
		int caught = log.indexOf("StartBilling Exception Caught");
		assertTrue(caught >= 0);
		assertTrue(log.lastIndexOf("StartBilling Finish") > caught);
		assertFalse(log.contains("Activity Started"));
	}

	@Test
	public void registerReportsUserAndAccountToUpdate()
	{
		MainActivity activity = launch();
		activity.StartUn1758Register("gem_pack_3", "player42", "google");
		assertTrue(piwiLog().contains("userid:player42 accountId:google"));
	}

	@Test
	public void updateIgnoresOtherTaskTypes()
	{
		MainActivity activity = launch();
		// An anonymous ITaskResultS that is not an Un1758Register stands for any other task
		// result, and update must log nothing for it.
		activity.update(new ITaskResultS() {});
		assertTrue(piwiLog().isEmpty());
	}
}
