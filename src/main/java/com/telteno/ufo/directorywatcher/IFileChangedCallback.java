package com.telteno.ufo.directorywatcher;

/**
 * Receives notice of a new file appearing in the monitored directory.
 */
public interface IFileChangedCallback {

	/**
	 * Callback method that offers information about a new file within the monitored directory.
	 * 
	 * @param fileLocation The file location.
	 * @param filename The name of the file.
	 */
	void onNewFile(String fileLocation, String filename);

}
