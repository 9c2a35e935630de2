package app.core;

/**
 * Couples a name with its progress data.
 */
public final class NamedProgress {

    public final String         name;
    public final androidx.work.Data progress;

    /**
     * Keeps both references as given, with no null checks.
     */
    public NamedProgress(final String name,
                           final androidx.work.Data progress) {
        this.name     = name;
        this.progress = progress;
    }
}
