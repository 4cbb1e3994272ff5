package app.core;

import com.telteno.ucf.utils.DeviceComplianceChecker;

import java.util.List;

import app.core.fjr;
import app.core.fkh;
import app.core.fns;
import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.frb;
import app.core.gjv;
import app.core.gka;
import app.core.gkb;
import app.core.gkd;
import app.core.gkf;
import app.core.gki;
import app.core.gko;
import app.core.gkp;
import app.core.gku;

/**
 * Fills the given module with every binding, one block per bound type, in a fixed order.
 */
final class ComponentModuleRegistrar extends fpk implements fns {
    /**
     * Holds no state, so this one shared instance can fill any number of modules.
     */
    public static final ComponentModuleRegistrar INSTANCE = new ComponentModuleRegistrar();

    ComponentModuleRegistrar() {
        // The 1 matches the single argument invoke accepts; the factory classes pass 2 for their
        // two.
        super(1);
    }

    /**
     * The argument must be the module being filled, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        register((gko) obj);
        return fjr.writeToParcel;
    }

    /**
     * Adds 21 bindings: 13 of kind Singleton wrapped in gki and 8 of kind Factory wrapped in gkd.
     * Context is never bound here, yet nearly every factory resolves it from the scope.
     */
    public final void register(gko module) {
        fpb.RemoteActionCompatParcelizer(module, "");
        {
            fod function2 = ContextDataFactory.INSTANCE;
            // Every block uses this same qualifier, so only the mapped class tells one binding
            // from another. Binding the same class twice here gives two definitions under one key.
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();

            // The key is the interface type, while ContextDataFactory returns SettingsStore2.
            // ParentalControlFactory casts this lookup to SettingsStore2, so that implementation
            // must stay.
            frb mapping = fpr.read(ScanSettings.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            // Only Singleton blocks hand the wrapper to the module a second time, and only when
            // this flag is true. Factory blocks never make this call.
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            // The created object is not kept.
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextServiceFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            // ContextDataFactory, SessionInfoFactory and FeedbackMailFactory all resolve this
            // binding.
            frb mapping = fpr.read(ProtectionStatus.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextClientFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(EmptyMarker.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextPairFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            // ContextPairFactory also resolves IntentFactory, which is bound in the next block.
            frb mapping = fpr.read(ScanCallback.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextMonitorFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(IntentFactory.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextRecorderFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            // Key and implementation are the same class here, unlike the other blocks.
            frb mapping = fpr.read(DeepLinkIdStore.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextUpdaterFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(Labeled.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextScannerFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(ProductInfo.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            // First Factory block. From here on, blocks of that kind skip the singleton wrapper
            // and the conditional second call.
            fod function2 = FeedbackMailFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Factory;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(FeedbackSender.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gkf instance = (gkf) new gkd<>(beanDefinition);
            module.writeToParcel(instance);
            new gkb<>(module, instance);
        }
        {
            fod function2 = HandlerFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(PermissionStateStore.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            fod function2 = EmptyServiceFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(InitStatusProvider.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextReaderFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(ScanResultsStore.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            fod function2 = ReportBundleFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Factory;
            List emptyList = fkh.writeToParcel();
            // ReportBundleFactory resolves ThrowableMapper, AppResetTask and AnalyticsTracker,
            // none of which this module binds.
            frb mapping = fpr.read(CrashReporter.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gkf instance = (gkf) new gkd<>(beanDefinition);
            module.writeToParcel(instance);
            new gkb<>(module, instance);
        }
        {
            fod function2 = ExceptionHandlerFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Factory;
            List emptyList = fkh.writeToParcel();
            // ExceptionHandlerFactory reads the current default handler and resolves CrashReporter
            // each time it runs. CrashReporter is bound just above.
            frb mapping = fpr.read(Thread.UncaughtExceptionHandler.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gkf instance = (gkf) new gkd<>(beanDefinition);
            module.writeToParcel(instance);
            new gkb<>(module, instance);
        }
        {
            fod function2 = ComplianceCheckerFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Factory;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(DeviceComplianceChecker.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gkf instance = (gkf) new gkd<>(beanDefinition);
            module.writeToParcel(instance);
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextWrapperFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Factory;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(BackgroundRestrictionChecker.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gkf instance = (gkf) new gkd<>(beanDefinition);
            module.writeToParcel(instance);
            new gkb<>(module, instance);
        }
        {
            fod function2 = ParentalControlFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Factory;
            List emptyList = fkh.writeToParcel();
            // Its factory depends on the ScanSettings binding producing a SettingsStore2.
            frb mapping = fpr.read(Resolver.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gkf instance = (gkf) new gkd<>(beanDefinition);
            module.writeToParcel(instance);
            new gkb<>(module, instance);
        }
        {
            fod function2 = SessionInfoFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Factory;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(UserAgentBuilder.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gkf instance = (gkf) new gkd<>(beanDefinition);
            module.writeToParcel(instance);
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextAdapterFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Factory;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(ScanMarker.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gkf instance = (gkf) new gkd<>(beanDefinition);
            module.writeToParcel(instance);
            new gkb<>(module, instance);
        }
        {
            fod function2 = ContextHelperFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            // FeedbackProviderFactory resolves ScanToggle for the HttpCache binding that follows.
            frb mapping = fpr.read(ScanToggle.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
        {
            fod function2 = FeedbackProviderFactory.INSTANCE;
            gkp anyQualifier = (gkp) gku.read.SeekBarPreference$SavedState();
            gka kind = gka.Singleton;
            List emptyList = fkh.writeToParcel();
            frb mapping = fpr.read(HttpCache.class);
            gjv beanDefinition = new gjv<>(anyQualifier, mapping, null, function2, kind, emptyList);
            gki singleton = new gki<>(beanDefinition);
            gkf instance = (gkf) singleton;
            module.writeToParcel(instance);
            if (module.RemoteActionCompatParcelizer()) {
                module.writeToParcel(singleton);
            }
            new gkb<>(module, instance);
        }
    }
}
