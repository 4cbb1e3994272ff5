package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.aaa;
import app.core.aab;
import app.core.aad;
import app.core.aal;
import app.core.aam;
import app.core.acq;
import app.core.acu;
import app.core.acv;
import app.core.ady;
import app.core.aiq;
import app.core.aiz;
import app.core.aqa;
import app.core.avd;
import app.core.avk;
import app.core.axh;
import app.core.baq;
import app.core.bcm;
import app.core.bec;
import app.core.bee;
import app.core.beg;
import app.core.bei;
import app.core.bew;
import app.core.bgq;
import app.core.bjs;
import app.core.bov;
import app.core.bpg;
import app.core.ht;
import app.core.ie;
import app.core.jy;
import app.core.lq;
import app.core.ly;
import app.core.lz;
import app.core.mb;
import app.core.ms;
import app.core.nc;
import app.core.nd;
import app.core.ng;
import app.core.nk;
import app.core.nl;
import app.core.vs;
import app.core.wm;
import app.core.wp;
import app.core.yn;
import app.core.zw;

/**
 * The public methods only forward to the private ones. The restart lambdas call these public
 * forms.
 */
public final class AboutAndHelpScreen {
    public static final void ClickableLearnMoreScreen(String title, String description, String link, String url, Function2 onLearnMoreClick, String tagPrefix, aaa composer, int i, int i2) {
        ClickableLearnMore(title, description, link, url, onLearnMoreClick, tagPrefix, composer, i, i2);
    }

    public static final void AboutAndHelpScreen(List list, Function2 onLearnMoreClick, Function0 onAboutClick, aaa composer, int i) {
        AboutAndHelpContent(list, onLearnMoreClick, onAboutClick, composer, i);
    }

    public static final void HeaderText(String text, String str, aaa composer, int i, int i2) {
        Header(text, str, composer, i, i2);
    }

    public static final void AboutItemScreen(Function0 onAboutClick, aaa composer, int i) {
        AboutItem(onAboutClick, composer, i);
    }

    /**
     * Scrollable column containing the Learn More header, one ClickableLearnMore row per item that
     * passes hasAllStrings, a spacer, then the About header and row. function2 receives the link
     * text and url of a tapped row. function0 runs when the About row is tapped.
     */
    private static final void AboutAndHelpContent(final List<AboutAndHelpViewModel.LearnMoreItem> list, final Function2<? super String, ? super String, Unit> function2, final Function0<Unit> function0, aaa composer, final int i) {
        aaa startRestartGroup = composer.writeToParcel(-1523614152);
        if (aad.fromMediaItemList()) {
            aad.writeToParcel(-1523614152, i, -1, "com.example.ui.aboutandhelp.AboutAndHelpView (AboutAndHelpFragment.kt:100)");
        }
        aiz companion = (aiz) aiz.writeToParcel;
        List<AboutAndHelpViewModel.LearnMoreItem> list2 = null;
        aiz scrollModifier = jy.SeekBarPreference$SavedState(ht.SeekBarPreference$SavedState$1(nk.SeekBarPreference$SavedState$1(companion, 0.0f, 1, null), bec.RemoteActionCompatParcelizer(2131099690, startRestartGroup, 0), null, 2, null), jy.SeekBarPreference$SavedState$1(0, startRestartGroup, 0, 1), false, null, false, 14, null);
        aiq.aux horizontalAlignment = aiq.SeekBarPreference$SavedState$1.onReceiveResult();
        lq.h verticalArrangement = lq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver();
        startRestartGroup.SeekBarPreference$SavedState$1(-483455358);
        aad.writeToParcel(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        avk measurePolicy = ly.SeekBarPreference$SavedState$1(verticalArrangement, horizontalAlignment, startRestartGroup, 54);
        startRestartGroup.SeekBarPreference$SavedState$1(-1323940314);
        aad.writeToParcel(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int keyHash = aab.SeekBarPreference$SavedState$1(startRestartGroup, 0);
        aam localMap = startRestartGroup.getFlags();
        Function0<axh> nodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
        Function3<acv<axh>, aaa, Integer, Unit> materializer = avd.SeekBarPreference$SavedState(scrollModifier);
        if (!(startRestartGroup.fromMediaItemList() instanceof zw)) {
            aab.SeekBarPreference$SavedState$1();
        }
        startRestartGroup.getMediaUri();
        if (startRestartGroup.getMediaId()) {
            startRestartGroup.SeekBarPreference$SavedState$1(nodeFactory);
        } else {
            startRestartGroup.getSubtitle();
        }
        aaa updater = ady.SeekBarPreference$SavedState(startRestartGroup);
        ady.writeToParcel(updater, measurePolicy, axh.SeekBarPreference$SavedState.writeToParcel());
        ady.writeToParcel(updater, localMap, axh.SeekBarPreference$SavedState.onReceiveResult());
        Function2 setKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
        // The key hash is written when getMediaId() is true or the stored value differs from
        // keyHash. An unchanged hash is not rewritten.
        if (updater.getMediaId() || !Intrinsics.areEqual(updater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(keyHash))) {
            updater.RemoteActionCompatParcelizer(Integer.valueOf(keyHash));
            updater.RemoteActionCompatParcelizer(Integer.valueOf(keyHash), setKeyHash);
        }
        materializer.invoke(acv.read(acv.SeekBarPreference$SavedState$1(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.SeekBarPreference$SavedState$1(2058660585);
        aad.SeekBarPreference$SavedState(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        lz columnScope = (lz) mb.SeekBarPreference$SavedState;
        // Locale.ROOT keeps upper-casing the same on every device locale. For example, it avoids
        // the Turkish dotted capital I.
        String learnMoreLabel = beg.SeekBarPreference$SavedState(R.string.aboutandhelp_learnmore, startRestartGroup, 0).toUpperCase(Locale.ROOT);
        // 48 fills the tag slot, so Header does not compare the tag. The first slot stays 0, so
        // the label text is still compared.
        Header(learnMoreLabel, "aboutandhelo_learnmorelabel", startRestartGroup, 48, 0);
        aal<Context> localContext = (aal) baq.SeekBarPreference$SavedState$1();
        aad.SeekBarPreference$SavedState(startRestartGroup, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object context = startRestartGroup.SeekBarPreference$SavedState$1(localContext);
        aad.RemoteActionCompatParcelizer(startRestartGroup);
        Resources resources = ((Context) context).getResources();
        // A null list leaves list2 null. Only the headers, spacer and About row are then shown.
        if (list != null) {
            List<AboutAndHelpViewModel.LearnMoreItem> filtered = new ArrayList<>();
            for (AboutAndHelpViewModel.LearnMoreItem learnMoreItem : list) {
                // Items whose title, description or link resolves to an empty string are dropped
                // before any row is built.
                if (hasAllStrings(learnMoreItem, resources)) {
                    filtered.add(learnMoreItem);
                }
            }
            list2 = filtered;
        }
        // This group wraps only the item loop, so a changing number of rows stays inside it and
        // the About section after it keeps its position.
        startRestartGroup.SeekBarPreference$SavedState$1(-1548343366);
        if (list2 != null) {
            for (AboutAndHelpViewModel.LearnMoreItem learnMoreItem2 : list2) {
                // (i<<9)&57344 moves function2's slot (bits 4-6, mask 112) into onLearnMoreClick's
                // slot (bits 13-15). For example, 16 becomes 8192. 196608 fills the tagPrefix slot
                // so it is not compared again. The link text passed on, and later handed to the
                // callback, already has the suffix appended.
                ClickableLearnMore(beg.SeekBarPreference$SavedState(learnMoreItem2.getTitleRes(), startRestartGroup, 0), beg.SeekBarPreference$SavedState(learnMoreItem2.getDescriptionRes(), startRestartGroup, 0), beg.SeekBarPreference$SavedState(learnMoreItem2.getLinkRes(), startRestartGroup, 0) + learnMoreItem2.getSuffix(), learnMoreItem2.getUrl(), function2, "aboutandhelp_onlinehelp", startRestartGroup, ((i << 9) & 57344) | 196608, 0);
            }
        }
        startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
        nl.RemoteActionCompatParcelizer(nk.RemoteActionCompatParcelizer((aiz) aiz.writeToParcel, bov.SeekBarPreference$SavedState$1(28)), startRestartGroup, 6);
        String aboutLabel = beg.SeekBarPreference$SavedState(R.string.aboutandhelp_aboutlabel, startRestartGroup, 0).toUpperCase(Locale.ROOT);
        Header(aboutLabel, "aboutandhelp_aboutlabel", startRestartGroup, 48, 0);
        // (i>>6)&14 moves function0's slot (bits 7-9) down to bits 1-3, AboutItem's only slot. For
        // example, 128 becomes 2.
        AboutItem(function0, startRestartGroup, (i >> 6) & 14);
        // Closes run in reverse order of the opens above. This pairs
        // aad.SeekBarPreference$SavedState, getMediaUri, and the two earlier int-keyed opens.
        // Reordering or dropping one unbalances every later group.
        aad.RemoteActionCompatParcelizer(startRestartGroup);
        startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
        startRestartGroup.MediaBrowserCompat$ItemReceiver();
        startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
        startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
        if (aad.fromMediaItemList()) {
            aad.MediaBrowserCompat$MediaItem();
        }
        acu endRestartGroup = startRestartGroup.onReceiveResult();
        if (endRestartGroup != null) {
            // Recomposes this content with the same arguments
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                public final void invoke(aaa composer2, int force) {
                    // Restarts reuse the captured arguments with bit 0 set, which keeps the skip
                    // test from matching on that pass.
                    AboutAndHelpScreen(list, function2, function0, composer2, acq.writeToParcel(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((aaa) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.SeekBarPreference$SavedState$1(new ContentRestart());
        }
    }

    /**
     * Full-width clickable row showing the title and a chevron, with the description and a divider
     * below. Tapping calls onLearnMoreClick with link and url. Test tags are tagPrefix plus
     * "label", "arrow" and "description".
     */
    private static final void ClickableLearnMore(final String title, final String description, final String link, final String url, final Function2<? super String, ? super String, Unit> onLearnMoreClick, final String tagPrefix, aaa composer, final int changed, final int defaults) {
        int dirty = changed;
        aaa startRestartGroup = composer.writeToParcel(405527177);
        // Each parameter owns a 3-bit slot in dirty, starting at bit 1, with bit 0 kept apart.
        // Slot k uses mask 14<<3k: title 14, description 112, link 896, url 7168, onLearnMoreClick
        // 57344, tagPrefix 458752. A defaulted slot gets 6. Otherwise it gets 4 or 2 from the
        // composer comparison, and only when the caller left that slot zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.SeekBarPreference$SavedState((Object) title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.SeekBarPreference$SavedState((Object) description) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.SeekBarPreference$SavedState((Object) link) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.SeekBarPreference$SavedState((Object) url) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.writeToParcel(onLearnMoreClick) ? 16384 : 8192;
        }
        int defaultTag = defaults & 32;
        String tag = tagPrefix;
        if (defaultTag != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= startRestartGroup.SeekBarPreference$SavedState((Object) tagPrefix) ? 131072 : 65536;
        }
        // Skips building the row only when every parameter slot matches 374491 to give 74898 and
        // the composer check passes. The mask keeps bit 0 and the low and high bit of each 3-bit
        // slot. 74898 is 2+16+128+1024+8192+65536, the "compared false" value in all six slots
        // with bit 0 clear. Any slot read as 4, or a set bit 0, forces a rebuild.
        if ((dirty & 374491) == 74898 && startRestartGroup.MediaDescriptionCompat()) {
            startRestartGroup.MediaBrowserCompat$MediaItem$1();
        } else {
            if (defaultTag != 0) {
                // With the default, the test tags below are built from an empty prefix.
                tag = "";
            }
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(405527177, dirty, -1, "com.example.ui.aboutandhelp.ClickableLearnMoreItem (AboutAndHelpFragment.kt:141)");
            }
            aiz background = ht.SeekBarPreference$SavedState$1(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0f, 1, null), bec.RemoteActionCompatParcelizer(2131100472, startRestartGroup, 0), null, 2, null);
            startRestartGroup.SeekBarPreference$SavedState$1(1618982084);
            aad.writeToParcel(startRestartGroup, "CC(remember)P(1,2,3):Composables.kt#9igjgp");
            boolean clickChanged = startRestartGroup.SeekBarPreference$SavedState(onLearnMoreClick);
            boolean linkChanged = startRestartGroup.SeekBarPreference$SavedState((Object) link);
            boolean urlChanged = startRestartGroup.SeekBarPreference$SavedState((Object) url);
            Object rememberedValue = startRestartGroup.MediaBrowserCompat$SearchResultReceiver();
            // The click lambda is rebuilt only when the callback, link or url differs, or the
            // stored slot holds the marker from aaa.SeekBarPreference$SavedState. Title and
            // description are left out because the lambda never reads them.
            if (clickChanged | linkChanged | urlChanged || rememberedValue == aaa.SeekBarPreference$SavedState.SeekBarPreference$SavedState$1()) {
                final class LearnMoreClick extends Lambda implements Function0 {
                    LearnMoreClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        onLearnMoreClick.invoke(link, url);
                    }
                }
                rememberedValue = new LearnMoreClick();
                startRestartGroup.RemoteActionCompatParcelizer(rememberedValue);
            }
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            aiz clickableModifier = bew.RemoteActionCompatParcelizer(ie.SeekBarPreference$SavedState$1(background, false, null, null, (Function0) rememberedValue, 7, null), false, ClearSemanticsAction.INSTANCE, 1, null);
            startRestartGroup.SeekBarPreference$SavedState$1(-483455358);
            aad.writeToParcel(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            avk columnMeasurePolicy = ly.SeekBarPreference$SavedState$1(lq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver(), aiq.SeekBarPreference$SavedState$1.onReceiveResult(), startRestartGroup, 0);
            startRestartGroup.SeekBarPreference$SavedState$1(-1323940314);
            aad.writeToParcel(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int columnKeyHash = aab.SeekBarPreference$SavedState$1(startRestartGroup, 0);
            aam columnLocalMap = startRestartGroup.getFlags();
            Function0<axh> columnNodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
            Function3<acv<axh>, aaa, Integer, Unit> columnMaterializer = avd.SeekBarPreference$SavedState(clickableModifier);
            if (!(startRestartGroup.fromMediaItemList() instanceof zw)) {
                aab.SeekBarPreference$SavedState$1();
            }
            startRestartGroup.getMediaUri();
            if (startRestartGroup.getMediaId()) {
                startRestartGroup.SeekBarPreference$SavedState$1(columnNodeFactory);
            } else {
                startRestartGroup.getSubtitle();
            }
            aaa columnUpdater = ady.SeekBarPreference$SavedState(startRestartGroup);
            ady.writeToParcel(columnUpdater, columnMeasurePolicy, axh.SeekBarPreference$SavedState.writeToParcel());
            ady.writeToParcel(columnUpdater, columnLocalMap, axh.SeekBarPreference$SavedState.onReceiveResult());
            Function2 columnSetKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
            if (columnUpdater.getMediaId() || !Intrinsics.areEqual(columnUpdater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.RemoteActionCompatParcelizer(Integer.valueOf(columnKeyHash));
                columnUpdater.RemoteActionCompatParcelizer(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnMaterializer.invoke(acv.read(acv.SeekBarPreference$SavedState$1(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.SeekBarPreference$SavedState$1(2058660585);
            aad.SeekBarPreference$SavedState(startRestartGroup, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            lz columnScope = (lz) mb.SeekBarPreference$SavedState;
            aiz rowModifier = nk.writeToParcel((aiz) aiz.writeToParcel, 0.0f, 1, null);
            aiq.cOn verticalAlignment = aiq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver();
            startRestartGroup.SeekBarPreference$SavedState$1(693286680);
            aad.writeToParcel(startRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            avk rowMeasurePolicy = nd.RemoteActionCompatParcelizer(lq.SeekBarPreference$SavedState$1.onReceiveResult(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.SeekBarPreference$SavedState$1(-1323940314);
            aad.writeToParcel(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int rowKeyHash = aab.SeekBarPreference$SavedState$1(startRestartGroup, 0);
            aam rowLocalMap = startRestartGroup.getFlags();
            Function0<axh> rowNodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
            Function3<acv<axh>, aaa, Integer, Unit> rowMaterializer = avd.SeekBarPreference$SavedState(rowModifier);
            if (!(startRestartGroup.fromMediaItemList() instanceof zw)) {
                aab.SeekBarPreference$SavedState$1();
            }
            startRestartGroup.getMediaUri();
            if (startRestartGroup.getMediaId()) {
                startRestartGroup.SeekBarPreference$SavedState$1(rowNodeFactory);
            } else {
                startRestartGroup.getSubtitle();
            }
            aaa rowUpdater = ady.SeekBarPreference$SavedState(startRestartGroup);
            ady.writeToParcel(rowUpdater, rowMeasurePolicy, axh.SeekBarPreference$SavedState.writeToParcel());
            ady.writeToParcel(rowUpdater, rowLocalMap, axh.SeekBarPreference$SavedState.onReceiveResult());
            Function2 rowSetKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
            if (rowUpdater.getMediaId() || !Intrinsics.areEqual(rowUpdater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.RemoteActionCompatParcelizer(Integer.valueOf(rowKeyHash));
                rowUpdater.RemoteActionCompatParcelizer(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowMaterializer.invoke(acv.read(acv.SeekBarPreference$SavedState$1(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.SeekBarPreference$SavedState$1(2058660585);
            aad.SeekBarPreference$SavedState(startRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            nc rowScope = (nc) ng.read;
            aiz.iF companion = aiz.writeToParcel;
            float verticalPadding = bei.read(2131165294, startRestartGroup, 0);
            float horizontalPadding = bei.read(R.dimen.padding_standard, startRestartGroup, 0);
            // dirty&14 hands the title's slot on unchanged.
            yn.SeekBarPreference$SavedState(title, bcm.read(rowScope.SeekBarPreference$SavedState$1(ms.SeekBarPreference$SavedState$1((aiz) companion, horizontalPadding, verticalPadding), 1.0f, true), tag + "label"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer(startRestartGroup, wp.RemoteActionCompatParcelizer).write(), startRestartGroup, dirty & 14, 0, 65532);
            aqa chevron = bee.RemoteActionCompatParcelizer(R.drawable.ic_chevron_right, startRestartGroup, 0);
            String arrowDescription = beg.SeekBarPreference$SavedState(R.string.generic_button_next, startRestartGroup, 0);
            long arrowTint = wp.SeekBarPreference$SavedState$1.SeekBarPreference$SavedState(startRestartGroup, wp.RemoteActionCompatParcelizer).IconCompatParcelizer();
            wm.read(chevron, arrowDescription, bcm.read(nk.MediaBrowserCompat$ItemReceiver(ms.read((aiz) aiz.writeToParcel, 0.0f, 0.0f, bei.read(R.dimen.padding_standard, startRestartGroup, 0), 0.0f, 11, null), bov.SeekBarPreference$SavedState$1(24)), tag + "arrow"), arrowTint, startRestartGroup, 8, 0);
            aad.RemoteActionCompatParcelizer(startRestartGroup);
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$ItemReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            aiz descriptionModifier = nk.writeToParcel((aiz) aiz.writeToParcel, 0.0f, 1, null);
            float descriptionPadding = bei.read(R.dimen.padding_small, startRestartGroup, 0);
            // (dirty>>3)&14 moves the description's slot (bits 4-6) down to bits 1-3 for the text
            // call.
            yn.SeekBarPreference$SavedState(description, bcm.read(ms.SeekBarPreference$SavedState$1(descriptionModifier, bei.read(R.dimen.padding_standard, startRestartGroup, 0), descriptionPadding), tag + "description"), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer(startRestartGroup, wp.RemoteActionCompatParcelizer).SeekBarPreference$SavedState(), startRestartGroup, (dirty >> 3) & 14, 0, 65532);
            nl.RemoteActionCompatParcelizer(nk.SeekBarPreference$SavedState((aiz) aiz.writeToParcel, bei.read(R.dimen.padding_standard, startRestartGroup, 0), 0.0f, 2, null), startRestartGroup, 0);
            vs.writeToParcel(null, bec.RemoteActionCompatParcelizer(2131099788, startRestartGroup, 0), bei.read(2131166043, startRestartGroup, 0), 0.0f, startRestartGroup, 0, 9);
            aad.RemoteActionCompatParcelizer(startRestartGroup);
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$ItemReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
        acu endRestartGroup = startRestartGroup.onReceiveResult();
        if (endRestartGroup != null) {
            // Captures the tag after the default was applied, because the restart lambda needs an
            // effectively final value.
            final String restartTag = tag;
            // Recomposes this item with the same arguments
            final class ItemRestart extends Lambda implements Function2 {
                ItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((aaa) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(aaa composer2, int force) {
                    // Passes the original defaults. When bit 32 is set, the tag is replaced again
                    // on restart regardless of restartTag.
                    ClickableLearnMoreScreen(title, description, link, url, onLearnMoreClick, restartTag, composer2, acq.writeToParcel(changed | 1), defaults);
                }
            }
            endRestartGroup.SeekBarPreference$SavedState$1(new ItemRestart());
        }
    }

    /**
     * Clickable row whose label is formatted with the product short name. Tapping runs function0.
     */
    private static final void AboutItem(final Function0<Unit> function0, aaa composer, final int i) {
        int dirty = i;
        aaa startRestartGroup = composer.writeToParcel(1101432632);
        if ((i & 14) == 0) {
            dirty = (startRestartGroup.writeToParcel(function0) ? 4 : 2) | i;
        }
        // 11 keeps bit 0 and the low and high bits of the single slot. Equal to 2 means the
        // callback compared unchanged and bit 0 is clear. Only then may the body be skipped.
        if ((dirty & 11) == 2 && startRestartGroup.MediaDescriptionCompat()) {
            startRestartGroup.MediaBrowserCompat$MediaItem$1();
        } else {
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(1101432632, dirty, -1, "com.example.ui.aboutandhelp.AboutItem (AboutAndHelpFragment.kt:210)");
            }
            aiz background = ht.SeekBarPreference$SavedState$1(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0f, 1, null), bec.RemoteActionCompatParcelizer(2131100472, startRestartGroup, 0), null, 2, null);
            startRestartGroup.SeekBarPreference$SavedState$1(1157296644);
            aad.writeToParcel(startRestartGroup, "CC(remember)P(1):Composables.kt#9igjgp");
            boolean changed = startRestartGroup.SeekBarPreference$SavedState(function0);
            Object rememberedValue = startRestartGroup.MediaBrowserCompat$SearchResultReceiver();
            if (changed || rememberedValue == aaa.SeekBarPreference$SavedState.SeekBarPreference$SavedState$1()) {
                final class AboutClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        function0.invoke();
                    }

                    AboutClick() {
                        super(0);
                    }
                }
                rememberedValue = new AboutClick();
                startRestartGroup.RemoteActionCompatParcelizer(rememberedValue);
            }
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            aiz clickableModifier = bew.RemoteActionCompatParcelizer(ie.SeekBarPreference$SavedState$1(background, false, null, null, (Function0) rememberedValue, 7, null), false, ClearSemanticsOnClick.INSTANCE, 1, null);
            aiq.cOn verticalAlignment = aiq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver();
            startRestartGroup.SeekBarPreference$SavedState$1(693286680);
            aad.writeToParcel(startRestartGroup, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
            avk rowMeasurePolicy = nd.RemoteActionCompatParcelizer(lq.SeekBarPreference$SavedState$1.onReceiveResult(), verticalAlignment, startRestartGroup, 48);
            startRestartGroup.SeekBarPreference$SavedState$1(-1323940314);
            aad.writeToParcel(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int keyHash = aab.SeekBarPreference$SavedState$1(startRestartGroup, 0);
            aam localMap = startRestartGroup.getFlags();
            Function0<axh> nodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
            Function3<acv<axh>, aaa, Integer, Unit> materializer = avd.SeekBarPreference$SavedState(clickableModifier);
            if (!(startRestartGroup.fromMediaItemList() instanceof zw)) {
                aab.SeekBarPreference$SavedState$1();
            }
            startRestartGroup.getMediaUri();
            if (startRestartGroup.getMediaId()) {
                startRestartGroup.SeekBarPreference$SavedState$1(nodeFactory);
            } else {
                startRestartGroup.getSubtitle();
            }
            aaa updater = ady.SeekBarPreference$SavedState(startRestartGroup);
            ady.writeToParcel(updater, rowMeasurePolicy, axh.SeekBarPreference$SavedState.writeToParcel());
            ady.writeToParcel(updater, localMap, axh.SeekBarPreference$SavedState.onReceiveResult());
            Function2 setKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
            if (updater.getMediaId() || !Intrinsics.areEqual(updater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(keyHash))) {
                updater.RemoteActionCompatParcelizer(Integer.valueOf(keyHash));
                updater.RemoteActionCompatParcelizer(Integer.valueOf(keyHash), setKeyHash);
            }
            materializer.invoke(acv.read(acv.SeekBarPreference$SavedState$1(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.SeekBarPreference$SavedState$1(2058660585);
            aad.SeekBarPreference$SavedState(startRestartGroup, -326682417, "C78@3887L9:Row.kt#2w3rfo");
            nc rowScope = (nc) ng.read;
            aiz.iF companion = aiz.writeToParcel;
            float verticalPadding = bei.read(R.dimen.padding_standard, startRestartGroup, 0);
            float horizontalPadding = bei.read(R.dimen.padding_standard, startRestartGroup, 0);
            aiz testTag = bcm.read(rowScope.SeekBarPreference$SavedState$1(ms.SeekBarPreference$SavedState$1((aiz) companion, horizontalPadding, verticalPadding), 1.0f, true), "aboutandhelp_aboutapplabel");
            String stringResource = beg.read(R.string.aboutandhelp_aboutapplabel, new Object[]{beg.SeekBarPreference$SavedState(R.string.product_short_name, startRestartGroup, 0)}, startRestartGroup, 64);
            bgq textStyle = wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer(startRestartGroup, wp.RemoteActionCompatParcelizer).write();
            yn.SeekBarPreference$SavedState(stringResource, testTag, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 0, 0, 65532);
            aqa chevron = bee.RemoteActionCompatParcelizer(R.drawable.ic_chevron_right, startRestartGroup, 0);
            String arrowDescription = beg.SeekBarPreference$SavedState(R.string.generic_button_next, startRestartGroup, 0);
            long arrowTint = wp.SeekBarPreference$SavedState$1.SeekBarPreference$SavedState(startRestartGroup, wp.RemoteActionCompatParcelizer).IconCompatParcelizer();
            wm.read(chevron, arrowDescription, bcm.read(nk.MediaBrowserCompat$ItemReceiver(ms.read((aiz) aiz.writeToParcel, 0.0f, 0.0f, bei.read(R.dimen.padding_standard, startRestartGroup, 0), 0.0f, 11, null), bov.SeekBarPreference$SavedState$1(24)), "aboutandhelp_aboutarrow"), arrowTint, startRestartGroup, 8, 0);
            aad.RemoteActionCompatParcelizer(startRestartGroup);
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$ItemReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
        acu endRestartGroup = startRestartGroup.onReceiveResult();
        if (endRestartGroup != null) {
            // Recomposes this item with the same arguments
            final class AboutRestart extends Lambda implements Function2 {
                AboutRestart() {
                    super(2);
                }

                public final void invoke(aaa composer3, int force) {
                    AboutItemScreen(function0, composer3, acq.writeToParcel(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((aaa) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.SeekBarPreference$SavedState$1(new AboutRestart());
        }
    }

    /**
     * Upper-section label with the test tag str2. Bit 2 of i2 means str2 was not supplied and is
     * replaced before use.
     */
    private static final void Header(final String str, String str2, aaa composer, final int i, final int i2) {
        int i3 = i;
        aaa startRestartGroup = composer.writeToParcel(-178188427);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (startRestartGroup.SeekBarPreference$SavedState((Object) str) ? 4 : 2) | i;
        }
        int defaultTag = i2 & 2;
        String str3 = str2;
        if (defaultTag != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.SeekBarPreference$SavedState((Object) str2) ? 32 : 16;
        }
        // 91 covers bit 0 plus both slots' low and high bits. 18 = 2+16, meaning text and tag both
        // compared unchanged.
        if ((i3 & 91) == 18 && startRestartGroup.MediaDescriptionCompat()) {
            startRestartGroup.MediaBrowserCompat$MediaItem$1();
        } else {
            if (defaultTag != 0) {
                str3 = "";
            }
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(-178188427, i3, -1, "com.example.ui.aboutandhelp.Header (AboutAndHelpFragment.kt:251)");
            }
            aiz.iF companion = aiz.writeToParcel;
            float verticalPadding = bei.read(R.dimen.padding_small, startRestartGroup, 0);
            float horizontalPadding = bei.read(R.dimen.padding_standard, startRestartGroup, 0);
            aiz testTag = bcm.read(bew.RemoteActionCompatParcelizer(ms.SeekBarPreference$SavedState$1((aiz) companion, horizontalPadding, verticalPadding), false, ClearSemanticsLabel.INSTANCE, 1, null), String.valueOf(str3));
            bgq textStyle = wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer(startRestartGroup, wp.RemoteActionCompatParcelizer).IconCompatParcelizer();
            yn.SeekBarPreference$SavedState(str, testTag, 0L, bpg.SeekBarPreference$SavedState(12), null, bjs.SeekBarPreference$SavedState.SeekBarPreference$SavedState(), null, 0L, null, null, bpg.SeekBarPreference$SavedState(16), 0, false, 0, 0, null, textStyle, startRestartGroup, (i3 & 14) | 199680, 6, 64468);
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
        acu endRestartGroup = startRestartGroup.onReceiveResult();
        if (endRestartGroup != null) {
            // Captured after the default was applied, because the restart lambda needs an
            // effectively final value.
            final String restartTag = str3;
            // Recomposes this header with the same arguments
            final class HeaderRestart extends Lambda implements Function2 {
                HeaderRestart() {
                    super(2);
                }

                public final void invoke(aaa composer2, int force) {
                    HeaderText(str, restartTag, composer2, acq.writeToParcel(i | 1), i2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((aaa) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.SeekBarPreference$SavedState$1(new HeaderRestart());
        }
    }

    /**
     * True only when the title, description and link all resolve to non-empty strings. Checking
     * stops at the first empty one. An unknown resource id makes getString throw
     * Resources.NotFoundException instead of returning false.
     */
    private static final boolean hasAllStrings(AboutAndHelpViewModel.LearnMoreItem learnMoreItem, Resources resources) {
        String string = resources.getString(learnMoreItem.getTitleRes());
        if (string.length() > 0) {
            String string2 = resources.getString(learnMoreItem.getDescriptionRes());
            if (string2.length() > 0) {
                String string3 = resources.getString(learnMoreItem.getLinkRes());
                if (string3.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
