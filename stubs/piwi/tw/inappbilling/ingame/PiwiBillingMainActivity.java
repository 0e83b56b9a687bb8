// Stand-in for the Piwi in-app billing screen (a billing service is not rebuilt here): it takes no
// payment and always answers unpaid.
package piwi.tw.inappbilling.ingame;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class PiwiBillingMainActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.e("PiwiDebug", "product:" + getIntent().getStringExtra("product") + " userid:" + getIntent().getStringExtra("userid"));
		setResult(RESULT_CANCELED);
		finish();
	}
}
