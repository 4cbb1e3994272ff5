package app.core;

public interface KeyIndexListener
{
	void onIndexAdded(int index);
	void onIndexRemoved(int index);
	void onIndexUpdated(int index);
}
