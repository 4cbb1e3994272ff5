/*
 * Maps message numbers 0 to 7 to setting key names and their default values, held in two parallel
 * arrays that the constructor fills once. Callers pass the same number to getKey and getDefault to
 * get a key and its matching fallback.
 */
package app.core;

public class MessageListKeys {

    private String[] keys;
    private String[] defaults;

    /**
     * Both arrays need at least eight slots, because the init methods write indices 0 through 7.
     */
    public MessageListKeys(){
        keys = new String[8];
        defaults = new String[8];
        initKeys();
        initDefaults();
    }

    /**
     * A number outside 0 to 7 returns "" instead of throwing, so getKey(-1) and getKey(8) both
     * give "".
     */
    public String getKey(int messageNumber){
        if (messageNumber>=0 && messageNumber<keys.length){
            return keys[messageNumber];
        }
        return "";
    }

    public String getDefault(int messageNumber){
        if (messageNumber>=0 && messageNumber<defaults.length){
            return defaults[messageNumber];
        }
        return "";
    }

    private void initKeys(){
        keys[0] = "messagelist_message_content";
        keys[1] = "messagelist_message_url";
        keys[2] = "messagelist_message_startdate";
        keys[3] = "messagelist_message_enddate";
        keys[4] = "messagelist_message_frequency";
        keys[5] = "messagelist_message_type";
        keys[6] = "messagelist_message_showninclientat";
        keys[7] = "messagelist_version";
    }

    private void initDefaults(){
        defaults[0] = "";
        defaults[1] = "";
        defaults[2] = "";
        defaults[3] = "";
        // Only the frequency entry, index 4, has a non-empty default.
        defaults[4] = "0";
        defaults[5] = "";
        defaults[6] = "";
        defaults[7] = "";
    }
}
