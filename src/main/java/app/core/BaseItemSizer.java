package app.core;

/**
 * The row measures each size and margin from the raw value, and the dataset is only null-checked.
 * The methods are final, so subclasses cannot change this delegation.
 */
public abstract class BaseItemSizer implements ItemSizer {
    @Override
    public final int getWidth(Dataset dataset, Row item, int rawWidth) {
        Preconditions2.checkNotNullParameter(dataset, "");
        Preconditions2.checkNotNullParameter(item, "");
        return item.measureWidth(rawWidth);
    }

    @Override
    public final int getHeight(Dataset dataset, Row item, int rawHeight) {
        Preconditions2.checkNotNullParameter(dataset, "");
        Preconditions2.checkNotNullParameter(item, "");
        return item.measureHeight(rawHeight);
    }

    @Override
    public final int getLeftMargin(Dataset dataset, Row item, int rawMargin) {
        Preconditions2.checkNotNullParameter(dataset, "");
        Preconditions2.checkNotNullParameter(item, "");
        return item.measureLeftMargin(rawMargin);
    }

    @Override
    public final int getRightMargin(Dataset dataset, Row item, int rawMargin) {
        Preconditions2.checkNotNullParameter(dataset, "");
        Preconditions2.checkNotNullParameter(item, "");
        return item.measureRightMargin(rawMargin);
    }
}
