package app.core;

public interface ConnectionItemsView extends Refreshable {
    boolean addItem(ProgressCallback connectionItem);

    boolean isItemRemoved(ProgressCallback connectionItem);

    /**
     * Removal here goes by position, while isItemRemoved takes the item itself.
     */
    void removeItem(int position);

    void clearItems();
}
