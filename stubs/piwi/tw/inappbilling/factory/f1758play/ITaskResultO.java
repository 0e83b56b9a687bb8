// Part of the stand-in for the 1758 platform's library: the listener that a task reports to.
package piwi.tw.inappbilling.factory.f1758play;

public interface ITaskResultO
{
	void update(ITaskResultS taskResult);
}
