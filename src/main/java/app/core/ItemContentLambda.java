/*
 * Builds one LazyColumn item: it looks up the app at the given index in the captured list, draws
 * it with ListItem, and adds a divider below it. The fields are set once from AppsBypassingList.
 * invoke unpacks the untyped lazy-list arguments (item scope, index, composer, changed bits) and
 * calls content.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemContentLambda extends Lambda implements Function4 {
    final List items;
    final boolean bypassEnabled;
    final Function0 onSelectAll;
    final Function2 onItemSelected;
    final int changed;

    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4) {
        content((LazyItemScope) o1, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Computes dirty bits for lazyItem and index and skips when they are unchanged and the
     * composer allows it. Otherwise it maps the app onto ListItem: a null appName becomes an empty
     * string, isExcluded gives selected, isPortalOrigin gives systemApp, and onSelectAll becomes
     * the row click.
     */
    public final void content(LazyItemScope lazyItem, int index, Composer composer, int changed1) {

        Intrinsics.checkNotNullParameter(lazyItem, "");
        ComposerKt.sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma");
        int bypassType;
        if ((changed1 & 0xe) == 0) {
            bypassType = (composer.changed(lazyItem) ? 4 : 2) | changed1;
        } else {
            bypassType = changed1;
        }

        if ((changed1 & 0x70) == 0) {
            bypassType |= composer.changed(index) ? 32 : 16;
        }

        // 146 equals 2 | 16 | 128: lazyItem and index read as same, the next slot keeps what the
        // lazy list passed, and the force bit is clear.
        if ((bypassType & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, bypassType, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }

            // The lazy list registered exactly items.size() entries, so index stays in range.
            BypassingApp app = (BypassingApp) this.items.get(index);
            String appName = app.appName();
            String name = appName == null ? "" : appName;
            Drawable icon = app.icon();
            boolean selected = app.isExcluded();
            boolean systemApp = app.isPortalOrigin();
            String packageName = app.packageName();
            // The screen's changed bits are shifted into ListItem's slots. For example, changed 6
            // gives 6 << 18 & 0x380000 = 0x180000, and both shifted-by-15 masks give 0, so
            // ListItem receives 0x180e00.
            int shiftedChanged = this.changed << 15;

            // Every row passes the same constant subtitle string.
            BypassAppsScreenKt.ListItem(name,
                    packageName,
                    icon,
                    "privacy_vpn_bypassapplist",
                    selected,
                    systemApp,
                    this.bypassEnabled,
                    this.onSelectAll,
                    this.onItemSelected,
                    composer, 0x380000 & this.changed << 18
                            | 0xe00
                            | 0x1c00000 & shiftedChanged
                            | shiftedChanged & 0xe000000);

            ItemDividerViewKt.ItemDividerView(composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public ItemContentLambda(List list, boolean z, Function0 fnv1, Function2 fod1, int i) {
        super(4);
        items = list;
        bypassEnabled = z;
        onSelectAll = fnv1;
        onItemSelected = fod1;
        changed = i;
    }
}
