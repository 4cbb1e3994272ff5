package app.core;

public abstract class PreInitUseCaseBase extends BaseResultLoader<PreInitUseCaseParams, PreInitResult> {
}
