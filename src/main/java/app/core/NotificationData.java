/*
 * Mutable holder for the content of one notification: text, icons, intent, channel, actions and
 * display options. Callers fill it through setters and read it back through getters. Several
 * alternative accessor names read or write the same field, so the last write through any of them
 * wins. Defaults come from the field initialisers, and only the action list is created in the
 * constructor.
 */
package app.core;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import app.core.NotificationBuilders.ActionSpec;

import java.util.LinkedList;
import java.util.List;

class NotificationData {
    /**
     * Kept in insertion order; duplicates are allowed.
     */
    private LinkedList<ActionSpec> actions;
    private PendingIntent contentIntent;
    private String text;
    private String title;
    private int visibility;
    private String channelId = null;
    private int iconResId;
    /**
     * Private with no setter, so it always holds this drawable.
     */
    private int defaultIcon = R.drawable.ic_notification_default;
    private int color;
    private float scale = -1.0f;
    private String ticker = null;
    private String category = null;
    private boolean ongoing = false;
    private String description = null;
    private String subText = null;
    private int priority = 0;
    private String group = null;

    public NotificationData() {
        this.actions = new LinkedList<>();
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubText() {
        return this.subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getTicker() {
        return this.ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getDefaultIcon() {
        return this.defaultIcon;
    }

    public int getVisibility() {
        return this.visibility;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getColor() {
        return this.color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public PendingIntent getContentIntent() {
        return this.contentIntent;
    }

    public void setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return this.category;
    }

    public void addAction(ActionSpec action) {
        this.actions.add(action);
    }

    /**
     * Returns the live internal list, not a copy: adding to it or clearing it changes this
     * object's actions.
     */
    public List<ActionSpec> getActions() {
        return this.actions;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public float getScale() {
        return this.scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean isOngoing() {
        return this.ongoing;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroup() {
        return this.group;
    }

    // NotificationController's names for the fields above: the bold title (heading, or content
    // title) is title, the subtitle is subText, the ticker doubles as the unique tag, the
    // progress (-1 = none) is scale.
    private int flags;
    private int number;
    private String tag = null;
    private String campaignId = null;
    /**
     * Starts true and nothing in this class changes it.
     */
    private boolean showWhen = true;
    // Read by the builder; NotificationController sets none of them.
    private String style = null;
    private String summary = null;
    private String secondaryText = null;
    private String contentInfo = null;
    private Bitmap largeIcon = null;

    public String getSubtitle() {
        return this.subText;
    }

    public void setSubtitle(String subtitle) {
        this.subText = subtitle;
    }

    public String getHeading() {
        return this.title;
    }

    public void setHeading(String heading) {
        this.title = heading;
    }

    /**
     * Writes title, the same field setTitle and setHeading set; getTitle and getHeading read it
     * back.
     */
    public void setContentTitle(String contentTitle) {
        this.title = contentTitle;
    }

    /**
     * getContentText and setContentText share the text field with getText and setText.
     */
    public String getContentText() {
        return this.text;
    }

    public void setContentText(String contentText) {
        this.text = contentText;
    }

    /**
     * Writes iconResId, same as setIconResId.
     */
    public void setIcon(int iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * Writes contentIntent, same as setContentIntent.
     */
    public void setIntent(PendingIntent intent) {
        this.contentIntent = intent;
    }

    public String getUniqueTag() {
        return this.ticker;
    }

    public void setUniqueTag(String uniqueTag) {
        this.ticker = uniqueTag;
    }

    public float getProgress() {
        return this.scale;
    }

    public void setProgressValue(float progress) {
        this.scale = progress;
    }

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * tag is its own field, separate from the unique tag, which is stored in ticker.
     */
    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public boolean isShowWhen() {
        return this.showWhen;
    }

    public String getStyle() {
        return this.style;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }

    public String getContentInfo() {
        return this.contentInfo;
    }

    public Bitmap getLargeIcon() {
        return this.largeIcon;
    }
}
