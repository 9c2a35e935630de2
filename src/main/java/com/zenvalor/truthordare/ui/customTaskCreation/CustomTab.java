package com.zenvalor.truthordare.ui.customTaskCreation;

import enumfactory.EntryFactory;

import enums.EntryList;

/**
 * NONE is the starting value and stays set while neither list has been shown.
 */
public enum CustomTab {
    NONE,
    QUESTIONS,
    TASKS;

    private static final EntryList $ENTRIES = EntryFactory.of(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
