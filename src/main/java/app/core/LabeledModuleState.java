package app.core;

/** A ModuleState with a label (LabeledModuleStateFactory); bound by ModuleRegistrar, asked for by no file. */
public final class LabeledModuleState {
    private final ModuleState moduleState;
    private final String label;

    public LabeledModuleState(ModuleState moduleState, String label) {
        this.moduleState = moduleState;
        this.label = label;
    }
}
