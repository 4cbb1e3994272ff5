package app.core;

/**
 * What an InfectionRepository tells its subscribers: the stored infections have changed and are to
 * be read again (InfectionRepository.getInfectedFiles).
 */
public enum RepositoryEvent {
    INFECTIONS_CHANGED
}
