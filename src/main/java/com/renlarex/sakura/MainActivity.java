/*
 * Unity host activity that opens a billing screen with purchase details as intent extras and
 * starts a registration task whose result returns through update, which logs the user and account
 * ids.
 */
package com.renlarex.sakura;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.prime31.UnityPlayerNativeActivity;

import piwi.tw.inappbilling.factory.f1758play.ITaskResultO;
import piwi.tw.inappbilling.factory.f1758play.ITaskResultS;
import piwi.tw.inappbilling.factory.f1758play.Un1758Register;
import piwi.tw.inappbilling.ingame.PiwiBillingMainActivity;

public class MainActivity extends UnityPlayerNativeActivity implements ITaskResultO
{

	/**
	 * Set to this activity in onCreate; stays null until then.
	 */
	Context mContext = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mContext = this;
	}

	
	public void StartBilling(String iProductId, String iUser, String iInfo, String iAcct)
	{
		Log.e("PiwiDebug", "StartBilling Start");
		try {
			Intent i = new Intent(mContext, PiwiBillingMainActivity.class);
			Log.e("PiwiDebug", "Intent Created");
		    // Extra keys must match what the billing activity reads; iInfo goes under facextra,
		    // iAcct under acctsrc.
		    i.putExtra("product", iProductId);
		    i.putExtra("userid", iUser);
		    i.putExtra("facextra", iInfo);
		    i.putExtra("acctsrc", iAcct);
		    Log.e("PiwiDebug", "Parameters Filled");
		    startActivity(i);
		    Log.e("PiwiDebug", "Activity Started");
		 }
		 catch (Exception e) {
			// Failures are only logged, not rethrown, so the caller sees no error.
			Log.e("PiwiDebug", "StartBilling Exception Caught");
			Log.e("PiwiDebug", e.getLocalizedMessage());
			e.printStackTrace();			 
		 }
		 Log.e("PiwiDebug", "StartBilling Finish");
	}
	
	public void StartUn1758Register(String iProductId, String iUser, String iSrc)
	{
		// This activity is passed both as first argument and as the listener called back in
		// update.
		Un1758Register un1758task = new Un1758Register(this, iProductId, iUser, iSrc, this);
		un1758task.start();
	}

	
	@Override
	public void update(ITaskResultS taskResult)
	{
		if( taskResult instanceof Un1758Register )
		{
		    Log.e("PiwiDebug", "userid:" + ((Un1758Register)taskResult).get1758UserId() + " accountId:"+((Un1758Register)taskResult).getAccountId());
		}
	}
}
