/*
 * Handles malware info links delivered to ScanDetailsViewModel and publishes the outcome into its
 * resultObservable. It publishes null when the view model has no infected file, the file's
 * infection name is null or empty, or no link's malwareName pattern matches that name. Otherwise
 * it publishes a MalwareLearnMoreData built from the first matching link and the links' enabled
 * flag.
 */
package app.core;

import com.telteno.ucf.interfaces.antivirus.InfectedFile;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultMapper extends Lambda implements Function1 {
    final ScanDetailsViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        map((CosmosMergedValues.Android.MalwareInfoLinks) obj);
        return Unit.INSTANCE;
    }

    public final void map(CosmosMergedValues.Android.MalwareInfoLinks links) {
        Intrinsics.checkNotNullParameter(links, "");
        InfectedFile file = viewModel.getInfectedFile();
        boolean read = false;
        if (file != null) {
            String infectionName = file.getInfectionName();
            if (infectionName != null && infectionName.length() > 0) {
                read = true;
            }
        }

        // Deciding on the name first means no pattern is ever compiled and matched against a
        // missing name.
        if (!read) {
            ScanDetailsViewModel.getResultObservable(viewModel).setValue(null);
        } else {
            ArrayList links1 = (ArrayList) links.links;
            Intrinsics.checkNotNullExpressionValue((Object)links1, "");
            Iterable links2 = links1;
            // Keep only the entries whose malware name pattern matches the infection name, ignoring case
            Collection destination = (Collection) (new ArrayList());
            for (Object element : links2) {
                // Flag 2 is Pattern.CASE_INSENSITIVE, and matches() requires the whole infection
                // name to fit the pattern, so "trojan.*" matches "Trojan.Agent" but not
                // "Win.Trojan". An invalid pattern throws PatternSyntaxException and stops the
                // mapping.
                Pattern compile = Pattern.compile(((CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo) element).malwareName, 2);
                Matcher matcher = compile.matcher((CharSequence) file.getInfectionName());
                if (matcher.matches()) {
                    ((Collection) destination).add(element);
                }
            }

            List r = (List) destination;
            if (!((Collection) r).isEmpty()) {
                MediatorLiveData observable = ScanDetailsViewModel.getResultObservable(viewModel);
                Boolean bool = links.enabled;
                // When several patterns match, the earliest link in list order wins.
                CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo obj = (CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo) CollectionsKt.first(r);
                Intrinsics.checkNotNullExpressionValue(obj, "");
                Boolean flag = bool;
                // A null enabled flag fails this check and throws instead of publishing.
                Intrinsics.checkNotNullExpressionValue(flag, "");
                boolean bool2 = flag;
                observable.setValue(new MalwareLearnMoreData((CosmosMergedValues.Android.MalwareInfoLinks.MalwareInfo) obj, bool2));
            } else {
                ScanDetailsViewModel.getResultObservable(viewModel).setValue(null);
            }
        }
    }

    /**
     * Keeps the view model so that each mapping reads its infectedFile at delivery time.
     */
    ResultMapper(ScanDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
