/*
 * Maps fixed integer keys to product information names and their default string values. The table
 * is built once into a static SparseArray. Callers either walk it by position with getKeyAt, or
 * look up a key's name and default with getName and getValue. getKeyNameToKeyMap inverts the table
 * so a name can be turned back into its key.
 */
package app.core;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public class ProductKeyTable
{
	public static class KeyTableSize
	{
		/**
		 * Sized lazily, on first use of this nested class, from the already-built table. The table
		 * has 25 entries, so SIZE is 25.
		 */
		public static final int SIZE = ProductKeyTable.getEntries().size();
	}

	/**
	 * Keys have gaps and 33 is put before 32, but SparseArray keeps keys sorted. Index order is
	 * therefore by key: index 22 holds 32 and index 23 holds 33.
	 */
	private static final SparseArray<Entry> ENTRIES =
			new SparseArray<Entry>()
			{{
					put(0, new Entry("avupdate_product_license_information_servicestate", "5"));
					put(1, new Entry("avupdate_product_license_information_servicewarningnotification", "6"));
					put(2, new Entry("avupdate_product_license_information_servicecriticalwarningnotification", "3"));
					put(5, new Entry("avupdate_product_license_information_ticketnumber", ""));
					put(6, new Entry("avupdate_product_license_information_purchaseurl", ""));
					put(9, new Entry("avupdate_product_software_version", ""));
					put(10, new Entry("avupdate_product_software_size", "0"));
					put(11, new Entry("avupdate_product_license_information_smsact", ""));
					put(12, new Entry("avupdate_product_license_information_actnbr", ""));
					put(13, new Entry("avupdate_product_license_information_key", ""));
					put(18, new Entry("avupdate_product_license_information_acceptance", ""));
					put(19, new Entry("avupdate_product_subscriptionexpires", ""));
					put(21, new Entry("avupdate_product_software_forced", "0"));
					put(22, new Entry("avupdate_services_promotionmessaging_version", ""));
					put(24, new Entry("avupdate_services_anti-theft_response_keyword", ""));
					put(25, new Entry("avupdate_product_license_information_servicenbr", ""));
					put(26, new Entry("avupdate_services_anti-theft_response_responseurl", ""));
					put(27, new Entry("avupdate_services_remote_settings_download_url", ""));
					put(28, new Entry("avupdate_services_remote_settings_response_url", ""));
					put(29, new Entry("avupdate_services_remote_settings_file_version", ""));
					put(30, new Entry("avupdate_services_gc_messaging_gcm_register_url", ""));
					put(31, new Entry("avupdate_services_gc_messaging_gcm_sender_id", ""));
					put(33, new Entry("avupdate_services_gc_messaging_gcm_key_registered", "1"));
					put(32, new Entry("avupdate_services_anti-theft_response_reseturl", ""));
					put(35, new Entry("avupdate_services_safe_settings_extra_config", ""));
				}};

	static SparseArray getEntries()
	{
		return ENTRIES;
	}

	/**
	 * Takes a position from 0 to size-1, not a key. With the table above, getKeyAt(0) is 0,
	 * getKeyAt(22) is 32 and getKeyAt(24) is 35.
	 */
	public int getKeyAt(int index)
	{
		boolean valid = index >= 0 && index < ENTRIES.size();
		Precondition.check(valid, "index out of range");
		return ENTRIES.keyAt(index);
	}

	/**
	 * Takes a real key such as 13. A gap like 3 or 4 fails the precondition because get returns
	 * null.
	 */
	public String getName(int key)
	{
		boolean valid = ENTRIES.get(key) != null;
		Precondition.check(valid, "unknown key");
		return ENTRIES.get(key).name;
	}

	/**
	 * Builds a fresh map on each call, reading keys in sorted index order.
	 */
	public Map<String, Integer> getKeyNameToKeyMap()
	{
		Map<String, Integer> keyNameToKey = new HashMap<String, Integer>();
		int key;
		for (int index = 0; index < ENTRIES.size(); index += 1)
		{
			key = ENTRIES.keyAt(index);
			Entry entry = ENTRIES.get(key);
			keyNameToKey.put(entry.name, key);
		}

		// Two entries sharing a name would collapse into one map slot, so the size match holds
		// only while all names are distinct.
		boolean success = keyNameToKey.size() == ENTRIES.size();
		Precondition.check(success, "getKeyNameToKeyMap failed");

		return keyNameToKey;
	}

	/**
	 * Returns the default for the key; for example, key 0 gives "5" and key 10 gives "0".
	 */
	public String getValue(int key)
	{
		boolean valid = ENTRIES.get(key) != null;
		Precondition.check(valid, "unknown key");
		return Entry.getValue(ENTRIES.get(key));
	}

	/**
	 * Immutable name and default-value pair; getValue is a static accessor used by the outer
	 * class.
	 */
	static class Entry
	{
		private final String name;
		private final String value;

		static String getValue(Entry entry)
		{
			return entry.value;
		}

		public Entry(String name, String value)
		{
			this.name = name;
			this.value = value;
		}
	}
}
