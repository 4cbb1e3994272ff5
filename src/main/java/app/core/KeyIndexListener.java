/*
 * Callbacks that receive an integer result for license checks, update-info checks and promotion
 * downloads.
 */
package app.core;

public interface KeyIndexListener
{
	void onMarketLicenseChecked(int result);
	void onUpdateInfoChecked(int result);
	void onPromotionDownloaded(int result);
}
