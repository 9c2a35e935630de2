/*
 * Pairs a WorkDatabase_Impl with an int kind in two public final fields, fixed once built and read
 * directly by whoever holds the pair.
 */
package app.core;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * Couples the work database with the kind of role it is adapted for.
 */
public final class DatabaseAdapter {

    public final WorkDatabase_Impl database;
    public final int               kind;

    /**
     * Keeps both as given.
     */
    public DatabaseAdapter(final WorkDatabase_Impl database,
                             final int kind) {
        this.database = database;
        this.kind     = kind;
    }
}
