/*
 * Takes the schema from a successful fetch result and, when the schema holds an Android antivirus
 * properties block, posts that block as Result.Success on the owning task's live data.
 * AntivirusTask's observer creates one instance per onNext and passes it to ResultKt.fold as the
 * success callback.
 */
package app.core;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;

final class AntivirusResultMapper extends Lambda implements Function1 {
    final AntivirusTask antivirusTask;

    @Override
    public Object invoke(Object obj) {
        return map((CosmosSchema) obj);
    }

    /**
     * Follows android, then properties, then antivirus, and posts only when all three are
     * non-null. A null link anywhere returns null instead of Unit and leaves the live data
     * unchanged.
     */
    public final Unit map(CosmosSchema cosmosSchema) {
        Intrinsics.checkNotNull(cosmosSchema, "");
        CosmosSchema.Android android = cosmosSchema.android;
        if (android != null) {
            CosmosSchema.Android.Properties properties = android.properties;
            if (properties != null) {
                CosmosSchema.Android.Properties.Antivirus antivirus = properties.antivirus;
                if (antivirus != null) {
                    MediatorLiveData observable = AntivirusTask.observe(this.antivirusTask);
                    observable.setValue(new Result.Success(antivirus));
                    return Unit.INSTANCE;
                }
            }
        }
        return null;
    }

    AntivirusResultMapper(AntivirusTask task) {
        super(1);
        this.antivirusTask = task;
    }
}
