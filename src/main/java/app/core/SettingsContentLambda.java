package app.core;

import app.core.aaa;
import app.core.aab;
import app.core.aad;
import app.core.aam;
import app.core.acv;
import app.core.ady;
import app.core.aiq;
import app.core.aiz;
import app.core.amy;
import app.core.avd;
import app.core.avk;
import app.core.axh;
import app.core.bcm;
import app.core.bec;
import app.core.beg;
import app.core.bei;
import app.core.bgq;
import app.core.bjd;
import app.core.bjs;
import app.core.bpg;
import app.core.fjr;
import app.core.fnv;
import app.core.fod;
import app.core.fok;
import app.core.fpb;
import app.core.fpk;
import app.core.ht;
import app.core.lq;
import app.core.lt;
import app.core.lv;
import app.core.lw;
import app.core.ly;
import app.core.lz;
import app.core.mb;
import app.core.ms;
import app.core.nc;
import app.core.nd;
import app.core.ng;
import app.core.nk;
import app.core.uq;
import app.core.uw;
import app.core.wl;
import app.core.wp;
import app.core.yn;
import app.core.zw;

// Card content of the metered-scan dialog: title, description, confirm button and close icon
final class SettingsContentLambda extends fpk implements fod {
    /**
     * onDismiss is run by both the confirm button and the close icon. dirty holds the parent
     * call's change flags and is read only for onDismiss's slot.
     */
    final fnv<fjr> onDismiss;
    final int dirty;

    SettingsContentLambda(fnv<fjr> onDismiss, int dirty) {
        super(2);
        this.onDismiss = onDismiss;
        this.dirty = dirty;
    }

    @Override
    public Object invoke(Object first, Object second) {
        content((aaa) first, ((Number) second).intValue());
        return fjr.writeToParcel;
    }

    /**
     * An outer Column holds one Box. The Box holds the text Column (title, description, button
     * Row), and then the close icon, placed through boxScope after that Column is closed.
     */
    public final void content(aaa composer, int changed) {
        // Skipping needs only bit 1 set among bits 0, 1 and 3, and MediaDescriptionCompat() must
        // be true.
        if ((changed & 0xb) == 2 && composer.MediaDescriptionCompat()) {
            composer.MediaBrowserCompat$MediaItem$1();
            return;
        }
        if (aad.fromMediaItemList()) {
            aad.writeToParcel(1119321884, changed, -1, "com.telteno.ui.settings.MatchscreenDialog.<anonymous>.<anonymous>.<anonymous> (AntivirusSettingsFragment.kt:227)");
        }
        aiq.aux horizontalAlignment = aiq.SeekBarPreference$SavedState$1.IconCompatParcelizer();
        aiz cardModifier = ht.SeekBarPreference$SavedState$1((aiz) aiz.writeToParcel, bec.RemoteActionCompatParcelizer(2131099731, composer, 0), null, 2, null);
        fnv<fjr> dismiss = this.onDismiss;
        int parentDirty = this.dirty;
        composer.SeekBarPreference$SavedState$1(-483455358);
        aad.writeToParcel(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        avk cardPolicy = ly.SeekBarPreference$SavedState$1(lq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver(), horizontalAlignment, composer, 48);
        composer.SeekBarPreference$SavedState$1(-1323940314);
        aad.writeToParcel(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int cardKeyHash = aab.SeekBarPreference$SavedState$1(composer, 0);
        aam cardLocalMap = composer.getFlags();
        fnv<axh> cardNodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
        fok<acv<axh>, aaa, Integer, fjr> cardUpdate = avd.SeekBarPreference$SavedState(cardModifier);
        if (!(composer.fromMediaItemList() instanceof zw)) {
            aab.SeekBarPreference$SavedState$1();
        }
        composer.getMediaUri();
        if (composer.getMediaId()) {
            composer.SeekBarPreference$SavedState$1(cardNodeFactory);
        } else {
            composer.getSubtitle();
        }
        aaa cardUpdater = ady.SeekBarPreference$SavedState(composer);
        ady.writeToParcel(cardUpdater, cardPolicy, axh.SeekBarPreference$SavedState.writeToParcel());
        ady.writeToParcel(cardUpdater, cardLocalMap, axh.SeekBarPreference$SavedState.onReceiveResult());
        fod cardSetKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
        if (cardUpdater.getMediaId() || !fpb.writeToParcel(cardUpdater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(cardKeyHash))) {
            cardUpdater.RemoteActionCompatParcelizer(Integer.valueOf(cardKeyHash));
            cardUpdater.RemoteActionCompatParcelizer(Integer.valueOf(cardKeyHash), cardSetKeyHash);
        }
        cardUpdate.invoke(acv.read(acv.SeekBarPreference$SavedState$1(composer)), composer, 0);
        composer.SeekBarPreference$SavedState$1(2058660585);
        aad.SeekBarPreference$SavedState(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        lz cardScope = (lz) mb.SeekBarPreference$SavedState;
        aiq boxAlignment = aiq.SeekBarPreference$SavedState$1.MediaBrowserCompat$MediaItem();
        aiz boxModifier = nk.SeekBarPreference$SavedState$1(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0F, 1, null), (aiq.cOn) null, false, 3, (Object) null);
        composer.SeekBarPreference$SavedState$1(733328855);
        aad.writeToParcel(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
        avk boxPolicy = lv.RemoteActionCompatParcelizer(boxAlignment, false, composer, 6);
        composer.SeekBarPreference$SavedState$1(-1323940314);
        aad.writeToParcel(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int boxKeyHash = aab.SeekBarPreference$SavedState$1(composer, 0);
        aam boxLocalMap = composer.getFlags();
        fnv<axh> boxNodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
        fok<acv<axh>, aaa, Integer, fjr> boxUpdate = avd.SeekBarPreference$SavedState(boxModifier);
        if (!(composer.fromMediaItemList() instanceof zw)) {
            aab.SeekBarPreference$SavedState$1();
        }
        composer.getMediaUri();
        if (composer.getMediaId()) {
            composer.SeekBarPreference$SavedState$1(boxNodeFactory);
        } else {
            composer.getSubtitle();
        }
        aaa boxUpdater = ady.SeekBarPreference$SavedState(composer);
        ady.writeToParcel(boxUpdater, boxPolicy, axh.SeekBarPreference$SavedState.writeToParcel());
        ady.writeToParcel(boxUpdater, boxLocalMap, axh.SeekBarPreference$SavedState.onReceiveResult());
        fod boxSetKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
        if (boxUpdater.getMediaId() || !fpb.writeToParcel(boxUpdater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.RemoteActionCompatParcelizer(Integer.valueOf(boxKeyHash));
            boxUpdater.RemoteActionCompatParcelizer(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        boxUpdate.invoke(acv.read(acv.SeekBarPreference$SavedState$1(composer)), composer, 0);
        composer.SeekBarPreference$SavedState$1(2058660585);
        aad.SeekBarPreference$SavedState(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
        lt boxScope = (lt) lw.read;
        aiz textColumnModifier = ht.SeekBarPreference$SavedState$1(nk.SeekBarPreference$SavedState$1(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0F, 1, null), (aiq.cOn) null, false, 3, (Object) null), bec.RemoteActionCompatParcelizer(2131100472, composer, 0), null, 2, null);
        composer.SeekBarPreference$SavedState$1(-483455358);
        aad.writeToParcel(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
        avk textColumnPolicy = ly.SeekBarPreference$SavedState$1(lq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver(), aiq.SeekBarPreference$SavedState$1.onReceiveResult(), composer, 0);
        composer.SeekBarPreference$SavedState$1(-1323940314);
        aad.writeToParcel(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int textColumnKeyHash = aab.SeekBarPreference$SavedState$1(composer, 0);
        aam textColumnLocalMap = composer.getFlags();
        fnv<axh> textColumnNodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
        fok<acv<axh>, aaa, Integer, fjr> textColumnUpdate = avd.SeekBarPreference$SavedState(textColumnModifier);
        if (!(composer.fromMediaItemList() instanceof zw)) {
            aab.SeekBarPreference$SavedState$1();
        }
        composer.getMediaUri();
        if (composer.getMediaId()) {
            composer.SeekBarPreference$SavedState$1(textColumnNodeFactory);
        } else {
            composer.getSubtitle();
        }
        aaa textColumnUpdater = ady.SeekBarPreference$SavedState(composer);
        ady.writeToParcel(textColumnUpdater, textColumnPolicy, axh.SeekBarPreference$SavedState.writeToParcel());
        ady.writeToParcel(textColumnUpdater, textColumnLocalMap, axh.SeekBarPreference$SavedState.onReceiveResult());
        fod textColumnSetKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
        if (textColumnUpdater.getMediaId() || !fpb.writeToParcel(textColumnUpdater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(textColumnKeyHash))) {
            textColumnUpdater.RemoteActionCompatParcelizer(Integer.valueOf(textColumnKeyHash));
            textColumnUpdater.RemoteActionCompatParcelizer(Integer.valueOf(textColumnKeyHash), textColumnSetKeyHash);
        }
        textColumnUpdate.invoke(acv.read(acv.SeekBarPreference$SavedState$1(composer)), composer, 0);
        composer.SeekBarPreference$SavedState$1(2058660585);
        aad.SeekBarPreference$SavedState(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
        lz textColumnScope = (lz) mb.SeekBarPreference$SavedState;
        String title = beg.SeekBarPreference$SavedState(2131886418, composer, 0);
        bjd titleFontFamily = AppFonts.fontFamily();
        bjs titleFontWeight = bjs.SeekBarPreference$SavedState.MediaBrowserCompat$CustomActionResultReceiver();
        long titleFontSize = bpg.SeekBarPreference$SavedState(18);
        long titleLineHeight = bpg.read(22.32);
        long titleColor = bec.RemoteActionCompatParcelizer(2131099795, composer, 0);
        aiz titleModifier = bcm.read(ms.read((aiz) aiz.writeToParcel, bei.read(2131165293, composer, 0)), "metereddialog_title");
        yn.SeekBarPreference$SavedState(title, titleModifier, titleColor, titleFontSize, null, titleFontWeight, titleFontFamily, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 1772544, 6, 129936);
        String description = beg.SeekBarPreference$SavedState(2131886417, composer, 0);
        bgq descriptionStyle = wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer(composer, wp.RemoteActionCompatParcelizer).write();
        bjs descriptionFontWeight = bjs.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
        long descriptionColor = bec.RemoteActionCompatParcelizer(2131099792, composer, 0);
        aiz descriptionModifier = bcm.read(ms.RemoteActionCompatParcelizer((aiz) aiz.writeToParcel, bei.read(2131165293, composer, 0), 0.0F, 2, null), "metereddialog_description");
        yn.SeekBarPreference$SavedState(description, descriptionModifier, descriptionColor, 0L, null, descriptionFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 196608, 0, 65496);
        aiz rowBaseModifier = nk.writeToParcel((aiz) aiz.writeToParcel, 0.0F, 1, null);
        float rowPaddingTop = bei.read(2131165293, composer, 0);
        float rowPaddingBottom = bei.read(2131165293, composer, 0);
        // Mask 1 leaves only the first padding value at its default. The other three all use the
        // same dimension resource.
        aiz rowModifier = ms.read(rowBaseModifier, 0.0F, rowPaddingTop, bei.read(2131165293, composer, 0), rowPaddingBottom, 1, null);
        lq.b rowArrangement = lq.SeekBarPreference$SavedState$1.read();
        composer.SeekBarPreference$SavedState$1(693286680);
        aad.writeToParcel(composer, "CC(Row)P(2,1,3)76@3779L58,77@3842L130:Row.kt#2w3rfo");
        avk rowPolicy = nd.RemoteActionCompatParcelizer(rowArrangement, aiq.SeekBarPreference$SavedState$1.fromMediaItem(), composer, 6);
        composer.SeekBarPreference$SavedState$1(-1323940314);
        aad.writeToParcel(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
        int rowKeyHash = aab.SeekBarPreference$SavedState$1(composer, 0);
        aam rowLocalMap = composer.getFlags();
        fnv<axh> rowNodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
        fok<acv<axh>, aaa, Integer, fjr> rowUpdate = avd.SeekBarPreference$SavedState(rowModifier);
        if (!(composer.fromMediaItemList() instanceof zw)) {
            aab.SeekBarPreference$SavedState$1();
        }
        composer.getMediaUri();
        if (composer.getMediaId()) {
            composer.SeekBarPreference$SavedState$1(rowNodeFactory);
        } else {
            composer.getSubtitle();
        }
        aaa rowUpdater = ady.SeekBarPreference$SavedState(composer);
        ady.writeToParcel(rowUpdater, rowPolicy, axh.SeekBarPreference$SavedState.writeToParcel());
        ady.writeToParcel(rowUpdater, rowLocalMap, axh.SeekBarPreference$SavedState.onReceiveResult());
        fod rowSetKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
        if (rowUpdater.getMediaId() || !fpb.writeToParcel(rowUpdater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.RemoteActionCompatParcelizer(Integer.valueOf(rowKeyHash));
            rowUpdater.RemoteActionCompatParcelizer(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        rowUpdate.invoke(acv.read(acv.SeekBarPreference$SavedState$1(composer)), composer, 0);
        composer.SeekBarPreference$SavedState$1(2058660585);
        aad.SeekBarPreference$SavedState(composer, -326682417, "C78@3887L9:Row.kt#2w3rfo");
        nc rowScope = (nc) ng.read;
        composer.SeekBarPreference$SavedState$1(1157296644);
        aad.writeToParcel(composer, "CC(remember)P(1):Composables.kt#9igjgp");
        // Same remember rule as the dismiss wrapper: the button handler is rebuilt only when
        // dismiss is reported changed or nothing is stored yet.
        boolean dismissChanged = composer.SeekBarPreference$SavedState(dismiss);
        Object buttonClick = composer.MediaBrowserCompat$SearchResultReceiver();
        if (dismissChanged || buttonClick == aaa.SeekBarPreference$SavedState.SeekBarPreference$SavedState$1()) {
            buttonClick = (fnv) new CallbackInvoker(dismiss);
            composer.RemoteActionCompatParcelizer(buttonClick);
        }
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        // 805306368 is 0x30000000, value 3 in bits 28-30, which fixes the tenth argument,
        // buttonContent. 380 leaves the third to seventh and ninth arguments at their defaults.
        uw.writeToParcel((fnv) buttonClick, nk.RemoteActionCompatParcelizer((aiz) aiz.writeToParcel, bei.read(2131165286, composer, 0)), false, null, null, null, null, uq.writeToParcel.RemoteActionCompatParcelizer(amy.SeekBarPreference$SavedState.RemoteActionCompatParcelizer(), bec.RemoteActionCompatParcelizer(2131100472, composer, 0), 0L, 0L, composer, uq.read << 12 | 6, 12), null, AntivirusSettingsSingletons.INSTANCE.buttonContent(), composer, 805306368, 380);
        // Closes the button Row, then the text Column, each with four calls mirroring its opens.
        aad.RemoteActionCompatParcelizer(composer);
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        composer.MediaBrowserCompat$ItemReceiver();
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        aad.RemoteActionCompatParcelizer(composer);
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        composer.MediaBrowserCompat$ItemReceiver();
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        // parentDirty >> 3 & 0xe moves onDismiss's bits 4-6 into bits 1-3, the slot of dismiss as
        // first argument; for example, 16 (unchanged) becomes 2. 0x6000 fixes closeIconContent,
        // and 12 defaults the third and fourth arguments.
        wl.writeToParcel(dismiss, boxScope.SeekBarPreference$SavedState(ms.read((aiz) aiz.writeToParcel, 0.0F, bei.read(2131165291, composer, 0), bei.read(2131165292, composer, 0), 0.0F, 9, null), aiq.SeekBarPreference$SavedState$1.describeContents()), false, null, AntivirusSettingsSingletons.INSTANCE.closeIconContent(), composer, parentDirty >> 3 & 0xe | 0x6000, 12);
        // Closes the Box, then the outer card Column.
        aad.RemoteActionCompatParcelizer(composer);
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        composer.MediaBrowserCompat$ItemReceiver();
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        aad.RemoteActionCompatParcelizer(composer);
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        composer.MediaBrowserCompat$ItemReceiver();
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        composer.MediaBrowserCompat$CustomActionResultReceiver();
        if (aad.fromMediaItemList()) {
            aad.MediaBrowserCompat$MediaItem();
        }
    }
}
