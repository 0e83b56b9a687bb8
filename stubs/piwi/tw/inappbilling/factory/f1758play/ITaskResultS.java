// Part of the stand-in for the 1758 platform's library: what a task hands its listener.
package piwi.tw.inappbilling.factory.f1758play;

public interface ITaskResultS
{
}
