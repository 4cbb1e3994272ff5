package com.telteno.ucf.finder;

import app.core.ArityLambda;
import app.core.NoArgFunction;

final class FinderMessage$StringBuilderWithDelimiter$builder$2 extends ArityLambda<StringBuilder> implements NoArgFunction<StringBuilder> {
    public static final FinderMessage$StringBuilderWithDelimiter$builder$2 INSTANCE = new FinderMessage$StringBuilderWithDelimiter$builder$2();

    @Override
    public final StringBuilder invoke() {
        return new StringBuilder();
    }

    FinderMessage$StringBuilderWithDelimiter$builder$2() {
        super(0);
    }
}
