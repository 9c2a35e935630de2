package com.zenvalor.truthordare.ui.customTaskCreation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * NONE is the starting value and stays set while neither list has been shown.
 */
public enum CustomTab {
    NONE,
    QUESTIONS,
    TASKS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
