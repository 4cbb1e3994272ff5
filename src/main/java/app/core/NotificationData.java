package app.core;

import android.app.PendingIntent;

import java.util.LinkedList;
import java.util.List;

/**
 * Mutable holder of notification fields with no validation. Every setter accepts any value,
 * including null strings.
 */
class NotificationData {
    private LinkedList<ActionSpec> actions;
    private PendingIntent contentIntent;
    private String text;
    private String title;
    /**
     * Visibility and color have no initializer, so they read 0 until set. The same goes for
     * iconResId and priority.
     */
    private int visibility;
    private String channelId = null;
    private int iconResId;
    /**
     * The default icon has no setter, so it stays at this resource for every instance. It is kept
     * apart from iconResId, which starts at 0.
     */
    private int defaultIcon = R.drawable.ic_notification_default;
    private int color;
    /**
     * Unlike the other numeric fields, scale starts at -1 rather than 0.
     */
    private float scale = -1.0f;
    private String ticker = null;
    private String category = null;
    private boolean ongoing = false;
    private String description = null;
    private String subText = null;
    private int priority = 0;
    private String group = null;

    public NotificationData() {
        // Actions keep the order they were added in, and duplicates are kept.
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
     * Returns the live list, not a copy. Changes made by the caller alter this object's actions.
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
}
