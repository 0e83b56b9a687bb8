// Stand-in for the 1758 platform's player registration (a sign-in service is not rebuilt here): no
// network; it reports at once, answering from what it was given.
package piwi.tw.inappbilling.factory.f1758play;

import android.content.Context;

public class Un1758Register implements ITaskResultS
{
	private final String mUserId;
	private final String mSrc;
	private final ITaskResultO mListener;

	public Un1758Register(Context context, String productId, String userId, String src, ITaskResultO listener)
	{
		mUserId = userId;
		mSrc = src;
		mListener = listener;
	}

	public void start()
	{
		mListener.update(this);
	}

	public String get1758UserId()
	{
		return mUserId;
	}

	public String getAccountId()
	{
		return mSrc;
	}
}
