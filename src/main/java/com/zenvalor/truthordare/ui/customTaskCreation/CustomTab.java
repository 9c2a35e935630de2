/*
 * Names which list the custom-task screen shows: none yet, questions, or tasks.
 */
package com.zenvalor.truthordare.ui.customTaskCreation;

public enum CustomTab {
    NONE,
    QUESTIONS,
    TASKS
}
