/*
 * Supplies a new, empty StringBuilder on each invoke call; its single shared INSTANCE is the
 * initializer that StringBuilderWithDelimiter passes to LazyKt.lazy, so each builder wrapper gets
 * its own buffer.
 */
package com.telteno.ucf.finder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class FinderMessage$StringBuilderWithDelimiter$builder$2 extends Lambda<StringBuilder> implements Function0<StringBuilder> {
    public static final FinderMessage$StringBuilderWithDelimiter$builder$2 INSTANCE = new FinderMessage$StringBuilderWithDelimiter$builder$2();

    @Override
    public final StringBuilder invoke() {
        return new StringBuilder();
    }

    FinderMessage$StringBuilderWithDelimiter$builder$2() {
        super(0);
    }
}
