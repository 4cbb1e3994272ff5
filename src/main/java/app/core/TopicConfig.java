/*
 * Holds a topic name, a block type and a list of strings. The name may be null, while the block
 * type and the list are null-checked at construction. getList returns the same list object given
 * to the constructor, so changes made through either reference show up in the other.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TopicConfig {
    private final String name;
    private final OnlineSafetyBlockType blockType;
    private final List<String> list;

    public TopicConfig(String name, OnlineSafetyBlockType blockType, List<String> list) {
        Intrinsics.checkNotNullParameter(blockType, "");
        Intrinsics.checkNotNullParameter(list, "");
        this.name = name;
        this.blockType = blockType;
        this.list = list;
    }

    public final String getName() {
        return this.name;
    }

    public final OnlineSafetyBlockType getBlockType() {
        return this.blockType;
    }

    public final List<String> getList() {
        return this.list;
    }
}
