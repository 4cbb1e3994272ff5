package app.core;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel of the copyright screen which forwards link clicks to the use case.
 * @param stringUseCase handles the clicked link
 */
public final class CopyrightViewModel extends ViewModel {
    private final StringUseCase stringUseCase;

    public CopyrightViewModel(StringUseCase stringUseCase) {
        Intrinsics.checkNotNullParameter(stringUseCase, "");
        this.stringUseCase = stringUseCase;
    }

    /**
     * Passes the text of the clicked link to the use case
     * @param url text of the clicked link
     */
    public final void onLinkClick(String url) {
        // The value is the link label handed in by the fragment; it is checked before being
        // forwarded to the use case.
        Intrinsics.checkNotNullParameter(url, "");
        this.stringUseCase.execute(url);
    }
}
